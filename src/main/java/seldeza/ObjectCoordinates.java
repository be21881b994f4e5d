package seldeza;

/**
 * Heading, speed and animated figure of a moving thing: the player's figure, or a path follower.
 */
class ObjectCoordinates {
	AnimateJoglMesh animate;
	// Heading in degrees; the figure faces +x at 0
	float winkel = 0;
	float geschwindigkeit = 0;

	void setAnimateJoglMesh(AnimateJoglMesh a) { animate = a; }

	// Stopped: scene n (1 = standing)
	void setSceneAt0(int n) {
		// A path without a figure has no animate; scenes are then skipped, and speed alone is
		// kept.
		if (animate != null)
			animate.setNextScene(n);
	}

	// Starts moving at speed v with scene n (0 = walk cycle)
	void setSceneAtStart(float v, int n) {
		setSpeed(v);
		setSceneAt0(n);
	}

	void setSpeed(float v) {
		geschwindigkeit = v;
		if (animate != null)
			animate.setSpeed(v);
	}

	// The player walks along (sin rot, -cos rot), the figure faces +x
	void setAngleAt0(float rot) { winkel = 90 - rot; }
}
