package seldeza;

import net.java.games.jogl.GL;

/** One lathe piece of the figure: rings of points on ellipses, drawn as quad strips. */
class JoglMeshBodyPart {
	int segments, rings;
	float s0, sw, t0, th;  // window of the figure texture: s start, width, t start, height
	float[] v, n, tex;     // per point: position, normal (3 each), texture coordinate (2)

	JoglMeshBodyPart(int segments, int rings) {
		this.segments = segments;
		this.rings = rings;
	}

	void setTexture(float s0, float sw, float t0, float th) {
		this.s0 = s0;
		this.sw = sw;
		this.t0 = t0;
		this.th = th;
	}

	/** Ring i lies at height y[i] on the ellipse rx[i], rz[i]; each ring repeats its first point for the texture seam. */
	void makePart(float[] y, float[] rx, float[] rz) {
		// m = segments + 1 points per ring. The last point sits at 2π on the first one's place, so
		// s can reach s0 + sw.
		int m = segments + 1, k = 0;
		v = new float[rings * m * 3];
		n = new float[rings * m * 3];
		tex = new float[rings * m * 2];
		for (int i = 0; i < rings; i++) {
			// The first and last ring take a one-sided difference.
			int i0 = Math.max(i - 1, 0), i1 = Math.min(i + 1, rings - 1);
			// profile normal (dh, -dr) from the neighbouring rings
			float dh = y[i1] - y[i0], dr = (rx[i1] + rz[i1] - rx[i0] - rz[i0]) / 2;
			for (int j = 0; j < m; j++, k++) {
				double a = 2 * Math.PI * j / segments;
				float c = (float)Math.cos(a), s = (float)Math.sin(a);
				v[3*k] = rx[i] * c; v[3*k+1] = y[i]; v[3*k+2] = rz[i] * s;
				// Normals are not of unit length; the levels enable GL_NORMALIZE.
				n[3*k] = dh * c; n[3*k+1] = -dr; n[3*k+2] = dh * s;
				tex[2*k] = s0 + sw * j / segments;
				// The first and last ring must differ in height, or t divides by zero.
				tex[2*k+1] = t0 + th * (y[i] - y[0]) / (y[rings - 1] - y[0]);
			}
		}
	}

	void translate(float x, float y, float z) {
		for (int k = 0; k < v.length; k += 3) {
			v[k] += x; v[k+1] += y; v[k+2] += z;
		}
	}

	/**
	 * Turns the points and normals by w degrees about the axis (x,y,z) through the origin, in the
	 * opposite sense to glRotatef: a positive turn about +z takes +y toward +x.
	 */
	void rotate(float w, float x, float y, float z) {
		// The axis must be of unit length, since nothing here normalises it. Negating s gives the
		// transposed, inverse matrix.
		float c = (float)Math.cos(Math.toRadians(w)), s = -(float)Math.sin(Math.toRadians(w)), t = 1 - c;
		float[] r = {t*x*x + c, t*x*y - s*z, t*x*z + s*y,
		             t*x*y + s*z, t*y*y + c, t*y*z - s*x,
		             t*x*z - s*y, t*y*z + s*x, t*z*z + c};
		// Normals take the same turn, which keeps them right under a pure rotation.
		for (float[] p : new float[][] {v, n})
			for (int k = 0; k < p.length; k += 3) {
				float a = p[k], b = p[k+1], d = p[k+2];
				p[k] = r[0]*a + r[1]*b + r[2]*d;
				p[k+1] = r[3]*a + r[4]*b + r[5]*d;
				p[k+2] = r[6]*a + r[7]*b + r[8]*d;
			}
	}

	/** Draws this·w + o·(1−w) per point; o has the same layout (a clone or the same profile). */
	void draw(GL gl, float w, JoglMeshBodyPart o) {
		int m = segments + 1;
		float u = 1 - w;
		for (int i = 0; i + 1 < rings; i++) {
			gl.glBegin(GL.GL_QUAD_STRIP);
			// The inner loop runs twice: point j of ring i, then of ring i + 1, as a quad strip
			// needs.
			for (int j = 0; j < m; j++)
				for (int k = i * m + j; k < (i + 2) * m; k += m) {
					int a = 3 * k;
					// Texture coordinates come from this part only.
					gl.glTexCoord2f(tex[2*k], tex[2*k+1]);
					gl.glNormal3f(n[a]*w + o.n[a]*u, n[a+1]*w + o.n[a+1]*u, n[a+2]*w + o.n[a+2]*u);
					gl.glVertex3f(v[a]*w + o.v[a]*u, v[a+1]*w + o.v[a+1]*u, v[a+2]*w + o.v[a+2]*u);
				}
			gl.glEnd();
		}
	}
}
