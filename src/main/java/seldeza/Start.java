package seldeza;

import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import net.java.games.jogl.Animator;
import net.java.games.jogl.GL;
import net.java.games.jogl.GLCanvas;
import net.java.games.jogl.GLCapabilities;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLEventListener;
import net.java.games.jogl.GLU;

/**
 * Opens the window of the size chosen in Main, runs the levels every frame and maps the keys to
 * the player.
 */
public class Start {
	// Set by the TAB key, consumed by Vehicles.displayLevel
	static boolean TABtabbed = false;
	// The music of the running level
	static soundMidi soundmidi;

	static Animator animator;

	Start(int wahl) {
		Frame frame = new Frame("Jogl World Theatre");
		GLCanvas canvas = new GLCanvas(new GLCapabilities());
		QuaderRenderer renderer = new QuaderRenderer();
		canvas.addGLEventListener(renderer);
		canvas.addKeyListener(renderer);
		frame.add(canvas);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				exit();
			}
		});
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = windowSize(wahl, screen);
		frame.setSize(size);
		// 4 and up are full screen. Only 4 to 6 change the display mode, since 7 and 8 already
		// take the screen's size.
		if (wahl >= 4) {
			// Full screen: no frame border, and the display mode of the chosen size where the
			// screen can change it.
			frame.setUndecorated(true);
			GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment()
					.getDefaultScreenDevice();
			device.setFullScreenWindow(frame);
			if (wahl < 7 && device.isDisplayChangeSupported())
				device.setDisplayMode(new DisplayMode(size.width, size.height,
						DisplayMode.BIT_DEPTH_MULTI, DisplayMode.REFRESH_RATE_UNKNOWN));
		}
		frame.setVisible(true);
		canvas.requestFocus();
		// The animator calls display() over and over; pacing is done in display().
		animator = new Animator(canvas);
		animator.start();
	}

	/**
	 * The size for Main's choice: 0-2 and 4-6 are 640x480, 800x600 and 1024x768, in a window or full
	 * screen; 3, 7 and 8 take the screen's size.
	 */
	static Dimension windowSize(int wahl, Dimension screen) {
		// For example, 5 gives 800x600 full screen; 8 gives 0 here but takes the screen.
		switch (wahl % 4) {
		case 0:
			return wahl == 8 ? screen : new Dimension(640, 480);
		case 1:
			return new Dimension(800, 600);
		case 2:
			return new Dimension(1024, 768);
		default:
			return screen;
		}
	}

	/** Ends the program: the music stops, and the animator is stopped off the GL thread. */
	static void exit() {
		new Thread() {
			public void run() {
				if (soundmidi != null)
					soundmidi.stopSound();
				if (animator != null)
					animator.stop();
				System.exit(0);
			}
		}.start();
	}

	static class QuaderRenderer implements GLEventListener, KeyListener {
		Player player;
		GLDrawable drawable;
		int displayListStart, displayListEnd;
		float view_rotx, view_roty, view_rotz;
		float coor_x, coor_y, coor_z;
		float camera_x, camera_y, camera_z;
		float camera_wx, camera_wy;

		LevelContainer levels;
		private final GLU glu = new GLU();
		private long lastTime;
		// Grows with time: it turns the wheels and planets and moves the train in the World
		// Theater. It starts again at 3600, a whole number of turns, when the train has left.
		private float angle = 0;
		/**
		 * Key codes up to VK_Z index this table; higher codes are ignored.
		 */
		private final boolean[] keys = new boolean[KeyEvent.VK_Z + 1];
		// Presses taken over on the GL thread at the next frame
		private boolean nextLevel, creep;
		private final boolean[] lightKey = new boolean[8];

		public void init(GLDrawable drawable) {
			this.drawable = drawable;
			GL gl = drawable.getGL();
			gl.glShadeModel(GL.GL_SMOOTH);
			levels = new LevelContainer();
			// Made before the level loads, so the level's own lists get higher ids.
			displayListStart = gl.glGenLists(1);
			levels.setLevel(this, 0);
			lastTime = System.nanoTime();
		}

		public void reshape(GLDrawable drawable, int x, int y, int width, int height) {
			GL gl = drawable.getGL();
			gl.glViewport(0, 0, width, height);
			gl.glMatrixMode(GL.GL_PROJECTION);
			gl.glLoadIdentity();
			// The height is at least 1, so a zero-height window does not divide by zero.
			glu.gluPerspective(45, (float) width / Math.max(height, 1), 5, 20000);
			gl.glMatrixMode(GL.GL_MODELVIEW);
		}

		public void display(GLDrawable drawable) {
			GL gl = drawable.getGL();
			// 25 frames per second, the rate the player's climb and the figures' steps are sized
			// for (Vehicles: "25 Frames/Sec.")
			long now = System.nanoTime();
			// A frame takes at least 40 ms: at 15 ms so far it sleeps 25.
			if (now - lastTime < 40000000L) {
				try {
					Thread.sleep((40000000L - (now - lastTime)) / 1000000L);
				} catch (InterruptedException e) {
				}
				now = System.nanoTime();
			}
			// Measured after the sleep, so it is the real time since the last frame and may be
			// more than 0.04.
			float frame_delta = (now - lastTime) / 1e9f;
			lastTime = now;
			if (nextLevel) {
				nextLevel = false;
				// The old level's music stops and its display lists are freed.
				if (soundmidi != null)
					soundmidi.stopSound();
				// The range is inclusive, hence the +1.
				gl.glDeleteLists(displayListStart, displayListEnd - displayListStart + 1);
				displayListStart = gl.glGenLists(1);
				levels.nextLevel(this);
				// Loading time is not counted, so the next frame does not get a huge delta;
				// nothing is drawn this frame.
				lastTime = System.nanoTime();
				return;
			}
			for (int n = 0; n < 8; n++)
				if (lightKey[n]) {
					lightKey[n] = false;
					// Keys 0 to 7 switch GL_LIGHT0 to GL_LIGHT7, which are numbered in a row.
					if (gl.glIsEnabled(GL.GL_LIGHT0 + n))
						gl.glDisable(GL.GL_LIGHT0 + n);
					else
						gl.glEnable(GL.GL_LIGHT0 + n);
				}
			if (keys[KeyEvent.VK_W])
				player.setW(frame_delta);
			if (keys[KeyEvent.VK_S])
				player.setS(frame_delta);
			// With neither W nor S held the player slows down.
			if (!keys[KeyEvent.VK_W] && !keys[KeyEvent.VK_S])
				player.deaccelerate(frame_delta);
			if (keys[KeyEvent.VK_A])
				player.setA(frame_delta);
			if (keys[KeyEvent.VK_D])
				player.setD(frame_delta);
			if (keys[KeyEvent.VK_Q])
				player.setQ(frame_delta);
			if (keys[KeyEvent.VK_E])
				player.setE(frame_delta);
			if (keys[KeyEvent.VK_CONTROL])
				player.setCtrl(frame_delta);
			if (keys[KeyEvent.VK_SPACE])
				player.setJump();
			if (creep) {
				creep = false;
				player.setC(frame_delta);
			}
			// 50 degrees per second; 3600 is ten whole turns, and subtracting keeps the fraction.
			angle += 50 * frame_delta;
			if (angle >= 3600)
				angle -= 3600;

			// The camera follows the player: the view sits coor_* away, turned by view_rot*, and
			// turns with the player's heading.
			camera_x = player.loc.x();
			camera_y = player.loc.y();
			camera_z = player.loc.z();
			camera_wx = player.wx;
			camera_wy = player.rot.get();
			gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);
			gl.glLoadIdentity();
			// Read from the last call back: the world is moved so the player is at the origin,
			// turned by the player, then by the view, then set off by coor_*.
			gl.glTranslatef(coor_x, coor_y, coor_z);
			gl.glRotatef(view_rotx, 1, 0, 0);
			gl.glRotatef(view_roty, 0, 1, 0);
			gl.glRotatef(view_rotz, 0, 0, 1);
			gl.glRotatef(camera_wx, 1, 0, 0);
			gl.glRotatef(camera_wy, 0, 1, 0);
			gl.glTranslatef(-camera_x, -camera_y, -camera_z);
			levels.displayLevel(this, frame_delta, angle);
		}

		public void keyPressed(KeyEvent e) {
			int code = e.getKeyCode();
			if (code == KeyEvent.VK_ESCAPE)
				exit();
			if (code >= keys.length)
				return;
			// A held key repeats its press: the one-shot keys act only on the first.
			if (!keys[code]) {
				if (code == KeyEvent.VK_TAB)
					TABtabbed = true;
				else if (code == KeyEvent.VK_N)
					nextLevel = true;
				else if (code == KeyEvent.VK_C)
					creep = true;
				else if (code >= KeyEvent.VK_0 && code <= KeyEvent.VK_7)
					lightKey[code - KeyEvent.VK_0] = true;
			}
			keys[code] = true;
		}

		public void keyReleased(KeyEvent e) {
			// Same bound as in keyPressed.
			if (e.getKeyCode() < keys.length)
				keys[e.getKeyCode()] = false;
		}

		public void keyTyped(KeyEvent e) {
		}
	}
}
