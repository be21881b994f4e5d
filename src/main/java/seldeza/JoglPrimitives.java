package seldeza;

import net.java.games.jogl.GL;

class JoglPrimitives {
	static GL gl;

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

	static float SIN(float w) { return (float) Math.sin(Math.toRadians(w)); }
	static float COS(float w) { return (float) Math.cos(Math.toRadians(w)); }
	static float TAN(float w) { return (float) Math.tan(Math.toRadians(w)); }
	static float sqrt(double a) { return (float) Math.sqrt(a); }
	static float min(float a, float b) { return Math.min(a, b); }
	static double min(double a, double b) { return Math.min(a, b); }

	static void quader(float w, float h, float d, int mask) {}
	static void quader(float w, float h, float d, float repA, float repB) {}
	static void quader(float w, float h, float d, float repA, float repB, int mask) {}
	static void quader(float w, float h, float d, float s0, float s1, float t0, float t1, int mask) {}
	static void quaderInnen(float w, float h, float d, Texture tex, float repA, float repB) {}
	static void quaderInnen(float w, float h, float d, float repA, float repB, int mask) {}
	static void nCube(int n) {}
	static void nCubey(int n) {}
	static void cylinder(float h, float r, int corners) {}
	static void cylinder(float h, float r, int corners, float rotation, Texture tex) {}
	static void cone(float h, float r, int corners, float rotation) {}
	static void cone(float h, float r, int corners, float rotation, Texture tex) {}
	static void cone(float h, float r, int corners, float rotation, float s0, float s1, float t0, float t1, int x) {}
	static void truncatedCone(float h, float rb, float rt, float rbi, float rti, int corners, float rotation, Texture ti, Texture t) {}
	static void truncatedCone(float h, float rb, float rt, int corners, float rotation, Texture to, Texture tu) {}
	static void truncatedCone(float h, float rb, float rt, float rbi, float rti, int corners, float rotation, float s0, float s1, float t0, float t1, Texture ti, Texture t) {}
	static void truncatedCone2(float h, float rbx, float rbz, float rtx, float rtz, int corners, float a, float b, float c, float d, float e, Texture ti, Texture t) {}
	static void pipe(float l, float ro, float ri, int corners) {}
	static void pipe(float l, float ro, float ri, int corners, float rotation, Texture tex) {}
	static void pipe(float l, float ro, float ri, int corners, float rotation, Texture ti, Texture to) {}
	static void pipeOutside(float h, float r, int corners, float rotation) {}
	static void column(float[] y, float[] rx, float[] rz, int corners) {}
	static void column(float[] y, float[] rx, float[] rz, int corners, Texture t1, Texture t2) {}
	static void column(float[] y, float[][] r, int rotation, Texture t1, Texture t2) {}
	static void Saeule(float[] y, float[][] r, int rotation) {}
	static void gear(float inner, float outer, float width, int teeth, float toothDepth) {}
	static void roof(float w, float h, float d, float wTop, float dTop, int mask) {}
	static void slope(float w, float y1, float y2, float d, int mask) {}
	static void slope(float w, float y1, float y2, float d, float s0, float s1, float t0, float t1, int mask) {}
	static void slope(float w, float top1, float top2, float under1, float under2, float d, float s0, float s1, float t0, float t1, int mask) {}
	static void tannenbaum(float h, float r1, float r2, float r3, int n) {}
	static void drawQuad(float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float x4, float y4, float z4, float s0, float s1, float t0, float t1) {}
}
