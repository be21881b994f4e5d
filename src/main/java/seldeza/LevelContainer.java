/*
 * Picks one of six levels by the index LEVEL (0 to 5). setLevel builds a level's display lists,
 * resets the renderer's view rotation and scene offset, and installs that level's player. It then
 * copies the player's position and heading into the camera fields. displayLevel draws the current
 * level each frame and moves whichever player is installed, and nextLevel steps the index and
 * rebuilds through setLevel.
 */
package seldeza;

class LevelContainer {
	/**
	 * Current level index; nextLevel and setLevel are the only places that change it.
	 */
	int LEVEL = 0;

	int displayLevel(Start.QuaderRenderer start, float frame_delta, 
			float angle) {
		// An index outside 0 to 5 draws no level, but the installed player is still moved.
		if (LEVEL == 0) {
			LevelWorldTheater.displayLevel(frame_delta,angle);
		} else if (LEVEL == 1) {
			CollisionArea.displayLevel(frame_delta,angle);
		} else if (LEVEL == 2) {
			RollerCoaster.displayLevel(frame_delta,angle);
		} else if (LEVEL == 3) {
			Movements.displayLevel(frame_delta,angle);
		} else if (LEVEL == 4) {
			GlasHaus.displayLevel(frame_delta,angle);
		} else if (LEVEL == 5) {
			Vehicles.displayLevel(frame_delta,angle);
		} 
		// global:
		start.player.move(frame_delta);
		return LEVEL;
	}

	int nextLevel(Start.QuaderRenderer start) {
		// Wraps after the last level: from 5 the index becomes (5 + 1) % 6 = 0.
		LEVEL = (LEVEL + 1) % 6;
		setLevel(start, LEVEL);
		System.out.println("\ndisplayListStart = "+start.displayListStart+", displayListEnd = "+start.displayListEnd);
		return LEVEL;
	}

	/**
	 * Returns the active index. An index outside 0 to 5 falls to the else branch and is returned
	 * as given, with LEVEL, player and camera unchanged.
	 */
	int setLevel(Start.QuaderRenderer start, int lev) {
		if (lev == 0) {
			start.displayListEnd = LevelWorldTheater.initLevel(
					start.drawable);
			start.view_rotx = 15.0f;
			start.view_roty = 0f;
			start.view_rotz = 0;
			start.coor_x = 0.0f;
			start.coor_y = -100.0f;
			start.coor_z = -300.0f;
			start.player = LevelWorldTheater.player;
			start.player.setBound(20.0f);
			LEVEL = lev;
		} else if (lev == 1) {
			start.displayListEnd = CollisionArea.initLevel(
					start.drawable);
			start.view_rotx = 15.0f;
			start.view_roty = 0f;
			start.view_rotz = 0;
			start.coor_x = 0.0f;
			start.coor_y = -100.0f;
			start.coor_z = -300.0f;
			start.player = CollisionArea.player;
			start.player.setBound(20.0f);
			LEVEL = lev;
		} else if (lev == 2) {
			start.displayListEnd = RollerCoaster.initLevel(
					start.drawable);
			start.view_rotx = 15.0f;
			start.view_roty = 0f;
			start.view_rotz = 0;
			start.coor_x = 0.0f;
			start.coor_y = -100.0f;
			start.coor_z = -300.0f;
			start.player = RollerCoaster.player;
			start.player.setBound(20.0f);
			LEVEL = lev;
		} else if (lev == 3) {
			start.displayListEnd = Movements.initLevel(
					start.drawable);
			start.view_rotx = 15.0f;
			start.view_roty = 0f;
			start.view_rotz = 0;
			start.coor_x = 0.0f;
			start.coor_y = -100.0f;
			start.coor_z = -300.0f;
			start.player = Movements.player;
			start.player.setBound(20.0f);
			// Levels 3 to 5 put the player at a fixed start point and add a fixed turn; level 4
			// adds 0, so its heading stays as initLevel left it.
			start.player.loc.set(600.0f,200.0f,-1200.0f);
			// initLevel made a new player facing 0, so every visit starts it turned to 180 degrees.
			start.player.rot.add(180.0f);
			LEVEL = lev;
		} else if (lev == 4) {
			start.displayListEnd = GlasHaus.initLevel(
					start.drawable);
			start.view_rotx = 15.0f;
			start.view_roty = 0f;
			start.view_rotz = 0;
			start.coor_x = 0.0f;
			start.coor_y = -100.0f;
			// Levels 4 and 5 place the scene farther away, at z -600 instead of -300.
			start.coor_z = -600.0f;
			start.player = GlasHaus.player;
			start.player.setBound(20.0f);
			start.player.loc.set(0.0f,0.0f,200.0f);
			start.player.rot.add(0.0f);
			LEVEL = lev;
		} else if (lev == 5) {
			start.displayListEnd = Vehicles.initLevel(
					start.drawable);
			start.view_rotx = 15.0f;
			// Only level 5 turns the view 180 degrees around y.
			start.view_roty = 180f;
			start.view_rotz = 0;
			start.coor_x = 0.0f;
			start.coor_y = -100.0f;
			start.coor_z = -600.0f;
			start.player = Vehicles.player;
			start.player.setBound(20.0f);
			start.player.loc.set(900.0f,0.0f,500.0f);
			start.player.rot.add(180.0f);
			LEVEL = lev;
		} else {
			return lev;
		}
		// The camera starts at the installed player's position and heading, including any start
		// point set in the branch above.
		start.camera_x = start.player.loc.x();
		start.camera_y = start.player.loc.y();
		start.camera_z = start.player.loc.z();
		start.camera_wx = start.player.wx;
		start.camera_wy = start.player.rot.get();
		// Asks the JVM to collect garbage once the switch is complete.
		System.gc();
		return LEVEL;
	}

}
