package seldeza;

import net.java.games.jogl.GLDrawable;

public class Start {
	static boolean TABtabbed = false;
	static soundMidi soundmidi;

	Start(int wahl) {}

	class QuaderRenderer {
		Player player;
		GLDrawable drawable;
		int displayListStart, displayListEnd;
		float view_rotx, view_roty, view_rotz;
		float coor_x, coor_y, coor_z;
		float camera_x, camera_y, camera_z, camera_wx, camera_wy;
	}
}
