package seldeza;

import net.java.games.jogl.GL;

class JoglPrimitives {
	/**
	 * Levels set this before building lists; every method here draws on it.
	 */
	static GL gl;

	/**
	 * RGBA, for material colours.
	 */
	static float[] red = { 1.0f, 0.0f, 0.0f, 1.0f };
	static float[] green = { 0.0f, 0.8f, 0.0f, 1.0f };
	static float[] blue = { 0.0f, 0.0f, 1.0f, 1.0f };
	static float[] orange = { 1.0f, 0.5f, 0.0f, 1.0f };
	static float[] yellow = { 1.0f, 1.0f, 0.0f, 1.0f };
	static float[] white = { 1.0f, 1.0f, 1.0f, 1.0f };
	static float[] brown = { 0.5f, 0.3f, 0.1f, 1.0f };
	static float[] gray = { 0.5f, 0.5f, 0.5f, 1.0f };
	static float[] darkgrey = { 0.3f, 0.3f, 0.3f, 1.0f };
	static float[] lightgray = { 0.75f, 0.75f, 0.75f, 1.0f };
	static float[] black = { 0.0f, 0.0f, 0.0f, 1.0f };
	static float[] violett = { 0.6f, 0.0f, 0.8f, 1.0f };

	/**
	 * Angles in degrees.
	 */
	static float SIN(float w) { return (float) Math.sin(Math.toRadians(w)); }
	static float COS(float w) { return (float) Math.cos(Math.toRadians(w)); }
	static float TAN(float w) { return (float) Math.tan(Math.toRadians(w)); }
	static float sqrt(double a) { return (float) Math.sqrt(a); }
	static float min(float a, float b) { return Math.min(a, b); }
	static double min(double a, double b) { return Math.min(a, b); }

	// Corners of the six faces, counter-clockwise seen from outside; face f has mask bit 1 << f:
	// 1 +z, 2 +x, 4 top, 8 -x, 16 bottom, 32 -z. A corner number has bit 4 for +x, 2 for top, 1 for +z.
	// s runs from corner 0 to 1, t from corner 1 to 2.
	private static final int[][] FACES = { { 1, 5, 7, 3 }, { 5, 4, 6, 7 }, { 3, 7, 6, 2 }, { 0, 1, 3, 2 }, { 0, 4, 5, 1 }, { 4, 0, 2, 6 } };
	// quaderInnen's bits for the same faces: 1 floor, 32 ceiling, 4|16 the z walls (RollerCoaster's
	// floor texture goes on 1 and 32, the bricks on 30)
	private static final int[] INNEN = { 4, 2, 32, 8, 1, 16 };

	private static float[] f(float... v) { return v; }

	/**
	 * null leaves whatever texture is bound.
	 */
	private static void bind(Texture t) {
		if (t != null)
			t.bind(gl);
	}

	private static void vertex(float s, float t, float x, float y, float z) {
		gl.glTexCoord2f(s, t);
		gl.glVertex3f(x, y, z);
	}

	/** Box from the face table: bottom w x d with edge heights under1 (+z) / under2 (-z), top wTop x dTop at top1 / top2. */
	private static void box(float w, float d, float wTop, float dTop, float top1, float top2, float under1, float under2,
			float s0, float s1, float t0, float t1, int mask, boolean innen) {
		float[] p = new float[12];
		for (int f = 0; f < 6; f++) {
			// Inside, a face takes its INNEN bit, so a mask means different faces for quader and
			// quaderInnen.
			if ((mask & (innen ? INNEN[f] : 1 << f)) == 0)
				continue;
			for (int i = 0; i < 4; i++) {
				// seen from inside: corners 1,0,3,2 turn the face round and keep the texture upright
				int k = FACES[f][innen ? i ^ 1 : i];
				boolean up = (k & 2) != 0, front = (k & 1) != 0;
				// Top corners use the top size, bottom corners the base; +z corners take top1 and
				// under1.
				p[3 * i] = ((k & 4) != 0 ? 0.5f : -0.5f) * (up ? wTop : w);
				p[3 * i + 1] = up ? (front ? top1 : top2) : (front ? under1 : under2);
				p[3 * i + 2] = (front ? 0.5f : -0.5f) * (up ? dTop : d);
			}
			drawQuad(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], s0, s1, t0, t1);
		}
	}

	/**
	 * Lathe body round the y axis: ring i at height y[i] with radii rx[i], rz[i] (or r[i][corner]),
	 * neighbouring rings joined by flat facets with corner k at angle rot + 360 k / n. s runs once
	 * round, t along the profile. Front faces point away from the axis when the profile climbs.
	 */
	private static void lathe(float[] y, float[] rx, float[] rz, float[][] r, int n, float rot, float s0, float s1, float t0, float t1) {
		float[] len = new float[y.length];
		// Profile length so far, so t spreads by length, not by ring; with per-corner radii only
		// corner 0 is measured. Example: a cylinder 100 high with radius 25 has length 150, so the
		// side runs t 1/6..5/6 and each cap takes 1/6.
		for (int i = 1; i < y.length; i++) {
			float dr = r == null ? rx[i] - rx[i - 1] : r[i][0] - r[i - 1][0], dy = y[i] - y[i - 1];
			len[i] = len[i - 1] + sqrt(dr * dr + dy * dy);
		}
		// A zero-length profile keeps t from dividing by zero.
		float l = len[y.length - 1] > 0 ? len[y.length - 1] : 1;
		for (int i = 1; i < y.length; i++)
			for (int k = 0; k < n; k++) {
				float a = rot + 360f * k / n, b = a + 360f / n, ca = COS(a), sa = SIN(a), cb = COS(b), sb = SIN(b);
				// Wraps so the last facet closes on the first.
				int j = (k + 1) % n;
				// s falls from s1 at corner 0 to s0 after a full turn.
				drawQuad(rad(rx, r, i - 1, j) * cb, y[i - 1], rad(rz, r, i - 1, j) * sb,
						rad(rx, r, i - 1, k) * ca, y[i - 1], rad(rz, r, i - 1, k) * sa,
						rad(rx, r, i, k) * ca, y[i], rad(rz, r, i, k) * sa,
						rad(rx, r, i, j) * cb, y[i], rad(rz, r, i, j) * sb,
						s1 + (s0 - s1) * (k + 1) / n, s1 + (s0 - s1) * k / n,
						t0 + (t1 - t0) * len[i - 1] / l, t0 + (t1 - t0) * len[i] / l);
			}
	}

	private static float rad(float[] a, float[][] r, int i, int k) {
		// k % length lets a row of radii repeat round the ring.
		return r == null ? a[i] : r[i][k % r[i].length];
	}

	// Sizes: w in x, h in y, d in z; centred on the origin
	static void quader(float w, float h, float d, int mask) {
		quader(w, h, d, 0, 1, 0, 1, mask);
	}

	static void quader(float w, float h, float d, float repA, float repB) {
		quader(w, h, d, 0, repA, 0, repB, 63);
	}

	static void quader(float w, float h, float d, float repA, float repB, int mask) {
		quader(w, h, d, 0, repA, 0, repB, mask);
	}

	static void quader(float w, float h, float d, float s0, float s1, float t0, float t1, int mask) {
		// Centred: top at h / 2, bottom at -h / 2.
		box(w, d, w, d, h / 2, h / 2, -h / 2, -h / 2, s0, s1, t0, t1, mask, false);
	}

	// The room seen from inside: faces and normals point inwards
	static void quaderInnen(float w, float h, float d, Texture tex, float repA, float repB) {
		bind(tex);
		quaderInnen(w, h, d, repA, repB, 63);
	}

	static void quaderInnen(float w, float h, float d, float repA, float repB, int mask) {
		box(w, d, w, d, h / 2, h / 2, -h / 2, -h / 2, 0, repA, 0, repB, mask, true);
	}

	/** Ball of radius 1: a cube with 2^n x 2^n quads per face pushed onto the sphere, smooth normals. */
	static void nCube(int n) {
		// Example: n 3 gives 8 x 8 quads per face, 384 in all, each in its own glBegin.
		int m = 1 << n;
		for (int[] c : FACES)
			for (int i = 0; i < m * m; i++) {
				gl.glBegin(GL.GL_QUADS);
				for (int q = 0; q < 4; q++) {
					// q 0..3 gives the (u, v) offsets (0,0), (1,0), (1,1), (0,1) within quad i.
					float u = (i % m + (q == 1 || q == 2 ? 1 : 0)) / (float) m, v = (i / m + q / 2) / (float) m;
					float[] p = new float[3];
					for (int a = 0; a < 3; a++) {
						// Bit 2 - a of a corner number gives its side on axis a, mapped to -1 or
						// 1; u runs toward corner 1, v toward corner 3.
						float c0 = (c[0] >> 2 - a & 1) * 2 - 1;
						p[a] = c0 + u * ((c[1] >> 2 - a & 1) * 2 - 1 - c0) + v * ((c[3] >> 2 - a & 1) * 2 - 1 - c0);
					}
					float l = sqrt(p[0] * p[0] + p[1] * p[1] + p[2] * p[2]);
					// On the unit sphere the normal equals the point.
					gl.glNormal3f(p[0] / l, p[1] / l, p[2] / l);
					vertex(u, v, p[0] / l, p[1] / l, p[2] / l);
				}
				gl.glEnd();
			}
	}

	/** Ball of radius 1 with n corners round the y axis and n / 2 rings, texture once round (a world map). */
	static void nCubey(int n) {
		int m = Math.max(1, n / 2);
		float[] y = new float[m + 1], r = new float[m + 1];
		for (int j = 0; j <= m; j++) {
			// Rings run from the bottom pole (y -1, r 0) to the top one (y 1, r 0).
			y[j] = -COS(180f * j / m);
			r[j] = SIN(180f * j / m);
		}
		lathe(y, r, r, null, n, 0, 0, 1, 0, 1);
	}

	// Hoehe, Radius, Ecken; centred, closed at both ends
	static void cylinder(float h, float r, int corners) {
		cylinder(h, r, corners, 0, null);
	}

	static void cylinder(float h, float r, int corners, float rotation, Texture tex) {
		bind(tex);
		// Radius 0 at both ends closes the caps.
		lathe(f(-h / 2, -h / 2, h / 2, h / 2), f(0, r, r, 0), f(0, r, r, 0), null, corners, rotation, 0, 1, 0, 1);
	}

	// Base at the origin, tip at h
	static void cone(float h, float r, int corners, float rotation) {
		cone(h, r, corners, rotation, null);
	}

	static void cone(float h, float r, int corners, float rotation, Texture tex) {
		bind(tex);
		cone(h, r, corners, rotation, 0, 1, 0, 1, 0);
	}

	// x: no caller hints at its meaning; unused
	static void cone(float h, float r, int corners, float rotation, float s0, float s1, float t0, float t1, int x) {
		lathe(f(0, 0, h), f(0, r, 0), f(0, r, 0), null, corners, rotation, s0, s1, t0, t1);
	}

	// Hollow, base at the origin: t on the outside and both rims, ti inside
	static void truncatedCone(float h, float rb, float rt, float rbi, float rti, int corners, float rotation, Texture ti, Texture t) {
		truncatedCone(h, rb, rt, rbi, rti, corners, rotation, 0, 1, 0, 1, ti, t);
	}

	// Solid, base at the origin: tu on the bottom, to on the side and top
	static void truncatedCone(float h, float rb, float rt, int corners, float rotation, Texture to, Texture tu) {
		truncatedCone2(h, rb, rb, rt, rt, corners, rotation, 0, 1, 0, 1, tu, to);
	}

	static void truncatedCone(float h, float rb, float rt, float rbi, float rti, int corners, float rotation, float s0, float s1, float t0, float t1, Texture ti, Texture t) {
		bind(t);
		lathe(f(0, 0, h, h), f(rbi, rb, rt, rti), f(rbi, rb, rt, rti), null, corners, rotation, s0, s1, t0, t1);
		bind(ti);
		// The inner wall runs downward, so its faces point toward the axis.
		lathe(f(h, 0), f(rti, rbi), f(rti, rbi), null, corners, rotation, s0, s1, t0, t1);
	}

	// Solid elliptic one (radii in x and z), base at the origin: tu on the bottom, to on the side and top
	static void truncatedCone2(float h, float rbx, float rbz, float rtx, float rtz, int corners, float rotation, float s0, float s1, float t0, float t1, Texture tu, Texture to) {
		bind(tu);
		lathe(f(0, 0), f(0, rbx), f(0, rbz), null, corners, rotation, s0, s1, t0, t1);
		bind(to);
		lathe(f(0, h, h), f(rbx, rtx, 0), f(rbz, rtz, 0), null, corners, rotation, s0, s1, t0, t1);
	}

	// Laenge, Radius aussen, Radius innen, Ecken; centred
	static void pipe(float l, float ro, float ri, int corners) {
		pipe(l, ro, ri, corners, 0, null, null);
	}

	static void pipe(float l, float ro, float ri, int corners, float rotation, Texture tex) {
		pipe(l, ro, ri, corners, rotation, tex, tex);
	}

	static void pipe(float l, float ro, float ri, int corners, float rotation, Texture ti, Texture to) {
		// Moved back after drawing, so the net translation is zero.
		gl.glTranslatef(0, -l / 2, 0);
		truncatedCone(l, ro, ro, ri, ri, corners, rotation, ti, to);
		gl.glTranslatef(0, l / 2, 0);
	}

	// Only the outer wall, open ends; centred
	static void pipeOutside(float h, float r, int corners, float rotation) {
		lathe(f(-h / 2, h / 2), f(r, r), f(r, r), null, corners, rotation, 0, 1, 0, 1);
	}

	// Lathe bodies from heights and radii, base at the origin; a radius 0 closes an end.
	// t2: no caller passes one, and there is no second surface to put it on.
	static void column(float[] y, float[] rx, float[] rz, int corners) {
		column(y, rx, rz, corners, null, null);
	}

	static void column(float[] y, float[] rx, float[] rz, int corners, Texture t1, Texture t2) {
		bind(t1);
		lathe(y, rx, rz, null, corners, 0, 0, 1, 0, 1);
	}

	// r[ring][corner]: one radius per corner
	static void column(float[] y, float[][] r, int rotation, Texture t1, Texture t2) {
		bind(t1);
		lathe(y, null, null, r, r[0].length, rotation, 0, 1, 0, 1);
	}

	static void Saeule(float[] y, float[][] r, int rotation) {
		column(y, r, rotation, null, null);
	}

	/** Gear in the xy plane, width along z, centred; each tooth takes four steps of the outline. */
	static void gear(float inner, float outer, float width, int teeth, float toothDepth) {
		float z = width / 2;
		// Example: teeth 10 gives steps of 9 degrees, 36 per tooth.
		for (int j = 0; j < 4 * teeth; j++) {
			float a = 90f * j / teeth, b = 90f * (j + 1) / teeth, ca = COS(a), sa = SIN(a), cb = COS(b), sb = SIN(b);
			// By j % 4: 0 rises from root to tip, 1 runs along the tip, 2 falls, 3 runs along the
			// root. rb of one step is ra of the next.
			float ra = outer + ((j + 3) % 4 < 2 ? toothDepth : -toothDepth) / 2, rb = outer + ((j + 4) % 4 < 2 ? toothDepth : -toothDepth) / 2;
			// Front face, back face, outer flank and inner rim of the step.
			drawQuad(inner * ca, inner * sa, z, ra * ca, ra * sa, z, rb * cb, rb * sb, z, inner * cb, inner * sb, z, 0, 1, 0, 1);
			drawQuad(inner * cb, inner * sb, -z, rb * cb, rb * sb, -z, ra * ca, ra * sa, -z, inner * ca, inner * sa, -z, 0, 1, 0, 1);
			drawQuad(ra * ca, ra * sa, -z, rb * cb, rb * sb, -z, rb * cb, rb * sb, z, ra * ca, ra * sa, z, 0, 1, 0, 1);
			drawQuad(inner * cb, inner * sb, -z, inner * ca, inner * sa, -z, inner * ca, inner * sa, z, inner * cb, inner * sb, z, 0, 1, 0, 1);
		}
	}

	// Breite, Hoehe, Tiefe, BreiteOben, TiefeOben, faces as in quader; centred
	static void roof(float w, float h, float d, float wTop, float dTop, int mask) {
		// A frustum with base w x d and top wTop x dTop.
		box(w, d, wTop, dTop, h / 2, h / 2, -h / 2, -h / 2, 0, 1, 0, 1, mask, false);
	}

	// Ramp w x d standing on y 0, its top at y1 on the +z edge and y2 on the -z edge
	static void slope(float w, float y1, float y2, float d, int mask) {
		// The base is flat at y 0; y1 and y2 are absolute heights of the top.
		slope(w, y1, y2, d, 0, 1, 0, 1, mask);
	}

	static void slope(float w, float y1, float y2, float d, float s0, float s1, float t0, float t1, int mask) {
		slope(w, y1, y2, 0, 0, d, s0, s1, t0, t1, mask);
	}

	// Slab: top and underside heights at the +z edge (top1, under1) and the -z edge (top2, under2)
	static void slope(float w, float top1, float top2, float under1, float under2, float d, float s0, float s1, float t0, float t1, int mask) {
		box(w, d, w, d, top1, top2, under1, under2, s0, s1, t0, t1, mask, false);
	}

	/** Fir h high, base at the origin: three cone tiers with radii r3, r2, r1 from the bottom, from h / 4 up. */
	static void tannenbaum(float h, float r1, float r2, float r3, int corners) {
		float[] r = { r3, r2, r1 };
		for (int i = 0; i < 3; i++) {
			// Example: h 100 gives tiers starting at 25, 50 and 75, with tips at 75, 100 and 100.
			float b = h / 4 * (i + 1);
			lathe(f(b, b, Math.min(h, b + h / 2)), f(0, r[i], 0), f(0, r[i], 0), null, corners, 0, 0, 1, 0, 1);
		}
	}

	// Corners in drawing order (counter-clockwise = front); texture s0..s1 from corner 1 to 2, t0..t1 from 2 to 3
	static void drawQuad(float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3,
			float x4, float y4, float z4, float s0, float s1, float t0, float t1) {
		// normal from the diagonals, so it also holds when two corners meet (a triangle)
		float ax = x3 - x1, ay = y3 - y1, az = z3 - z1, bx = x4 - x2, by = y4 - y2, bz = z4 - z2;
		// Cross product of the diagonals.
		float nx = ay * bz - az * by, ny = az * bx - ax * bz, nz = ax * by - ay * bx, l = sqrt(nx * nx + ny * ny + nz * nz);
		// A degenerate quad keeps the previous normal.
		if (l > 0)
			gl.glNormal3f(nx / l, ny / l, nz / l);
		// The normal is set before glBegin, so it holds for all four corners.
		gl.glBegin(GL.GL_QUADS);
		vertex(s0, t0, x1, y1, z1);
		vertex(s1, t0, x2, y2, z2);
		vertex(s1, t1, x3, y3, z3);
		vertex(s0, t1, x4, y4, z4);
		gl.glEnd();
	}
}
