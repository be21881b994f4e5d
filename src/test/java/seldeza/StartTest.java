package seldeza;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

import net.java.games.jogl.GL;

class StartTest {
	static void key(Start.QuaderRenderer r, int code, boolean press) {
		KeyEvent e = new KeyEvent(new Canvas(), press ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code,
				KeyEvent.CHAR_UNDEFINED);
		if (press)
			r.keyPressed(e);
		else
			r.keyReleased(e);
	}

	@Test
	void choiceGivesWindowSize() {
		Dimension screen = new Dimension(1600, 900);
		assertEquals(new Dimension(640, 480), Start.windowSize(0, screen));
		assertEquals(new Dimension(1024, 768), Start.windowSize(2, screen));
		assertEquals(screen, Start.windowSize(3, screen));
		assertEquals(new Dimension(800, 600), Start.windowSize(5, screen));
		assertEquals(screen, Start.windowSize(8, screen));
	}

	@Test
	void levelKeyCyclesOnGLThreadAndTabReachesVehiclesOncePerPress() {
		OffscreenGL g = OffscreenGL.get();
		Start.QuaderRenderer r = new Start.QuaderRenderer();
		r.init(g);
		assertSame(LevelWorldTheater.player, r.player);
		for (int level = 1; level <= 6; level++) {
			key(r, KeyEvent.VK_N, true);
			assertEquals(level - 1, r.levels.LEVEL, "the key itself changes nothing");
			r.display(g);
			key(r, KeyEvent.VK_N, false);
			assertEquals(level % 6, r.levels.LEVEL);
			if (level == 5) {
				assertSame(Vehicles.player, r.player);
				key(r, KeyEvent.VK_TAB, true);
				assertTrue(Start.TABtabbed);
				r.display(g);
				assertFalse(Start.TABtabbed, "Vehicles took the press");
				key(r, KeyEvent.VK_TAB, true); // held: the key repeats
				assertFalse(Start.TABtabbed);
				key(r, KeyEvent.VK_TAB, false);
			}
		}
		assertEquals(GL.GL_NO_ERROR, g.gl.glGetError());
	}
}
