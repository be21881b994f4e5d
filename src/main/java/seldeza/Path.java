package seldeza;

class Path extends ObjectCoordinates {
	Path next;
	attachedValue3 ort;

	Path(float x, float y, float z) { ort = new attachedValue3(x, y, z); }
	void setPath(float x, float y, float z) {}
	void setPathInstruction(float code, int value) {}
	void setWinkelSpeed(int w) {}
	Path setFirst(int speed, Path first) { next = first; return this; }
	Path setFirst(int speed, int x, Path first) { next = first; return this; }
	void step(float dt) {}
}
