/*
 * Runs the program as a user would, through Main and Start.QuaderRenderer on the shared offscreen
 * context. Keys are sent to the renderer as synthetic AWT key events, and each display call is one
 * frame. The tests check that Main's dialog opens the chosen window and that its animator keeps
 * drawing the first level, that the modelview matrix sets the camera behind the player's heading,
 * the walk, turn, side-step, jump, creep and sink keys, level cycling with the music stopped, and
 * boarding, driving and leaving a vehicle.
 */
package seldeza;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

import com.jogamp.opengl.GL2;

import net.java.games.jogl.GL;

/** The program as Start runs it: Main's dialog, the window, the keys, the camera and the levels. */
class StartTest {
	/**
	 * Field initialisers run for each test instance, so this also makes the shared context current
	 * on the test's own thread.
	 */
	final OffscreenGL g = OffscreenGL.get();
	final Start.QuaderRenderer r = new Start.QuaderRenderer();

	void key(int code, boolean press) {
		KeyEvent e = new KeyEvent(new Canvas(), press ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code,
				KeyEvent.CHAR_UNDEFINED);
		if (press)
			r.keyPressed(e);
		else
			r.keyReleased(e);
	}

	/**
	 * Each display call on the offscreen drawable is one frame of the renderer.
	 */
	void frames(int n) {
		for (int i = 0; i < n; i++)
			r.display(g);
	}

	// The key held down for n frames
	void hold(int code, int n) {
		key(code, true);
		frames(n);
		key(code, false);
	}

	/**
	 * Polls every 100 ms, up to 300 times (about 30 s), and returns the first non-null result;
	 * fail throws, so its return value only satisfies the type.
	 */
	static <T> T waitFor(Supplier<T> s) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			T t = s.get();
			if (t != null)
				return t;
			Thread.sleep(100);
		}
		return fail("waited 30 s");
	}

	static <T> T find(Component c, Class<T> type, String text) {
		// A non-null text is compared with AbstractButton's label, so text may only be passed for
		// button types; the search is depth-first and returns the first match.
		if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
			return type.cast(c);
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents()) {
				T t = find(k, type, text);
				if (t != null)
					return t;
			}
		return null;
	}

	@Test
	void mainOpensTheChosenWindowAndItsLoopDrawsTheWorldTheater() throws Exception {
		// The static player is cleared so the wait below can only see the one created by this run.
		LevelWorldTheater.player = null;
		// Main runs on its own thread, leaving the test thread free to find its dialog and click
		// it.
		new Thread(Main::new).start();
		JDialog d = waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
			return null;
		});
		// The dialog's components are changed only on the Swing event thread, and the call waits
		// until that is done.
		SwingUtilities.invokeAndWait(() -> {
			find(d, JComboBox.class, null).setSelectedItem("Window 800x600");
			// The OK button is found by the look and feel's own label text.
			find(d, AbstractButton.class, UIManager.getString("OptionPane.okButtonText")).doClick();
		});
		Frame f = waitFor(() -> {
			for (Frame w : Frame.getFrames())
				if (w.isShowing() && w.getTitle().equals("Jogl World Theatre"))
					return w;
			return null;
		});
		try {
			assertEquals(new Dimension(800, 600), f.getSize());
			Player p = waitFor(() -> LevelWorldTheater.player);
			Start.QuaderRenderer loop = waitFor(() -> {
				Canvas c = find(f, Canvas.class, null);
				// The renderer is the canvas's first key listener, once the window has registered
				// it.
				return c.getKeyListeners().length > 0 ? (Start.QuaderRenderer) c.getKeyListeners()[0] : null;
			});
			long n = waitFor(() -> p.executionNumber > 0 ? p.executionNumber : null);
			// The frame count must go on rising after it starts, so the animator is driving frames
			// and has not drawn just one.
			waitFor(() -> p.executionNumber > n + 5 ? true : null);
			assertSame(p, loop.player);
		} finally {
			// The static animator and the window are shut down even when a check fails, so they do
			// not stay running after this test.
			Start.animator.stop();
			f.dispose();
		}
	}

	@Test
	void theCameraFollowsThePlayerLookingAlongItsHeading() {
		r.init(g);
		float[] m = new float[16];
		for (float heading : new float[] {30, 200}) {
			Player p = r.player;
			p.rot.set(heading);
			float x = p.loc.x(), y = p.loc.y(), z = p.loc.z();
			frames(1);
			// OpenGL returns the matrix in column-major order, so m[i], m[4 + i], m[8 + i] and
			// m[12 + i] produce eye coordinate i.
			g.drawable.getGL().getGL2().glGetFloatv(GL2.GL_MODELVIEW_MATRIX, m, 0);
			// The walking direction for heading h is (sin h, -cos h) in x and z, so this point
			// lies 100 straight ahead of the player.
			float ax = x + 100 * JoglPrimitives.SIN(heading), az = z - 100 * JoglPrimitives.COS(heading);
			for (int i = 0; i < 3; i++) {
				float eye = m[i] * x + m[4 + i] * y + m[8 + i] * z + m[12 + i];
				assertEquals(new float[] {r.coor_x, r.coor_y, r.coor_z}[i], eye, 0.05);
			}
			// ahead of the player: straight on into the view
			assertEquals(r.coor_x, m[0] * ax + m[4] * y + m[8] * az + m[12], 0.05);
			// Straight ahead keeps eye x unchanged and moves the point more than 90 further toward
			// -z, the way the camera looks; headings 30 and 200 test two different quadrants.
			assertTrue(m[2] * ax + m[6] * y + m[10] * az + m[14] < r.coor_z - 90);
		}
	}

	@Test
	void keysWalkTurnStepJumpCreepAndSink() {
		r.init(g);
		Player p = r.player;
		hold(KeyEvent.VK_SPACE, 1);
		// Space held for one frame starts the jump, and after 3 more frames the player is above
		// 20; the 30 frames that follow let it land.
		frames(3);
		assertTrue(p.loc.y() > 20, "jumped");
		frames(30);
		float x = p.loc.x(), z = p.loc.z(), a = p.rot.get();
		hold(KeyEvent.VK_W, 10);
		float dx = p.loc.x() - x, dz = p.loc.z() - z;
		assertTrue(dx * JoglPrimitives.SIN(a) - dz * JoglPrimitives.COS(a) > 5, "walked along the heading");
		// Ten frames of W must move the player more than 5 along the heading, with almost no
		// movement along the sideways axis (cos a, sin a).
		assertEquals(0, dx * JoglPrimitives.COS(a) + dz * JoglPrimitives.SIN(a), 0.01);
		frames(10);
		hold(KeyEvent.VK_A, 1);
		// A turns the heading down and D turns it up.
		assertTrue(p.rot.get() < a);
		a = p.rot.get();
		hold(KeyEvent.VK_D, 2);
		assertTrue(p.rot.get() > a);
		a = p.rot.get();
		for (int side : new int[] {KeyEvent.VK_E, KeyEvent.VK_Q}) {
			x = p.loc.x();
			z = p.loc.z();
			hold(side, 5);
			float step = (p.loc.x() - x) * JoglPrimitives.COS(a) + (p.loc.z() - z) * JoglPrimitives.SIN(a);
			// Five frames of E must move about +10 along the sideways axis, and five frames of Q
			// about -10.
			assertEquals(side == KeyEvent.VK_E ? 10 : -10, step, 1);
		}
		hold(KeyEvent.VK_C, 1);
		// C switches creeping: the first press sets movement 1 and top speed 50, the second
		// restores 0 and 200.
		assertEquals(1, p.path.animate.getMovement());
		assertEquals(50, p.maxSpeed);
		hold(KeyEvent.VK_C, 1);
		assertEquals(0, p.path.animate.getMovement());
		assertEquals(200, p.maxSpeed);
		// flying at a height, Ctrl sinks faster than falling alone
		p.canFly = 20;
		frames(1); // the jump's Space is still pending
		float[] drop = new float[2];
		for (int ctrl = 0; ctrl < 2; ctrl++) {
			p.loc.y(400);
			p.vy = 0;
			if (ctrl == 1)
				key(KeyEvent.VK_CONTROL, true);
			frames(10);
			drop[ctrl] = 400 - p.loc.y();
			key(KeyEvent.VK_CONTROL, false);
		}
		// Two runs start at y 400 with vy 0; over the same 10 frames, the run with Ctrl held must
		// drop more than five times as far, and the run without Ctrl must drop at all.
		assertTrue(drop[1] > 5 * drop[0] && drop[0] > 0, drop[0] + " " + drop[1]);
	}

	@Test
	void levelKeyStopsTheMusicAndGoesRoundOnTheGLThread() {
		r.init(g);
		assertSame(LevelWorldTheater.player, r.player);
		for (int level = 1; level <= 6; level++) {
			soundMidi music = Start.soundmidi;
			key(KeyEvent.VK_N, true);
			// The level changes only in the next frame, and the old level's music stops in that
			// same frame.
			assertEquals(level - 1, r.levels.LEVEL, "the key itself changes nothing");
			assertFalse(music.stopped);
			frames(1);
			key(KeyEvent.VK_N, false);
			assertTrue(music.stopped, "music of level " + (level - 1));
			// Levels run 0 to 5; the sixth press wraps around to 0.
			assertEquals(level % 6, r.levels.LEVEL);
		}
		assertEquals(GL.GL_NO_ERROR, g.gl.glGetError());
	}

	@Test
	void tabBoardsTheVehicleAndLeavesItWhereItWasDriven() {
		r.init(g);
		for (int i = 0; i < 5; i++)
			hold(KeyEvent.VK_N, 1);
		Player p = r.player;
		assertSame(Vehicles.player, p);
		// beside the vehicle at (120, 550) that drives with 100, 0, 1000, 5
		p.vFlight = 2;
		p.loc.set(120, 0, 580);
		key(KeyEvent.VK_TAB, true);
		frames(1);
		assertEquals(550, p.loc.z());
		// Boarding moves the player onto the vehicle's z of 550 and takes its flight, top speed
		// and base values, while vFlight keeps the 2 set before.
		assertArrayEquals(new float[] {100, 2, 1000, 5}, new float[] {p.canFly, p.vFlight, p.maxSpeed, p.base});
		JoglNode car = Vehicles.nodes.vehicle.node;
		// held, the key repeats and leaves nothing
		hold(KeyEvent.VK_TAB, 1);
		assertNotNull(Vehicles.nodes.vehicle);
		hold(KeyEvent.VK_W, 10);
		// While it is driven, the car node's position is the player's own loc object.
		assertSame(p.loc, car.xyzVal3);
		frames(5);
		hold(KeyEvent.VK_TAB, 1);
		// Leaving restores the walking values, gives the car a separate position left at the
		// player's z, and the W frames must have moved it below 545.
		assertArrayEquals(new float[] {0, 2, 200, 0}, new float[] {p.canFly, p.vFlight, p.maxSpeed, p.base});
		assertNotSame(p.loc, car.xyzVal3);
		assertEquals(p.loc.z(), car.xyzVal3.z());
		assertTrue(p.loc.z() < 545, "driven: " + p.loc.z());
		// boarded again, round all levels back to this one
		hold(KeyEvent.VK_TAB, 1);
		for (int i = 0; i < 6; i++)
			hold(KeyEvent.VK_N, 1);
		// After boarding again and cycling through all six levels back to this one, leaving must
		// not throw.
		assertDoesNotThrow(() -> hold(KeyEvent.VK_TAB, 1));
	}
}
