/*
 * Builds and runs a single 3D level through JOGL: a roller-coaster scene with a textured room,
 * cubes circling a centre, coaster tracks carrying wagons, columns, rotating carousels and an
 * animated mesh. initLevel fills the shared static node container, the light display list, the
 * texture array and the path chain, and starts the background music. displayLevel is then called
 * once per frame: it advances the paths and shared animation values, checks the player against the
 * collision data and draws every node. Both methods share static state (nodes, paths, player,
 * rotate, anim, pendel, lightingModelList), so initLevel must run before the first displayLevel.
 */
package seldeza;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;

public class RollerCoaster extends JoglWrapper{
	/**
	 * Starts as full white; dimming changes a colour array like this one in place, one small step
	 * per call.
	 */
	static float[] DimmingLight={1f, 1f, 1f, 1f};
	/**
	 * Phase counter for dimming; it wraps at 1200, so the first 600 calls of a cycle darken and
	 * the next 600 brighten.
	 */
	static long dimCount=0;
	/**
	 * Static path slots; initLevel builds its tracks in local variables instead.
	 */
	static Path Weg0, Weg1, Weg2, Weg3, Weg4, Weg5, Weg6;
	int displayCounter=0;
	private float fogDensity=0.0004f;
	boolean fogIsOn=false;
	GL gl;
	private int lastKey=-1;
	long lastTime=0, startTime;
	static boolean levelIsInitialized = false;
	static int lightingModelList;
	boolean[] lights = new boolean[8];
	/**
	 * Starts at -1, which is not a light index.
	 */
	int lightsNLast = -1;
	
	static JoglNodeContainer nodes;
	/**
	 * Shared animated values: moveTrain starts at (-1500,0,0), and pendel is rewritten each frame
	 * by displayLevel from the rotation angle.
	 */
	static attachedValue3 moveTrain = new attachedValue3(-1500,0,0), pendel=new attachedValue3(0,0,0);
	/**
	 * rotate is passed to setRotation on many nodes with different multipliers and is set every
	 * frame in displayLevel. anim is passed to the animated mesh and is set to the frame's
	 * deltaTime.
	 */
	static attachedValue rotate=new attachedValue(0), anim=new attachedValue(0);
	static public Player player;
	static TextureLoader textureloader;

	/**
	 * These three must stay declared above light_position3: instance initializers run in text
	 * order, so the array copies -1000, 1000, 1000. If it came first, it would copy the default
	 * zeros.
	 */
	float one = -1000, two = 1000, three = 1000;
	float[] light_position3={one, two, three}; 
	
	/**
	 * Steps the first three channels of mine by a fixed amount per call, using dimCount to choose
	 * the direction. All three results are computed from mine[0], so after the first darkening
	 * call from white: mine[0]=0.998, mine[1]=max(0.998-0.0052,0.1)=0.9928,
	 * mine[2]=max(0.998-0.002,0.2)=0.996. Darkening stops at 0.2/0.1/0.2 and brightening stops at
	 * 1. The alpha in mine[3] is never touched.
	 */
	public static void dimming(float[] mine){
		if (dimCount<600){
			mine[0]=Math.max(mine[0]-0.002f, 0.2f);
			mine[1]=Math.max(mine[0]-0.0052f, 0.1f);
			mine[2]=Math.max(mine[0]-0.002f, 0.2f);
		}
		else{
			mine[0]=Math.min(mine[0]+0.002f, 1f);
			mine[1]=Math.min(mine[0]+0.0052f, 1f);
			mine[2]=Math.min(mine[0]+0.002f, 1f);
		}
		dimCount=(dimCount+1)%1200;
	}
  
  /**
   * Per-frame update and draw. The order is: move the path-driven objects, update the shared
   * animation values, run the player collision checks, then draw with the lighting list compiled
   * in initLevel.
   */
  public static void displayLevel(float deltaTime, float angle){
    executePaths(deltaTime);
    rotate.set(angle);
    
    float a=anim.get()+0.04f;
	if (a>1)a-=1;
	// anim is given the frame's deltaTime.
	anim.set(deltaTime);
    
	// pendulum swing derived from the rotation angle
	a=angle%360;
	if (a>180)a=360-a;
	pendel.set(10+a/3.0f,0,0);
	
	// A fresh bound and an incremented executionNumber are set before the two collision passes
	// that receive the player.
	player.setBound(20);
	player.executionNumber++;
	nodes.checkBBB(player);
	nodes.checkMovingObjectList(player);
	nodes.draw(lightingModelList);
  }
	
  /**
   * Builds the whole level and returns a newly generated display-list id. It reuses the existing
   * container on later calls after clearing it, and resets the BSP tree, moving-object list,
   * actions and paths so nothing from an earlier level stays. It ends the process if any texture
   * fails to load.
   */
  public static int initLevel(GLDrawable drawable){
	GL gl=drawable.getGL();
	JoglPrimitives.gl=gl;
	if (nodes==null){
	  nodes=new JoglNodeContainer(gl);
	}
	else{
	  nodes.clearAll();
	}
	nodes.bbb(-1500, -1500, 1500, 1500, 50, 50);
	nodes.BSPTree = null;
	nodes.movingObjectList = null;
	actions = null;
	paths = null;
    // Object erzeugen:
    System.out.println("Start Level: Roller Coaster");
    // Removes the lighting list from a previous initLevel before a new one is generated below.
    gl.glDeleteLists(lightingModelList, 1);
    float[] specular111 = {1.0f, 1.0f, 1.0f, 1.0f};
    float[] specular = {0.0f, 1.0f, 1.0f, 1.0f};
    float[] specular2 = {1.0f, 0.0f, 1.0f, 1.0f};
    float[]specular3 = {0.0f, 1.0f, 0.0f, 1.0f};
	float[] ambientLight = {0.2f, 0.2f, 0.2f, 1.0f};
    float[] diffuseLight = {0.0f, 1.0f, 1.0f, 1.0f};
	float[] mat_specular = {10.0f,10.0f,10.0f, 1.0f};
	float[] mat_shininess = {90.0f};
	float[] light_position0 = {100.0f, 10.0f, 50f, 1.0f};
	float[] light_position1 = {0.0f, 200.0f, -100f, 1.0f};
	float[] light_position2 = {-100.0f, 100.0f, 300f, 1.0f};
	// Local array; it hides the instance field of the same name, which a static method cannot read
	// anyway.
	float[] light_position3 = {60.0f, 340.0f, -30f, 1.0f};
	
	lightingModelList=gl.glGenLists(1);
	//Light
	gl.glNewList(lightingModelList, gl.GL_COMPILE_AND_EXECUTE);
		gl.glMaterialfv( gl.GL_FRONT_AND_BACK, gl.GL_SPECULAR, mat_specular);
		gl.glMaterialfv(gl.GL_FRONT_AND_BACK, gl.GL_SHININESS, mat_shininess);
		gl.glLightfv (gl.GL_LIGHT0, gl.GL_DIFFUSE, diffuseLight);
		gl.glLightfv(gl.GL_LIGHT0, gl.GL_SPECULAR, specular);
		gl.glLightfv(gl.GL_LIGHT0, gl.GL_AMBIENT,ambientLight);
		gl.glLightfv(gl.GL_LIGHT0, gl.GL_POSITION, light_position0);
		gl.glEnable(gl.GL_LIGHT0);
		gl.glLightfv (gl.GL_LIGHT1, gl.GL_DIFFUSE, diffuseLight);
		gl.glLightfv(gl.GL_LIGHT1, gl.GL_SPECULAR, specular2);
		gl.glLightfv(gl.GL_LIGHT1, gl.GL_AMBIENT, ambientLight);
		gl.glLightfv(gl.GL_LIGHT1, gl.GL_POSITION, light_position1);
		gl.glLightfv (gl.GL_LIGHT2, gl.GL_DIFFUSE, diffuseLight);
		gl.glLightfv(gl.GL_LIGHT2, gl.GL_SPECULAR, specular2);
		gl.glLightfv(gl.GL_LIGHT2, gl.GL_AMBIENT, ambientLight);
		gl.glLightfv(gl.GL_LIGHT2, gl.GL_POSITION, light_position2);
		gl.glLightfv (gl.GL_LIGHT3, gl.GL_DIFFUSE, diffuseLight);
		gl.glLightfv(gl.GL_LIGHT3, gl.GL_SPECULAR, specular111);
		gl.glLightfv(gl.GL_LIGHT3, gl.GL_AMBIENT, ambientLight);
		gl.glLightfv(gl.GL_LIGHT3, gl.GL_POSITION, light_position3);
		gl.glEnable(gl.GL_LIGHT3);
		gl.glEnable(gl.GL_LIGHTING);
	 gl.glEndList();

  	gl.glDepthFunc(gl.GL_LEQUAL);
   	// Enables Depth Testing
    gl.glEnable(gl.GL_DEPTH_TEST);
    // Select Culling mode
    gl.glEnable(gl.GL_CULL_FACE);
    
    textureloader=new TextureLoader(gl);
    
    // Fourteen slots filled in order: 0 is InnenBuilding, 1 to 9 are Hintergrund1..9, 10 is
    // model1, 11 is model2, 12 is bricks and 13 is floor. Later code refers to these indices, e.g.
    // texture(12), texture(13), texture[2] and texture[11].
    texture=new Texture[14];
	try{
		int i=0;
		texture[i++]=textureloader.getTexture("images/InnenBuilding.jpg");
		for (int k=1; k<=9; k++){	
			texture[i++]=textureloader.getTexture("images/Hintergrund"+k+".jpg");
		}
		texture[i++]=textureloader.getTexture("images/model1.jpg");
		texture[i++]=textureloader.getTexture("images/model2.jpg");
		texture[i++]=textureloader.getTexture("images/bricks.jpg");
		texture[i++]=textureloader.getTexture("images/floor.jpg");
	} catch (Exception ee){
		System.out.println("\nimage not found!");
        System.exit(1);
	}
    gl.glEnable(gl.GL_NORMALIZE);
    player=new Player(700,0,-200,90);
    
    int m;
	
    ////// models at global space
    
      int train=starter();
      	// Three small cubes are placed 5 units below light positions 0, 1 and 2, marking where
      	// those lights sit. Light 3 gets no marker.
      	material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, orange);
    	quader(5,5,5);
      finisher();
      m=nodes.addNode(gl, train, light_position0[0], light_position0[1]-5, light_position0[2]);

      train=starter();
      	material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, red);
    	quader(5.0,5.0,5.0);
      finisher();
      m=nodes.addNode(gl, train, light_position1[0], light_position1[1]-5, light_position1[2]);      
      
      train=starter();
      	material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, green);
      	quader(5,5,5);
      finisher();
      m=nodes.addNode(gl, train, light_position2[0], light_position2[1]-5, light_position2[2]);
      
      // The room is drawn with textures 12 and 13 and added without any transform arguments.
      int list=starterTexture(0);
      material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, white);
      translate(0,300,0);
    	texture(12);
    	quaderInnen(3000,600,3000,30,6,30);
    	texture(13);
    	quaderInnen(3000,600,3000,20,20,1);
    	texture(13);
    	quaderInnen(3000,600,3000,20,20,32);
    	finisherTexture();  
      m=nodes.addNode(gl, list);
      
      list=starterTexture(1);
      translate(-80,50,0);
      quader(20*2,100,20*2,63);
      translate(160,0,0);
      quader(20*2,100,20*2,63);
      translate(-80,+70,0);
      quader(100*2,20*2,20*2,63);
      finisherTexture();
      // Added at (1000,0,-100) and turned 90 degrees about y. The three setCollision_T rectangles
      // and the height and depth calls that follow belong to this node and follow its three boxes:
      // two posts at x = ±80 and a crossbar.
      m=nodes.addNode(gl, list, 1000,0,-100,90,0,1,0);
      nodes.setCollision_T(0, 0, 20*2, 100*2);
      nodes.setHeight(140);
      nodes.setDepth(100);
      nodes.setCollision_T(0, 80, 20*2, 20*2);
      nodes.setHeight(140);
      nodes.setCollision_T(0, -80, 20*2, 20*2);
      nodes.setHeight(140);
      nodes.last().setColor(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, brown);
      nodes.last().highliteColor=yellow;
      
      int sonne=starter();
      	material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, yellow);
    	nCube(2);
      finisher();
      // Central cube at (0,300,0), scaled by 20, with rotate passed to setRotation. The orbiting
      // cubes below hang on pivot nodes at the same centre.
      m=nodes.addNode(gl, sonne, 0, 300, 0,  20, 20, 20,  25, 0, -1, 0);
      nodes.last().setRotation(rotate);
      
      JoglNode node, planet;
      int merkur=starter();
    	material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, orange);
    	nCube(2);
      finisher();
      // Each orbit uses an empty pivot node at the centre turned by rotate times a multiplier. The
      // cube is stuck to it at an x offset, which becomes its orbit radius. A multiplier of
      // -4.166667 here against -1 further down makes this pivot turn about 4.17 times as fast.
      m=nodes.addNode(node=new JoglNode((JoglObject)null, 0,300,0,   45,0,1,0));
      node.setRotation(rotate, -4.166667f);
      node.stick(planet=new JoglNode(gl, merkur, 154.8f,0,0,   10,10,10,   0,0,1,0));
      planet.setRotation(rotate, -4.166667f);
      
      int venus=starter();
    	material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, white);
    	nCube(2);
      finisher();
      m=nodes.addNode(node=new JoglNode((JoglObject)null, 0,300,0,   45,0,1,0));
      node.setRotation(rotate, -1.6129032f);
      node.stick(planet=new JoglNode(gl, venus, 288.4f,0,0,   10,10,10));
      
      int erde=starter();
    	material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, blue);
    	nCube(2);
      finisher();
      m=nodes.addNode(node=new JoglNode((JoglObject)null, 0,300,0,   45,0,1,0));
      node.setRotation(rotate, -1f);
      node.stick(planet=new JoglNode(gl, erde, 400,0,0,   10,10,10,   1,0,1,0));
      planet.setRotation(rotate, -12f);
      // A smaller cube built from the venus list is stuck to the cube on the -1 pivot, so it moves
      // along with that cube.
      planet.stick(new JoglNode(gl, venus, 4,0,0,   0.4f,0.4f,0.4f));
      
      list=starter();
      	material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, red);
      	nCube(2);
      finisher();
      m=nodes.addNode(node=new JoglNode((JoglObject)null, 0,300,0,   45,0,1,0));
      node.setRotation(rotate, -0.5319149f);
      node.stick(planet=new JoglNode(gl, list, 609.60004f,0,0,   10,10,10,   1,0,1,0));
      planet.setRotation(rotate, 0.5319149f);
      
      m=nodes.addNode(node=new JoglNode((JoglObject)null, 0,300,0,   45,0,1,0));
      node.setRotation(rotate, -0.084317036f);
      // Reuses the sonne list at a larger scale and the largest radius.
      node.stick(planet=new JoglNode(gl, sonne, 2081.2f,0,0,   30,30,30,   1,0,1,0));
      planet.setRotation(rotate, 0.5319149f);
      
      // The mesh is built here but added to the scene much later, wrapped with anim.
      JoglMesh mesh=new JoglMesh();
      mesh.make();
      
      // pfosten is the display list passed to the track-building calls; some calls pass -1
      // instead.
      int pfosten = starterTexture(3);
      material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, yellow);
      	cylinder(1,1.5f,10);
      finisherTexture();
      
      // Builds a track from a start point and successive target points. Only the first addslope
      // call gets the Path; the later addslope, addslopeRR and addslopeLL calls give only
      // coordinates and parameters, and setPathInstruction calls between them feed values to the
      // same Path.
      Path Weg5=new Path(900,10,200);
      initFirst(200,12,200,  400,12,200);
      addslope(gl, nodes, pfosten, Weg5, 1000,12,200);
      Weg5.setPathInstruction(16777213f, 80);
      Weg5.setPathInstruction(16777215f, 8);
      Weg5.setPathInstruction(16777211f, 0);
      addslopeRR(gl, nodes, pfosten, 1150,12,200,  100, 8, 90);
      addslopeRR(gl, nodes, pfosten, 1250,400,1200,  100, 8, 90);
      Weg5.setPathInstruction(16777211f, 20);
      addslope(gl, nodes, pfosten, 1100,390,1300);
      addslope(gl, nodes, -1, 950,133.3f,1300);
      addslope(gl, nodes, pfosten, 875,81,1300);
      addslope(gl, nodes, -1, 800,49,1300);
      Weg5.setPathInstruction(16777211f, -20);
      addslope(gl, nodes, pfosten, 750,45,1300);
      addslope(gl, nodes, -1, 700,50,1300);
      addslope(gl, nodes, pfosten, 500,130,1300);
      addslope(gl, nodes, -1, 300,255,1300);
      Weg5.setPathInstruction(16777211f, 5);
      addslopeRR(gl, nodes, pfosten, 200+60,350,1300,  160, 6, 90);
      addslopeRR(gl, nodes, pfosten, 70+30,340,395,  110, 10, 180);
      addslopeLL(gl, nodes, pfosten, 220+30,320,1125,  110, 10, 180);
      addslopeRR(gl, nodes, pfosten, 370+30,300,395,  110, 10, 180);
      addslopeLL(gl, nodes, pfosten, 520+30,280,1125,  110, 10, 180);
      addslopeRR(gl, nodes, pfosten, 670+30,260,395,  110, 10, 180);
      addslopeLL(gl, nodes, pfosten, 820+30,240,1125,  110, 10, 180);
      addslopeRR(gl, nodes, pfosten, 970+30,220,395,  110, 10, 180);
      
      addslopeRR(gl, nodes, pfosten, 1150,50,900,  200, 8, 90);
      Weg5.setPathInstruction(16777211f, -15);
      addslopeRR(gl, nodes, pfosten, 450,200,1100,  350, 20, 180);
      Weg5.setPathInstruction(16777211f, 7);
      addslopeRR(gl, nodes, pfosten, 750,50,400,  300, 20, 180);
      Weg5.setPathInstruction(16777211f, -10);
      addslopeRR(gl, nodes, pfosten, 450,190,1000,  250, 20, 180);
      Weg5.setPathInstruction(16777211f, 7);
      addslopeRR(gl, nodes, pfosten, 750,50,500,  200, 20, 180);
      Weg5.setPathInstruction(16777211f, -10);
      addslopeRR(gl, nodes, pfosten, 450,200,900,  150, 20, 180);
      Weg5.setPathInstruction(16777211f, 7);
      addslopeRR(gl, nodes, pfosten, 750,50,600,  100, 20, 180);
      addslopeRR(gl, nodes, pfosten, 320,1,800,  300, 20, 180);
      Weg5.setPathInstruction(16777211f, -40);
      addslope(gl, nodes, pfosten, 400,12,200);
      // paths was set to null at the top of initLevel, so the first setFirst starts the chain.
      // Each later setFirst receives the chain built so far and its result replaces paths.
      paths=Weg5.setFirst(25, paths);
      
      // Wagon model made of a floor box, end walls and side walls. setLore adds one copy for each
      // path.
      int lore = starterTexture(3);
      material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, orange);
    	translate(0,10,0);
    	quader(60,20,40,20,20);
    	translate(30,20,0);
    	quader(4,30,40,20,20);
    	translate(-60,5,0);
    	quader(2,20,40,20,20);
    	translate(30.5f,0,-21);
    	quader(63,20,2,20,20);
    	translate(0,0,42);
    	quader(63,20,2,20,20);
      finisherTexture();
      setLore(gl, lore, Weg5);

      // Weg6 is reassigned several times below, but only after the previous Path has gone through
      // setFirst and setLore, so each earlier track stays reachable from paths and from its wagon
      // node.
      Path Weg6=new Path(-390,11,400);
      Weg6.setWinkelSpeed(4);
      initFirst(-600,11,400,  -400,11,400);
      addslope(gl, nodes, pfosten, Weg6, -300,11,400);
      Weg6.setPathInstruction(16777215f, 8);
      Weg6.setPathInstruction(16777213f, 80);
      Weg6.setPathInstruction(16777211f, 0);
      addslopeRR(gl, nodes, -1, -200,11,400,  100, 20, 90);
      addslopeRR(gl, nodes, -1, -100,500,1200,  100, 60, 1080);
      Weg6.setPathInstruction(16777211f, 6);
      addslopeRR(gl, nodes, -1, -100,480,1310,  40, 8, 90);      
      addslopeRR(gl, nodes, pfosten, -200,300,1350,  150, 20, 360);
      addslope(gl, nodes, pfosten, -350,250,1350);
      Weg6.setPathInstruction(16777211f, -6);
      addslopeRR(gl, nodes, pfosten, -1200,400,1350,  200, 10, 90);
      
      Weg6.setPathInstruction(16777211f, 33);
      addslopeRR(gl, nodes, pfosten, -1400,100,800,  300, 10, 90);
      Weg6.setPathInstruction(16777211f, -27);
      addslope(gl, nodes, pfosten, -800,140,500);
      addslopeRR(gl, nodes, pfosten, -430,390,500,  130, 20, 180);
      Weg6.setPathInstruction(16777211f, 10);
      addslopeLL(gl, nodes, pfosten, -1100,130,800,  200, 40, 520);
      Weg6.setPathInstruction(16777211f, 0);
      addslopeLL(gl, nodes, pfosten, -600,60,1300,  200, 20, 230);
      addslopeRR(gl, nodes, pfosten, -900,11,1150,  100, 10, 180);
      addslopeRR(gl, nodes, pfosten, -700,11,650,  100, 10, 90);
      addslopeLL(gl, nodes, pfosten, -320,11,900,  100, 10, 160);
      addslopeLL(gl, nodes, pfosten, -300,11,500,  100, 10, 90);
      
      Weg6.setPathInstruction(16777211f, -10);
      addslopeRR(gl, nodes, pfosten, -1100,60,800,  210, 10, 200);
      addslope(gl, nodes, pfosten, -950,11,400);
      Weg6.setPathInstruction(16777211f, -10);
      addslope(gl, nodes, pfosten, -400,11,400);
      paths=Weg6.setFirst(80, paths);
      setLore(gl, lore, Weg6);
      
      Weg6=new Path(-200,11,-1400);
      initFirst(-400,11,-1400,  -300,11,-1400);
      addslope(gl, nodes, pfosten, Weg6, -200,11,-1400);      
      Weg6.setPathInstruction(16777215f, 10);
      addslopeRR(gl, nodes, pfosten, 0,11,-1400,  100, 20, 180);
      // From here the track also takes direct setPath points between the addslopeRR curves.
      Weg6.setPath(-900,100,-1100);
      Weg6.setPath(-990,150,-500);
      Weg6.setPath(-500,175,-250);
      Weg6.setPath(-500,200,-1000);      
      Weg6.setPath(100,200,-1100);
      Weg6.setPath(500,100,-1150);
      addslopeRR(gl, nodes, pfosten, -400,11,-1200,  100, 20, 180);
      addslope(gl, nodes, pfosten, -300,11,-1400);
      paths=Weg6.setFirst(120, paths);
      setLore(gl, lore, Weg6);
      
      Weg6=new Path(-200, 200, -1400);
      initFirst(-400,200,-1000,  -300,200,-1000);
      addslope(gl, nodes, pfosten, Weg6, -200,200,-1000);
      addslopeRR(gl, nodes, pfosten, 0,200,-1000,  100, 20, 180);
      Weg6.setPath(-1000,100,-300);
      Weg6.setPath(-800,200,-100);
      Weg6.setPath(600,250,-100);
      Weg6.setPath(600,250,-950);      
      addslopeRR(gl, nodes, pfosten, -400,200,-800,  100, 20, 180);
      addslope(gl, nodes, pfosten, -300,200,-1000);
      paths=Weg6.setFirst(120, paths);
      setLore(gl, lore, Weg6);
      
      Weg6=new Path(300, 250, -900);
      initFirst(100,250,-900,  300,250,-900);
      addslope(gl, nodes, pfosten, Weg6, 400,250,-900);
      addslopeRR(gl, nodes, pfosten, 500,250,-900,  100, 20, 180);      
      Weg6.setPath(-500,100,-300);
      Weg6.setPath(-300,250,-100);
      Weg6.setPath(1000,120,0);
      Weg6.setPath(1000,120,-500);      
      Weg6.setPath(800,200,-750);
      addslopeRR(gl, nodes, pfosten, 300,250,-700,  100, 20, 180);
      paths=Weg6.setFirst(120, paths);
      setLore(gl, lore, Weg6);

      // The animated mesh is added with the player and a fresh ObjectCoordinates attached, and
      // uses texture 11 (model2.jpg).
      ObjectCoordinates myPlayer=new ObjectCoordinates();
      AnimateJoglMesh animateMesh=new AnimateJoglMesh(gl, mesh, anim);
      m=nodes.addNode(gl, animateMesh);
	  nodes.last().setPlayer(player, myPlayer);
	  nodes.last().setTexture(texture[11]);

      int saeule=starterTexture(5);
      // Nine matching height and radius entries give the column's profile; the same radius array
      // is passed for both radius arguments.
      float[] radiusx = {15,15,10,12,9, 12,9,18,16};
	  float[] hoehe =   {0,  4, 8, 11,14, 88,92,96,100};
	  column(hoehe, radiusx, radiusx, 20, null, null);
      finisherTexture();
      
      // Makes a 4x4 grid of columns: x takes -1280, -1040, -800, -560 and z takes -600, -360,
      // -120, 120, because the next z step, 360, is past the 160 limit. Each column is stretched
      // by 2.72 in y and gets a 30x30 collision area.
      for (int x=-1280; x<=-560; x+=240){
          for (int z=-600; z<=160; z+=240){
        	  m=nodes.addNode(gl, saeule, x,0,z,    1,2.72f,1);
              nodes.setCollision(30,30);
              nodes.get(m).setColor(GL.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, blue);
              nodes.last().highliteColor=yellow;
          }
      }
      
      int triceratops = starter();
  		material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, red);
  		// A failure while drawing the model is printed, but finisher still runs, so the
  		// triceratops list id stays usable below.
  		try{
  			Triceratops.drawObject(gl);
  	    }
  	    catch(Exception ee){
  	        System.out.println("\nTriceratops: "+ee.getMessage());
  	    }
  		finisher();
  		
  		// A figure built from four boxes (body, head and two limbs), each with its own material;
  		// texture[2] is bound while it is recorded.
  		int handyman = starter();
  		material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE, blue);
  	  	translate(0, 15, 0);
  	  	texture[2].bind(gl);
  	  	quader(5, 30, 10, 63);
  	  	translate(0, 20, 0);
  	  	material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, white);
  	  	quader(7,7,7,63);
  		translate(0, -12, 6.5f);
  	  	material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, red);
  	  	quader(3,13,3,63);
  		translate(0, 0, -13);
  	  	material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, orange);
  	  	quader(3,13,3,63);
  		finisher();
  	  		
      int kegel = starterTexture(1);
      	material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, orange);
      	translate(0, 10, 0);
        cylinder(20,110,33);  
       	material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, red);
       	translate(0, 50, 0);
	  	cylinder(100,40,33);
       	translate(0, 50, 0);
      	material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, white);
      	texture(0);
      	cone(30, 100, 33, 45, 0.5f, 4, 0.5f, 4, 80);
        finisher();
        // Carousel added at the origin and turned by rotate. Its four figures sit 70 units out on
        // ±x and ±z, each turning at its own multiple of rotate, and the model sits on top at
        // y=160. setTranslation then places the whole group at (1000,0,-1000).
        m=nodes.addNode(gl, kegel, 0, 0, 0, 	0, 0, 1, 0);
        nodes.last().setRotation(rotate);

      	JoglNode next;
        nodes.last().stick(next = new JoglNode(new JoglList(gl, handyman),   70, 20, 0,    0, 0, 1, 0));
          next.setRotation(rotate, 2);
        nodes.last().stick(next = new JoglNode(new JoglList(gl, handyman),   -70, 20, 0,    0, 0, 1, 0));
        next.setRotation(rotate, 1);
        nodes.last().stick(next = new JoglNode(new JoglList(gl, handyman),   0, 20, 70,    0, 0, 1, 0));
        next.setRotation(rotate, -1);
        nodes.last().stick(next = new JoglNode(new JoglList(gl, handyman),   0, 20, -70,    0, 0, 1, 0));
        next.setRotation(rotate, 0.5f);
        nodes.last().stick(next = new JoglNode(new JoglList(gl, triceratops),   0, 160, 0, 		20,20,20, 		0, 0, 1, 0));

      nodes.last().setTranslation(new attachedValue3(1000,0,-1000));
      // The collision setup after this follows the carousel: one 230x230 outer area with 12 as its
      // last argument, a larger inner volume, an 80x80 core, and a 10x10 box at each of the four
      // figure offsets.
      nodes.setCollisionMovingObject(0,0,230,230,0, 12);
      nodes.movingObjectList.setHeight(20);
      nodes.movingObjectList.cnum = 0;
      JoglNodeContainer.CollisionMovingObject nodeLoc = nodes.setCollisionLocalObject(0,0, 230,230,0);
      nodeLoc.setHeight(110);
      nodeLoc.setDepth(100);
      nodeLoc = nodes.setCollisionLocalObject(0, 0, 80,80,0, 12);
      nodeLoc.setHeight(100);
      nodeLoc.setDepth(0);
      nodeLoc = nodes.setCollisionLocalObject(70,0, 10,10,0);
      nodeLoc.setHeight(70);
      nodeLoc.setDepth(0);
      nodeLoc = nodes.setCollisionLocalObject(-70,0, 10,10,0);
      nodeLoc.setHeight(70);
      nodeLoc.setDepth(0);
      nodeLoc = nodes.setCollisionLocalObject(0,70, 10,10,0);
      nodeLoc.setHeight(70);
      nodeLoc.setDepth(0);
      nodeLoc = nodes.setCollisionLocalObject(0,-70, 10,10,0);
      nodeLoc.setHeight(70);
      nodeLoc.setDepth(0);
      
      list = starterTexture(1);
      material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, orange);
      translate(0, 20, 0);
      cylinder(40, 110,33);
      finisher();
      m=nodes.addNode(gl, list, 0, 0, 0, 	0, 0, 1, 0);
      nodes.last().setRotation(rotate);
    	nodes.last().stick(next = new JoglNode(new JoglList(gl, handyman),   70, 40, 0,    0, 0, 1, 0));
        next.setRotation(rotate, 2);
        nodes.last().setTranslation(new attachedValue3(0, 0,-200));
        
        // Second carousel with a single figure at (70,40,0), placed at (0,0,-200). setKreisel
        // below builds the same setup from parameters.
        nodes.setCollisionMovingObject(0,0,230,230,0, 12);
        nodes.movingObjectList.setHeight(40);
        nodes.movingObjectList.cnum = 0;
        nodeLoc = nodes.setCollisionLocalObject(70,0, 10,10,0);
        nodeLoc.setHeight(90);
        nodeLoc.setDepth(0);
      
        // Three more carousels reuse the orange cylinder list; their rotate multipliers are 1, -3
        // and 4.
        setKreisel(gl, 0, 20, -420, 1, list, 110, 40, 12, handyman);
        setKreisel(gl, -220, 40,-420, -3, list, 110, 40, 12, handyman);
        setKreisel(gl, -220, 80,-200, 4, list, 110, 40, 12, handyman);
        
      // The started player is stored in Start.soundmidi.
      soundMidi sm=new soundMidi("images/sounds/gladiator2.mid");
      Start.soundmidi = sm;
      sm.start();
        
	  // The flag is set only after every node, path and the music are set up.
	  levelIsInitialized = true;
	  // The returned id comes from glGenLists, and no list is compiled under it here.
	  int endList=gl.glGenLists(1);
      nodes.resetList();
 	  return endList;
   }

   /**
    * Adds one carousel: a node turned by rotate times drehung, with one figure at (70, hoehe, 0)
    * turning at twice rate, then moved to (x,y,z). The outer collision size is radius*2+10, so
    * radius 110 gives 230, the same size used for the hand-built carousels. The figure's box gets
    * height y+hoehe and depth y; for y=20 and hoehe=40 these are 60 and 20.
    */
   static void setKreisel(GL gl, float x, float y, float z, float drehung, int kreisel, float radius, float hoehe, int ecken, int handyman){
	      nodes.addNode(gl, kreisel, 0, 0, 0, 	0, 0, 1, 0);
	      nodes.last().setRotation(rotate, drehung);
	      JoglNode next;
	    	nodes.last().stick(next = new JoglNode(new JoglList(gl, handyman),   70, hoehe, 0,    0, 0, 1, 0));
	          next.setRotation(rotate, 2);
	        
	      nodes.last().setTranslation(new attachedValue3(x,y, z));
	      nodes.setCollisionMovingObject(0,0, radius*2+10,radius*2+10,0, ecken);
	      nodes.movingObjectList.setHeight(hoehe);
	      nodes.movingObjectList.setDepth(0);
	      JoglNodeContainer.CollisionMovingObject nodeLoc = nodes.setCollisionLocalObject(70,0, 10,10,0);
	      nodeLoc.setHeight(y+hoehe);
	      nodeLoc.setDepth(y);
   }

   /**
    * Adds one wagon whose translation follows path, with a 60x40 moving collision area. Four thin
    * local boxes follow its walls: 4x40 at x=±29 and 60x4 at z=±19, all 50 high. It must be called
    * after the path is finished and chained.
    */
   static void setLore(GL gl, int lore, Path path){
      nodes.addNode(gl, lore);
      nodes.last().setTranslation(path);
      nodes.setCollisionMovingObject(60,40);
      nodes.movingObjectList.setHeight(20);
      nodes.movingObjectList.setDepth(0);
      JoglNodeContainer.CollisionMovingObject nodeLoc = nodes.setCollisionLocalObject(29,0, 4,40,0);
      nodeLoc.setHeight(50);
      nodeLoc.setDepth(0);
      nodeLoc = nodes.setCollisionLocalObject(-29,0, 4,40,0);
      nodeLoc.setHeight(50);
      nodeLoc.setDepth(0);
      nodeLoc = nodes.setCollisionLocalObject(0,-19, 60,4,0);
      nodeLoc.setHeight(50);
      nodeLoc.setDepth(0);
      nodeLoc = nodes.setCollisionLocalObject(0,19, 60,4,0);
      nodeLoc.setHeight(50);
      nodeLoc.setDepth(0);
   }
}
