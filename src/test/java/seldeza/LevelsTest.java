package seldeza;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The levels built and run through LevelContainer as Start runs them. */
class LevelsTest {
	final Start.QuaderRenderer start = new Start.QuaderRenderer();
	final LevelContainer levels = new LevelContainer();

	Player level(int n) {
		// Levels build their models on the current context, so the shared offscreen one is made
		// current first.
		start.drawable = OffscreenGL.get();
		levels.setLevel(start, n);
		return start.player;
	}

	// Frames of 1/25 s, with W held or not, until done says stop (at most n)
	void frames(int n, boolean w, java.util.function.BooleanSupplier done) {
		// Stops as soon as done holds, so the checks see the position where it was first reached.
		for (int i = 0; i < n && !done.getAsBoolean(); i++) {
			if (w)
				start.player.setW(0.04f);
			else
				start.player.deaccelerate(0.04f);
			levels.displayLevel(start, 0.04f, i);
		}
	}

	@Test
	void theLiftOfTheWorldTheaterCarriesThePlayerUp() {
		Player p = level(0);
		p.loc.set(1175, 12, 50);
		frames(400, false, () -> p.loc.y() > 297);
		assertEquals(298, p.loc.y(), 1);
		assertEquals(1175, p.loc.x(), 1);
		assertEquals(50, p.loc.z(), 1);
	}

	@Test
	void theCarouselOfTheRollerCoasterCarriesThePlayerRound() {
		Player p = level(2);
		p.loc.set(1067, 20, -933);
		frames(45, false, () -> false);
		float x = p.loc.x() - 1000, z = p.loc.z() + 1000;
		// The seat is 95 from the carousel's centre (1000, -1000); after 45 frames it has carried
		// the player round to x 1000.
		assertEquals(95, Math.hypot(x, z), 2);
		assertEquals(0, x, 3);
	}

	@Test
	void climbsTheStairsInCollisionArea() {
		Player p = level(1);
		frames(300, true, () -> p.loc.z() > -300);
		frames(50, false, () -> false);
		// Steps 40 deep and 20 high from z -400
		float top = 20 * (float) Math.ceil((p.loc.z() + 400) / 40);
		assertTrue(top >= 80, "on the upper steps: z " + p.loc.z());
		// The player stands on the step under its z, at most 1 off.
		assertEquals(top, p.loc.y(), 1);
	}

	@Test
	void swimsInThePoolOfMovementsAndWalksOut() {
		Player p = level(3);
		p.loc.set(-250, 200, -985);
		frames(250, false, () -> false);
		assertEquals(60, p.canSwim);
		assertTrue(p.loc.y() > 100 && p.loc.y() < 180, "floats at " + p.loc.y());
		// Up the steps at z -960..-600 and out onto the plateau
		frames(500, true, () -> p.loc.z() > -550);
		assertEquals(0, p.canSwim);
		assertEquals(200, p.loc.y(), 1);
	}

	@Test
	void glassWallOfGlasHausStopsThePlayer() {
		Player p = level(4);
		frames(150, true, () -> false);
		// The long glass wall is at z -50; it started at z 200, walking toward -z
		assertTrue(p.loc.z() > -50 && p.loc.z() < -30, "z " + p.loc.z());
	}
}
