/*
 * Runs a Player against JoglNodeContainer's collision shapes one frame at a time, in the order the
 * levels use: bound, frame count, static check, moving-object check, then move. Tests cover a wall
 * that stops the player and lights the house, boxes turned and scaled with their node, sloped,
 * slab and board heights, cones and craters, a roof capping a jump, a switch that opens a door,
 * enter and leave events, platforms that carry and turn the player, and a train pushing it.
 */
package seldeza;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class JoglNodeContainerTest {
	JoglNodeContainer c = new JoglNodeContainer(null);
	/**
	 * JUnit creates a new instance for each test method, so every test starts with an empty
	 * container and this player at the origin, heading 90.
	 */
	Player p = new Player(0, 0, 0, 90);

	// One frame in the order the levels run it
	void frames(int n, float v) {
		for (int i = 0; i < n; i++) {
			// v is rewritten each frame, so the speed under test does not depend on what the
			// previous frame left in it.
			p.v = v;
			p.setBound(20);
			p.executionNumber++;
			c.checkBBB(p);
			c.checkMovingObjectList(p);
			// Each frame is 0.04 s, so 50 frames at speed 100 would carry the player 200 units if
			// nothing stopped it.
			p.move(0.04f);
		}
	}

	@Test
	void aHouseStopsThePlayerAtItsWallAndLightsUp() {
		c.bbb(-1500, -1500, 1500, 1500, 50, 50);
		c.addNode(null, 1, 100, 120, 0);
		// The box is 90 wide and centred on the node at x 100, so its face is at 100 - 45 = 55.
		c.setCollision(90, 190);
		frames(50, 100);
		// the wall is at x 55, the player a disc of radius 10
		assertTrue(p.loc.x() < 49 && p.loc.x() > 40, "x " + p.loc.x());
		assertTrue(c.last().highlite);
	}

	@Test
	void boxesTurnWithTheirAngleAndScaleWithTheirNode() {
		c.addNode(null, 1, 0, 120, 0, 20, 0, 1, 0);
		c.setCollision(90, 190, 20);
		assertTrue(c.lastCollObject.hit(68.37f, 70.89f, 0));
		// (40, -90) lies inside an unturned 90 by 190 box (x within ±45, z within ±95) but falls
		// outside once the box is turned by 20.
		assertFalse(c.lastCollObject.hit(40, -90, 0));
		c.addNode(null, 1, -700, 0, 70, 1, 1, 0.4f);
		// Depth 196 times the node's z scale of 0.4 is 78.4, so the box spans z 70 ± 39.2, that is
		// 30.8 to 109.2; 30.5 misses it and 31.5 hits it.
		c.setCollision(10, 196);
		assertFalse(c.lastCollObject.hit(-700, 30.5f, 0));
		assertTrue(c.lastCollObject.hit(-700, 31.5f, 0));
		// on the border: a disc just touching does not count
		assertFalse(c.lastCollObject.hit(-700, 20.8f, 9.99f));
		// The point is 10 short of the edge at z 30.8, so the third argument, the disc radius,
		// decides the hit: 9.99 misses and 10.01 hits.
		assertTrue(c.lastCollObject.hit(-700, 20.8f, 10.01f));
	}

	@Test
	void planesFollowTheCornerOrder() {
		// slope turned 245: low at its +z edge, 100 at its -z edge
		c.addNode(null, 1, 1050, 0, -200, 245, 0, 1, 0);
		c.setCollision(100, 300, 245);
		c.setHeight(0, 0, 100);
		// The two probe points lie 150 either side of the centre along (0.9063, 0.4226), the
		// turned 300-long axis, so they read its two ends.
		assertEquals(100, c.lastCollObject.getHeight(1185.9f, -136.6f), 0.1);
		assertEquals(0, c.lastCollObject.getHeight(914.1f, -263.4f), 0.1);
		c.lastCollObject.setSlide(40);
		// The slide is projected onto that same axis, so a slide of 40 must lie wholly along the
		// slope's length.
		assertEquals(40, c.lastCollObject.slideX * 0.9063f + c.lastCollObject.slideZ * 0.4226f, 0.1);
		// slab: top 300 over 280 at -x, 200 over 180 at +x
		c.addNode(null, 1, 1350, 0, 50);
		c.setCollision(200, 50);
		c.setHeight(200, 300, 300);
		c.lastCollObject.setDepth(280, 180, 180, 280);
		// The slab spans x 1350 ± 100 and z 50 ± 25, so x 1250 and 1450 are its -x and +x edges,
		// and z 30 and 70 are near its -z and +z sides.
		assertEquals(300, c.lastCollObject.getHeight(1250, 30), 0.01);
		assertEquals(280, c.lastCollObject.depth(1250, 70), 0.01);
		assertEquals(180, c.lastCollObject.depth(1450, 30), 0.01);
		// board from (0,0) to (100,100): its far end a, its start b
		c.addNode(null, 1);
		// Centre (50, 50), length 141.4 (100 * √2) and angle -45 place the board's ends at (0, 0)
		// and (100, 100); the midpoint reads 50, halfway between 80 and 20.
		c.setCollision(50, 50, 141.4f, 10, -45);
		c.setHeight(80, 20);
		assertEquals(80, c.lastCollObject.getHeight(100, 100), 0.1);
		assertEquals(50, c.lastCollObject.getHeight(50, 50), 0.1);
	}

	@Test
	void conesRiseAlongTheirFlankUpToTheCraterWall() {
		c.addNode(null, 1, 0, 0, 0, 1, 0.2f, 1);
		c.setCollisionMultiple(0, 0, 800, 800);
		((JoglNodeContainer.CollisionMultiple) c.lastCollObject).setConeHeight(120, 100);
		assertEquals(120, c.lastCollObject.getHeight(0, 90), 0.01);
		// The height falls in a straight line from 120 at radius 100 to 0 at the outer radius 400:
		// at radius 250 it is 120 * (1 - 150 / 300) = 60.
		assertEquals(60, c.lastCollObject.getHeight(250, 0), 0.01);
		assertEquals(0, c.lastCollObject.getHeight(450, 0), 0.01);
		// an elliptic hill with a top of its own radii in x and z
		c.setCollisionMultiple(0, 0, 600, 200, 20);
		c.setConeHeight(50, 100, 30);
		assertEquals(50, c.lastCollObject.getHeight(0, 30), 0.01);
		assertEquals(25, c.lastCollObject.getHeight(0, 65), 0.01);
		// The x radii are 100 and 300, the z radii 30 and 100; x 200 and z 65 both lie halfway
		// through the flank, so both give 25.
		assertEquals(25, c.lastCollObject.getHeight(200, 0), 0.01);
		c = new JoglNodeContainer(null);
		c.addNode(null, 1, 0, 0, 0);
		c.setCollisionMultiple(0, 0, 1200, 1200, 30);
		((JoglNodeContainer.CollisionMultiple) c.lastCollObject).setConeHeight(234);
		c.setCollisionMultiple(0, 0, 360, 360, 30);
		p = new Player(-650, 0, 0, 90);
		frames(150, 100);
		// The inner ring of diameter 360 stops a player of radius 10 at -180 - 10 = -190. With one
		// argument the cone rises without a flat top, from 0 at radius 600 to 234 at the centre,
		// so at radius 190 the height is 234 * 410 / 600 ≈ 160.
		assertEquals(-190, p.loc.x(), 6);
		assertEquals(160, p.loc.y(), 6);
	}

	@Test
	void aRoofCapsTheJump() {
		c.addNode(null, 1, 0, 100, 0);
		c.setCollision(0, 0, 200, 80);
		c.setHeight(110);
		c.setDepth(90);
		p.setBound(20);
		p.executionNumber++;
		// One check without a move is enough for the box's depth of 90 to be recorded in
		// lastDepth.
		c.checkBBB(p);
		assertEquals(90, p.lastDepth);
		p.setJump();
		float top = 0;
		for (int i = 0; i < 30; i++) {
			// v is 0, so the player stays under the box while it jumps; 30 frames are 1.2 s, and
			// top keeps the highest y reached.
			frames(1, 0);
			top = Math.max(top, p.loc.y());
		}
		assertTrue(top > 30 && top < 45, "top " + top);
	}

	@Test
	void theSwitchOpensTheDoorAndLeavingItClosesIt() {
		c.addNode(null, 1, -705, 0, 30, 0, 0, 1, 0);
		c.setCollision_T_Round(-20, 0, 40, 2, 80);
		c.lastCollObject.setHeight(69);
		OpenCloseDoor door = new OpenCloseDoor(5, 85, 5, -30);
		c.last().setRotation(door.doorAngle);
		// The door turns through doorAngle twice, once for the drawn node and once for its
		// collision box, both about the hinge at (-705, 30).
		c.lastCollObject.setRotation(-705, 30, door.doorAngle);
		c.addNode(null, 1, -700, 0, 70);
		c.setCollision_T(0, 0, 40, 20);
		c.lastCollObject.setHeight(10);
		c.setCollisionEvent(0, 0, 40, 20, 0, door);
		for (int z : new int[] {70, -50}) {
			// Two walls, at z 70 and z -50, with their depth scaled by 0.4, flank the doorway.
			c.addNode(null, 1, -700, 0, z, 1, 1, 0.4f);
			c.setCollision(10, 196);
			c.setHeight(80);
		}
		p = new Player(-650, 0, 5, 270);
		frames(40, 100);
		assertTrue(p.loc.x() > -700, "closed door passed: " + p.loc.x());
		p.loc.set(-680, 0, 70);
		// Standing on the switch for one frame triggers the door; the 100 steps of 0.04 s below
		// give it 4 s to reach angle 5.
		frames(1, 0);
		for (int i = 0; i < 100; i++)
			door.changeDeltaTime(0.04f);
		assertEquals(5, door.doorAngle.get());
		p.loc.set(-650, 0, 5);
		frames(40, 100);
		assertTrue(p.loc.x() < -740, "open door blocked: " + p.loc.x());
		// The player has left the switch, and one more second moves the angle from 5 to 10.
		door.changeDeltaTime(1);
		assertEquals(10, door.doorAngle.get());
	}

	@Test
	void anEventFiresOnceOnEnteringAndOnceOnLeaving() {
		int[] count = new int[2];
		Action a = new Action() {
			void triggerEvent() { count[0]++; }
			void triggerNoEvent() { count[1]++; }
		};
		c.addNode(null, 1, 100, 0, 0);
		c.setCollisionEvent(0, 0, 40, 40, 0, a);
		// The box spans x 80 to 120, and 60 frames at speed 100 carry the player about 240, past
		// the box's far side; the counts must be 1 and 1, not one for each frame spent inside.
		frames(60, 100);
		assertArrayEquals(new int[] {1, 1}, count);
	}

	@Test
	void aMoverCarriesAndTurnsThePlayerAndALocalBoxStopsIt() {
		attachedValue3 lift = new attachedValue3(100, 0, 0);
		c.addNode(null, 1, 0, 0, 0, 0.5f, 0.1f, 0.5f);
		c.last().setTranslation(lift);
		c.setCollisionMovingObject(50, 50);
		c.movingObjectList.setHeight(5);
		p = new Player(100, 5, 0, 90);
		for (int i = 0; i < 20; i++) {
			lift.plusx(3);
			lift.plusy(2);
			frames(1, 0);
		}
		// 20 frames of +3 in x and +2 in y move the lift by (60, 40), so the player riding it goes
		// from x 100 to 160 and from y 5 to about 45.
		assertEquals(160, p.loc.x(), 0.01);
		assertEquals(45, p.loc.y(), 3);

		attachedValue turn = new attachedValue(0);
		c.addNode(null, 1, 0, 0, 0, 0, 0, 1, 0);
		c.last().setRotation(turn);
		c.last().setTranslation(new attachedValue3(1000, 0, 0));
		c.setCollisionMovingObject(0, 0, 230, 230, 0, 12);
		c.movingObjectList.setHeight(20);
		c.setCollisionLocalObject(-70, 0, 10, 10, 0).setHeight(70);
		p = new Player(1070, 20, 0, 0);
		for (int i = 0; i < 18; i++) {
			turn.add(5);
			frames(1, 0);
		}
		// 18 turns of 5 make 90: the player, 70 out along +x from the centre at x 1000, is swung
		// to z 70 and its heading rises from 0 to 90.
		assertEquals(1000, p.loc.x(), 0.5);
		assertEquals(70, p.loc.z(), 0.5);
		assertEquals(90, p.rot.get(), 0.01);
		// walking across the disc into the figure on the far side
		p.rot.set(0);
		frames(40, 100);
		// The local box at x -70 turns with the disc and ends near z -70, so walking toward -z the
		// player is stopped before reaching it.
		assertTrue(p.loc.z() > -60, "z " + p.loc.z());
	}

	@Test
	void aMovingTrainPushesAStandingPlayer() {
		attachedValue3 train = new attachedValue3(-500, 0, 0);
		c.addNode(null, 1, 0, 0, 0);
		c.last().setTranslation(train);
		c.setCollisionMovingObject(-300, 0, 680, 40);
		c.movingObjectList.setHeight(50);
		for (int i = 0; i < 100; i++) {
			// The box runs from node x - 300 - 340 to node x - 300 + 340, so its front edge moves
			// from -460 to 540 over 100 steps of 10 and pushes the standing player ahead of it.
			train.plusx(10);
			frames(1, 0);
		}
		assertTrue(p.loc.x() > 530, "x " + p.loc.x());
	}
}
