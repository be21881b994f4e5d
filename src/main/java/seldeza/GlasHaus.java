package seldeza;

import java.util.Random;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;

/**
 * Level 4: a glass house with palms inside, 800 long (x -400..400) and 700 wide (z -750..-50).
 * Its walls and roof are see-through; the door gap is in the end wall at x -400, z 0..60 from
 * the middle. The player starts in front of its long side.
 */
public class GlasHaus extends JoglWrapper {
	static JoglNodeContainer nodes;
	static Player player;
	static TextureLoader textureloader;
	static int lightingModelList;
	// Zeitwert der Spielerfigur
	static attachedValue anim = new attachedValue(0);

	/**
	 * Same frame order as CollisionArea: movement, then fixed collision, then movers, then
	 * drawing. executionNumber must rise each frame for checkBBB to test anything again.
	 */
	static void displayLevel(float frame_delta, float angle) {
		executePaths(frame_delta);
		executeActions(frame_delta);
		anim.set(frame_delta);
		player.setBound(20);
		player.executionNumber++;
		nodes.checkBBB(player);
		nodes.checkMovingObjectList(player);
		nodes.draw(lightingModelList);
	}

	static int initLevel(GLDrawable drawable) {
		GL gl = drawable.getGL();
		JoglPrimitives.gl = gl;
		if (nodes == null)
			nodes = new JoglNodeContainer(gl);
		else
			nodes.clearAll();
		// 60 by 60 cells, as in CollisionArea.
		nodes.bbb(-1500, -1500, 1500, 1500, 50, 50);
		nodes.BSPTree = null;
		nodes.movingObjectList = null;
		actions = null;
		paths = null;
		System.out.println("Start Level: Glass House");

		lightingModelList = gl.glGenLists(1);
		gl.glNewList(lightingModelList, GL.GL_COMPILE_AND_EXECUTE);
			setLightModel(0.3f, false, false);
			setLightMaterial(0, 0.2f, 0.2f, 0.2f, 0.8f, 0.8f, 0.8f, 0.3f, 0.3f, 0.3f);
			setParallel(0, -100, 300, 300);
			gl.glEnable(GL.GL_LIGHTING);
		gl.glEndList();
		gl.glEnable(GL.GL_LIGHT0);
		gl.glDepthFunc(GL.GL_LEQUAL);
		gl.glEnable(GL.GL_DEPTH_TEST);
		gl.glEnable(GL.GL_CULL_FACE);
		gl.glEnable(GL.GL_NORMALIZE);

		textureloader = new TextureLoader(gl);
		// The palms of Vehicles use slot 4
		String[] files = { "floor", "Hintergrund1", "Hintergrund2", "Hintergrund3", "Hintergrund4", "model2" };
		texture = new Texture[files.length];
		try {
			// A missing image ends the program.
			for (int i = 0; i < files.length; i++)
				texture[i] = textureloader.getTexture("images/" + files[i] + ".jpg");
		} catch (Exception ee) {
			System.out.println("\nimage not found!");
			System.exit(1);
		}

		// setLevel puts it at (0, 0, 200); it faces -z, toward the house
		player = new Player(0, 0, 200, 0);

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

		// Strebe des Glashauses
		int stange = starterTexture(3);
		material(brown);
		quader(1, 1, 1);
		finisherTexture();

		// The palms and the glass house of Vehicles add to Vehicles.nodes, so that points to this
		// level's container meanwhile. Palms first: the glass is drawn over them.
		JoglNodeContainer vehicleNodes = Vehicles.nodes;
		// Restored after the last Vehicles call, so Vehicles keeps its own container afterwards.
		Vehicles.nodes = nodes;
		Vehicles.makeWedel(gl);
		Vehicles.makeStamm(gl);
		// Unseeded, so whatever palme takes from it differs on each load.
		Random rand = new Random();
		// x -240, 0 and 240 give 0 for x % 240 and stand at z -250; -120 and 120 stand at z -550.
		for (int x = -240; x <= 240; x += 120)
			Vehicles.palme(gl, x, x % 240 == 0 ? -250 : -550, rand);
		Vehicles.makeGlassHouse(gl, stange, 0, -400, 700, 20, 800, 100, 60, 80, 340, 100, 0.5f);
		Vehicles.nodes = vehicleNodes;

		soundMidi sm = new soundMidi("images/sounds/FOLLIACK.MID");
		Start.soundmidi = sm;
		sm.setRepeat(true);
		sm.start();

		int endList = gl.glGenLists(1);
		nodes.resetList();
		return endList;
	}
}
