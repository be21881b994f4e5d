/*
 * Draws one compiled display list by calling it with glCallList on the GL it was given.
 */
package seldeza;

import net.java.games.jogl.GL;

class JoglList extends JoglObject {
	GL gl;
	int list;

	JoglList(GL gl, int list) {
		this.gl = gl;
		this.list = list;
	}

	void draw() {
		gl.glCallList(list);
	}
}
