package seldeza;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PathTest {
	static final float E = 1e-3f;

	/** A figure whose scenes are empty one-frame arrays, enough to see which is queued. */
	static AnimateJoglMesh figure() {
		JoglMesh m = new JoglMesh();
		m.scenes = new JoglMeshFrame[12][];
		for (int i = 0; i < 12; i++)
			m.scenes[i] = new JoglMeshFrame[1];
		return new AnimateJoglMesh(null, m);
	}

	static void at(Path p, float x, float y, float z) {
		assertArrayEquals(new float[] {x, y, z}, p.ort.get(), E);
	}

	@Test
	void executePathsMovesTheChainAlongItsWaypointsAndLoops() {
		Path p = new Path(0, 0, 0);
		p.setPath(100, 0, 0);
		p.setPath(100, 0, 100);
		Path q = new Path(0, 5, 0);
		q.setPath(0, 5, -100);
		// setFirst puts each path ahead of the given one, so the chain is q, then p, at speeds 40
		// and 50.
		JoglWrapper.paths = q.setFirst(40, p.setFirst(50, null));
		try {
			JoglWrapper.executePaths(1);
			at(p, 50, 0, 0);
			at(q, 0, 5, -40);
			assertEquals(0, p.winkel, E);
			assertEquals(90, q.winkel, E);
			// Two more seconds: p covers 50 to the corner (100,0,0) and then 50 along +z.
			JoglWrapper.executePaths(2);
			at(p, 100, 0, 50);
			assertEquals(-90, p.winkel, E);
			at(q, 0, 5, -80);  // turned at the end, back toward the start
			assertEquals(-90, q.winkel, E);
			JoglWrapper.executePaths(2.5f);
			at(q, 0, 5, -20);  // through the start and out again
			assertEquals(90, q.winkel, E);
		} finally {
			// paths is static; clearing it keeps this chain out of other tests.
			JoglWrapper.paths = null;
		}
	}

	@Test
	void pauseHoldsWithTheFigureStandingThenWalksOn() {
		// The lift: up, pause 2 s at the top, down again
		Path p = new Path(0, 0, 0);
		p.setPath(0, 10, 0);
		p.setPathInstruction(16777215f, 2);
		AnimateJoglMesh a = figure();
		// Speed 10 and starting heading 7; the speed is handed to the figure.
		new JoglNode(a).setTranslation(p.setFirst(10, 7, null));
		assertEquals(10, a.geschwindigkeit);
		p.step(1.5f);
		at(p, 0, 10, 0);  // the rest of the frame is spent waiting
		assertSame(a.scenes[1], a.nextScene);
		p.step(1.5f);
		at(p, 0, 10, 0);
		// The 2 s pause ended exactly with the last step (0.5 + 1.5 s); 0.7 s at speed 10 brings
		// it down 7, to y 3.
		p.step(0.7f);
		at(p, 0, 3, 0);
		assertSame(a.scenes[0], a.nextScene);
		assertEquals(7, p.winkel, E);  // a vertical route keeps the start heading
	}

	@Test
	void instructionsChangeSpeedAccelerationAndTurningRate() {
		Path p = new Path(0, 0, 0);
		p.setPath(0, 0, -10);
		p.setPathInstruction(16777213f, 40);
		p.setPathInstruction(16777211f, 20);
		p.setPathInstruction(16777214f, 1);
		p.setPath(1000, 0, -10);
		AnimateJoglMesh a = figure();
		p.setAnimateJoglMesh(a);
		p.setFirst(10, null);
		p.step(0.5f);
		assertEquals(90, p.winkel, E);
		p.step(0.5f);
		at(p, 0, 0, -10);  // speed 40 from here, turning half the rest in 1/2 s
		assertEquals(45, p.winkel, E);
		assertEquals(40, a.geschwindigkeit);
		p.step(0.5f);
		at(p, 25, 0, -10);  // (40 + 20 * 0.5) * 0.5
		assertEquals(22.5f, p.winkel, E);
		// Instructions on the start point run when the loop comes back to it; a braking cart keeps a crawl
		Path c = new Path(0, 0, 0);
		c.setPathInstruction(16777211f, -1000);
		c.setPath(10, 0, 0);
		c.setFirst(40, null);
		c.step(0.25f);
		c.step(0.25f);
		// Each quarter second covers the 10 to the end or back; braking -1000 at the start would
		// go below zero, but speed holds at 10, so 0.1 s moves 1.
		c.step(0.1f);
		assertEquals(10, c.geschwindigkeit);
		at(c, 1, 0, 0);
	}

	@Test
	void playersFigureWalksFacingItsWayAndStandsWhenStopped() {
		Player pl = new Player(0, 0, 0, 30);
		ObjectCoordinates oc = new ObjectCoordinates();
		AnimateJoglMesh a = figure();
		new JoglNode(a).setPlayer(pl, oc);
		pl.v = 50;
		pl.move(0.1f);
		assertSame(a.scenes[0], a.nextScene);
		assertEquals(50, a.geschwindigkeit);
		assertEquals(60, oc.winkel, E);  // (sin 30, -cos 30) from +x
		pl.v = 0;
		pl.move(0.1f);
		assertSame(a.scenes[1], a.nextScene);
	}
}
