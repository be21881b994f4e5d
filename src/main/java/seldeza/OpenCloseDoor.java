package seldeza;

/**
 * A door swinging between its open and closed angle (degrees): the switch's event opens it, leaving
 * the switch lets it close again, slowly, like a door closer. Speeds are degrees per second; their
 * sign does not matter.
 */
class OpenCloseDoor extends Action {
	attachedValue doorAngle;
	float open, closed, closeSpeed, openSpeed, target;

	OpenCloseDoor(int open, int closed, int closeSpeed, int openSpeed) {
		this.open = open;
		this.closed = closed;
		this.closeSpeed = Math.abs(closeSpeed);
		this.openSpeed = Math.abs(openSpeed);
		// The door starts closed, and closed is its target.
		doorAngle = new attachedValue(target = closed);
	}

	void triggerEvent() { target = open; }

	void triggerNoEvent() { target = closed; }

	void changeDeltaTime(float dt) {
		// The step is cut to the distance left, so the door stops on the target: at 85 towards 90
		// with step 10 it moves 5.
		float d = target - doorAngle.get(), step = (target == open ? openSpeed : closeSpeed) * dt;
		doorAngle.add(Math.max(-step, Math.min(step, d)));
	}
}
