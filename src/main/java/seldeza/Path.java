package seldeza;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Looping route of waypoints. Instruction codes on a waypoint, run on arrival: 16777215 pause
 * (seconds), 16777213 speed, 16777211 acceleration (per second), 16777214 turning rate.
 */
class Path extends ObjectCoordinates {
	Path next;
	attachedValue3 ort;
	// Each waypoint: x, y, z, then the (code, value) pairs of its instructions
	private final ArrayList<float[]> punkte = new ArrayList<>();
	/**
	 * Point 0 is the start place, so the first target is point 1.
	 */
	private int ziel = 1;
	private float pause = 0, beschleunigung = 0;
	// Share of the remaining turn done per second; 0 turns at once
	private float winkelSpeed = 0;

	Path(float x, float y, float z) {
		ort = new attachedValue3(x, y, z);
		setPath(x, y, z);
	}

	void setPath(float x, float y, float z) { punkte.add(new float[] {x, y, z}); }

	/**
	 * The instruction goes on the last waypoint added; its array grows by one pair.
	 */
	void setPathInstruction(float code, int value) {
		int n = punkte.size() - 1;
		float[] p = Arrays.copyOf(punkte.get(n), punkte.get(n).length + 2);
		p[p.length - 2] = code;
		p[p.length - 1] = value;
		punkte.set(n, p);
	}

	void setWinkelSpeed(int w) { winkelSpeed = w; }

	/**
	 * Links the old head behind this path and returns this as the new head.
	 */
	Path setFirst(int speed, Path first) {
		setSpeed(speed);
		next = first;
		return this;
	}

	// w is the start heading
	Path setFirst(int speed, int w, Path first) {
		winkel = w;
		return setFirst(speed, first);
	}

	void step(float dt) {
		if (pause > 0) {
			pause -= dt;
			if (pause > 0)
				return;
			// The pause is over: walking starts again at the kept speed.
			setSceneAtStart(geschwindigkeit, 0);
		}
		// A cart never stalls on its track
		if (beschleunigung != 0)
			setSpeed(Math.max(10, geschwindigkeit + beschleunigung * dt));
		float weg = geschwindigkeit * dt;
		// At most one round per frame, so a route of equal points cannot hang
		for (int i = 0; i < punkte.size() && weg > 0 && pause <= 0; i++) {
			float[] p = punkte.get(ziel);
			float dx = p[0] - ort.x(), dy = p[1] - ort.y(), dz = p[2] - ort.z();
			float d = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (d > weg) {
				ort.plusx(dx * weg / d);
				ort.plusy(dy * weg / d);
				ort.plusz(dz * weg / d);
				break;
			}
			// Waypoint reached; the distance left over is carried on to the next leg.
			ort.set(p[0], p[1], p[2]);
			weg -= d;
			// After the last point the route goes back to point 0.
			ziel = (ziel + 1) % punkte.size();
			for (int k = 3; k < p.length; k += 2) {
				if (p[k] == 16777215f) {
					pause = p[k + 1];
					setSceneAt0(1);
				} else if (p[k] == 16777213f)
					setSpeed(p[k + 1]);
				else if (p[k] == 16777211f)
					beschleunigung = p[k + 1];
				else if (p[k] == 16777214f)
					winkelSpeed = p[k + 1];
			}
		}
		// Face along the current leg (from the waypoint before ziel); a vertical leg keeps it
		float[] a = punkte.get((ziel + punkte.size() - 1) % punkte.size()), b = punkte.get(ziel);
		if (a[0] != b[0] || a[2] != b[2]) {
			// Heading 0 is along +x and 90 along -z: a leg from (x 0, z 0) to (x 0, z -100) gives
			// atan2(100, 0), which is 90.
			float soll = (float) Math.toDegrees(Math.atan2(a[2] - b[2], b[0] - a[0]));
			// Wraps the turn to -180..180: from 350 to 10 it turns +20, not -340.
			float d = ((soll - winkel) % 360 + 540) % 360 - 180;
			// Capped at 1 so a slow frame cannot turn past the target heading.
			winkel = winkelSpeed > 0 ? winkel + d * Math.min(1, winkelSpeed * dt) : soll;
		}
	}
}
