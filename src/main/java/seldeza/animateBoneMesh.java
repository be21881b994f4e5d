/*
 * Keeps a mesh's scene frames, the GL handle and a shared timer; the current, next and second-next
 * scenes all start at scene 1.
 */
package seldeza;

import net.java.games.jogl.GL;

class animateBoneMesh {

	JoglMeshFrame[] nextScene2;
	JoglMeshFrame[] nextScene;
	JoglMeshFrame[] actualScene;
	JoglMeshFrame[][] scenes;
	GL gl;
	// attached float:
	attachedValue timer;

	animateBoneMesh(GL gl, JoglMesh mesh, 
			attachedValue time) {
		this.gl = gl;
		this.scenes = mesh.scenes;
		nextScene2 = mesh.scenes[1];
		nextScene = nextScene2;
		actualScene = nextScene;
		timer = time;
	}

}
