package seldeza;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;

/**
 * Level 1: a place to try collision. From the start the player walks along +z up a stair, over a
 * bridge of boards on posts and down a ramp, through a doorway in a wall and under a low ceiling;
 * a second stair beside it leads onto a tower.
 */
public class CollisionArea extends JoglWrapper {
	static JoglNodeContainer nodes;
	static Player player;
	static TextureLoader textureloader;
	static int lightingModelList;
	// Zeitwert der Spielerfigur
	static attachedValue anim = new attachedValue(0);

	/**
	 * Paths and actions move things first, so the collision tests below see this frame's places.
	 * Drawing comes last.
	 */
	static void displayLevel(float frame_delta, float angle) {
		executePaths(frame_delta);
		executeActions(frame_delta);
		anim.set(frame_delta);
		player.setBound(20);
		// checkBBB skips an object whose executed equals this number, so an object lying in
		// several cells is tested once per frame. Without the increment nothing would be tested
		// again.
		player.executionNumber++;
		// Fixed objects come before movers because checkBBB resets ground and
		// checkMovingObjectList compares against what it found.
		nodes.checkBBB(player);
		nodes.checkMovingObjectList(player);
		nodes.draw(lightingModelList);
	}

	static int initLevel(GLDrawable drawable) {
		GL gl = drawable.getGL();
		JoglPrimitives.gl = gl;
		// The container is reused across level loads; bbb below rebuilds its grid either way.
		if (nodes == null)
			nodes = new JoglNodeContainer(gl);
		else
			nodes.clearAll();
		// The 3000 by 3000 area is split into 50 by 50 cells of 60 each.
		nodes.bbb(-1500, -1500, 1500, 1500, 50, 50);
		nodes.BSPTree = null;
		nodes.movingObjectList = null;
		actions = null;
		paths = null;
		System.out.println("Start Level: Collision Area");

		// Compiled and run now; nodes.draw calls this list again at the start of every frame.
		lightingModelList = gl.glGenLists(1);
		gl.glNewList(lightingModelList, GL.GL_COMPILE_AND_EXECUTE);
			setLightModel(0.3f, false, false);
			setLightMaterial(0, 0.2f, 0.2f, 0.2f, 0.8f, 0.8f, 0.8f, 0.3f, 0.3f, 0.3f);
			setParallel(0, -100, 300, 200);
			gl.glEnable(GL.GL_LIGHTING);
		gl.glEndList();
		gl.glEnable(GL.GL_LIGHT0);
		gl.glDepthFunc(GL.GL_LEQUAL);
		gl.glEnable(GL.GL_DEPTH_TEST);
		gl.glEnable(GL.GL_CULL_FACE);
		gl.glEnable(GL.GL_NORMALIZE);

		textureloader = new TextureLoader(gl);
		// Slots 0-5; the bridge boards use slot 1 (setObjectCHD binds it)
		String[] files = { "Hintergrund1", "Hintergrund2", "bricks", "Hintergrund3", "floor", "model2" };
		texture = new Texture[files.length];
		try {
			for (int i = 0; i < files.length; i++)
				texture[i] = textureloader.getTexture("images/" + files[i] + ".jpg");
		} catch (Exception ee) {
			System.out.println("\nimage not found!");
			System.exit(1);
		}

		// Faces +z, toward the stair
		player = new Player(0, 0, -600, 180);

		// World box, raised by half its height so its floor is at y = 0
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

		// Stair of five steps, 20 up and 40 deep each, from z -400 to -200. stair() adds no
		// collision, so each step gets its box here.
		stair(nodes, 0, 0, -400, 0, 100, 100, 200, 5, 20, 40, 50, 50, 4, white);
		nodes.last().setTexture(texture[4]);
		nodes.last().setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, lightgray);
		// Offsets are from the place of the newest node. Step i is 40 deep with its middle at 40 i
		// - 20, so step 1 covers 0..40 and step 5 covers 160..200. setHeight acts on the box just
		// put.
		for (int i = 1; i <= 5; i++) {
			nodes.setCollision(0, 40 * i - 20, 100, 40);
			nodes.setHeight(20 * i);
		}
		// Landings at height 100 before and after the bridge
		wall(nodes, 0, 0, -150, 100, 100, 100, 50, 50, 4, 63, white);
		wall(nodes, 0, 0, 250, 100, 100, 100, 50, 50, 4, 63, white);

		// Bridge: three boards of 100 on posts from z -100 to 200
		int brett = starter();
		material(orange);
		quader(100, 4, 60, 63);
		finisher();
		int pfahl = starter();
		material(brown);
		quader(6, 100, 6, 63);
		finisher();
		setObjectCHDInit(brett, nodes, pfahl, 0, 100, -100, 100, 60, 4);
		for (int z = 0; z <= 200; z += 100)
			setObjectCHD(brett, nodes, pfahl, 0, 100, z, 100, 60, 4);

		// Ramp from the second landing down to the floor (z 300 to 600); high at its -z edge
		int rampe = starterTexture(4);
		material(yellow);
		// The top is at 0 on the +z edge and 100 on the -z edge, 300 deep. The texture repeats 2
		// times across and 6 along.
		slope(100, 0, 100, 300, 0, 2, 0, 6, 63);
		finisherTexture();
		// The next setCollision centres on this place, (0, 450).
		nodes.addNode(gl, rampe, 0, 0, 450);
		nodes.setCollision(100, 300);
		// Heights are 0 at (+x,+z), 0 at (-x,+z) and 100 at (-x,-z), giving y = 200 - z / 3: 100
		// at z 300, 50 at z 450, 0 at z 600.
		nodes.setHeight(0, 0, 100);

		// Second stair, ten steps of 15, up onto a tower 150 high
		texture(4);
		stair2(nodes, 400, 0, -400, 0, 80, 150, 300, 10, 15, 30, 20, 20, 4, green);
		wall(nodes, 400, 0, -65, 100, 150, 100, 50, 50, 2, 63, orange);

		// Walls with a doorway of 100 at z 700, and a side wall
		wall(nodes, -250, 0, 700, 400, 100, 10, 50, 50, 2, 63, orange);
		wall(nodes, 250, 0, 700, 400, 100, 10, 50, 50, 2, 63, orange);
		wall(nodes, -450, 0, 450, 10, 100, 500, 50, 50, 2, 63, orange);

		// Low ceiling: its underside at 65 leaves room to walk but none to jump
		wall(nodes, 0, 65, 900, 220, 10, 200, 50, 50, 2, 63, gray);
		wall(nodes, -105, 0, 900, 10, 65, 200, 50, 50, 2, 63, orange);
		wall(nodes, 105, 0, 900, 10, 65, 200, 50, 50, 2, 63, orange);

		soundMidi sm = new soundMidi("images/sounds/gladiator2.mid");
		Start.soundmidi = sm;
		sm.start();

		int endList = gl.glGenLists(1);
		nodes.resetList();
		return endList;
	}
}
