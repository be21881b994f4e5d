package seldeza;

import net.java.games.jogl.GL;

class Texture {
	void bind(GL gl) {}
}
