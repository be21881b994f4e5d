package seldeza;

import net.java.games.jogl.GL;

/** One pose of the figure: its body parts. */
class JoglMeshFrame {
	JoglMeshBodyPart[] bodyParts;

	JoglMeshFrame(int n) { bodyParts = new JoglMeshBodyPart[n]; }

	/** Deep copy, so the clone can be posed while this frame keeps its pose. */
	JoglMeshFrame kloniere(int n) {
		JoglMeshFrame f = new JoglMeshFrame(bodyParts.length);
		for (int i = 0; i < bodyParts.length; i++) {
			// s0..th are not copied; the shared tex already holds their result.
			JoglMeshBodyPart p = bodyParts[i], q = f.bodyParts[i] = new JoglMeshBodyPart(p.segments, p.rings);
			q.v = p.v.clone();
			q.n = p.n.clone();
			q.tex = p.tex;  // texture coordinates never change
		}
		return f;
	}

	void draw(GL gl) { draw(gl, 1, this); }

	/** Draws this pose·w + other·(1−w). */
	void draw(GL gl, float w, JoglMeshFrame other) {
		// other needs the same parts in the same order, each with equal segments and rings.
		for (int i = 0; i < bodyParts.length; i++)
			bodyParts[i].draw(gl, w, other.bodyParts[i]);
	}
}
