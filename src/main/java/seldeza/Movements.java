package seldeza;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;

/**
 * Level 3: ways to move. The ground is a plateau at y 200 around a pool whose water lies at 180
 * (StartSwimming). Along +z from the start are a low passage to creep under (C) and blocks to
 * jump onto; a jointed figure made of boneMesh walks a round beside the start.
 */
public class Movements extends JoglWrapper {
	static JoglNodeContainer nodes;
	static Player player;
	static TextureLoader textureloader;
	static int lightingModelList;
	// Zeitwert der Spielerfigur
	static attachedValue anim = new attachedValue(0);
	// Beine der Gliederfigur, im Schritt geschwenkt
	static boneMesh beinL, beinR;

	/**
	 * Paths and actions move things before the collision checks and drawing, so this frame sees
	 * their new places.
	 */
	static void displayLevel(float frame_delta, float angle) {
		executePaths(frame_delta);
		executeActions(frame_delta);
		anim.set(frame_delta);
		// The legs swing against each other around 180: one leg gets 180 plus the step, the other
		// 180 minus it.
		float schritt = 25 * SIN(angle * 8);
		beinL.wz = 180 + schritt;
		beinR.wz = 180 - schritt;
		player.setBound(20);
		player.executionNumber++;
		nodes.checkBBB(player);
		nodes.checkMovingObjectList(player);
		nodes.draw(lightingModelList);
	}

	static int initLevel(GLDrawable drawable) {
		final GL gl = drawable.getGL();
		JoglPrimitives.gl = gl;
		// The container is kept across levels and only emptied.
		if (nodes == null)
			nodes = new JoglNodeContainer(gl);
		else
			nodes.clearAll();
		nodes.bbb(-1500, -1500, 1500, 1500, 50, 50);
		// Tree, moving objects, actions and paths are cleared so nothing of the level before acts
		// here.
		nodes.BSPTree = null;
		nodes.movingObjectList = null;
		actions = null;
		paths = null;
		System.out.println("Start Level: Movements");

		lightingModelList = gl.glGenLists(1);
		// Compiled and run at once: the light model holds now and is replayed every frame through
		// nodes.draw.
		gl.glNewList(lightingModelList, GL.GL_COMPILE_AND_EXECUTE);
			setLightModel(0.3f, false, false);
			setLightMaterial(0, 0.2f, 0.2f, 0.2f, 0.8f, 0.8f, 0.8f, 0.3f, 0.3f, 0.3f);
			setParallel(0, 100, 300, -200);
			gl.glEnable(GL.GL_LIGHTING);
		gl.glEndList();
		// Enabled outside the list so the number keys can switch light 0 off; replaying the list
		// does not turn it on again.
		gl.glEnable(GL.GL_LIGHT0);
		gl.glDepthFunc(GL.GL_LEQUAL);
		gl.glEnable(GL.GL_DEPTH_TEST);
		gl.glEnable(GL.GL_CULL_FACE);
		gl.glEnable(GL.GL_NORMALIZE);

		textureloader = new TextureLoader(gl);
		// Order sets the index: 3 walls, 4 floor, 5 figure, 6 water.
		String[] files = { "Hintergrund1", "Hintergrund2", "bricks", "Hintergrund3", "floor", "model2", "ocean4" };
		texture = new Texture[files.length];
		try {
			for (int i = 0; i < files.length; i++)
				texture[i] = textureloader.getTexture("images/" + files[i] + ".jpg");
		} catch (Exception ee) {
			System.out.println("\nimage not found!");
			System.exit(1);
		}

		// setLevel moves it to (600, 200, -1200) and turns it by 180, so it faces +z
		player = new Player(600, 200, -1200, 0);

		int list = starterTexture(3);
		material(white);
		translate(0, 350, 0);
		quaderInnen(3000, 700, 3000, texture[3], 100, 100);
		finisherTexture();
		nodes.addNode(gl, list);

		JoglMesh mesh = new JoglMesh();
		mesh.make();
		nodes.addNode(gl, new AnimateJoglMesh(gl, mesh, anim, 1));
		nodes.last().setPlayer(player, new ObjectCoordinates());
		nodes.last().setTexture(texture[5]);

		// Plateau at y 200 in four blocks around the pool hole x -600..-200, z -1000..-600
		wall(nodes, 0, 0, -1250, 3000, 200, 500, 100, 100, 2, 4);
		// Walls stand on their y and are centred in x and z: this one spans z -600..1500 (450 ±
		// 2100/2).
		wall(nodes, 0, 0, 450, 3000, 200, 2100, 100, 100, 2, 4);
		wall(nodes, -1050, 0, -800, 900, 200, 400, 100, 100, 2, 4);
		wall(nodes, 650, 0, -800, 1700, 200, 400, 100, 100, 2, 4);

		// Steps from the pool floor up to the plateau at z -600, to climb out
		material(white);
		texture(4);
		stair2(nodes, -250, 0, -945, 0, 100, 200, 360, 12, 16, 30, 50, 50, 4, lightgray);

		// Water surface at 180, seen from above and below. Inside its area the player swims.
		int wasser = starterTexture(6);
		float[] blau = { 0.3f, 0.5f, 1.0f, 0.6f };
		gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blau);
		// Blending only for the water quad: with alpha 0.6 it is see-through. It is turned off
		// again so the rest stays opaque.
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL.GL_BLEND);
		quader(400, 1, 400, 4, 4, 20);
		gl.glDisable(GL.GL_BLEND);
		finisherTexture();
		nodes.addNode(gl, wasser, -400, 179.5f, -800);
		// The 400 by 400 area matches the water quad.
		nodes.setCollisionEvent(0, 0, 400, 400, 0, new StartSwimming(player));

		// Low passage: the roof's underside is 40 over the ground, room only for creeping (25)
		wall(nodes, 600, 240, -300, 140, 20, 200, 50, 50, 2, 63, gray);
		// Posts span x 530..550 and 650..670 under the roof's 530..670, leaving a gap 100 wide.
		wall(nodes, 540, 200, -300, 20, 40, 200, 50, 50, 2, 63, orange);
		wall(nodes, 660, 200, -300, 20, 40, 200, 50, 50, 2, 63, orange);

		// Blocks 30, 60 and 90 high in a row: each is one jump above the one before
		for (int i = 1; i <= 3; i++)
			wall(nodes, 600, 200, 100 * i, 100, 30 * i, 100, 50, 50, 2, 4);

		// Gliederfigur: hips, legs with knees, body, arms and head, drawn anew each frame so the
		// legs swing; it walks a round beside the start
		float[][] duenn = { { 3, 3, 3, 3, 3, 3 }, { 2, 2, 2, 2, 2, 2 } };
		float[][] dick = { { 7, 7, 7, 7, 7, 7 }, { 8, 8, 8, 8, 8, 8 } };
		float[][] kopf = { { 3, 3, 3, 3, 3, 3 }, { 6, 6, 6, 6, 6, 6 }, { 6, 6, 6, 6, 6, 6 }, { 0, 0, 0, 0, 0, 0 } };
		float[] glied = { 0, 15 };
		final boneMesh huefte = new boneMesh(new float[] { 0, 6 }, dick);
		// displayLevel overwrites the wz of beinL and beinR every frame, so this 180 holds only
		// until the first frame.
		beinL = huefte.add(glied, duenn, 0, -6, -4, 0, 0, 180);
		beinL.add(glied, duenn, 0, 0, 0, 0, 0, 10);
		beinR = huefte.add(glied, duenn, 0, -6, 4, 0, 0, 180);
		beinR.add(glied, duenn, 0, 0, 0, 0, 0, 10);
		boneMesh rumpf = huefte.add(new float[] { 0, 20 }, dick, 0, 0, 0, 0, 0, 0);
		rumpf.add(glied, duenn, 0, -2, -10, 20, 0, 180);
		rumpf.add(glied, duenn, 0, -2, 10, -20, 0, 180);
		rumpf.add(new float[] { 0, 3, 9, 12 }, kopf, 0, 0, 0, 0, 0, 0);
		nodes.addNode(new JoglNode(new JoglObject() {
			void draw() {
				huefte.draw(gl);
			}
		}, 0, 30, 0));
		nodes.last().setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
		// A rectangle at y 200, x -400..200, z -1400..-1150, walked at speed 40.
		Path runde = new Path(-400, 200, -1400);
		runde.setPath(200, 200, -1400);
		runde.setPath(200, 200, -1150);
		runde.setPath(-400, 200, -1150);
		// Put in front of the other paths; the returned path is the new head of the list.
		paths = runde.setFirst(40, paths);
		nodes.last().setTranslation(runde);
		nodes.setCollisionMovingObject(20, 20);
		nodes.movingObjectList.setHeight(60);

		soundMidi sm = new soundMidi("images/sounds/swanlake.mid");
		// Kept in Start so a level change and exit() can stop it.
		Start.soundmidi = sm;
		sm.start();

		// Made last, so it lies above all of this level's list ids; Start frees from
		// displayListStart up to displayListEnd.
		int endList = gl.glGenLists(1);
		nodes.resetList();
		return endList;
	}
}
