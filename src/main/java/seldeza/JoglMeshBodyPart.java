package seldeza;

class JoglMeshBodyPart {
	JoglMeshBodyPart(int segments, int rings) {}
	void setTexture(float a, float b, float c, float d) {}
	void makePart(float[] y, float[] rx, float[] rz) {}
	void translate(float x, float y, float z) {}
	void rotate(float w, float x, float y, float z) {}
}
