/*
 * Uploads an image through TextureLoader on an offscreen GL context and reads the bound texture
 * back, checking that a 100 by 30 PNG becomes a power-of-two texture keeping its colour and that a
 * missing file throws.
 */
package seldeza;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.jogamp.opengl.GL2;

class TextureTest {

	/** Binds the texture and reads back its width, height and first pixel (RGBA). */
	static int[] upload(String path) throws Exception {
		OffscreenGL o = OffscreenGL.get();
		GL2 gl2 = o.drawable.getGL().getGL2();
		// Binding comes first because the queries below read whatever texture is bound to
		// GL_TEXTURE_2D.
		new TextureLoader(o.gl).getTexture(path).bind(o.gl);
		int[] wh = new int[2];
		gl2.glGetTexLevelParameteriv(GL2.GL_TEXTURE_2D, 0, GL2.GL_TEXTURE_WIDTH, wh, 0);
		gl2.glGetTexLevelParameteriv(GL2.GL_TEXTURE_2D, 0, GL2.GL_TEXTURE_HEIGHT, wh, 1);
		// Four bytes per RGBA texel, so the 128 by 32 texture needs 16384 bytes.
		ByteBuffer px = ByteBuffer.allocateDirect(wh[0] * wh[1] * 4);
		gl2.glGetTexImage(GL2.GL_TEXTURE_2D, 0, GL2.GL_RGBA, GL2.GL_UNSIGNED_BYTE, px);
		// ByteBuffer reads big-endian by default, so the first texel's R, G, B, A bytes form one
		// int in that order.
		return new int[] { wh[0], wh[1], px.getInt(0) };
	}

	@Test
	void imagesLoadAsTexturesOfPowerOfTwoSizeWithTheirColours(@TempDir File dir) throws Exception {
		BufferedImage img = new BufferedImage(100, 30, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 100; x++)
			for (int y = 0; y < 30; y++)
				img.setRGB(x, y, 0xff2040);
		File f = new File(dir, "odd.png");
		ImageIO.write(img, "png", f);
		// 100 by 30 rounds up to 128 by 32, and colour 0xff2040 with full alpha reads back as
		// 0xff2040ff.
		assertArrayEquals(new int[] { 128, 32, 0xff2040ff }, upload(f.getPath()));
		assertThrows(Exception.class, () -> new TextureLoader(OffscreenGL.get().gl).getTexture("images/none.jpg"));
	}
}
