package seldeza;

import net.java.games.jogl.GL;

class TextureLoader {
	TextureLoader(GL gl) {}
	Texture getTexture(String path) throws java.io.IOException { return new Texture(); }
}
