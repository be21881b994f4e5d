/*
 * Builds the full figure mesh and checks it from several sides: the standing pose must survive the
 * cloning that makes the other poses, every frame of every scene must draw against the shared
 * offscreen context without a GL error, blending toward another frame must shift each vertex in
 * proportion to the weight, and a body part's rotate and translate must compose in call order. Rec
 * records vertices, so two draws can be compared point by point without a real context.
 */
package seldeza;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.java.games.jogl.GL;
import org.junit.jupiter.api.Test;

class JoglMeshTest {
	/** Records the drawn points. */
	static class Rec extends GL {
		/**
		 * One {x, y, z} is appended per glVertex3f call, so list order is draw order and two
		 * recordings line up by index.
		 */
		List<float[]> pts = new ArrayList<>();
		Rec() { super(null); }
		public void glBegin(int mode) {}
		public void glEnd() {}
		public void glNormal3f(float x, float y, float z) {}
		public void glTexCoord2f(float s, float t) {}
		public void glVertex3f(float x, float y, float z) { pts.add(new float[] {x, y, z}); }
	}

	/**
	 * v is a flat x, y, z array, so starting at index 1 and stepping by 3 reads only the y values;
	 * the sentinels start reversed so the first y replaces both.
	 */
	static float[] heightRange(JoglMeshFrame f) {
		float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE};
		for (JoglMeshBodyPart p : f.bodyParts)
			for (int k = 1; k < p.v.length; k += 3) {
				r[0] = Math.min(r[0], p.v[k]);
				r[1] = Math.max(r[1], p.v[k]);
			}
		return r;
	}

	@Test
	void figuresDrawAndStandingPoseKeepsItsShape() {
		JoglMesh mesh = new JoglMesh();
		mesh.make();
		// the posed clones must not have moved the standing pose they were copied from
		assertArrayEquals(new float[] {0, 55}, heightRange(mesh.scenes[1][0]), 1e-4f);
		// The top of frame 0 and frame 1 of scene 0 must differ, so those frames are not the same
		// pose.
		assertNotEquals(heightRange(mesh.scenes[0][0])[1], heightRange(mesh.scenes[0][1])[1]);
		GL gl = OffscreenGL.get().gl;
		// Each frame is blended 0.3 toward the next frame of its scene, and the modulo pairs the
		// last frame with the first.
		for (JoglMeshFrame[] scene : mesh.scenes)
			for (int i = 0; i < scene.length; i++)
				scene[i].draw(gl, 0.3f, scene[(i + 1) % scene.length]);
		new AnimateJoglMesh(gl, mesh).draw();  // no animation value given: stands
		// glGetError returns the error flag left by the draws above, so one check covers all of
		// them.
		assertEquals(GL.GL_NO_ERROR, gl.glGetError());
	}

	@Test
	void blendWeighsThisAgainstOther() {
		JoglMeshFrame a = new JoglMeshFrame(10);
		new JoglMesh().makeBodyStehenNormalErzeugtMesh(a);
		// b is a copy of a lifted by 10 in y and not moved in x or z.
		JoglMeshFrame b = a.kloniere(2);
		for (JoglMeshBodyPart p : b.bodyParts)
			p.translate(0, 10, 0);
		Rec plain = new Rec();
		a.draw(plain);
		// The expected y is a's y plus 10 * (1 - w): w 1 gives a's points, w 0 gives b's (+10),
		// and w 0.5 gives +5.
		for (float w : new float[] {1, 0, 0.5f}) {
			Rec r = new Rec();
			a.draw(r, w, b);
			assertEquals(plain.pts.size(), r.pts.size());
			for (int i = 0; i < r.pts.size(); i++) {
				assertEquals(plain.pts.get(i)[0], r.pts.get(i)[0], 1e-4f);
				assertEquals(plain.pts.get(i)[1] + 10 * (1 - w), r.pts.get(i)[1], 1e-4f);
			}
		}
	}

	@Test
	void rotateTurnsYTowardXThenTranslateMoves() {
		JoglMeshBodyPart p = new JoglMeshBodyPart(4, 2);
		p.makePart(new float[] {0, 1}, new float[] {0, 0}, new float[] {0, 0});
		p.rotate(90, 0, 0, 1);
		p.translate(1, 2, 3);
		// The sixth vertex (indices 15..17) ends at (2, 2, 3), so rotating 90 about z must have
		// left it at (1, 0, 0) before the translate by (1, 2, 3).
		assertArrayEquals(new float[] {2, 2, 3}, new float[] {p.v[15], p.v[16], p.v[17]}, 1e-5f);
		p.rotate(90, 1, 0, 0);  // about x, +y goes toward −z: (2,2,3) -> (2,3,-2)
		assertArrayEquals(new float[] {2, 3, -2}, new float[] {p.v[15], p.v[16], p.v[17]}, 1e-5f);
	}
}
