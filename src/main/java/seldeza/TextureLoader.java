package seldeza;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import net.java.games.jogl.GL;

/** Reads images and makes GL textures of them. */
class TextureLoader {
	private final GL gl;

	TextureLoader(GL gl) {
		this.gl = gl;
	}

	/** The path is relative to the working directory; a missing file throws. */
	Texture getTexture(String path) throws IOException {
		BufferedImage src = ImageIO.read(new File(path));
		// ImageIO.read gives null when no reader knows the format.
		if (src == null)
			throw new IOException("not an image: " + path);
		// scaled to powers of two, as older GL needs
		int w = pot(src.getWidth()), h = pot(src.getHeight());
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		// The image is stretched to the new size, not padded.
		img.getGraphics().drawImage(src, 0, 0, w, h, null);
		ByteBuffer rgba = ByteBuffer.allocateDirect(w * h * 4);
		for (int argb : img.getRGB(0, 0, w, h, null, 0, w))
			rgba.putInt(argb << 8 | argb >>> 24);
		// Flipped so GL reads from position 0.
		rgba.flip();
		int[] id = new int[1];
		gl.glGenTextures(1, id);
		gl.glBindTexture(GL.GL_TEXTURE_2D, id[0]);
		// Linear filtering without mipmaps; the default min filter wants mipmaps and would leave
		// the texture unusable.
		gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MIN_FILTER, GL.GL_LINEAR);
		gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, GL.GL_LINEAR);
		gl.glTexImage2D(GL.GL_TEXTURE_2D, 0, GL.GL_RGBA, w, h, 0, GL.GL_RGBA, GL.GL_UNSIGNED_BYTE, rgba);
		return new Texture(id[0]);
	}

	private static int pot(int n) {
		return Integer.highestOneBit(n * 2 - 1);
	}
}
