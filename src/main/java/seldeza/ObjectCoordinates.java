package seldeza;

class ObjectCoordinates {
	AnimateJoglMesh animate;
	float winkel = 0;
	float geschwindigkeit = 0;

	void setAnimateJoglMesh(AnimateJoglMesh a) { animate = a; }
	void setSceneAt0(int n) {}
	void setSceneAtStart(float v, int n) {}
	void setSpeed(float v) {}
	void setAngleAt0(float rot) {}
}
