package seldeza;

import net.java.games.jogl.GL;

/** A texture already in GL; binding it is all that is left to do. */
class Texture {
	/**
	 * The name given by glGenTextures.
	 */
	final int id;

	Texture(int id) {
		this.id = id;
	}

	void bind(GL gl) {
		gl.glBindTexture(GL.GL_TEXTURE_2D, id);
	}
}
