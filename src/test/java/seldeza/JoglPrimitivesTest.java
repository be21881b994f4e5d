/*
 * Tests JoglPrimitives' shape builders by recording their GL calls instead of drawing them. Rec
 * stores each glBegin..glEnd as one normal followed by four corners, and it logs each bound
 * texture id. The tests check which faces a bitmask emits, each shape's extent along each axis,
 * which textures get bound, and whether face normals point away from the y axis or toward it.
 */
package seldeza;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.java.games.jogl.GL;

class JoglPrimitivesTest {
	/** Records each glBegin..glEnd as {nx,ny,nz, x1,y1,z1 .. x4,y4,z4} and the bound texture ids. */
	static class Rec extends GL {
		final List<float[]> quads = new ArrayList<>();
		final List<Integer> bound = new ArrayList<>();
		/**
		 * n is the latest normal, q the quad being filled, and v the number of corners in q so
		 * far.
		 */
		float[] n = new float[3], q;
		int v;

		Rec() {
			super(null);
			// JoglPrimitives.gl is static, so creating a Rec sends every later primitive call to
			// it until the next Rec is created.
			JoglPrimitives.gl = this;
		}

		@Override public void glNormal3f(float x, float y, float z) { n = new float[] { x, y, z }; }
		/**
		 * Space for one normal and four corners, so each glBegin..glEnd is expected to draw no
		 * more than four vertices.
		 */
		@Override public void glBegin(int mode) { q = new float[15]; v = 0; }
		@Override public void glVertex3f(float x, float y, float z) {
			// Only the normal in force at the first corner is stored, so one normal stands for the
			// whole quad.
			if (v == 0)
				System.arraycopy(n, 0, q, 0, 3);
			q[3 + 3 * v] = x; q[4 + 3 * v] = y; q[5 + 3 * v++] = z;
		}
		@Override public void glEnd() { quads.add(q); }
		@Override public void glTexCoord2f(float s, float t) {}
		@Override public void glTranslatef(float x, float y, float z) {}
		@Override public void glBindTexture(int target, int id) { bound.add(id); }

		/**
		 * Axis 0, 1 and 2 are x, y and z; each pass reads all four corners of every recorded quad.
		 */
		float min(int axis) { float m = Float.MAX_VALUE; for (float[] q : quads) for (int i = 0; i < 4; i++) m = Math.min(m, q[3 + 3 * i + axis]); return m; }
		float max(int axis) { float m = -Float.MAX_VALUE; for (float[] q : quads) for (int i = 0; i < 4; i++) m = Math.max(m, q[3 + 3 * i + axis]); return m; }

		/** Every quad's normal points away from (0,cy,0) (sign 1) or towards it (-1). */
		void facing(float cy, int sign) {
			for (float[] q : quads) {
				float d = 0;
				for (int a = 0; a < 3; a++)
					d += q[a] * ((q[3 + a] + q[6 + a] + q[9 + a] + q[12 + a]) / 4 - (a == 1 ? cy : 0));
				// A quad whose centre gives |d| under 1e-3 passes whichever sign is asked for.
				assertTrue(d * sign > 0 || Math.abs(d) < 1e-3f, "normal " + q[0] + " " + q[1] + " " + q[2]);
			}
		}
	}

	@Test
	void faceMaskPicksTheFaces() {
		Rec r = new Rec();
		JoglPrimitives.quader(10, 20, 30, 4);
		// Mask 4 alone draws only the top, with normal +y, at half of the height 20, which is y
		// 10.
		assertEquals(1, r.quads.size());
		assertArrayEquals(new float[] { 0, 1, 0 }, java.util.Arrays.copyOf(r.quads.get(0), 3));
		assertEquals(10, r.min(1));
		JoglPrimitives.quader(10, 20, 30, 63);
		// Mask 63 sets all six bits and adds six faces to the one already recorded, making 7.
		assertEquals(7, r.quads.size());
		// JoglWrapper's overload with a mask keeps width, height, depth
		r = new Rec();
		JoglWrapper.quader(10.0, 20.0, 30.0, 63);
		assertArrayEquals(new float[] { 10, 20, 30 }, new float[] { r.max(0) - r.min(0), r.max(1) - r.min(1), r.max(2) - r.min(2) });
		// ±x faces (2|8) are d x h
		r = new Rec();
		JoglPrimitives.quader(10, 20, 30, 10);
		assertEquals(2, r.quads.size());
		for (float[] q : r.quads)
			assertEquals(1, Math.abs(q[0]));
		assertEquals(30, r.max(2) - r.min(2));
		// quaderInnen: 1 is the floor, seen from above
		r = new Rec();
		// Mask 1 draws only the floor, at -600 / 2 = -300, with its normal +y.
		JoglPrimitives.quaderInnen(3000, 600, 3000, 20, 20, 1);
		assertEquals(1, r.quads.size());
		assertEquals(-300, r.max(1));
		assertEquals(1, r.quads.get(0)[1]);
	}

	@Test
	void textureArgumentsAreBound() {
		Rec r = new Rec();
		JoglPrimitives.quaderInnen(3000, 700, 3000, new Texture(7), 100, 100);
		assertEquals(List.of(7), r.bound);
		assertEquals(6, r.quads.size());
		// outer texture on the outside, inner one on the inside; null leaves the current one
		JoglPrimitives.truncatedCone(160, 60, 90, 60, 50, 10, 0, new Texture(1), new Texture(2));
		JoglPrimitives.pipe(160, 40, 30, 40, 0, null, null);
		JoglPrimitives.column(new float[] { 0, 1 }, new float[] { 1, 1 }, new float[] { 1, 1 }, 4, null, null);
		// quaderInnen binds 7 once, and truncatedCone binds its second texture before its first;
		// the null textures of pipe and column add nothing.
		assertEquals(List.of(7, 2, 1), r.bound);
	}

	@Test
	void placementAndOutwardFaces() {
		Rec r = new Rec();
		JoglPrimitives.cylinder(300, 40, 10);
		// A cylinder 300 high is centred on the origin, from -150 to 150.
		assertEquals(-150, r.min(1), 1e-3);
		assertEquals(150, r.max(1), 1e-3);
		JoglPrimitives.nCube(2);
		JoglPrimitives.nCubey(20);
		JoglPrimitives.roof(100, 80, 200, 0, 80, 63);
		JoglPrimitives.pipeOutside(40, 4, 10, 0);
		// Every face drawn so far must point away from the y axis at height 0.
		r.facing(0, 1);
		// base at the origin
		r = new Rec();
		JoglPrimitives.cone(60, 40, 10, 0);
		assertEquals(0, r.min(1));
		assertEquals(60, r.max(1));
		JoglPrimitives.truncatedCone(120, 400, 100, 20, 0, null, null);
		JoglPrimitives.column(new float[] { 0, 4, 8 }, new float[][] { { 160, 150 }, { 164, 150 }, { 160, 150 } }, 0, null, null);
		// The cone, truncated cone and column are checked against the axis at y 10, inside their
		// height.
		r.facing(10, 1);
		r = new Rec();
		JoglPrimitives.tannenbaum(120, 30, 40, 35, 10);
		// The tree spans y 30 to 120 with the first two arguments.
		assertEquals(30, r.min(1));
		assertEquals(120, r.max(1));
		// ramp: 200 high on its +z edge, 120 on the -z edge, standing on y 0
		r = new Rec();
		JoglPrimitives.slope(50, 200, 120, 175, 4);
		assertEquals(200, r.quads.get(0)[4]);
		// With mask 4 the first quad's first corner is y 200 and z 87.5, half the depth of 175.
		assertEquals(87.5f, r.quads.get(0)[5]);
		assertEquals(120, r.min(1));
		JoglPrimitives.slope(50, 200, 120, 175, 63);
		// Mask 63 adds the sides and bottom, so the shape now reaches down to y 0.
		assertEquals(0, r.min(1));
		r.facing(10, 1);
		r = new Rec();
		JoglPrimitives.quaderInnen(3000, 700, 3000, 1, 1, 63);
		// An inside box faces inward, so every normal must point toward the centre.
		r.facing(0, -1);
	}
}
