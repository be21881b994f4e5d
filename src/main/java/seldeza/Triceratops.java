package seldeza;

import net.java.games.jogl.GL;

class Triceratops {
	static void drawObject(GL gl) {}
}
