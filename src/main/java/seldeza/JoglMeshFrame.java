package seldeza;

import net.java.games.jogl.GL;

class JoglMeshFrame {
	JoglMeshBodyPart[] bodyParts;

	JoglMeshFrame(int n) { bodyParts = new JoglMeshBodyPart[n]; }
	JoglMeshFrame kloniere(int n) { return this; }
	void draw(GL gl) {}
	void draw(GL gl, float w, JoglMeshFrame other) {}
}
