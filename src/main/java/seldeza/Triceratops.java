package seldeza;

import net.java.games.jogl.GL;

/**
 * Placeholder: the triceratops model data (its art) is missing, so drawObject draws nothing and
 * the carousel seat in RollerCoaster stays empty.
 */
class Triceratops {
	/**
	 * Issues no GL calls, so the GL state after it equals the state before.
	 */
	static void drawObject(GL gl) {
	}
}
