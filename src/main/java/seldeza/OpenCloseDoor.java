package seldeza;

class OpenCloseDoor extends Action {
	attachedValue doorAngle = new attachedValue(0);

	OpenCloseDoor(int a, int b, int c, int d) {}
}
