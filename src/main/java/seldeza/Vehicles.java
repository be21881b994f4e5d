/*
 * Builds one level and runs it frame by frame. initLevel compiles a lighting display list and
 * loads textures. It then fills the shared static container `nodes` with a sky box, light markers,
 * an animated mesh, palms, a cone, rows of posts, a house with a stair, several vehicles, seats
 * and a glass house, and starts looping music. displayLevel is called per frame: it advances paths
 * and actions, writes the frame angle into the shared `rotate` value that every spinning
 * attachment reads, swings the pendulum, handles entering or leaving a vehicle on Tab, checks
 * collisions and draws. Each shape is recorded between starter/starterTexture and
 * finisher/finisherTexture into a display list that addNode places, and the collision, height and
 * attachment calls that follow an addNode belong to that node. initLevel must run before
 * displayLevel, because `player` and `nodes` are created there.
 */
package seldeza;

import java.util.Random;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;

/**
 *
 * Level mit Fahrzeugen: Aufbau und Anzeige
 * des Levels.
 * 
 */

public class Vehicles extends JoglWrapper {
	
	/**
	 * Lädt die Texturen des Levels.
	 * 
	 */
	static TextureLoader textureloader;
	
	/**
	 * Kontainer in dem alle Objekte verwaltet werden.
	 * 
	 */
	static JoglNodeContainer nodes;
	
	/**
	 * Rotationswert, mit dem die Propeller der
	 * Fahrzeuge gedreht werden.
	 */
	static attachedValue rotate = new attachedValue(0);
	
	/**
	 * Verschiebungswert eines Zuges.
	 */
	static attachedValue3 moveTrain = new attachedValue3(-1500, 0, 0);
	
	/**
	 * Auslenkung eines Pendels.
	 * 
	 */
	static attachedValue3 pendel = new attachedValue3(0, 0, 0);
	
	/**
	 * Zeitwert der animierten Netzfigur.
	 * 
	 */
	static attachedValue timerPlayerMovement = new attachedValue(0);
	
	/**
	 * Farbe von DimmingLight.
	 * 
	 */
	static float[] DimmingLight = { 1f, 1f, 1f, 1f };

	/**
	 * Spielerobjekt des Levels.
	 * 
	 */
    public static Player player;
	
    /**
     * Display-Listen von Palmenstamm und Palmwedel.
     * 
     */
	static int stamm, blattWedel;
	
	int displayCounter = 0;
	
    /**
     * Display-Liste der Levelbeleuchtung.
     * 
     */
    static int lightingModelList;
	
	/**
	 * Zeitzähler des Levels.
	 * 
	 */
	static long dimCount = 0;
	
	/**
	 * Bewegungspfade in diesem Level. 
	 * 
	 */
	static Path Weg0, Weg1, Weg2, Weg3, Weg4, Weg5, Weg6;

	/**
	 * Gibt an, ob sich der Spieler nach dem Drücken der Tabulatortaste
	 * in einem der Fahrzeugobjekte aufhält.
	 * 
	 */
	private static boolean isTabbed = false;
    
	/**
	 * Referenz auf Gl das eine 
	 * zentrale OpenGL Schnittstelle darstellt.
	 * @see JoglPrimitives
	 */
	GL gl;
	
	/**
	 * Variable die den Zeitverstrichnen Wert
	 * abspeichert.
	 */
    long lastTime = 0;
    
	/**
	 * Startzeit des Levels.
	 */
	long startTime;
	
	/**
	 * Gibt an, ob der Level bereits initialisiert wurde.
	 */
	static boolean levelIsInitialized = false;

	/**
	 * Default light coordinates; the constructor copies them into light_position3 as x, y and z.
	 */
	float one = -1000;
	float two = 1000;
	float three = 1000;
	float[] light_position3;
	
	/**
	 * Verwaltet Lichter.
	 * 
	 */
	boolean[] lights;
	
	/**
	 * Starts at -1 from the constructor.
	 */
	int lightsNLast;

	boolean fogIsOn = false;
	
	/**
	 * Konstruktor der Vehicles Klasse.
	 * <br>
	 * <p>
	 * Hier werden bereits die Positionen der Lichter initiallisiert.
	 * </p>
	 * @see #light_position3
	 * @see #three
	 * @see #two
	 * @see #one
	 */
	public Vehicles() {
		three = 1000;
		// Field initializers run before the constructor body, so this array is {-1000, 1000,
		// 1000}; floats are copied by value, so later changes to one, two or three do not reach
		// it.
		light_position3 = new float[] { one, two, three };
		// Eight flags, all false at first.
		lights = new boolean[8];
		lightsNLast = -1;
	}

    /**
     * Berechnet den Zustand des Levels und zeichnet ihn.
     *<p>
     * Führt Pfade und Aktionen aus, setzt die Rotation der Propeller
     * und die Auslenkung des Pendels, prüft Kollisionen und das
     * Ein- und Aussteigen in Fahrzeuge.
     *</p>
     *
     * @param vaterTimerUpdateTime Mittlere Auffrischungszeit des Zeittaktgenerier
     * @param gradRotation3 Drehwinkel in Grad
     */
    public static void displayLevel(float vaterTimerUpdateTime, float gradRotation3) {

        // Paths and actions are advanced before anything else, so nodes they move are checked and
        // drawn at this frame's position.
        JoglWrapper.executePaths(vaterTimerUpdateTime);
        JoglWrapper.executeActions(vaterTimerUpdateTime);

        // Every propeller and axle attached in initLevel was given this same object through
        // setRotation, so one assignment here turns all of them, each with the number passed to
        // its setRotation.
        rotate.set(gradRotation3);

        final float vTUT = 0.04f;// 25 Frames/Sec.
        float timer = timerPlayerMovement.get()+vTUT;
		// Wraps the sum back by one once it passes 1; for example 0.98 + 0.04 = 1.02 becomes 0.02.
		if(timer>1)timer -=1;
		// The animated mesh built in initLevel was handed timerPlayerMovement, so it reads the
		// value stored here.
		timerPlayerMovement.set(vaterTimerUpdateTime);
		
		// The modulo keeps a non-negative angle in [0, 360), and angles above 180 are mirrored,
		// giving a back-and-forth value in [0, 180]; for example 300 becomes 60 and the swing is
		// 60/3+10 = 30, so the pendulum range is 10 to 70.
		gradRotation3 %= 360;
		if(gradRotation3>180)gradRotation3=360-gradRotation3;
		pendel.set(gradRotation3/3+10,0,0);
		
        // Reapplied on every frame, so the bound stays at 20 whatever else changed it.
        player.setBound(20);
        player.executionNumber++;

        // One Tab press toggles between leaving and entering. When the player is inside a vehicle
        // it is released; otherwise isTabbed takes whatever setVehicleObjectList reports, so a
        // failed attempt leaves the flag false.
        if (Start.TABtabbed) {
        	if (isTabbed)
        	{ Vehicles.nodes.looseVehicleObjectList(Vehicles.player);
        	isTabbed = false;
        	}
        	else
        	{ isTabbed = Vehicles.nodes.setVehicleObjectList(Vehicles.player);
        	}
        	// The shared flag is cleared so a single key press causes only one toggle, not one per
        	// frame.
        	Start.TABtabbed = false;
        }

        	// The collision checks run after any boarding change, so they see this frame's vehicle
        	// state before drawing.
        	Vehicles.nodes.checkBBB(Vehicles.player);
        	Vehicles.nodes.checkMovingObjectList(Vehicles.player); // Fahrzeugobjekte
        	
        // The lighting display list is handed to the draw call so the lights are replayed with the
        // scene.
        nodes.draw(lightingModelList);

    }

    /**
     * Initalliserungslevel
     * <br>
     * Baut Beleuchtung, Texturen, Landschaft, Haus, Fahrzeuge,
     * Möbel und Glashaus des Levels auf und startet die Musik.
     *
     * <p>
     * Ein Objekt wird mit <b>starter()</b> bzw. starterTexture() begonnen
     * und mit finisher() bzw. finisherTexture() abgeschlossen.
     * Mittels der Methode addNode wird es dann in den Knotenkontainer eingefügt.
     * </p>
     *
     * @param glDrawableHandler Drawing pointers
     *
     * @return Nummer einer neu erzeugten Display-Liste
     */
	@SuppressWarnings("static-access")
    public static int initLevel(GLDrawable glDrawableHandler)
    {
		// The static GL reference in JoglPrimitives is set first because every primitive helper
		// called below draws through it.
		GL gl = glDrawableHandler.getGL();
        JoglPrimitives.gl = gl;

		int starterID = 0;
		// On a repeated start the container is reused and emptied, so nodes of an earlier level do
		// not remain.
		if(nodes==null)
			nodes = new JoglNodeContainer(gl);
		else
			nodes.clearAll();
		
		player = new Player(700,0,-200,90);
		// The world is a square from -5000 to 5000 in x and z with a ceiling of 4000; the sky box
		// below is sized from these bounds.
		player.minXWorld = player.minZWorld = -5000;
		player.maxXWorld = player.maxZWorld = 5000;
		player.maxYWorld = 4000;
		// bbb gets the world rectangle just stored on the player and 50, 50, so these assignments
		// must come first.
		nodes.bbb(player.minXWorld,player.minZWorld,player.maxXWorld,player.maxZWorld,50,50);
		nodes.clearAll();

		// Static action and path lists and the boarding flag are reset so nothing from a previous
		// run carries over.
		actions = null;
		paths = null;
		isTabbed = false;

		System.out.println("Start Level: Vehicles");
		
		// On the first call the field is still 0, which names no list, and OpenGL ignores deleting
		// it; on later calls the previous lighting list is freed.
		gl.glDeleteLists(lightingModelList, 1);

		lightingModelList = gl.glGenLists(1);
	    // Compile-and-execute makes the lights active now as well as recording them, which the
	    // glGetLightfv calls below rely on.
	    gl.glNewList(lightingModelList, gl.GL_COMPILE_AND_EXECUTE);
		{ 
			// Lights 0 to 3 are set up here: two spots, one point light and one parallel light,
			// each with its own material colours.
			JoglWrapper.setLightModel(0.3f,false,false);
			gl.glEnable(gl.GL_NORMALIZE);         // Normalen normalisieren
			JoglWrapper.setLightMaterial(0, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.00f, 1.00f, 1.00f);	// white:
			JoglWrapper.setSpot(0,-100,100,-200, -100,-100,-400, 30,0, 1,0.003f,0);

			JoglWrapper.setLightMaterial(1, 0.0f, 0.0f, 0.0f, 0.5f,0.5f, 0.5f, 0.5f,0.5f, 0.5f);
			JoglWrapper.setPoint(1,0, 100,0,1,0,0.0000001f);

			JoglWrapper.setLightMaterial(2, 0.90f, 0.90f, 0.90f, 0.40f,0.40f, 0.40f, 0.0f,0.0f, 0.0f);
			JoglWrapper.setParallel(2,-100,100,300);

			JoglWrapper.setLightMaterial(3, 0.40f, 0.70f, 0.40f, 0.20f, 0.50f, 0.20f, 50*0.01f, 60*0.01f, 50*0.01f);
			JoglWrapper.setSpot(3, 60,340,-30, -100,-100,-100, 60, 2,1,0.002f,0);
		} gl.glEndList();

		// dies sind Standartparameter, die man wieder ausschalten kann:
           gl.glEnable(gl.GL_LIGHTING);
	       // LEQUAL lets a surface drawn at exactly the stored depth pass, so coplanar redrawing
	       // is not discarded.
	       gl.glDepthFunc(gl.GL_LEQUAL);						// The Type Of Depth Testing To Do
	       gl.glEnable(gl.GL_DEPTH_TEST);						// Enables Depth Testing
           gl.glFrontFace(GL.GL_CCW);
           gl.glShadeModel(gl.GL_SMOOTH);

		gl.glEnable(gl.GL_LIGHT0);

		textureloader = new TextureLoader(gl);
		// The array holds exactly fifteen entries and fifteen textures are loaded below. An extra
		// load would throw ArrayIndexOutOfBoundsException, which the catch below also takes,
		// printing the image message and exiting.
		texture = new Texture[15];
		int i = 0;
		try {

		  texture[i++] = textureloader.getTexture( "images/ocean4.jpg");
		  
		  texture[i++] = textureloader.getTexture("images/Hintergrund1.jpg");
		  texture[i++] = textureloader.getTexture("images/Hintergrund2.jpg");
		  texture[i++] = textureloader.getTexture("images/Hintergrund3.jpg");
		  texture[i++] = textureloader.getTexture("images/Hintergrund4.jpg");
		  texture[i++] = textureloader.getTexture("images/Hintergrund5.jpg");
		  texture[i++] = textureloader.getTexture("images/Hintergrund6.jpg");
		  texture[i++] = textureloader.getTexture( "images/Hintergrund7.jpg");
		  texture[i++] = textureloader.getTexture( "images/Hintergrund8.jpg");
		  texture[i++] = textureloader.getTexture( "images/Hintergrund9.jpg");

		  // Indices 10 and 11 hold the two model images; texture[11] is put on the animated mesh
		  // further down.
		  texture[i++] = textureloader.getTexture( "images/model3.jpg");
		  texture[i++] = textureloader.getTexture( "images/model2.jpg");
		  // Index 12 loads the same image as index 1 once more; texture(12) is selected before the
		  // stair is built.
		  texture[i++] = textureloader.getTexture("images/Hintergrund1.jpg");
		  texture[i++] = textureloader.getTexture("images/bricks.jpg");
		  texture[i++] = textureloader.getTexture("images/floor.jpg");
		  
		  // Ende der Texturliste
		} catch(Exception ee) {
		  // Any failure while loading ends the whole program with status 1, so the level never
		  // starts with missing textures.
		  System.out.println("\nimage not found!");
		  System.exit(1);
		}
       
       // Sky box: quaderInnen draws a box as large as the world bounds, with inward faces, and the
       // translate lifts its centre to half the world height.
       starterID = starterTexture(0);	// starte Textur 0
	     JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.white);
	     // Back faces are drawn as outlines from here on.
	     gl.glPolygonMode(GL.GL_BACK, GL.GL_LINE);
		 
		 	JoglWrapper.translate(0,(player.maxYWorld-player.minYWorld)/2,0);
		 	JoglPrimitives.quaderInnen(player.maxXWorld-player.minXWorld, player.maxYWorld-player.minYWorld, player.maxZWorld-player.minZWorld,  texture[3],50,50);
	     
		finisherTexture();	// beende Starter() mit Textur

		
		// The return value of addNode is stored in i throughout but never read.
		i = nodes.addNode(gl,starterID);

		// Markierungen an den Lichtpositionen
		starterID = JoglWrapper.starter();

		JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.white);
		JoglWrapper.quader(5,5,5);
        
		finisher();
		
		float[] innn = new float[4];

		// The read-back works because the lighting list was already executed; OpenGL returns the
		// position as transformed by the modelview matrix in effect when the light was set.
		// GL_POSITION yields four floats, so innn needs length 4, and each cube is lowered by 2.5,
		// half its edge.
		gl.glGetLightfv(GL.GL_LIGHT0, GL.GL_POSITION, innn);
		i = nodes.addNode(gl,starterID, innn[0], innn[1]-2.5f, innn[2]);
        starterID = JoglWrapper.starter();

		JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
		JoglWrapper.quader(5.0,5.0,5.0);
        
		finisher();
		gl.glGetLightfv(GL.GL_LIGHT1, GL.GL_POSITION, innn);
		i = nodes.addNode(gl,starterID, innn[0], innn[1]-2.5f, innn[2]);
        starterID = JoglWrapper.starter();

		JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.green);
		JoglWrapper.quader(5,5,5);
        
		finisher();
		gl.glGetLightfv(GL.GL_LIGHT2, GL.GL_POSITION, innn);
		i = nodes.addNode(gl,starterID, innn[0], innn[1]-2.5f, innn[2]);
        starterID = JoglWrapper.starter();

		JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.blue);
		JoglWrapper.quader(5,5,5);
        
		finisher();
		gl.glGetLightfv(GL.GL_LIGHT3, GL.GL_POSITION, innn);
		i = nodes.addNode(gl,starterID, innn[0], innn[1]-2.5f, innn[2]);
		
        // The mesh node receives timerPlayerMovement, which displayLevel updates every frame.
        JoglMesh jm = new JoglMesh();
        jm.make();
        AnimateJoglMesh animmesh = new AnimateJoglMesh(gl,jm,timerPlayerMovement);
		i = nodes.addNode(gl,animmesh);
		// nodes.last() refers to the mesh node just added, so player link, texture and colour go
		// to that node.
		nodes.last().setPlayer(player, new ObjectCoordinates());
		nodes.last().setTexture(JoglWrapper.texture[11]);
		nodes.last().setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.white);

	    // baumKreis
        makeWedel(gl);
	    makeStamm(gl);

	    Random rand = new Random();
       // The loops cover x = -400 to 100 and y = 800 to 1100 in steps of 100, giving 6 × 4 = 24
       // palms, each shifted by up to 100 in both directions. Random is unseeded, so the layout
       // differs from run to run.
       for (int x = -400; x<200; x+=100) {
    	for (int y = 800; y<1200; y+=100) {
        	palme(gl,x+rand.nextFloat()*100,y+rand.nextFloat()*100,rand);
        }
       }
		
	    // Stange
	    int stange = starterTexture(3);	// starte Textur 3
		JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.brown);
		JoglWrapper.quader(1,1,1);
		finisherTexture();	// beende Starter() mit Textur
		  
		int berg = starterTexture(4);
			JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.green);
			JoglPrimitives.truncatedCone2(50,300,100,100,40,20,0,0,4,0,2,texture[8],texture[8]);
		finisherTexture();	// beende Starter() mit Textur
		// The cone is placed at z = -250; the two following calls set its collision shape and
		// height.
		nodes.addNode(gl,berg,0,0,-250);
		nodes.setCollisionMultiple(0,0,600,200,20);
		nodes.setConeHeight(50,100,30);
		
	    starterID = starter();
    	innn[0] = 0.40F;
    	innn[1] = 0.40f;
    	innn[2] = 0.40f;
    	innn[3] = 0.00f;
		// Emission is set to 0.4 grey for this sign only and reset to zero before the list ends,
		// so later drawing does not glow.
		gl.glMaterialfv(GL.GL_FRONT, GL.GL_EMISSION, innn);
		JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.white);
		JoglPrimitives.quader(20,60,5,1);
		JoglPrimitives.quader(20,60,5,32);
		JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
		JoglPrimitives.quader(20,60,5,4);
		JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.green);
		JoglPrimitives.quader(20,60,5,2);
		JoglPrimitives.quader(20,60,5,8);
    	innn[0] = 0;
    	innn[1] = 0;
    	innn[2] = 0;
    	innn[3] = 0;
		gl.glMaterialfv(GL.GL_FRONT, GL.GL_EMISSION, innn);

		finisher();	// beende Starter()

		// The loop variable is used as the x position: 2000 down to -2000 in steps of 400 gives 11
		// positions, each with a sign at z -500 and one at z -900, so 22 nodes each 20 × 5 in plan
		// and 60 high.
		for (int y = 2000; y>=-2000; y-=400) {
		    i = nodes.addNode(gl,starterID,y,30,-500);
			nodes.setCollision(20,5);
			nodes.setHeight(60);
		    i = nodes.addNode(gl,starterID,y,30,-900);
			nodes.setCollision(20,5);
			nodes.setHeight(60);
		}
		

	    // HAUS
	    float ax = 900.0f, az = 900.0f;
	    wall(nodes, ax, 0, az-105, 410, 30,10, 20, 20);// vorne unten
	    wall(nodes, ax, 0, az+105, 410, 30,10, 20, 20); // hinten unten
	    wall(nodes, ax, 110, az-105, 410, 30,10, 20, 20); // vorne oben
	    wall(nodes, ax, 110, az+105, 410, 30,10, 20, 20); // hinten oben
	    
	    // Vorne:
	    wall(nodes, ax-175, 30, az+105, 60, 70,10, 20, 20); //vorne links
	    wall(nodes, ax+125, 30, az+105, 160, 70,10, 20, 20); // vorne mitte
	    wall(nodes, ax-40, 30, az+105, 60, 70,10, 20, 20); // vorne recht

	    // Hinten:
	    wall(nodes, ax-175, 30, az-105, 60, 70,10, 20, 20); // hinten links
	    wall(nodes, ax+125, 30, az-105, 160, 70,10, 20, 20); // hinten mitte
	    wall(nodes, ax-40, 30, az-105, 60, 70,10, 20, 20); // hinten recht
	    
	    // Rechts:
	    wall(nodes, ax+200, 0, az, 10, 30,200, 20, 20); // rechts unten
	    wall(nodes, ax+70,0, az+20, 10, 100,160, 20, 20); // rechts linek Mitte
	    wall(nodes, ax+200,110, az, 10, 30,200, 20, 20); // rechts oben
	    wall(nodes, ax+200,30, az+70, 10, 70,60, 20, 20); // rechts oben
	    wall(nodes, ax+200,30, az-70, 10, 70,60, 20, 20); // rechts oben

	    // Links:
	    wall(nodes, ax-200, 0, az+50, 10, 100,100, 20, 20); // links
	    wall(nodes, ax-200,0, az-80, 10, 100,40, 20, 20); // links
	    wall(nodes, ax-200,110, az+50, 10, 30,100, 20, 20); // links
	    wall(nodes, ax-200,110, az-80, 10, 30,40, 20, 20); // links

	    // DACHINNEN

	    wall(nodes, ax, 100, az, 410, 10,220, 20, 20, 12, 4);
	    // INNENWAND1
	    wall(nodes, ax-235, 100, az-30, 60, 10,60, 20, 20, 12, 4);
	    // k takes 11, 22, 33 and 44, so each piece sits 11 lower and 16.5 further in z; for k = 22
	    // that is y = 78 and z = az + 23.
	    for (int k=11;k<=4*11;k+=11) wall(nodes, ax-235, 100-k, az-10+1.5f*k, 60, 11,20, 20, 20, 12, 4);
	    wall(nodes, ax-265,44, az+85, 120, 11,50, 20, 20, 12, 4);
	    // Here k takes 0, 11, 22 and 33, so the pieces rise by 11 while moving 16.5 in z.
	    for (int k=0;k<4*10;k+=11) wall(nodes, ax-295, k, az+6.5f+1.5f*k, 60, 11,20, 20, 20, 12, 4);
	    
	    // TREPPE
	    texture(12);
	    stair2(nodes, 0,0,400, 135,60,600, 1400,75, 10,19,20, 20, 3, JoglPrimitives.green);   // DreiKlossTreppenhaus

        // TRETOMOBIL
	    
	    int tretomobilArmatur = starter();

	    push();
		    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.gray);

		    // Vordere Platte
		    translate(0,30+0.10f,-19);
		    rotate(30,1,0,0);
		    quader(36,1,7);

		    // Tachometer
		    translate(0,0.5f,0);
		    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.blue);
		    quader(6,1,4);

		    // Trompeten
		    translate(-10,2.5f,0);
		    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
		    JoglPrimitives.cylinder(5,1,8);
		    translate(20,0,0);
		    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.green);
		    JoglPrimitives.cylinder(5,1,8);
	    pull();
	    
	    finisher(); // Ende des Tretomobilarmaturenbretts
	    
	    // First vehicle body: floor, back wall, two side walls, a roof plate, two lids and two
	    // axle posts, each translate relative to the previous one.
	    starterID = starterTexture(3);	// starte Textur 3
	    	call(tretomobilArmatur);
	    
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.blue);
			texture(3);
		    // Boden
		    quader(40,5,40);

		    // Rückwand
		    translate(0,16.25f,-19);
		    quader(36,27.5f,2);

		    //Seitenwand
		    translate(19,0,19);
		    quader(2,27.5f,40);

		    //Seitenwand
		    translate(-38,0,0);
		    quader(2,27.5f,40);

		    // Dach Seite
		    translate(19,60,0);
		    quader(200,2.0f,60);

		    // Deckel Seite
		    translate(-60,-50,0);
		    quader(80,2.0f,60);

		    // Deckel Seite
		    translate(120,0,0);
		    quader(80,2.0f,60);
		    
		    // Mittlere Achse
		    translate(-10,25,0);
		    quader(5,50,3);

		    // Hintere Achse
		    translate(-100,0,0);
		    quader(5,50,3);

		finisherTexture();	// beende Starter() mit Textur

	    i = nodes.addNode(gl,starterID, 0, 2.5f, 0, 0,0,1, 0);
		// The vehicle's position is held in an attachedValue3 object rather than fixed numbers;
		// this one starts at (-120, 0, 50).
		nodes.last().setTranslation(new attachedValue3(-120,0,50));
			
		// These calls follow the addNode they configure: collision footprint 40 × 40, a
		// moving-object height of 5 and depth 0, then setVehicleList with its four values.
		nodes.setCollisionVehicle(40,40);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);
		nodes.setVehicleList(20,3,500,5);
		
		// propeller2 is reused for several different attachment lists below; each stick call takes
		// the list id it holds at that moment.
		int propeller2 = starter();

			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
			JoglPrimitives.quader(30,3,1.0f,63);
			JoglPrimitives.quader(3,30,1.0f,63);	

			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.gray);
			translate(0,0,5);
			rotate(90,1,0,0);
			JoglPrimitives.cylinder(10,1,16);

		finisher(); // Ende des Propellers

		JoglNode linkNode;
		
		// Two propellers are attached at x = ±50, 50 up and 10 back, both turned by the shared
		// rotate value with 20.
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2,-50,50,-10, 0,0,0, 1));
		linkNode.setRotation(rotate,20);
		
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2,50,50,-10, 0,0,0, 1));
		linkNode.setRotation(rotate,20);
		
		JoglNodeContainer.CollisionMovingObject nodeLoc;
		
		// Local collision boxes move with the vehicle. The side walls are centred 16.25 up with
		// height 27.5, so their top is 30, plus the node's 2.5 lift gives the height of 32.5.
		nodeLoc = nodes.setCollisionLocalObject(20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(-20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(0,-20,40,2.0f,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);

		
		// Boxes of 80 × 60 and 200 × 60 with height and depth only 2 apart form thin plates under
		// the lids and the roof.
		nodeLoc = nodes.setCollisionLocalObject(-60,0,80,60,0);
		nodeLoc.setHeight(28.5f);
		nodeLoc.setDepth(26.5f);
		
		nodeLoc = nodes.setCollisionLocalObject(60,0,80,60,0);
		nodeLoc.setHeight(28.5f);
		nodeLoc.setDepth(26.5f);
		
		nodeLoc = nodes.setCollisionLocalObject(0,0,200,60,0);
		nodeLoc.setHeight(78.5f);
		nodeLoc.setDepth(76.5f);
		
	    // zusammenbauen
	    starterID = starterTexture(3);	// starte Textur 3
	    
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.green);
	    	call(tretomobilArmatur);

	    	material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.green);

		    // Boden
		    quader(40,5,40);

		    // Rückwand
		    translate(0,16.25f,-19);
		    quader(36,27.5f,2);

		    //Seitenwand
		    translate(19,0,19);
		    quader(2,27.5f,40);

		    //Seitenwand
		    translate(-38,0,0);
		    quader(2,27.5f,40);

		    // Dach Seite
		    translate(19,60,0);
		    quader(200,2.0f,60);

		    // Deckel Seite
		    translate(-60,-50,0);
		    quader(80,2.0f,60);

		    // Deckel Seite
		    translate(120,0,0);
		    quader(80,2.0f,60);
		    
		    // Mittlere Achse
		    translate(-10,25,0);
		    quader(5,50,3);

		    // Hintere Achse
		    translate(-100,0,0);
		    quader(5,50,3);

		finisherTexture();	// beende Starter() mit Textur

	    // Second vehicle: the same body as the first in green, placed at (120, 0, 50), with the
	    // same propellers and collision boxes.
	    i = nodes.addNode(gl,starterID, 0, 2.5f, 0, 0,0,1, 0);
		nodes.last().setTranslation(new attachedValue3(120,0,50));

		nodes.setCollisionVehicle(40,40);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);

		nodes.setVehicleList(20,3,500,5);

		nodes.last().stick(linkNode = new JoglNode(gl,propeller2,-50,50,-10, 0,0,0, 1));
		linkNode.setRotation(rotate,20);
		
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2,50,50,-10, 0,0,0, 1));
		linkNode.setRotation(rotate,20);
		
		nodeLoc = nodes.setCollisionLocalObject(20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(-20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(0,-20,40,2.0f,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);

		
		nodeLoc = nodes.setCollisionLocalObject(-60,0,80,60,0);
		nodeLoc.setHeight(28.5f);
		nodeLoc.setDepth(26.5f);
		
		nodeLoc = nodes.setCollisionLocalObject(60,0,80,60,0);
		nodeLoc.setHeight(28.5f);
		nodeLoc.setDepth(26.5f);
		
		nodeLoc = nodes.setCollisionLocalObject(0,0,200,60,0);
		nodeLoc.setHeight(78.5f);
		nodeLoc.setDepth(76.5f);

	    // Third vehicle: body with four corner posts, a flat roof and an untextured grey cylinder
	    // on top.
	    starterID = starterTexture(3);	// starte Textur 3
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.brown);
            call(tretomobilArmatur);

			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.brown);
		    // Boden
		    quader(40,5,40);
		    translate(0,16.25f,-19);
		    quader(36,27.5f,2);
		    translate(19,0,19);
		    quader(2,27.5f,40);
		    translate(-38,0,0);
		    quader(2,27.5f,40);
            // Eckpfosten
		    translate(0,33.75,-19);
		    quader(2,40,2);
		    translate(0,0,38);
		    quader(2,40,2);
		    translate(38,0,0);
		    quader(2,40,2);
		    translate(0,0,-38);
		    quader(2,40,2);
		    // Dach
		    translate(-19,22.5f,19);
		    quader(40,5,40);
		    translate(0,6.5f,0);
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.gray);
		    disableTexture();
		    JoglPrimitives.cylinder(8.0f,5.0f,20);
		finisherTexture();
		
		i = nodes.addNode(gl,starterID, 0, 2.5f, 0, 0,0,1, 0);
		
		attachedValue3 controlle = new attachedValue3(120,0,550);
		nodes.last().setTranslation(controlle);

		nodes.setCollisionVehicle(40,40);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);

		// This vehicle gets setVehicleList(100, 0, 1000, 5) instead of the (20, 3, 500, 5) used
		// for the first two.
		nodes.setVehicleList(100,0,1000,5);

	    propeller2 = starter();
	    
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
    		JoglPrimitives.quader(160,1,2.0f,63);
    		JoglPrimitives.quader(2,1,160,63);	

		finisher(); // Ende des Propellers
		
		// Two crossed rotors are stacked 3 apart, the lower one turned 90 degrees and driven with
		// -8 against the upper one's 8, so they turn in opposite directions.
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2,0,81.5f,0, 0,0,1, 0));
		linkNode.setRotation(rotate,8);
		
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2,0,78.5f,0, 90,0,1, 0));
		linkNode.setRotation(rotate,-8);
		
		nodeLoc = nodes.setCollisionLocalObject(0,0,60,60,0);
		nodeLoc.setHeight(71f);
		nodeLoc.setDepth(69f);
		
		nodeLoc = nodes.setCollisionLocalObject(20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(-20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(0,-20,40,2.0f,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);

		
	    // zusammenbauen
	    starterID = starterTexture(3);	// starte Textur 3
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
            call(tretomobilArmatur);

			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
		    // Boden
		    quader(40,5,40);
		    // This body closes the front with a wall instead of leaving it open, and ends with a
		    // low bar 50 in front.
		    translate(-1,16.25f,-19);
		    quader(38,27.5f,2);
		    translate(20,0,19);
		    quader(2,27.5f,40);
		    translate(-20,0,19);
		    quader(38,27.5f,2);
            // Eckpfosten
		    translate(-18,33.75,-38);
		    quader(2,40,2);
		    translate(0,0,38);
		    quader(2,40,2);
		    translate(38,0,0);
		    quader(2,40,2);
		    translate(0,0,-38);
		    quader(2,40,2);
		    // Dach
		    translate(-19,22.5f,19);
		    quader(40,5,40);
		    
		    translate(0,-56.25f,50);
		    quader(2,8,60);
		finisherTexture();
		
		i = nodes.addNode(gl,starterID, 0, 2.5f, 0, 0,0,1, 0);
		
		attachedValue3 controlle1 = new attachedValue3(0,0,630);
		nodes.last().setTranslation(controlle1);

		nodes.setCollisionVehicle(40,40);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);

		nodes.setVehicleList(100,0,1000,5);
		
	    propeller2 = starter();
	    
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
    		JoglPrimitives.quader(160,1,2.0f,63);
    		JoglPrimitives.quader(2,1,160,63);	

			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.gray);
			disableTexture();
			translate(0,-2,0);
		    JoglPrimitives.cylinder(8.0f,5.0f,20);

		finisher(); // Ende des Propellers
		
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2,0,77,0, 0,0,1, 0));
		linkNode.setRotation(rotate,8);
		
		// A second, smaller list is recorded into propeller2 after the rotor above was already
		// attached, so the rotor keeps its own list.
		propeller2= starter();
			// Achse
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.gray);
			JoglPrimitives.quader(1,25,2.0f,63);
			JoglPrimitives.quader(1,2,25,63);
			translate(-2,0,0);
			rotate(90,0,0,1);
			JoglPrimitives.cylinder(4.5f,1.0f,8);	

		finisher(); // Ende des Propellers II
		
		// The axle part is turned 90 degrees about x and spins with 22, faster than the roof
		// rotor's 8.
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2,3,16,76, 90,1,0,0));
		linkNode.setRotation(rotate,22);
		
		nodeLoc = nodes.setCollisionLocalObject(0,0,40,40,0);
		nodeLoc.setHeight(71f);
		nodeLoc.setDepth(69f);
		
		nodeLoc = nodes.setCollisionLocalObject(20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(0,20,40,2.0f,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);

		nodeLoc = nodes.setCollisionLocalObject(0,-20,40,2.0f,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);

		// A narrow 6 × 70 box centred 55 forward covers the front bar drawn in this vehicle's
		// list.
		nodeLoc = nodes.setCollisionLocalObject(2,55,6,70,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);

		
	    // zusammenbauen
	    starterID = starterTexture(3);	// starte Textur 3
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.gray);
            call(tretomobilArmatur);

			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.gray);
			// Round vehicle: a base disc, five concentric rings and four small rings at the
			// corners of an 80 × 80 square.
			JoglPrimitives.cylinder(5.0f,36.0f,50);
		    translate(0,3,0);
			JoglPrimitives.pipe(1.0f,69.0f,67.0f,50);
			JoglPrimitives.pipe(1.0f,62.0f,60.0f,50);
			JoglPrimitives.pipe(1.0f,55.0f,53.0f,50);
			JoglPrimitives.pipe(1.0f,48.0f,46.0f,50);
			JoglPrimitives.pipe(1.0f,41.0f,39.0f,50);

			translate(40,-3,40);
			JoglPrimitives.pipe(5.0f,22.0f,20.0f,20);
			translate(0,0,-80);
			JoglPrimitives.pipe(5.0f,22.0f,20.0f,20);
			translate(-80,0,0);
			JoglPrimitives.pipe(5.0f,22.0f,20.0f,20);
			translate(0,0,80);
			JoglPrimitives.pipe(5.0f,22.0f,20.0f,20);
			
			translate(40,15,-59);
		    quader(36,30,2);
		    translate(19,0,19);
		    quader(2,30,40);
		    translate(-38,0,0);
		    quader(2,30,40);
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
		    translate(19,-4,-30);
		    quader(40,16,20);  
		finisherTexture();
		
		i = nodes.addNode(gl,starterID, 0, 2.5f, 0, 0,0,1, 0);
		
		attachedValue3 controlle2 = new attachedValue3(220,0,600);
		nodes.last().setTranslation(controlle2);

		// The footprint of 136 × 136 is much larger than the 40 × 40 of the box-shaped vehicles.
		nodes.setCollisionVehicle(136,136);
		nodes.movingObjectList.cnum = 1;
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);

		nodes.setVehicleList(100,0,1000,5);
		
	    propeller2 = starter();
	    
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);

    		JoglPrimitives.quader(40,1,2.0f,63);
    		JoglPrimitives.quader(2,1,40,63);	

		finisher(); // Ende des Propellers
		
		// Four small propellers sit at the corners (±40, 0, ±40), the same square as the corner
		// rings, each turning with 33.
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2,-40,0,+40, 0,0,1, 0));
		linkNode.setRotation(rotate,33);
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2, -40,0,-40, 0,0,1, 0));
		linkNode.setRotation(rotate,33);
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2, 40,0,-40, 0,0,1, 0));
		linkNode.setRotation(rotate,33);
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2, 40,0,+40, 0,0,1, 0));
		linkNode.setRotation(rotate,33);

		
		nodeLoc = nodes.setCollisionLocalObject(20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(-20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(0,-20,40,2.0f,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);

		nodeLoc = nodes.setCollisionLocalObject(0,-29,40,20,0);
		nodeLoc.setHeight(21.5f);
		nodeLoc.setDepth(0.0f);

		
	    // zusammenbauen
	    starterID = starterTexture(3);	// starte Textur 3
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.blue);
            call(tretomobilArmatur);
            
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.blue);
			JoglPrimitives.cylinder(5.0f,36.0f,50);
			JoglPrimitives.pipe(5.0f,68,66,50);
		    translate(0,3,0);
			JoglPrimitives.pipe(1.0f,61.0f,59,50);
			JoglPrimitives.pipe(1.0f,54.0f,53,50);
			JoglPrimitives.pipe(1.0f,47.0f,45,50);
			JoglPrimitives.pipe(1.0f,40.0f,38,50);

            // These six translations add up to (-40, -3, 40), the same net offset as the
            // corner-ring steps of the previous vehicle, so the seat walls below land in the same
            // place.
            translate(0,-3,-40);
			translate(0,0,80);
			translate(40,0,0);
			translate(0,0,-80);
			translate(-80,0,0);
			translate(0,0,80);

			translate(40,15,-59);
		    quader(36,30,2);
		    translate(19,0,19);
		    quader(2,30,40);
		    translate(-38,0,0);
		    quader(2,30,40);
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
		    translate(19,-4,-30);
			quader(40,16,20);  
		finisherTexture();
		
		i = nodes.addNode(gl,starterID, 0, 2.5f, 0, 0,0,1, 0);

		attachedValue3 controlle3 = new attachedValue3(-220,0,600);
		nodes.last().setTranslation(controlle3);

		nodes.setCollisionVehicle(136,136);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);

		nodes.setVehicleList(100,0,1000,5);
		
	    propeller2 = starter();
	    
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
			// The steps put four blades at (-51, 0, 0), (50, 0, 0), (-1, 0, 51) and (-1, 0, -50)
			// around one centre, turned as a whole with 15.
			translate(-51,0,0);
    		JoglPrimitives.quader(30,1,2.0f,63);
    		translate(101,0,0);
    		JoglPrimitives.quader(30,1,2.0f,63);
    		translate(-51,0,51);
    		JoglPrimitives.quader(2,1,30,63);
    		translate(0,0,-101);
    		JoglPrimitives.quader(2,1,30,63);	

		finisher(); // Ende des Propellers
		
		nodes.last().stick(linkNode = new JoglNode(gl,propeller2,0,0,0, 0,0,1, 0));
		linkNode.setRotation(rotate,15);
		
		nodeLoc = nodes.setCollisionLocalObject(20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(-20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(0,-20,40,2.0f,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);

		nodeLoc = nodes.setCollisionLocalObject(0,-29,40,20,0);
		nodeLoc.setHeight(21.5f);
		nodeLoc.setDepth(0.0f);

		
	    // zusammenbauen
	    starterID = starterTexture(4);	// starte Textur 4
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.yellow);
            call(tretomobilArmatur);

			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.yellow);
            enableTexture(4);
			quader(40,5,84);
			translate(0,16.25f,-31);
			
			quader(36,27.5f,24);
			translate(19,0,31);
			quader(2,27.5f,40);
			translate(-38,0,0);
			quader(2,27.5f,40);

			translate(19,44.75,0);
			quader(40,2.0f,60);
			translate(-19,-16f,-19);
			quader(2,30f,2);
			translate(0,0,38);
			quader(2,30f,2);
			translate(38,0,0);
			quader(2,30f,2);
			translate(0,0,-38);
			quader(2,30f,2);
		finisherTexture();
		
		i = nodes.addNode(gl,starterID, 0, 2.5f, 0, 0,0,1, 0);
		
		nodes.last().setTranslation(new attachedValue3(-120,0,300));		

		nodes.setCollisionVehicle(40,84);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);

		// This vehicle and the next two pass zeros for the first three setVehicleList values.
		nodes.setVehicleList(0,0,0,5);
		
		nodeLoc = nodes.setCollisionLocalObject(20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(-20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);
		
		nodeLoc = nodes.setCollisionLocalObject(0,-20,40,2.0f,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0.0f);

		
		nodeLoc = nodes.setCollisionLocalObject(0,0,40,60,0);
		nodeLoc.setHeight(64.5f);
		nodeLoc.setDepth(62.5f);
		
		nodeLoc = nodes.setCollisionLocalObject(0,-29,40,30,0);
		nodeLoc.setHeight(28.5f);
		nodeLoc.setDepth(0.0f);

		// Selbsfahrkiste
		int tretomobilArmatur2 = starter();

		push();
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.gray);
	
		    // Vordere Platte Rechts
			translate(0,30+0.10f,-19);
		    rotate(30,1,0,0);
		    quader(36,2,2);
	
		    // Tachometer
		    translate(0,0.5f,0);
		    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.blue);
		    quader(6,1,4);
	
		    // Trompeten
		    translate(-10,2.5f,0);
		    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
		    JoglPrimitives.cylinder(5,1,8);
		    translate(20,0,0);
		    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.green);
		    JoglPrimitives.cylinder(5,1,8);
			
		pull();
		finisher(); // Ende des Tretomobilarmaturenbretts

	
	    starterID = starterTexture(4);	// starte Textur 4
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
            call(tretomobilArmatur2);

			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.red);
            enableTexture(4);
            push();
				//boden
				quader(10,5,64);
				
				translate(0,16.25f,-31);
				quader(18,27.5f,24);
				
				translate(0,0,64);
				quader(30,27.5f,30);
			pull();
			
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.black);
			// TRESCHRAEGER
				translate(10,10,33);
				rotate(90,0,0,1);
				JoglPrimitives.cylinder(5f,14f,20);
				
				translate(0,20,0);
				JoglPrimitives.cylinder(5f,14f,20);
				
				translate(0,-10,-68);
				JoglPrimitives.cylinder(5f,14f,20);
			
		finisherTexture();
		
		// This vehicle's node sits at y = 4 instead of 2.5, matched by a moving-object height of
		// 6.5 and depth 1.5.
		i = nodes.addNode(gl,starterID, 0, 4, 0, 0,0,1, 0);
		
		nodes.last().setTranslation(new attachedValue3(-420,0,300));		

		nodes.setCollisionVehicle(10,64);
		nodes.movingObjectList.setHeight(6.5f);
		nodes.movingObjectList.setDepth(1.5f);

		nodes.setVehicleList(0,0,0,6.5f);

		nodeLoc = nodes.setCollisionLocalObject(0,+34,30,30,0);
		nodeLoc.setHeight(34f);
		nodeLoc.setDepth(0.0f);

		nodeLoc = nodes.setCollisionLocalObject(0,-29,18,24,0);
		nodeLoc.setHeight(34f);
		nodeLoc.setDepth(0.0f);

		
	    starterID = starterTexture(3);	// starte Textur 3
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.darkgrey);
            call(tretomobilArmatur);

			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.darkgrey);
 			enableTexture(3);
 			// The floor is shifted 50 forward and is 184 long; the four-argument
 			// setCollisionVehicle below uses the same 50 offset and 184 length.
 			translate(0,0,50);
			quader(40,5,184);
			translate(0,16.25f,-81);
			
			quader(36,27.5f,24);
			translate(19,0,31);
			quader(2,27.5f,40);
			translate(-19,0,19);
			quader(40,27.5f,2);

			translate(0,44.75,-19);
			quader(40,2.0f,60);
			translate(-19,-16f,-19);
			quader(2,30f,2);
			translate(0,0,38);
			quader(2,30f,2);
			translate(38,0,0);
			quader(2,30f,2);
			translate(0,0,-38);
			quader(2,30f,2);
		finisherTexture();
		
		i = nodes.addNode(gl,starterID, 0, 2.5f, 0, 0,0,1, 0);
		
		nodes.last().setTranslation(new attachedValue3(-240,0,300));

		nodes.setCollisionVehicle(0,50,40,184);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);

		nodes.setVehicleList(0,0,0,5);
		
		nodeLoc = nodes.setCollisionLocalObject(20,0,2.0f,40,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0f);

		nodeLoc = nodes.setCollisionLocalObject(0,20,40,2.0f,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0f);

		nodeLoc = nodes.setCollisionLocalObject(0,-20,40,2.0f,0);
		nodeLoc.setHeight(32.5f);
		nodeLoc.setDepth(0f);

		nodeLoc = nodes.setCollisionLocalObject(0,0,40,60,0);
		nodeLoc.setHeight(64.5f);
		nodeLoc.setDepth(62.5f);
		
		nodeLoc = nodes.setCollisionLocalObject(0,-29,40,30,0);
		nodeLoc.setHeight(28.5f);
		nodeLoc.setDepth(0.0f);

		// Calls with ten numbers use the overload with an explicit height, the others the floor
		// overload. The last call places a seat 300 wide and 40 deep at x = 890, height 110, z =
		// 890.
		makeSeater(gl,940,955,0,  10,40,80,10,14,34); // Sessel
		makeSeater(gl,1055,935,0,  10,75,110,10,14,34); //Sofa
		makeSeater(gl, 890, 975,0, 10,40,40,10,14,34); //ausnahme
		makeSeater(gl, 890, 890,170,10,40,40,10,14,34);
		makeSeater(gl, 890,110, 890,0, 10,300,40,10,14,34);

		// Glass house centred at (900, 900): 700 wide plus 20 overhang, 800 long plus 100
		// overhang, posts every 60 across and 80 along, ridge 340, side walls 100, alpha 0.5.
		makeGlassHouse(gl,stange,900,900,700, 20,800,100, 60,80, 340,100, 0.5f);
		
		// Background music loops; the player is stored in Start.soundmidi so it can be reached
		// outside this class.
		soundMidi sm = new soundMidi("images/sounds/FOLLIACK.MID");
		Start.soundmidi = sm;
		sm.setRepeat(true);
		sm.start();

	    levelIsInitialized = true;
	    // A fresh list name is generated and returned; this method compiles nothing into it.
	    int endList = gl.glGenLists(1);
	    
	    // Runs once, after every node of the level has been added.
	    nodes.resetList();
	    
	    return endList;
	}

	/**
	 * macht_Glashaus
	 * 
	 * @param gl
	 * @param stange Display-Liste einer Strebe
	 * @param x
	 * @param z
	 * @param breite
	 * @param uberBreite
	 * @param laenge
	 * @param ueberLaenge
	 * @param diffBreite
	 * @param diffLaenge
	 * @param hoehe
	 * @param seitenHoehe
	 * @param alphaWert
	 */
	static void makeGlassHouse(GL gl, int stange, int x, int z, int breite, int uberBreite, int laenge, int ueberLaenge, int diffBreite, int diffLaenge, int hoehe, int seitenHoehe, final float alphaWert) {
		// Integer arithmetic throughout, so odd sizes are truncated. With the values from
		// initLevel: breite_2 = 350, breite_4S = 175 + 10 = 185, seitenHoehe_2 = 50, hoehe_2 =
		// 170.
		int laenge_2 = laenge/2;
		int breite_2 = breite/2;
		int breite_4S = breite/4+uberBreite/2;
		int seitenHoehe_2 = seitenHoehe/2;
		int hoehe_2 = hoehe/2;
		// Roof slope in degrees, the form handed to SIN, COS and TAN here: atan2(350, 340 - 100)
		// gives about 55.6 degrees.
		float streibenEinstellwinkel = (float )Math.toDegrees(Math.atan2(breite_2, hoehe-seitenHoehe));
		float streibenDachHoehe = uberBreite*JoglPrimitives.COS(streibenEinstellwinkel)/2+1;
		// Centre height of a roof rafter: 340 - 185 / tan(55.6°) = 340 - 126.9, about 213.1; the
		// value assigned one line earlier is overwritten.
		streibenDachHoehe = (hoehe-(breite_2+uberBreite)/2/JoglPrimitives.TAN(streibenEinstellwinkel));
		// Rafter length over half width plus overhang: 370 / sin(55.6°) is about 448.5.
		float streibenDachLaenge = (breite_2+uberBreite)/JoglPrimitives.SIN(streibenEinstellwinkel);

		// Streben der Längsseiten
		for (int i=-laenge_2;i<=laenge_2;i+=diffLaenge) {
			nodes.addNode(gl, stange, i+x, seitenHoehe_2,  breite_2+z, 2,seitenHoehe,2);
			nodes.addNode(gl, stange, i+x, streibenDachHoehe,  breite_4S+z, 2,streibenDachLaenge,2, -streibenEinstellwinkel,1,0,0);
			nodes.addNode(gl, stange, i+x, seitenHoehe_2, -breite_2+z, 2,seitenHoehe,2);
			nodes.addNode(gl, stange, i+x, streibenDachHoehe, -breite_4S+z, 2,streibenDachLaenge,2, streibenEinstellwinkel,1,0,0);
			
		}
	    // Nodes with a null list draw nothing and only carry collision: both long walls and the
	    // closed short end, each as high as the side walls.
	    nodes.addNode(gl,null,x,0,breite_2+z);
		nodes.setCollision(laenge,2);
		nodes.setHeight(seitenHoehe);
		nodes.addNode(gl,null,x,0,-breite_2+z);
		nodes.setCollision(laenge,2);
		nodes.setHeight(seitenHoehe);
		nodes.addNode(gl,null,laenge_2+x,0,0+z);
		nodes.setCollision(2,breite);
		nodes.setHeight(seitenHoehe);
		// Stirnseite mit Eingang
		nodes.addNode(gl,null,-laenge_2+x,0,0+z);
		// The entrance end is split in two. The first piece is centred 175 left with width 350,
		// covering -350 to 0; the second is centred 205 right with width 290, covering 60 to 350,
		// so the gap from 0 to 60 is the door.
		nodes.setCollision(0,-breite_2/2,2,breite_2);
		nodes.setHeight(seitenHoehe);
		nodes.addNode(gl,null,-laenge_2+x,0,0+z);
		nodes.setCollision(0,breite_2/2+30,2,breite_2-60);
		nodes.setHeight(seitenHoehe);

		// Dachlatten und Streben der Stirnseiten
		for (int i=0;i<=breite_2;i+=diffBreite) {
			float h = hoehe-i/JoglPrimitives.TAN(streibenEinstellwinkel);
			nodes.addNode(gl, stange, 0+x, h+0.1f,  z-i,  laenge+2*ueberLaenge,2,2,  streibenEinstellwinkel,1,0,0);
			if (i!=0)
			nodes.addNode(gl, stange, 0+x, h+0.1f,  z+i,  laenge+2*ueberLaenge,2,2, -streibenEinstellwinkel,1,0,0);
			if (i!=breite_2) {
				nodes.addNode(gl, stange, -laenge_2+x, h/2.0f,  i+z, 2,h,2);
				if (i!=0) {
					nodes.addNode(gl, stange, -laenge_2+x, h/2.0f, -i+z, 2,h,2);
					nodes.addNode(gl, stange,  laenge_2+x, h/2.0f, +i+z, 2,h,2);
				}
				nodes.addNode(gl, stange, laenge_2+x, h/2.0f, -i+z, 2,h,2);
			}
		}

		gl.glDisable(GL.GL_BLEND);

		// Dachflächen als begehbare Kollisionsflächen
		float y2 = hoehe-(breite_2+uberBreite)/JoglPrimitives.TAN(streibenEinstellwinkel);
		// Each roof half is a walkable collision surface whose height runs from y2 at the eave to
		// hoehe at the ridge, 2 units thick (±1); the second half reverses the order.
		nodes.addNode(gl, null, 0+x, 0,  (breite_2+uberBreite)/2+z); nodes.setCollision(laenge+2*ueberLaenge,breite_2+uberBreite);nodes.setHeight(y2+1,y2+1,hoehe+1);nodes.setDepth(y2-1,y2-1,hoehe-1);
		nodes.addNode(gl, null, 0+x, 0, -(breite_2+uberBreite)/2+z); nodes.setCollision(laenge+2*ueberLaenge,breite_2+uberBreite);nodes.setHeight(hoehe+1,hoehe+1,y2+1);nodes.setDepth(hoehe-1,hoehe-1,y2-1);
		
		// Glass colour with the given alpha. The array is changed again before the next lists,
		// which is possible because a display list stores the material values at compile time.
		float[] aZwisB1 = { 0.95f,0.20f,0.20f,alphaWert };
		final int	aussenSeite = JoglWrapper.starter();
			gl.glMaterialfv( GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, aZwisB1 );
			// Blending is switched on inside each glass list and off again at its end, so drawing
			// after it stays opaque.
			gl.glBlendFunc( GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA );
			gl.glEnable( GL.GL_BLEND );
			JoglWrapper.quader(laenge,seitenHoehe,0.5f);
			gl.glDisable( GL.GL_BLEND);
		JoglWrapper.finisher();
					
		// From here the colour changes for the end walls and then, with a raised third component,
		// for the roof plates.
		aZwisB1[0] = 0.20f;
		aZwisB1[1] = 0.95f;
		final int firstSeite = JoglWrapper.starter();			
			gl.glMaterialfv( GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, aZwisB1 );
			gl.glBlendFunc( GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA );
			gl.glEnable( GL.GL_BLEND );
			// Entrance end: a gable fills the triangle between side wall and ridge, then two
			// panels leave the same 60-wide door gap as the collision pieces above.
			JoglWrapper.translate(0,hoehe_2+seitenHoehe_2,0);
			JoglWrapper.rotate(90,0,1,0);
			JoglPrimitives.roof(breite,hoehe-seitenHoehe,1,0,1,63);
			JoglWrapper.rotate(-90,0,1,0);
			JoglWrapper.translate(0,-hoehe_2,-breite_2/2);
			JoglWrapper.quader(0.5f,seitenHoehe,breite/2);
			JoglWrapper.translate(0, 0, breite_2+30);
			JoglWrapper.quader(0.5f,seitenHoehe,breite/2-60);
			gl.glDisable( GL.GL_BLEND);
		JoglWrapper.finisher();
		
		aZwisB1[0] = 0.20f;
		aZwisB1[1] = 0.95f;
		final int FirstSeite2 = JoglWrapper.starter();			
			gl.glMaterialfv( GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, aZwisB1 );
			gl.glBlendFunc( GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA );
			gl.glEnable( GL.GL_BLEND );
			JoglWrapper.translate(0,seitenHoehe_2, 0);
			JoglWrapper.quader(0.5f,seitenHoehe,breite);
			JoglWrapper.translate(0, +hoehe_2,0);
			JoglWrapper.rotate(90,0,1,0);
			JoglPrimitives.roof(breite,hoehe-seitenHoehe,1,0,1,63);
			gl.glDisable( GL.GL_BLEND);
		JoglWrapper.finisher();
		
		aZwisB1[0] = 0.20f;
		aZwisB1[1] = 0.20f;
		aZwisB1[2] = 0.95f;

		final int dach = JoglWrapper.starter();
			gl.glMaterialfv( GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, aZwisB1 );
			gl.glBlendFunc( GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA );
			gl.glEnable( GL.GL_BLEND );
			JoglWrapper.quader(laenge+2*ueberLaenge,streibenDachLaenge,0.5f);
			gl.glDisable( GL.GL_BLEND);
		JoglWrapper.finisher();
		
		// The two roof plates are tilted by ∓ the slope about x and centred over each half,
		// matching the rafters.
		nodes.addNode(gl, dach, x, streibenDachHoehe,  (breite_2+uberBreite)/2+z, -streibenEinstellwinkel,1,0,0);
		nodes.addNode(gl, dach, x, streibenDachHoehe, -(breite_2+uberBreite)/2+z,  streibenEinstellwinkel,1,0,0);
		
		nodes.addNode(gl, aussenSeite, 0+x, seitenHoehe_2,   breite_2+z);
		nodes.addNode(gl, aussenSeite, 0+x, seitenHoehe_2,  -breite_2+z);
		
		// Each end wall list is placed at its end of the length: the closed one at +laenge_2 and
		// the one with the door at -laenge_2.
		nodes.addNode(gl, FirstSeite2,  laenge_2+x,0, 0+z);

		nodes.addNode(gl, firstSeite, -laenge_2+x,0, 0+z);
		
	}
	
	/**
	 * macht_Sessel
	 * 
	 * @param gl
	 * @param x
	 * @param y
	 * @param z
	 * @param w
	 * @param w2
	 * @param breite
	 * @param tiefe
	 * @param tiefe2
	 * @param hoehe1
	 * @param hoehe2
	 */
	static void makeSeater(GL gl, float x, float y, float z, float w, float w2, float breite,float tiefe,float tiefe2,float hoehe1,float hoehe2) {
		
		// Sessel
	    int sessel = starterTexture(4);	// starte Textur 4
	    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.green);
		// Seat block breite × hoehe1 × tiefe; the backrest is moved 17 up and toward the rear
		// edge, then tilted by w2 about x.
		JoglPrimitives.quader(breite,hoehe1,tiefe,  5,5);	// Sitzfläche
			
		JoglWrapper.translate(0,17,tiefe/2-tiefe2/2);
	    	JoglWrapper.rotate(w2,1,0,0);
	        JoglPrimitives.quader(breite,hoehe2-hoehe1,tiefe2,  5,5);
	    finisherTexture();	// beende Starter() mit Textur

	    // The whole seat is turned by w about y; its collision box gets the same angle, from y to
	    // y+14.
	    nodes.addNode(gl, sessel, x,y+7,z, w, 0,1, 0);
	    nodes.setCollision(breite,tiefe,w);
	    nodes.setHeight(y+14);
	    nodes.setDepth(y);
	    // The backrest collision is offset along the seat's turned depth axis by half of tiefe -
	    // tiefe2; for the armchair (w = 0, tiefe = 80, tiefe2 = 10) that is +35 in z, reaching
	    // from y to y+34.
	    nodes.addNode(gl,null,x+JoglPrimitives.SIN(w)/2.0f*(tiefe-tiefe2),y+17,z+JoglPrimitives.COS(w)/2.0f*(tiefe-tiefe2));
	    nodes.setCollision(breite,tiefe2,w);
	    nodes.setHeight(y+34);
	    nodes.setDepth(y);
	}
	
	/**
	 * macht_Sessel auf dem Boden
	 * @see #makeSeater(GL, float, float, float, float, float, float, float, float, float, float)
	 */
	static void makeSeater(GL gl, float x, float z, float w, float w2, float breite,float tiefe,float tiefe2,float hoehe1,float hoehe2) {
		
		// Sessel
	    int sessel = starterTexture(4);	// starte Textur 4
	    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.green);
		JoglPrimitives.quader(breite,hoehe1,tiefe,  5,5);	// Sitzfläche
			
		JoglWrapper.translate(0,17,tiefe/2-tiefe2/2);
	    	JoglWrapper.rotate(w2,1,0,0);
	        JoglPrimitives.quader(breite,hoehe2-hoehe1,tiefe2,  5,5);
	    finisherTexture();	// beende Starter() mit Textur

	    // Floor version: same shape as above with y fixed at 0, so the seat reaches up to 14 and
	    // the backrest to 34; no depth is set here.
	    nodes.addNode(gl, sessel, x,7,z, w, 0,1, 0);
	    nodes.setCollision(breite,tiefe,w);
	    nodes.setHeight(7+7);
	    nodes.addNode(gl,null,x+JoglPrimitives.SIN(w)/2.0f*(tiefe-tiefe2),17,z+JoglPrimitives.COS(w)/2.0f*(tiefe-tiefe2));
	    nodes.setCollision(breite,tiefe2,w);
	    nodes.setHeight(17+17);
	}
	
	/**
	 * macht_Stamm
	 * 
	 * 
	 * @param gl
	 */
	static int makeStamm(GL gl) {
	    int st = starterTexture(4);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, JoglPrimitives.brown);
		// Trunk profile: heights as fractions of the column's length with the radius at each; the
		// thickening at 0.90 to 0.91 forms a ring below the top.
		float[] stammH = { 0,0.10f,0.90f,0.91f,1 };
		float[] stammB = { 0.30f,0.27f,0.23f,0.28f,0.23f  };
		JoglPrimitives.column(stammH,stammB,stammB,10);
	    finisherTexture();//	 Entfernen der Textur
	    // Stored in the static field because palme places this list for every trunk.
	    stamm = st;
	    return st;
	}

	/**
	 * macht_Palmewedel
	 * 
	 * @param gl
	 */
	static int makeWedel(GL gl) {
	    int bw = starterTexture(4);
			// Fronds are drawn translucent green with alpha 0.9, with blending enabled only inside
			// this list.
			float[] alpha = { 0.3f,0.99f,0.3f,0.9f };
			gl.glMaterialfv( GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, alpha );
			gl.glBlendFunc( GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA );
			gl.glEnable( GL.GL_BLEND );
			// Tilting 105 degrees about x turns the frond from the column's axis to past
			// horizontal, so it hangs slightly down.
			JoglWrapper.rotate(105,1,0,0);
			float[] blattH = { 0,0.01f,0.03f,0.95f,1};
			float[] blattB = { 0,0.01f,0.09f,0.20f,0};
			float[] blattB2 = { 0,0.001f,0.009f,0.020f,0};
			JoglPrimitives.column(blattH,blattB,blattB2,10);
			gl.glDisable( GL.GL_BLEND);
	    finisherTexture();	// beende Starter() mit Textur
	    // Stored in the static field read by palme.
	    blattWedel = bw;
	    return bw;
	}

	/**
	 * macht_Palme
	 * 
	 * @param gl
	 * @param x
	 * @param y
	 * @param rand
	 */
	static void palme(GL gl, float x,float y,Random rand) {

		// Frond size 80 to 120 and trunk height 100 to 200, both random.
		float breite = (80+rand.nextFloat()*40);
		float hoehe = 100+rand.nextFloat()*100;
	    // The trunk list is scaled to 20 × hoehe × 20, with a 10 × 10 collision footprint as tall
	    // as the trunk.
	    nodes.addNode(gl,stamm, x, 0,y, 20,hoehe,20);
	    nodes.setCollisionMultiple(0,0,10,10);
	    nodes.setHeight(hoehe);
		// Ten fronds at 0, 36, …, 324 degrees, each turned by up to 10 more and sized per axis by
		// breite plus up to 10, placed at the trunk top.
		for (int k=0;k<360;k+=36)
			nodes.addNode(gl,blattWedel, x, hoehe,  y,
				breite+rand.nextFloat()*10,breite+rand.nextFloat()*10,breite+rand.nextFloat()*10,
				k+rand.nextFloat()*10,  0,1,0);
	}

}
