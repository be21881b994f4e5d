package seldeza;

import net.java.games.jogl.GLDrawable;

public class CollisionArea extends JoglWrapper {
	static Player player;

	static int initLevel(GLDrawable drawable) { return 0; }
	static void displayLevel(float frame_delta, float angle) {}
}
