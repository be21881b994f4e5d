/*
 * Builds one 3D level with JOGL and animates it. initLevel fills the shared static
 * JoglNodeContainer with display-list geometry, collision shapes, paths and animated meshes, and
 * displayLevel advances and draws that scene once per frame. initLevel must run before
 * displayLevel, because displayLevel dereferences player and nodes and replays lightingModelList,
 * and all three are assigned only in initLevel. Animation passes through four shared static
 * values: displayLevel writes rotate, anim, moveTrain and pendel each frame, and the nodes bound
 * to them in initLevel read them. Platforms, the ballon node and the meshes follow Path objects
 * that initLevel prepends to the inherited paths list and that displayLevel advances through
 * executePaths.
 */
package seldeza;

import java.util.Random;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;

/**
 * Almost all level state is static, so the static initLevel and displayLevel share one scene; only
 * the per-object fields below belong to an instance.
 */
public class LevelWorldTheater extends JoglWrapper
{
  int displayCounter = 0;
  static attachedValue rotate = new attachedValue(0);
  /**
   * This is set to the frame's deltaTime by displayLevel and passed to every AnimateJoglMesh built
   * in initLevel, so all meshes share one timing value.
   */
  static attachedValue anim = new attachedValue(0);
  /**
   * Translation source of the train node; the initial x of -1500 is the value displayLevel writes
   * when angle is 0.
   */
  static attachedValue3 moveTrain=new attachedValue3(-1500,0,0);
  static attachedValue3 pendel=new attachedValue3(0,0,0);
  long startTime;
  /**
   * Step counter for dimming, cycling through 0..1199: calls made while it is below 600 darken,
   * the other 600 brighten.
   */
  static long dimCount=0;
  /**
   * RGBA colour that starts at full white; dimming changes only indices 0 to 2, so alpha stays at
   * 1.
   */
  static float[] DimmingLight={1,1,1,1};
  /**
   * Door controller shared by three objects: the door node's rotation, the door's collision
   * rotation and the switch's collision event all refer to the same instance.
   */
  static OpenCloseDoor door1;
  /**
   * This field is reassigned: it first holds the platform lift path and later the ballon route.
   * Both paths were already chained into paths before the reassignment, so both keep running.
   */
  static Path Lift1;
  /**
   * Weg0 to Weg6 are the routes of the animated meshes, built near the end of initLevel and each
   * prepended to paths with setFirst.
   */
  static Path Weg0;
  static Path Weg1;
  static Path Weg2;
  static Path Weg3;
  static Path Weg4;
  static Path Weg5;
  static Path Weg6;
  /**
   * Set to 0.0004 by the constructor.
   */
  private float fogDensity;
  
  
  /**
   * Scene container for all geometry and collision objects. It is created on the first initLevel
   * and only cleared on later calls, so it keeps the GL passed on creation.
   */
  static JoglNodeContainer nodes;
  /**
   * Created in initLevel at (900, 0, -200); displayLevel sets its bound and feeds it to the
   * collision checks every frame.
   */
  public static Player player;
  
  long lastTime = 0;
  float one = -1000, two = 1000, three = 1000;
  /**
   * Filled from one, two and three when the object is built, giving {-1000, 1000, 1000}, a
   * three-element array. initLevel uses its own local of the same name, a four-element position
   * for GL_LIGHT3.
   */
  float[] light_position3 = {one, two, three};
    boolean lights[] = new boolean[8];
    int lightsNLast = -1;
  boolean fogIsOn=false;
  GL gl;
  private int lastKey = -1;


  static TextureLoader textureloader;

  /**
   * Display list holding the lighting setup. initLevel deletes the previous list before compiling
   * a new one, and displayLevel passes the id to nodes.draw every frame.
   */
  static int lightingModelList;

  /**
   * Becomes true only as the last step of initLevel, after nodes, paths and music are all in
   * place.
   */
  static boolean levelIsInitialized=false;



  /**
   * Only the fog density is set here; all scene state is static and is built by initLevel, not by
   * the constructor.
   */
  public LevelWorldTheater() {    
    fogDensity = 0.0004f;
  }
  
  /**
   * Moves the RGB entries of mine one step along a 1200-call dim-and-brighten cycle. Green and
   * blue are derived from the already updated red rather than from their own old values. Starting
   * from {1,1,1}, the first call gives red 0.998, green 0.9928 and blue 0.996. Red falls 0.002 per
   * call and reaches its 0.2 floor after about 400 calls, then holds until call 600.
   */
  public static void dimming(float mine[]) {
    // In the dark half, green sits 0.0052 below red (floor 0.1) and blue 0.002 below red (floor
    // 0.2); at red 0.2 green is 0.1948 and blue 0.2.
    if(dimCount<600) {
      mine[0]=Math.max(mine[0]-0.002f,0.2f);
      mine[1]=Math.max(mine[0]-0.0052f,0.1f);
      mine[2]=Math.max(mine[0]-0.002f,0.2f);
    } else {
      mine[0]=Math.min(mine[0]+0.002f,1.0f);
      mine[1]=Math.min(mine[0]+0.0052f,1.0f);
      mine[2]=Math.min(mine[0]+0.002f,1.0f);
    }
    // Wraps the counter to 0..1199, so the cycle repeats for as long as dimming is called.
    dimCount=(dimCount+1)%1200;
  }

  /**
   * Per-frame update and draw. Paths and actions move first, the shared animation values are then
   * refreshed, then player collisions are resolved, and only then is the scene drawn, so
   * everything is drawn at this frame's positions. angle is the source for rotate, moveTrain and
   * pendel.
   */
  public static void displayLevel(float deltaTime,float angle) {            
    // Paths run before the collision checks below, so platforms, the ballon node and the meshes
    // are tested at this frame's positions rather than last frame's.
    JoglWrapper.executePaths(deltaTime);
    JoglWrapper.executeActions(deltaTime);
    
    
    // Every node bound with setRotation(rotate, …) turns by this angle times its own factor, so a
    // single value drives propellers, gears, signs, posts and the orbiting bodies.
    rotate.set(angle);
    
    float animValue=anim.get()+0.04f;
    if (animValue>1.0f) animValue-=1.0f;
    // Every AnimateJoglMesh received this same anim object in initLevel, so they all see this
    // frame's deltaTime.
    anim.set(deltaTime);
    
    // The train offset follows the angle one unit per degree. Angle 0 gives -1500 and angle 3000
    // gives 1500, which are the two ends of the 3000-unit rails; angle 1500 puts the train at the
    // origin.
    moveTrain.set(angle-1500,0,0);
    
    // This folds the angle into 0..180. For example, 270 becomes 90, the same as 90 itself. Java's
    // % keeps the sign, so a negative angle such as -90 stays -90 and is not folded.
    float x=angle%360;
    if(x>180.0f) x=360-x;
    // For folded x in 0..180 the board's x runs from 10 to 70, with 40 at 90 or 270 degrees. A
    // negative input gives lower values, for example -20 for -90.
    pendel.set(x/3+10,0,0);
    
    // The bound and execution counter are updated before the two checks read the player;
    // executionNumber grows by one per frame.
    player.setBound(20);    
    player.executionNumber++;
    // Static geometry is checked against the player first, then the moving objects whose positions
    // the paths set above.
    nodes.checkBBB(player);
    nodes.checkMovingObjectList(player);
    // The compiled lighting list is passed to the draw call, so the lights are replayed as part of
    // drawing the scene.
    nodes.draw(lightingModelList);
  }

  /**
   * Rebuilds the whole level and returns a display list id reserved by glGenLists at the end;
   * nothing is compiled into that id here. The scene is built in a fixed order. Display lists are
   * made with starter/starterTexture and finisher/finisherTexture and placed with addNode. Each
   * placement is followed by its collision shape, because setCollision…, setHeight and
   * lastCollObject act on the most recent node or collision object.
   */
  public static int initLevel(GLDrawable drawable) {
      GL gl=drawable.getGL();
    // The primitives draw through this static GL, so it must be set before any JoglPrimitives call
    // below.
    JoglPrimitives.gl=gl;
      
      // On a repeat call the existing container is cleared and reused instead of replaced.
      if(nodes==null) nodes=new JoglNodeContainer(gl);
      else nodes.clearAll();
      // The scene bounds run from -1500 to 1500 on both horizontal axes, matching the 3000-unit
      // room, rails and sleeper range built below.
      nodes.bbb(-1500,-1500,1500,1500,50,50);

      // The BSP tree, mover list, actions and paths are reset before anything is added, so a
      // second initLevel does not keep movers or paths from the first.
      nodes.BSPTree=null;
      nodes.movingObjectList=null;
      actions=null;
      paths=null;
      
      System.out.println("Start Level: jogl World Theatre");
      
      // Frees the lighting list compiled by the previous call before a new id is generated.
      gl.glDeleteLists(lightingModelList,1);

      // initialise the displaylist and modeloptions
      float specular111[] = {1.0f, 1.0f, 1.0f, 1.0f};
      float specular[] = {0.0f, 1.0f, 1.0f, 1.0f};
      float specular2[] = {1.0f, 0.0f, 1.0f, 1.0f};
      float specular3[] = {0.0f, 1.0f, 0.0f, 1.0f};
      float ambientLight[] = {0.2f, 0.2f, 0.2f, 1.0f};
      float diffuseLight[] = {0.0f, 1.0f, 1.0f, 1.0f};
      float mat_specular[] = { 1.0f, 1.0f, 1.0f, 1.0f };
      float mat_shininess[] = { 128.0f }; // GL takes at most 128
        
      float light_position0[] = {100.0f, 10.0f, 50.0f, 1.0f};
      float light_position1[] = {0.0f, 200.0f, -100.0f, 1.0f};
      float light_position2[] = {-100.0f, 100, 300.0f, 1.0f};
    float light_position3[] = {60.0f, 340.0f, -30.0f, 1.0f};
      
      // GL_COMPILE_AND_EXECUTE records the lights and applies them at once. The later glGetLightfv
      // reads rely on this, because they query the current light positions.
      lightingModelList = gl.glGenLists(1);
      gl.glNewList(lightingModelList, gl.GL_COMPILE_AND_EXECUTE);
    
    // Lights 0 and 1 are set through the wrapper helpers; lights 2 and 3 are set below with direct
    // glLightfv calls.
    JoglWrapper.setLightModel(0.2f,true,true);

    JoglWrapper.setLightMaterial(0,0.2f,0.2f,0.2f,0.0f,1.0f,1.0f,0.0f,1.0f,1.0f);
    JoglWrapper.setPoint(0,0,90,-200,1,0,0);
    JoglWrapper.setLightMaterial(1,0.2f,0.2f,0.2f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f);
    JoglWrapper.setPoint(1,-100,200,-300,1,0,0);
    
    // Light 2 uses a cyan diffuse, magenta specular and grey ambient colour; light 3 shares the
    // diffuse and ambient values but has a white specular.
    gl.glLightfv(gl.GL_LIGHT2, gl.GL_DIFFUSE, diffuseLight);
    gl.glLightfv(gl.GL_LIGHT2, gl.GL_SPECULAR, specular2);
    gl.glLightfv(gl.GL_LIGHT2, gl.GL_AMBIENT, ambientLight);
        gl.glLightfv(gl.GL_LIGHT2, gl.GL_POSITION, light_position2);
    gl.glLightfv(gl.GL_LIGHT3, gl.GL_DIFFUSE, diffuseLight);
    gl.glLightfv(gl.GL_LIGHT3,gl.GL_SPECULAR,specular111);
    gl.glLightfv(gl.GL_LIGHT3,gl.GL_AMBIENT,ambientLight);
    gl.glLightfv(gl.GL_LIGHT3,gl.GL_POSITION,light_position3);
    gl.glEnable(gl.GL_LIGHTING);

    // Everything from glNewList up to here is what displayLevel replays through lightingModelList;
    // the depth and cull state below is set directly, outside the list.
    gl.glEndList();
      // LEQUAL lets a surface drawn again at the same depth pass the depth test.
      gl.glDepthFunc(gl.GL_LEQUAL);
      gl.glEnable(gl.GL_DEPTH_TEST);
      gl.glEnable(gl.GL_CULL_FACE);
      textureloader = new TextureLoader(gl);
      // The array is sized for exactly the 17 loads below. An 18th store would throw
      // ArrayIndexOutOfBoundsException, which the catch would turn into the image-not-found exit.
      texture = new Texture[17];
      try{
       int i=0;
        // Indices follow load order: ocean4 is 0, Hintergrund1 to Hintergrund9 are 1 to 9, model1
        // to model3 are 10 to 12, bricks is 13, joglWorldTheater is 14, Wand is 15 and Erde is 16.
        // Reordering these lines changes every texture[n] used later.
        texture[i++] = textureloader.getTexture("images/ocean4.jpg");
        texture[i++] = textureloader.getTexture("images/Hintergrund1.jpg");
        texture[i++] = textureloader.getTexture("images/Hintergrund2.jpg");
        texture[i++] = textureloader.getTexture("images/Hintergrund3.jpg");
        texture[i++] = textureloader.getTexture("images/Hintergrund4.jpg");
        texture[i++] = textureloader.getTexture("images/Hintergrund5.jpg");
        texture[i++] = textureloader.getTexture("images/Hintergrund6.jpg");
        texture[i++] = textureloader.getTexture("images/Hintergrund7.jpg");
        texture[i++] = textureloader.getTexture("images/Hintergrund8.jpg");
        texture[i++] = textureloader.getTexture("images/Hintergrund9.jpg");
        texture[i++] = textureloader.getTexture("images/model1.jpg");
        texture[i++] = textureloader.getTexture("images/model2.jpg");
        texture[i++] = textureloader.getTexture("images/model3.jpg");
        texture[i++] = textureloader.getTexture("images/bricks.jpg");
        texture[i++] = textureloader.getTexture("images/joglWorldTheater.jpg");
        texture[i++] = textureloader.getTexture("images/Wand.jpg");
        texture[i++] = textureloader.getTexture("images/Erde.jpg");
      } catch(Exception ee){
        // Any exception while loading, not only a missing file, ends here.
        System.out.println("\nimage not found!");
        // Exits the whole JVM with status 1, so a failed load never leads to a half-built level.
        System.exit(1);
      }
    // Many nodes are scaled unevenly (for example 0.5, 0.10, 0.5), which also scales the normals;
    // GL_NORMALIZE makes GL rescale them to unit length so lighting stays correct.
    gl.glEnable(GL.GL_NORMALIZE);


      // Start position (900, 0, -200) with 90 as the last argument; displayLevel relies on this
      // object existing.
      player=new Player(900f,0f,-200f,90f);
      
      // Set directly on the current GL state, not in a list, with shininess 128, the GL maximum
      // noted above.
      gl.glMaterialfv(GL.GL_FRONT, GL.GL_SPECULAR, mat_specular);
      gl.glMaterialfv(GL.GL_FRONT, GL.GL_SHININESS, mat_shininess);
      
      // Four 5-unit marker cubes (white, red, green, blue) are each placed at the position of
      // lights 0 to 3.
      int train= starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
      quader(5,5,5);	          
      JoglWrapper.finisher();
      float innn[]=new float[4];
      // GL returns the light position as it was stored, transformed by the modelview matrix in
      // effect when glLightfv was called. The markers therefore land at the given coordinates only
      // if that matrix was the identity. innn is reused for all four reads.
      gl.glGetLightfv(GL.GL_LIGHT0,GL.GL_POSITION,innn);
      // The marker is lowered by 2.5, half of the 5-unit edge passed to quader.
      int m=nodes.addNode(gl,train,innn[0],innn[1]-2.5f,innn[2]);
      
      train= starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);
      quader(5.0,5.0,5.0);	          
      JoglWrapper.finisher();
      gl.glGetLightfv(GL.GL_LIGHT1,GL.GL_POSITION,innn);
      m=nodes.addNode(gl,train,innn[0],innn[1]-2.5f,innn[2]);

      train= starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.green);
      quader(5,5,5);	          
      JoglWrapper.finisher();
      gl.glGetLightfv(GL.GL_LIGHT2,GL.GL_POSITION,innn);
      m=nodes.addNode(gl,train,innn[0],innn[1]-2.5f,innn[2]);
      
      train= starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);
      quader(5,5,5);	          
      JoglWrapper.finisher();
      gl.glGetLightfv(GL.GL_LIGHT3,GL.GL_POSITION,innn);
      m=nodes.addNode(gl,train,innn[0],innn[1]-2.5f,innn[2]);
      
      

      // A unit cube list built now and placed much later at (0, -10, 0).
      int miniquaderlist=JoglWrapper.starter();
      quader(1,1,1);	  
      JoglWrapper.finisher();
      int list=JoglWrapper.starterTexture(0);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);            
      // The 700-high inner box is raised by 350, half its height, so it spans y 0 to 700 if
      // quaderInnen is centred, with the floor at ground level.
      JoglWrapper.translate(0,350,0);
      // The room is 3000 wide on x and z, which fits the -1500..1500 bounds set at the start.
      JoglPrimitives.quaderInnen(3000,700,3000,texture[3],100,100);
      JoglWrapper.finisherTexture();
      m=nodes.addNode(gl,list);

      
      float hoehe[]={0,10,40,50};
      // Each row gives six radii for one of the four heights in hoehe; the last row is all 60.
      float radius[][]={{20,30,40,50,60,10},{10,20,30,40,50,60},{60,10,20,30,40,50},{60,60,60,60,60,60}};

      int qsaeule=JoglWrapper.starterTexture(2);            
      JoglPrimitives.column(hoehe,radius,0,texture[1],null);
      JoglWrapper.finisherTexture();
      nodes.addNode(gl,qsaeule,500,0,-300);
      // The 120 by 120 footprint is twice the largest radius, 60, and the height of 50 equals the
      // last entry of hoehe.
      nodes.setCollisionMultiple(0,0,120,120,6);          
      nodes.lastCollObject.setHeight(50);          







      
      // The six slope calls use the same sizes. Each passes a different single bit (1, 2, 8, 16,
      // 32, then 4) with its own material, and the final bit-4 call runs after texture(8).
      int slope=JoglWrapper.starterTexture(4);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);            
      JoglPrimitives.slope(100f,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f, 1);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.yellow);            
      JoglPrimitives.slope(100f,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f, 2);    
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);            
      JoglPrimitives.slope(100f,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f, 8);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);            
      JoglPrimitives.slope(100f,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f, 16);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);            
      JoglPrimitives.slope(100f,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f, 32);        
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);  
      JoglWrapper.texture(8);
      JoglPrimitives.slope(100,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f,   4);           
      JoglWrapper.finisherTexture();      
      // The node is rotated 245 about y; the 245 in setCollision must stay equal to it, or the
      // collision box will not line up with the drawn slope.
      nodes.addNode(gl,slope,1050,0,-200,245,0,1,0);
      // The 100 by 300 footprint matches the 100 and 300 passed to slope.
      nodes.setCollision(100,300,245);   
      nodes.setHeight(0,0,100);  









      
      // Second slope with the same sizes, but with a blue part for bit 4, a green part for bit 8
      // and no extra texture call.
      slope=JoglWrapper.starterTexture(4);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);            
      JoglPrimitives.slope(100f,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f, 1);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.yellow);            
      JoglPrimitives.slope(100f,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f, 2);    
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);            
      JoglPrimitives.slope(100f,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f, 4);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.green);            
      JoglPrimitives.slope(100f,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f, 8);          
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);            
      JoglPrimitives.slope(100f,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f, 16);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);            
      JoglPrimitives.slope(100f,0.0f,100.0f,300.0f,0f,10f,0.0f,10.0f, 32);        
      JoglWrapper.finisher();      
      // Rotated 85 about y, repeated in setCollision; unlike the first slope, its collision object
      // is also given setSlide(40).
      nodes.addNode(gl,slope,850,0,-50,85,0,1,0);
      nodes.setCollision(100,300,85);   
      nodes.setHeight(0,0,100);     
      nodes.lastCollObject.setSlide(40);    








      
      // A 100-unit block in four material calls; 56 is 8 + 16 + 32, so the last call covers three
      // bits with green.
      int podest= JoglWrapper.starterTexture(5);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);            
      JoglPrimitives.quader(100f,100,100,1);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.yellow);                  
      JoglPrimitives.quader(100f,100,100,2);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);                  
      JoglPrimitives.quader(100f,100,100,4);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.green);                  
      JoglPrimitives.quader(100f,100,100,56);          
      JoglWrapper.finisher();          
      // The same block at unit size, so addCube can size each copy through its own arguments.
      int podest2= JoglWrapper.starterTexture(5);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);            
      JoglPrimitives.quader(1f,1,1,1);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.yellow);                  
      JoglPrimitives.quader(1f,1,1,2);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);                  
      JoglPrimitives.quader(1f,1,1,4);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.green);                  
      JoglPrimitives.quader(1f,1,1,56);          

      JoglWrapper.finisher();      

      // In each step the centre y is half the height value (50 for 100, 55 for 110, 60 for 120),
      // so the step bases all line up at y 0.
      nodes.addCube(gl,podest2,1250,50,-200,100,100,100,100,Float.MIN_VALUE);
      nodes.addCube(gl,podest2,1350,55,-200,100,110,100,110,Float.MIN_VALUE);
      nodes.addCube(gl,podest2,1450,60,-200,100,120,100,120,Float.MIN_VALUE);
      nodes.addCube(gl,podest2,1475,100,50,50,200,50,200,Float.MIN_VALUE);
      nodes.addCube(gl,podest2,1225,150,50,50,300,50,300,Float.MIN_VALUE);
      nodes.addCube(gl,podest2,1225,265,-75,50,10,200,270,200);
      // The lift moves between y 7 and y 293 at x 1175, z 50. Instruction code 16777215f with
      // argument 5 follows each end point, and the start is also given as the first waypoint.
      Lift1=new Path(1175,7,50);
      Lift1.setPath(1175,7,50);
      Lift1.setPathInstruction(16777215f,5);
      Lift1.setPath(1175,293,50);
      Lift1.setPathInstruction(16777215f,5);
      // setFirst prepends the path and returns the new list head, which must be stored back into
      // paths or executePaths never sees it.
      paths=Lift1.setFirst(40,0,paths);

      // The 100-unit block scaled 0.5 by 0.10 by 0.5 becomes 50 by 10 by 50. That matches the 50
      // by 50 mover footprint, and the height 5 and depth -5 span the 10-unit thickness.
      m=nodes.addNode(gl,podest,0,0,0,0.5f,0.10f,0.5f);
      // The platform takes its translation from Lift1, which executePaths advances each frame.
      nodes.last().setTranslation(Lift1);
      nodes.setCollisionMovingObject(50,50);
      nodes.movingObjectList.setHeight(5);
      nodes.movingObjectList.setDepth(-5);
      
      float col[]={0.25f,0.20f,0.05f};
      // The engine pod list is built first so its id exists when the ballon list calls it twice.
      int antriebsGondel=JoglWrapper.starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,col);   
      JoglWrapper.translate(0,25,0);
      quader(25,50,3);
      JoglWrapper.translate(0,-25,0);    
      scale(40,10,10);
      JoglPrimitives.nCube(2);              
      JoglWrapper.finisher();
      // Gondola shell: a roof slab 79 up, then the walls, all between push and pull so the offsets
      // do not carry over to the floor drawn next.
      int ballon= JoglWrapper.starterTexture(4);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);
      JoglWrapper.push();
      JoglWrapper.translate(0,+79,0);
      JoglPrimitives.quader(200f,2,100,20,20);
      JoglWrapper.translate(-99,   -59,0);      
      JoglPrimitives.quader(   2,30,96,20,20);
      JoglWrapper.translate(99,0,-49);
      JoglPrimitives.quader(200f,30,   2,20,20);      
      JoglWrapper.translate( 0, 0, 98.0f);
      JoglPrimitives.quader(200f,30,2,20,20);      
      // The two short walls at the +x end, 23 deep at z offsets of about ±36.5, leave an opening
      // in the middle of that end.
      JoglWrapper.translate( 99.0f, 0.0f, -12.5f);
      JoglPrimitives.quader( 2,30,23,20,20);
      JoglWrapper.translate( 0.0f, 0.0f, -73.0f);
      JoglPrimitives.quader( 2,30,23,20,20);      
      JoglWrapper.pull();      

      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);            
      JoglWrapper.translate(0,0,0);
      JoglPrimitives.quader(200,10,100,20,20);
      JoglWrapper.translate(0,0,0);        

      JoglWrapper.texture(6);

      JoglWrapper.texture(4);
      JoglWrapper.push();
      JoglWrapper.translate(-76,50,51);        
      JoglPrimitives.quader( 2,110,2,20,20);
      JoglWrapper.translate(101,0,0);        
      JoglPrimitives.quader( 2,110, 2,20,20);
      JoglWrapper.translate(   0, 0,-101);        
      JoglPrimitives.quader( 2,110, 2 ,20,20);
      JoglWrapper.translate(-101.0f, 0.0f, 0.0f);
      JoglPrimitives.quader( 2,110, 2 ,20,20);
      JoglWrapper.pull();
      JoglWrapper.push();
      JoglWrapper.disableTexture();
      // The two pods mirror each other: z -110 turned 45 about x and z +110 turned -45. Texturing
      // is disabled inside each push/pull pair.
      JoglWrapper.translate(-50,100,-110);
      JoglWrapper.rotate(45,1,0,0);
      JoglWrapper.call(antriebsGondel);
      JoglWrapper.pull();      
      JoglWrapper.push();
      JoglWrapper.disableTexture();
      JoglWrapper.translate(-50,100,110);
      JoglWrapper.rotate(-45,1,0,0);      
      JoglWrapper.call(antriebsGondel);
      JoglWrapper.pull();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);                  
      JoglWrapper.texture(2);
      JoglWrapper.push();
      JoglWrapper.translate(-300,185,0);        
      JoglWrapper.quader(40,100,3);
      JoglWrapper.quader(40,3,100);
      JoglWrapper.pull();
      JoglWrapper.translate(  0,185,0);        
      // Everything after this scale is stretched 300 by 100 by 100, so the nCubey(45) shape drawn
      // with texture 14 is sized by these factors.
      JoglWrapper.scale(300,100,100);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);                  
      JoglWrapper.enableTexture(14);
      JoglPrimitives.nCubey(45);                   
      JoglWrapper.finisher();

      // The ballon route: from (1300, 293, 800) down to z 175 at the lift top height 293, with
      // pauses given by instruction codes, then out across the level.
      Lift1=new Path(1300,293,800);

      Lift1.setPath(1225,293,500);        
      Lift1.setPath(1225,293,200);        
      Lift1.setPathInstruction(16777213f,10);
      Lift1.setPath(1225,293,175);        
      Lift1.setPathInstruction(16777213f,40);
      Lift1.setPathInstruction(16777215f,20);        
      Lift1.setPath(1225,333,175);        
      Lift1.setPath(1125,333,200);        
      Lift1.setPath(1000,345,75);        
      Lift1.setPath(300,360,0);
      Lift1.setPath(-1000,370,0);        
      Lift1.setPath(-1000,250,1250);
      Lift1.setPath(1000,200,1250);
      Lift1.setWinkelSpeed(2);
      // The reference is kept so the glass panes built at the end can follow the same path and
      // stay with the gondola.
      Path ZeppelingLift=Lift1;
      paths=Lift1.setFirst(40,0,paths);

      // The gondola node moves along the route and is registered as a 200 by 100 moving object,
      // the same footprint as the floor slab.
      m=nodes.addNode(gl,ballon,0,0,0);
      nodes.last().setTranslation(Lift1);
      nodes.setCollisionMovingObject(200,100);
      nodes.movingObjectList.setHeight(5);
      nodes.movingObjectList.setDepth(-5);

      int propeller=JoglWrapper.starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);
      JoglPrimitives.quader(  1f,5,60, 63);
      JoglPrimitives.quader(  1f,60,5, 63);
      JoglWrapper.finisher();
      JoglNode nodex;
      // The propeller is stuck to the gondola node so it moves along with it; nodex then refers to
      // the propeller to set its own rotation factor of 20.
      nodes.last().stick(nodex=new JoglNode(gl,propeller,-87,100,-110,0,1,0,0));
      nodex.setRotation(rotate,360/18);
      nodes.last().stick(nodex=new JoglNode(gl,propeller,-87,100,110,0,1,0,0));
      nodex.setRotation(rotate,360/18);      
      // Collision shapes local to the gondola. The floor is 200 by 100 with depth 78, and the long
      // walls sit at z ±49 and the closed end at x -99.
      JoglNodeContainer.CollisionMovingObject nodeLoc=nodes.setCollisionLocalObject(0,0,200,100,0);

      nodeLoc.setDepth(78);    
      nodeLoc=nodes.setCollisionLocalObject(0, 49,200, 2,0);
      nodeLoc.setDepth(0);    
      nodeLoc=nodes.setCollisionLocalObject(0,-49,200, 2,0);
      nodeLoc.setDepth(0);    
      nodeLoc=nodes.setCollisionLocalObject(-99,0,2,100,0);
      nodeLoc.setDepth(0);

      // The two short walls at x 99 are centred at ±38.5 with a 25 width, so each covers 26 to 51
      // from the centre. That leaves a 52-wide gap around z 0, matching the gap between the glass
      // panes at the end.
      nodeLoc=nodes.setCollisionLocalObject(99,38.5f,2,25,0);
      nodeLoc.setDepth(0);    
      nodeLoc=nodes.setCollisionLocalObject(99,-38.5f,2,25,0);
      nodeLoc.setDepth(0);

      int slope2=JoglWrapper.starterTexture(6);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);            
      JoglPrimitives.slope(50,200,120,175,1);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.yellow);            
      JoglPrimitives.slope(50,200,120,175,2);       
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);            
      JoglPrimitives.slope(50,200,120,175,4);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.green);            
      JoglPrimitives.slope(50,200,120,175,56);            
      JoglWrapper.finisherTexture();
      // Placed at z -62.5 with a 50 by 175 footprint; the three setHeight values are 200, 200 and
      // 120.
      nodes.addNode(gl,slope2,1475,0,-50-12.5f);
      nodes.setCollision(50,175);
      nodes.setHeight( 200,200,120); 


      int slope3=JoglWrapper.starterTexture(7);
      // This is the inherited rotate method, recorded into the slope3 list, not the rotate field.
      rotate(-90,0,1,0);         
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);            
      JoglPrimitives.slope(50,300.0f,200.0f,280.0f,180,200.0f,0f,100.0f,0.0f,10.0f,1);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.yellow);            
      JoglPrimitives.slope(50,300.0f,200.0f,280.0f,180,200.0f,0f,100.0f,0.0f,10.0f,2);    
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);            
      JoglPrimitives.slope(50,300.0f,200.0f,280.0f,180,200.0f,0f,100.0f,0.0f,10.0f,4);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.green);            
      JoglPrimitives.slope(50,300.0f,200.0f,280.0f,180,200.0f,0f,100.0f,0.0f,10.0f, 8);          
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);            
      JoglPrimitives.slope(50,300.0f,200.0f,280.0f,180,200.0f,0f,100.0f,0.0f,10.0f,16);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);            
      JoglPrimitives.slope(50,300.0f,200.0f,280.0f,180,200.0f,0f,100.0f,0.0f,10.0f,32);            
      JoglWrapper.finisher();      
      nodes.addNode(gl,slope3,1350,0,50);
      nodes.setCollision(200,50);   
      nodes.setHeight( 200,300,300);
      // This slope gets four separate depth values along with its heights.
      nodes.lastCollObject.setDepth(280,180,180,280);
      
      int rakete= JoglWrapper.starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);        
      JoglWrapper.translate(0,150,0);
      JoglPrimitives.cylinder(300,40,10);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);        
      JoglWrapper.translate(0,150,0);
      JoglWrapper.kegel(60,40,10);
      JoglWrapper.translate(-47,-250,0);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);        
      JoglPrimitives.cylinder(100,12+2,10);
      JoglWrapper.translate(94,0,0);
      JoglPrimitives.cylinder(100,12+2,10);
      JoglWrapper.translate(-47,0,47);
      JoglPrimitives.cylinder(100,12+2,10);
      JoglWrapper.translate(0,0,-94);
      JoglPrimitives.cylinder(100,12+2,10);
      JoglWrapper.finisherTexture();
      // Placed at (1350, 0, -60) with a 100 by 100 collision footprint.
      nodes.addNode(gl,rakete,1350,0,-60);
      nodes.setCollision(100,100);
      // j takes -170, -145, -120 and -95, and i takes seven values from -140 to 40, giving 28
      // signs. Each one compiles its own list because its height 20 + j/20 depends on j: 11.5 for
      // -170 and 15.25 for -95.
      for(int j=-170;j<=-80;j+=25) {
      for(int i=-140;i<=60;i+=30) {
        int schild= JoglWrapper.starterTexture(1);
        JoglWrapper.rotate(45,0,1,0);      
        JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);        
        JoglPrimitives.quader(20,20+j/20.0f,20,26);
        JoglWrapper.texture(2);
        JoglPrimitives.quader(20,20+j/20.0f,20,4);        
        JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);        
        JoglWrapper.texture(3);
        JoglPrimitives.quader(20,20+j/20.0f,20,33);
        JoglWrapper.finisherTexture();
        // Each sign's rotation axis (j/10, -1, i/20) comes from its grid position, so the signs
        // turn about different axes as rotate advances.
        m=nodes.addNode(gl,schild,j,10,i,0,j/10.0f,-1,i/20.0f);        
        nodes.get(m).setRotation(rotate,0.6f);
      }
      }
      // A node with no display list, so it draws nothing; it only gives its 100 by 210 collision
      // box, 23 high.
      nodes.addNode(gl,null,-120,0,-40);
      nodes.setCollision(100,210);
      nodes.setHeight(23);



      train= starter();      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.gray);   
      JoglWrapper.translate(0,0,-12.0f);
      // Two rails 3000 long at z -12 and z +12, matching the two collision strips below.
      JoglPrimitives.quader(3000f,   6,3,63);
      JoglWrapper.translate(0,0, 24.0f);
      JoglPrimitives.quader(3000f,   6,3,63);                  
      JoglWrapper.finisher();

      // The rails lie at z 150 (250 - 100); the sleepers, tunnels and train use the same z.
      m=nodes.addNode(gl,train,0,7,250-100);      
      nodes.setCollision(0,-12,3000,5);
      nodes.lastCollObject.setHeight(10);
      nodes.setCollision(0, 12,3000,5);
      nodes.lastCollObject.setHeight(10);
      
      //schienenverbindungen
      int schwelle= JoglWrapper.starterTexture(1);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);
      JoglPrimitives.quader(7f,4,40,63);
      JoglWrapper.finisherTexture();
      // Sleepers every 30 units from -1500 to 1470, 100 in all, all sharing one display list, each
      // with a 9 by 40 collision box 4 high.
      for(int i=-1500;i<1500;i+=30) {
        nodes.addNode(gl,schwelle,i,2,250-100);
          nodes.setCollision(0,0,9,40);
          nodes.lastCollObject.setHeight(4);
      }

                  
      // Tunnel: a roof slab at the origin and two 100-high walls at z +50 and -50, 60 below it.
      int tunnel=JoglWrapper.starterTexture(4);         
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
      JoglWrapper.quader(200,20,120);
      JoglWrapper.translate(0,-60,50);      
      JoglWrapper.quader(200,100,20);
      JoglWrapper.translate(0,0,-100);      
      JoglWrapper.quader(200,100,20);
      JoglWrapper.finisher();         
      JoglNode node2=null;

      m=nodes.addNode(gl,tunnel,-1420,100,250-100);
            
      nodes.setCollision(0,-50,200,20);
      // The walls at z ±50 and the roof get height 110. With setDepth(90) the roof box covers 90
      // to 110, the 20-unit slab centred at the node's y of 100.
      nodes.lastCollObject.setHeight(110);
      nodes.setCollision(0, 50,200,20);
      nodes.lastCollObject.setHeight(110);

      nodes.setCollision(0,0,  200,80);
      nodes.lastCollObject.setHeight(110);
      nodes.lastCollObject.setDepth(90);
      
      // The second tunnel at x 1420 is the mirror of the first, so the rails run into a tunnel at
      // each end.
      m=nodes.addNode(gl,tunnel,1420,100,250-100);      
      nodes.setCollision(0, 50,200,20);
      nodes.lastCollObject.setHeight(110);
      nodes.setCollision(0,-50,200,20);
      nodes.lastCollObject.setHeight(110);
      nodes.setCollision(0,0,  200,80);
      nodes.lastCollObject.setHeight(110);
      nodes.lastCollObject.setDepth(90);

      train= JoglWrapper.starterTexture(1);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.lightgray);   
      // Train parts are drawn at cumulative x offsets 0, 12, -28, -118, -248, -378 and -538, so
      // the train extends back along -x from the node.
      JoglWrapper.translate(0,26,0);                        
      JoglWrapper.rotate(90,0,0,1);
      JoglPrimitives.cylinder(60, 15,20);
      JoglWrapper.rotate(-90,0,0,1);
      JoglWrapper.translate(0,- 5,0);
      JoglPrimitives.quader(70,20,45,63);      
      JoglWrapper.translate(12,35,0);
      JoglPrimitives.cylinder(60,2,20);
      JoglWrapper.translate(-40,-26,0);      
      JoglPrimitives.quader(20,40,40,63);      
      JoglWrapper.translate(-90,0,0);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);         
      JoglPrimitives.quader(120,40,40,63);      
      JoglWrapper.texture(2);
      JoglWrapper.translate(-130,0,0);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);         
      JoglPrimitives.quader(120,40,40,63);      
      JoglWrapper.texture(3);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);            
      JoglWrapper.translate(-130,0,0);      
      JoglPrimitives.quader(120,40,40,63);      
      JoglWrapper.texture(4);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.darkgrey);                        
      JoglWrapper.translate(-160,-12.5f,0);
      JoglPrimitives.quader(180,15,40,63);
      JoglWrapper.texture(5);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);      
      JoglWrapper.translate(0,17.5f,0);
      // The red top is 2 larger than the dark grey base in each size, so it encloses it without
      // the faces overlapping.
      JoglPrimitives.quader(180+2,15*2,40+2,63);
      JoglWrapper.finisherTexture();

      m=nodes.addNode(gl,train,0,0,250-100);
      node2 = nodes.get(m); 
      // The train node is translated by moveTrain, which displayLevel sets from the angle each
      // frame.
      node2.setTranslation(moveTrain);
      // Centred at x -300 with length 680, the box covers -640 to 40, the span of the parts drawn
      // from 0 back to -538.
      nodes.setCollisionMovingObject(-300,0,680.0f,40);
      nodes.movingObjectList.setHeight(50);


      int schwungrad=JoglWrapper.starterTexture(2);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.green);
      JoglWrapper.rotate(90,1,0,0);      
      JoglPrimitives.cylinder(6,20,25);
      JoglWrapper.translate(0,10,0);      
      JoglPrimitives.cylinder(20,3,25);
      JoglWrapper.finisherTexture();
      // Java evaluates the receiver before the argument, so the flywheel is stuck to the train,
      // and node2 then refers to the flywheel for the rotation factor 19.
      node2.stick(node2=new JoglNode(gl,schwungrad,0,35,-30,0,0,0,1));
      node2.setRotation(rotate,19);


      int sonne= JoglWrapper.starterTexture(16);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
      JoglPrimitives.nCubey(100);
      JoglWrapper.finisher();
      // The sun is scaled 20 in every axis, tilted 25 degrees about -y and turned by rotate with
      // the default factor.
      m=nodes.addNode(gl,sonne,0,300,0,20,20,20,25,0,-1,0);
      nodes.last().setRotation(rotate);

      int merkur=JoglWrapper.starter();      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);            
      JoglPrimitives.nCube(2);
      JoglWrapper.finisher();
      // A pivot node with no object, centred at (0, 300, 0) like the sun. The cast picks the
      // JoglObject constructor. The planet stuck to it at x offset 154.8 is carried around by the
      // pivot's own rotation factor.
      m=nodes.addNode(node2=new JoglNode((JoglObject)null,0,300,0,45,0,1,0));
      node2.setRotation(rotate,-4.166667f);
      JoglNode planet;
      node2.stick(planet=new JoglNode(gl, merkur, 154.8f,0,0,10,10,10,0,0,1,0));
      planet.setRotation(rotate,-4.166667f);
      



      

      int venus=JoglWrapper.starter();      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);            
      JoglPrimitives.nCube(2);
      JoglWrapper.finisher();
      // Same pivot pattern; here the rotation is set through nodes.last(), the pivot just added,
      // and the planet gets no spin of its own.
      m=nodes.addNode(node2=new JoglNode((JoglObject)null,0,300,0,45,0,1,0));
      nodes.last().setRotation(rotate,-1.6129032f);
      nodes.last().stick(planet=new JoglNode(gl, venus, 288.4f,0,0,10,10,10));


      int erde= JoglWrapper.starterTexture(16);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
      JoglPrimitives.nCubey(100);
      JoglWrapper.finisher();
      m=nodes.addNode(node2=new JoglNode((JoglObject)null,0,300,0,45,0,1,0));
      node2.setRotation(rotate,-24.0f/24.0f);
      node2.stick(planet=new JoglNode(gl, erde, 400+0/3f,0,0,10,10,10,1,0,1,0));
      planet.setRotation(rotate,-12.0f);
      // The venus list is reused at scale 0.4 and stuck 4 units out from the textured body, so it
      // circles with that body's spin.
      planet.stick(new JoglNode(gl,venus,4,0,0,0.4f,0.4f,0.4f));


      list=JoglWrapper.starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);
      JoglPrimitives.nCube(2);
      JoglWrapper.finisher();
      m=nodes.addNode(node2=new JoglNode((JoglObject)null,0,300,0,45,0,1,0));
      node2.setRotation(rotate,-0.5319149f);
      node2.stick(planet=new JoglNode(gl, list, 609.60004f,0,0,10,10,10,1,0,1,0));
      planet.setRotation(rotate,0.5319149f);
      


      m=nodes.addNode(node2=new JoglNode((JoglObject)null,0,300,0,45,0,1,0));
      node2.setRotation(rotate,-0.084317036f);
      // The outermost pivot reuses the sun list at scale 30, at offset 2081.2.
      node2.stick(planet=new JoglNode(gl, sonne, 2081.2f,0,0,30,30,30,1,0,1,0));
      planet.setRotation(rotate,0.5319149f);

      list=JoglWrapper.starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);
      JoglPrimitives.gear(1.0f,4.0f,3f,20,0.70f);
      JoglWrapper.finisher();

      // Three separate gear lists sit near (±3, 8, -23); the green one beside the red one turns at
      // -2 times the shared angle, the opposite sense.
      m=nodes.addNode(gl,list,-3,8,-23,0,0,0,1);
      nodes.get(m).setRotation(rotate);

      list=JoglWrapper.starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.green);
      JoglPrimitives.gear(0.5f,2.0f,12f, 10,0.70f);
      JoglWrapper.finisher();

      // The second gear is offset 6.1 on x from the first and set at -9 degrees about z.
      m=nodes.addNode(gl,list,3.1f,8,-23,-9,0,0,1);
      nodes.get(m).setRotation(rotate,-2);

      list=JoglWrapper.starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);
      JoglPrimitives.quader(2,2,120,63);
      JoglWrapper.translate(0,0,37);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);
      JoglPrimitives.gear(1.3f,2.0f,1.5f, 10,0.70f);
      JoglWrapper.translate(0,0,-96);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);
      JoglPrimitives.gear(1,8,1.5f,40,0.7f);
      JoglWrapper.translate(0,0,+32);
      JoglWrapper.rotate(-12,0,0,1);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.green);
      JoglPrimitives.gear(1.0f,2.0f,1.5f, 10,0.7f);
      JoglWrapper.finisher();

      m=nodes.addNode(gl,list,-3.1f,14.2f,-60,-25,0,0,1);
      nodes.get(m).setRotation(rotate,-2);


      list=JoglWrapper.starterTexture(4);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);
      JoglPrimitives.quader(1,1,130,63);
      JoglWrapper.disableTexture();
      JoglWrapper.translate(0,0,-64);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);
      JoglPrimitives.gear(0.3f,2.0f,1.5f,10,0.7f);
      JoglWrapper.translate(0,0,128);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);
      JoglPrimitives.gear(0.3f,12.0f,0.5f,60,0.7f);
      JoglWrapper.finisherTexture();
      // Shaft with two brown gears at z -64 and +64; its node turns at factor 8 and also gets a 40
      // by 150 collision box, 100 high.
      m=nodes.addNode(gl,list,4.9f,20.2f,-55,-15,0,0,1);
      nodes.get(m).setRotation(rotate,8);
      nodes.setCollision(40,150);      
      nodes.lastCollObject.setHeight(100);
      

      list=JoglWrapper.starterTexture(1);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.yellow);
      JoglWrapper.translate(0,10,0);
      JoglPrimitives.quader(20,20,20,63);
      JoglWrapper.translate(3,10,4);
      JoglPrimitives.quader(4,4,30,63);
      JoglWrapper.finisherTexture();
      m=nodes.addNode(gl,list,1,0,-11);

      list=JoglWrapper.starterTexture(1);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);     
      JoglWrapper.translate(3,4.5f,4);
      JoglPrimitives.quader(80,9,12,63);
      JoglWrapper.finisherTexture();
      m=nodes.addNode(gl,list);
      
      int brett= JoglWrapper.starterTexture(1);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);
      JoglPrimitives.quader( 170,2,6,63);
      JoglWrapper.finisherTexture();
      // This board follows pendel, so its x swings between 10 and 70 as displayLevel folds the
      // angle.
      m=nodes.addNode(gl,brett,25,10,8);
      nodes.get(m).setTranslation(pendel);
      nodes.setCollision(40,0,230,30);
      nodes.lastCollObject.setHeight(40);
    // Unseeded, so the jitter of the stacked boards, trees and graves differs on every run.
    Random rand=new Random();
    // Nine layers of two boards each, with the layer y at 2.1·i + 1 and small random offsets.
    for(int i=0;i<=8;i++) {
      for(int j=0;j<=1;j++) {
        m=nodes.addNode(gl,brett,125+rand.nextFloat(),2.1f*i+1,-38+7*j+0.5f*rand.nextFloat());
      }
    }
    
    // The top layer sits at 2.1·8 + 1 = 17.8, and half the 2-unit board thickness makes 18.8, the
    // stack height used here.
    nodes.setCollision_T(0,-3.5f,170,16);
    nodes.lastCollObject.setHeight(18.8f);
    // Seven layers of three boards; the top layer is at 2.1·6 + 1 = 13.6, so the collision height
    // below is 13.6 + 1 = 14.6.
    for(int i=0;i<=6;i++) {
      for(int j=0;j<=2;j++) {
        m=nodes.addNode(gl,brett,-1110+rand.nextFloat(),2.1f*i+1,-204+7*j+0.5f*rand.nextFloat());
      }
    }
    nodes.setCollision(0,-10,170,30);
    nodes.lastCollObject.setHeight(14.6f);
      


      list=JoglWrapper.starter();
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.violett);
      JoglWrapper.translate(0,100,0);      
      JoglPrimitives.quader( 4,200,4,4);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);
      JoglPrimitives.quader( 4,200,4,59);
      JoglWrapper.finisherTexture();
      // 59 posts from -600 to 560. Each y scale is sin((i + 620)/1200·π): about 0.052 at both ends
      // and 1.0 at i = -20. The heights therefore rise to a peak in the middle and fall again.
      for(int i=-600;i<=550+10;i+=20) {
        m=nodes.addNode(gl,list,i,0,100,          1,(float)Math.sin((i+620)/1200f*Math.PI),1,0,0,-1,0);
        nodes.last().setRotation(rotate);      
      }
      m=nodes.addNode(gl,miniquaderlist,0,-10,0);
      
      // The wall box is centred at x -20 and 1160 long, so it covers -600 to 560, the same range
      // as the posts.
      nodes.setCollision(-20,100,1160,10);
      nodes.lastCollObject.setHeight(100);
      
      list=JoglWrapper.starterTexture(3);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);
      JoglWrapper.translate(-3,20+40,-107);        
      JoglPrimitives.quader(20,20+100,20,63);
      JoglWrapper.translate(0,60,-2);
      JoglPrimitives.quader(10,10,25,63);
      JoglWrapper.translate(0,-20,18);      
      JoglPrimitives.quader(10,10,12,63);
      JoglWrapper.translate(0,-35,+0);      
      JoglPrimitives.quader(10,10,12,63);
      JoglWrapper.translate(0,-35,+0);      
      JoglPrimitives.quader(10,10,12,63);
      JoglWrapper.finisherTexture();
      m=nodes.addNode(gl,list);
      
      list=JoglWrapper.starterTexture(4);
      JoglPrimitives.quader(4,4,35,63);
      JoglWrapper.translate(0,0,-15);      
      JoglPrimitives.quader(15,180,1,63);
      JoglPrimitives.quader(180,15,1.3f,63);
      JoglWrapper.translate(0,0,30);       
      // Texturing is turned off directly on the GL here, inside the list being recorded, so only
      // the gear after it is untextured.
      gl.glDisable(gl.GL_TEXTURE_2D);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);      
      JoglPrimitives.gear(1.3f,10,1.5f,50,1.7f);      
      JoglWrapper.finisherTexture();
      m=nodes.addNode(gl,list,-3,100+20,-110,0,0,0,1);
      // The factor -360/900f is -0.4, so this large gear turns slowly against the shared angle.
      nodes.get(m).setRotation(rotate,-360/900f);   


      list=JoglWrapper.starterTexture(4);
      rotate(90,1,0,0);
      JoglPrimitives.quader(4,4,95,63);
      JoglWrapper.disableTexture();      
      JoglWrapper.translate(0,0,-46.5f);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);      
      JoglPrimitives.gear(1.3f,4,1.5f,20,1.7f);            
      JoglWrapper.translate(0,0, 93);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.yellow);            
      JoglPrimitives.gear(1.3f,4,1.5f,20,1.7f);            
      JoglWrapper.finisherTexture();      
      m=nodes.addNode(gl,list,-3,50+13.5f,-90-1,0,0,1,0);
      nodes.get(m).setRotation(rotate);  

      
      int tannenbaum= JoglWrapper.starterTexture(4);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.green);      
      JoglWrapper.texture(3);
      JoglPrimitives.tannenbaum(120,30,40,35,10);

      JoglWrapper.translate(0,20,0);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);      
      JoglWrapper.texture(1);      
      JoglPrimitives.pipeOutside(40, 4, 10, 0);               
      JoglWrapper.finisherTexture();

      for(int i=0;i<20;i++) {
      for(int j=0;j<7;j++) {
        // 20 by 7 grid, 140 trees. x runs from 1200 down to -1080 and z from 300 to 1260, each
        // with up to 50 units of random offset and a random y scale from 1 to 2.
        nodes.addNode(gl,tannenbaum,1200-i*120+rand.nextFloat()*50,0,300+j*(80+80)+rand.nextFloat()*50,1,rand.nextFloat()+1.0f,1);
        // Each tree gets a 70 by 70 multiple collision with height 120, set through the cast
        // because setHeight is called on the CollisionMultiple type.
        nodes.setCollisionMultiple(0,0,70,70);          
        ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setHeight(120);
      }
      }

        
      int zylinder=JoglWrapper.starterTexture(2);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
      JoglPrimitives.cylinder(80,4,10);
      JoglWrapper.finisherTexture();
      
      nodes.addNode(gl,zylinder,500,40,250+25);
      nodes.addNode(gl,zylinder,500+30,40,250-15);
      nodes.addNode(gl,zylinder,500-30,40,250-15);
      nodes.addNode(gl,zylinder,500,105,180,0.6f,0.95f,0.6f,120,1,0,0);
      nodes.addNode(gl,zylinder,500,125,195,0.2f,0.65f,0.2f,45,1,0,0);
      
      zylinder=JoglWrapper.starterTexture(3);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
      JoglWrapper.cylinder(80.0,40.0,10,texture[2]);
      JoglWrapper.finisherTexture();
      nodes.addNode(gl,zylinder,500,120,250);
      nodes.setCollision(80,80);          
      nodes.lastCollObject.setHeight(160);
      
      int silo=JoglWrapper.starterTexture(3);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
      JoglWrapper.pipe(160.0,40.0,30.0,40,texture[2],texture[0]);      
      JoglWrapper.finisherTexture();
      nodes.addNode(gl,silo,300,80,50);
      // The silo pipe is 160 high, placed at y 80, so its 160-high collision starts at the ground.
      nodes.setCollisionMultiple(0,0,80,80,40,4.5f);      
      nodes.lastCollObject.setHeight(160);

      int hochofen=JoglWrapper.starterTexture(0);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
      JoglWrapper.truncatedCone(160,60,90,60,50,10,texture[0],texture[0]);
      JoglWrapper.finisherTexture();
      // Two truncated cones on the same 140-wide collision layout, at x 400 and 600; the second is
      // built with the longer JoglPrimitives variant.
      nodes.addNode(gl,hochofen,400,0,-150);
      nodes.setCollisionMultiple(0,0,140,140,10,18.0f);          
      nodes.lastCollObject.setHeight(160);
      
      hochofen=JoglWrapper.starterTexture(0);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
      JoglPrimitives.truncatedCone(160,60,90,60,50,10,0,0.5f,2,0.5f,2,texture[0],texture[0]);
      JoglWrapper.finisherTexture();
      nodes.addNode(gl,hochofen,600,0,-150);
      nodes.setCollisionMultiple(0,0,140,140,10,18.0f);          
      nodes.lastCollObject.setHeight(160);

      int vulkan=JoglWrapper.starterTexture(8);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
      // Volcano: a wide lower cone, then an upper cone 160 higher.
      JoglWrapper.truncatedCone(160,600,190,30,texture[8]);
      JoglWrapper.translate(0,160,0);
      JoglWrapper.truncatedCone(360,190,50,40,40,30,texture[4],texture[4]);
      JoglWrapper.finisherTexture();         
      nodes.addNode(gl,vulkan,900,0,-950);
      // Each volcano gets two collision layers: an outer 1200-wide cone and an inner 360-wide
      // ring.
      nodes.setCollisionMultiple(0,0,1200,1200,30);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(234);
      nodes.setCollisionMultiple(0,0,360,360,30);          
      // The copy is scaled 0.6 on y, so its cone height is 140, about 0.6 × 234.
      nodes.addNode(gl,vulkan,1350,0,-750,1,0.6f,1);
      nodes.setCollisionMultiple(0,0,1200,1200,30);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(140);
      nodes.setCollisionMultiple(0,0,360,360,30);          

      int berg=JoglWrapper.starterTexture(8);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.green);
      JoglWrapper.truncatedCone(120,400,100,20,texture[8]);
      JoglWrapper.finisherTexture();         
      // Full-size hills use cone heights 120 and 100. The copies scaled 0.2 on y below use 24,
      // which is 0.2 × 120, keeping the collision surface at the drawn height.
      nodes.addNode(gl,berg,1300,0,-1250);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(120,100);
      
      nodes.addNode(gl,berg,500,0,-1150);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(120,100);
      
      
      nodes.addNode(gl,berg,1200,0, 550,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      
      nodes.addNode(gl,berg,1100,0, 950,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      

      
      nodes.addNode(gl,berg,1200,0,1250,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      

      nodes.addNode(gl,berg, 400,0, 550,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      
      
      nodes.addNode(gl,berg, 200,0, 950,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      

      nodes.addNode(gl,berg, 450,0,1250,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      
      
      nodes.addNode(gl,berg,-400,0, 550,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      
      
      nodes.addNode(gl,berg,-700,0, 950,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      

      nodes.addNode(gl,berg,-400,0,1250,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      
      
      nodes.addNode(gl,berg,-1200,0,550,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      
      
      nodes.addNode(gl,berg,-1300,0, 950,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      

      nodes.addNode(gl,berg,-1200,0,1250,1,0.2f,1);
      nodes.setCollisionMultiple(0,0,800,800);          
      ((JoglNodeContainer.CollisionMultiple)nodes.lastCollObject).setConeHeight(24,100);      

      int kirchenschiff=JoglWrapper.starterTexture(8);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);
      JoglPrimitives.roof(100,80,200,0,80,63);
      // The nave body is moved 80 below the roof. At node y 120 the 80-high body is centred at 40,
      // so it spans 0 to 80 with the roof above.
      JoglWrapper.translate(0,-80,0);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
      JoglPrimitives.quader(90,80,190,63);
      JoglWrapper.finisherTexture();

      int kirche=JoglWrapper.starterTexture(8);
      JoglPrimitives.pipeOutside(300,55,30,0);
      JoglWrapper.translate(0,150,0);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);
      JoglWrapper.truncatedCone(80,70,1,30);
      JoglWrapper.translate(0,80+12,0);
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);      
      JoglPrimitives.quader(2,30,2,63);
      JoglWrapper.translate(0,4,0);
      JoglPrimitives.quader(20,2,2,63);      
      JoglWrapper.finisherTexture();

    // The nave and tower sit 110 apart on z; the tower uses a multiple collision 110 wide.
    nodes.addNode(gl,kirchenschiff,-600,120,-850);
    nodes.setCollision(90,190);
    nodes.addNode(gl,kirche,-600,150,-740);
    nodes.setCollisionMultiple(0,0,110,110,30);
    
    
    int tuer=JoglWrapper.starterTexture(1);
    
    float color[]={0.2f,0.2f,0.2f};
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,color);
    // Door grid: eight horizontal bars 8 apart, then vertical bars whose heights rise toward the
    // middle (56 to 64) and fall again.
    JoglWrapper.translate(-20,2,0);        
    JoglPrimitives.quader(40,2,2,63);
    JoglWrapper.translate(0,8,0);        
    JoglPrimitives.quader(40,1,1,63);
    JoglWrapper.translate(0,8,0);        
    JoglPrimitives.quader(40,1,1,63);
    JoglWrapper.translate(0,8,0);        
    JoglPrimitives.quader(40,2,2,63);
    JoglWrapper.translate(0,8,0);        
    JoglPrimitives.quader(40,2,2,63);
    JoglWrapper.translate(0,8,0);        
    JoglPrimitives.quader(40,1,1,63);
    JoglWrapper.translate(0,8,0);        
    JoglPrimitives.quader(40,1,1,63);
    JoglWrapper.translate(0,8,0);        
    JoglPrimitives.quader(40,2,2,63);
    JoglWrapper.translate(-19,-27,0);
    JoglPrimitives.quader( 2,56,2,    63);      
    JoglWrapper.translate(2,0,0);            
    JoglPrimitives.quader( 4,8,1,    63);      
    JoglWrapper.translate(2,1,0);            
    JoglPrimitives.quader( 1,58,1,    63);
    JoglWrapper.translate(5,1,0);            
    JoglPrimitives.quader( 1,60,1,    63);
    JoglWrapper.translate(5,1,0);            
    JoglPrimitives.quader( 1,62,1,    63);      
    JoglWrapper.translate(5,1,0);            
    JoglPrimitives.quader( 2,64,2,    63);      
    JoglWrapper.translate(5,-1,0);            
    JoglPrimitives.quader( 1,62,1,    63);
    JoglWrapper.translate(5,-1,0);
    JoglPrimitives.quader( 1,60,1,    63);
    JoglWrapper.translate(5,-1,0);
    JoglPrimitives.quader( 1,58,1,    63);
    JoglWrapper.translate(4,-1,0);
    JoglPrimitives.quader( 2,56,2,    63);
    
    JoglWrapper.finisherTexture();
    


    // The door node is at x -705 (-300 - 400 - 5), z 30, with a rotation of 0 about y that door1
    // then drives.
    nodes.addNode(gl,tuer,-300-400-5,0,30,0,0,1,0);
    
    nodes.setCollision_T_Round(-20,0,40,2,80);
    nodes.lastCollObject.setHeight(69);

    // One OpenCloseDoor drives both the drawn rotation and the collision rotation. The collision
    // pivot (-705, 30) matches the node's x and z, so the box swings with the door.
    door1=new OpenCloseDoor(5,85,5,-30);
    nodes.last().setRotation(door1.doorAngle);
    nodes.lastCollObject.setRotation(-705,30,door1.doorAngle);
    
    int schalter=JoglWrapper.starterTexture(5);
    JoglWrapper.translate(0,5,0);
    JoglPrimitives.quader(40,10,20,63);            
    JoglWrapper.finisher();

    // The switch sits at (-700, 0, 70) in brown, with orange as its highlight colour.
    nodes.addNode(gl,schalter,-700,0,170-100);
    nodes.last().setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);
    nodes.last().highliteColor=JoglPrimitives.orange;
    nodes.setCollision_T(0,0,40,20);
    nodes.lastCollObject.setHeight(10);
    
    // The event area equals the switch's 40 by 20 collision box and is linked to door1.
    nodes.setCollisionEvent(0,0,40,20,0,door1);
    //mauer
    int wand=JoglWrapper.starterTexture(13);
    // Brick wall texture 13; the 80-high wall is raised by 40 so its base is at y 0.
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);
    JoglWrapper.translate(0,80/2,0);
    JoglPrimitives.quader(10,80,200,0.5f,4,53);
    JoglPrimitives.quader(10,80,200,8,4,10);
    JoglWrapper.finisherTexture();
    // Both copies are scaled 0.4 on z, with collision lengths 196 and 200 and height 80.
    nodes.addNode(gl,wand,-700,0,70,1,1,0.4f);
    nodes.setCollision(10,196);
    nodes.lastCollObject.setHeight(80);
    nodes.addNode(gl,wand,-700,0,-50,1,1,0.4f);
    nodes.setCollision(10,400/2);
    nodes.lastCollObject.setHeight(80);
    
        wand=JoglWrapper.starterTexture(13);
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);
    JoglWrapper.translate(0,80/2,0);
    JoglPrimitives.quader(10,80,200,0.5f,12,20);
    JoglPrimitives.quader(10,80,200,0.5f,4,33);
    JoglPrimitives.quader(10,80,200,16,4,10);
    JoglWrapper.finisherTexture();
    // The wall at x -1110 uses a second list with three texture-repeat bands.
    nodes.addNode(gl,wand,-1110,0,10);
    nodes.setCollision(10,400/2);
    nodes.lastCollObject.setHeight(80);
    
    wand=JoglWrapper.starterTexture(13);
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);
    JoglWrapper.translate(0,80/2,0);
    JoglPrimitives.quader(400,80,10,32,4,33);
    JoglPrimitives.quader(400,80,10,32,0.5f,30);
    JoglWrapper.finisherTexture();
    // Walls parallel to x at z 105 and -85 close the area between x -1105 and -705.
    nodes.addNode(gl,wand,-905,0,105);
    nodes.setCollision_T(0,0,400,10);
    nodes.lastCollObject.setHeight(80);
    nodes.addNode(gl,wand,-905,0,-85);
    nodes.setCollision_T(0,0,400,10);
    nodes.lastCollObject.setHeight(80);

    //friedhof
    int grave=JoglWrapper.starterTexture(3);
    // Grave: a 10-high slab raised 5 so it starts at ground level, and a brown upright and
    // crossbar 20 toward -z.
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.gray);
    JoglWrapper.translate(0,5,0);
    JoglPrimitives.quader(20,10,60,2,2,63);      
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);      
    JoglWrapper.texture(1);
    JoglWrapper.translate(0,20,-20);
    JoglPrimitives.quader(4,30,4,32,0.5f,63);      
    JoglWrapper.translate(0,5,0);
    JoglPrimitives.quader(18,3,3,32,0.5f,63);      
    JoglWrapper.finisherTexture();
    // x runs from -785 down to -1085 in steps of 30, 11 positions, with two graves each. The one
    // at z 65 is turned 180, so its headstone collision is at +20 instead of -20.
    for(int x=-785;x>-1100;x-=30) {
      float rn=rand.nextFloat()*0.3f+0.85f;
      nodes.addNode(gl,grave,x,0,65,1, rn,1,180,0,1,0);
      nodes.setCollision(20,60);
      // rn is between 0.85 and 1.15 and also scales the node on y, so the slab and headstone
      // heights (10 and 40) are multiplied by it to keep the collision at the drawn size.
      nodes.lastCollObject.setHeight(10*rn);
      nodes.setCollision(0,20,20,6);
      nodes.lastCollObject.setHeight(rn*40);

      rn=rand.nextFloat()*0.3f+0.85f;
      nodes.addNode(gl,grave,x,0,-45,1, rn,1);
      nodes.setCollision(20,60);
      nodes.lastCollObject.setHeight(10*rn);
      nodes.setCollision(0,-20,20,6);
      nodes.lastCollObject.setHeight(40*rn);

    }

    int haus=JoglWrapper.starterTexture(15);
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);
    JoglPrimitives.roof(100,80,200,0,80,63);
    JoglWrapper.translate(0,-80,0);
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
    JoglPrimitives.quader(90,80,190,4,4,63);
    JoglWrapper.finisherTexture();
    
    
    
    // A wireframe version of the house. Polygon mode and line width are recorded into the list,
    // and the front faces are set back to GL_FILL before the list ends.
    int hausLine=JoglWrapper.starterTexture(13);
    gl.glPolygonMode(gl.GL_FRONT_AND_BACK,gl.GL_LINE);
    gl.glLineWidth(3.0f*10);
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);
    JoglPrimitives.roof(100,80,200,0,80,63);
    JoglWrapper.translate(0,-80,0);
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);
    JoglPrimitives.quader(90,80,190,4,4,63);
    gl.glPolygonMode(gl.GL_FRONT,gl.GL_FILL);    
    JoglWrapper.finisherTexture();
    
    // A point-mode variant built the same way, with a 100-unit point size, and the front faces set
    // back to fill before finishing.
    int hausPoint=JoglWrapper.starterTexture(13);
    gl.glPolygonMode(gl.GL_FRONT,gl.GL_POINT);
    gl.glPointSize(100.0f);
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.red);
    JoglPrimitives.roof(100,80,200,0,80,63);
    JoglWrapper.translate(0,-80,0);
    JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.orange);
    JoglPrimitives.quader(90,80,190,4,4,63);
    gl.glPolygonMode(gl.GL_FRONT,gl.GL_FILL);
    JoglWrapper.finisherTexture();
    
    

    // Houses in two blocks (x -800 to -1400 and 0 to -600) and three rows (z -450, -850 or -950,
    // and -1250). Each has a 90 by 190 collision box and a blue highlight.
    nodes.addNode(gl,haus,-400-400,120,-850);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;
    
    nodes.addNode(gl,haus,-500-400,120,-850);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;
    
    nodes.addNode(gl,haus,-650-400,120,-950,1.3f,1,2);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;
    
    nodes.addNode(gl,haus,-800-400,120,-850,1,1,0.8f);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;
    
    nodes.addNode(gl,haus,-1000-400,120,-850);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;    

    nodes.addNode(gl,haus,-400-400,120,-450);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-500-400,120,-450);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-650-400,120,-450,1.3f,1,1.1f);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-800-400,120,-450,1,1,0.8f);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-1000-400,120,-450);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;    

    nodes.addNode(gl,haus,-400-400,120,-1250);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-500-400,120,-1250);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-650-400,124,-1250,1.3f,1.2f,1.3f);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-800-400,120,-1250,1,1,0.8f);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    // This house is rotated 20 about y, and its setCollision repeats 20 so the box turns with it.
    nodes.addNode(gl,haus,-1000-400,120,-1250,20,0,1,0);
    nodes.setCollision(90,190,20);
    nodes.last().highliteColor=JoglPrimitives.blue;    
    

    nodes.addNode(gl,haus,0,120,-850);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-100,120,-850);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-250,120,-950,1.3f,1,1.5f);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-390,120,-850,1,1,0.8f);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,0,120,-450);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-100,120,-450);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-250,120,-450,1.3f,1,1.1f);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-400,120,-450,1,1,0.8f);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-600,120,-450);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,0,120,-1250);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-100,120,-1250);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,haus,-250,124,-1250,1.3f,1.2f,1.3f);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    // The last two houses use the point and line lists instead of the filled one.
    nodes.addNode(gl,hausPoint,-400,120,-1250,1,1,0.8f);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;

    nodes.addNode(gl,hausLine,-600,120,-1250);
    nodes.setCollision(90,190);
    nodes.last().highliteColor=JoglPrimitives.blue;    
    
                                                                            
    
    
    
    
      
      // Weg0 loops near the origin with pauses; instruction code 16777215f with argument 3 follows
      // several waypoints.
      Weg0=new Path(10,0,0);
      Weg0.setPath(0,0,50);
      Weg0.setPath(100,0,50);
      Weg0.setPathInstruction(16777215f,3);
      Weg0.setPath(250,0,50);
      Weg0.setPath(210,0,20);      
      Weg0.setPathInstruction(16777215f,3);
      Weg0.setPath(250,0,-50);                              
      Weg0.setPathInstruction(16777215f,3);                              

      Weg0.setPath(50,0,-130);
      Weg0.setPathInstruction(16777215f,3);
      Weg0.setPath(250,0,-130);
      Weg0.setPath(250,0,30);
      
      Weg0.setPath( 0,0,30);
      // This two-argument setFirst also returns the new head, which is stored back into paths.
      paths=Weg0.setFirst(50,paths);

      // The -450 terms shift the rectangle: for example -1050 + 450 is -600 and -1850 + 450 is
      // -1400.
      Weg1=new Path(10,0,0-450);
      Weg1.setPath(   0,0,-1050+450);
      Weg1.setPath(-720,0,-1050+450);
      Weg1.setPath(-720,0,-1850+450);
      Weg1.setPath(  80,0,-1850+450);
      Weg1.setPath(  80,0,-1050+450);
      paths=Weg1.setFirst(50,paths);
      
      Weg2=new Path(10,0,0-450);
      Weg2.setPath(   0,0, 100-450);      
      Weg2.setPath(-720,0, 150-450);
      Weg2.setPath(-700,0,-150-450);
      Weg2.setPath(-530,0,-150-450);
      Weg2.setPath(-500,0, 250-450);
      paths=Weg2.setFirst(50,paths);
      
      
      // Weg3 runs west to x -1100 at z -150 and back, with the codes 16777213f, 16777214f and
      // 16777215f placed between waypoints.
      Weg3=new Path(100,0,0+50);
      Weg3.setPath(40,0,10);
      Weg3.setPathInstruction(16777213f,30);
      Weg3.setPathInstruction(16777215f,1);      
      Weg3.setPathInstruction(16777214f,3);      
      Weg3.setPath(0,0,70);
      Weg3.setPath(-200,0,70);
      Weg3.setPathInstruction(16777215f,1);      
      Weg3.setPath(-800,0,-150);
      Weg3.setPath(-1100,0,-150);
      Weg3.setPathInstruction(16777214f,2);      
      Weg3.setPathInstruction(16777213f,60);      
      Weg3.setPath(-800,0,-150);
      Weg3.setPath(-200,0,70);
      Weg3.setPath(0,0,70);
      paths=Weg3.setFirst(50,paths);
      
      // The -2650 terms map each z into the level, for example 2000 - 2650 = -650; Weg5 and Weg6
      // use the same kind of offsets.
      Weg4=new Path(  80, 0, 2000-2650);
      Weg4.setPathInstruction(16777215f,5);      
      Weg4.setPath(100, 0, 2500-2650);
      Weg4.setPathInstruction(16777215f,5);      
      Weg4.setPath(170, 0, 2300-2650);
      Weg4.setPath(80, 0, 2300-2650);
      Weg4.setPath(80, 0, 2000-2650);
      paths=Weg4.setFirst(50,paths);
      
    Weg5=new Path(480, 0, 2190-2650 );
    Weg5.setPath(480, 0, 2200-2650);      
    Weg5.setPath(480, 0, 2100-2650);
    Weg5.setPath(580, 60, 2000-2650);
    Weg5.setPath(580,100, 1800-2650);
    Weg5.setPath(280,0, 1700-2650);
    Weg5.setPath(180, 0, 2300-2650);
    Weg5.setPath(330, 0, 2300-2650);
    paths=Weg5.setFirst(50,paths);
    
    Weg6=new Path(100, 0, 2650-2400);
    Weg6.setPath(100, 0, 2650-1600);
    Weg6.setPath(950,0,2650-2200);
    Weg6.setPath(-130,0,2650-1300);
    Weg6.setPath(-1200,0,2650-1400);
    Weg6.setPath(-130,0,2650-2000);
    Weg6.setPath(1500,0,2650-1200);
    paths=Weg6.setFirst(50,paths);

    // One mesh is made once and shared by every AnimateJoglMesh below; each wrapper also shares
    // the anim value.
    JoglMesh mesh=new JoglMesh();
    mesh.make();
    ObjectCoordinates myPlayer=new ObjectCoordinates();
    AnimateJoglMesh animateMesh=new AnimateJoglMesh(gl,mesh,anim,1);
    // The first mesh is attached to the player through setPlayer and given texture 11
    // (model2.jpg).
    m=nodes.addNode(gl,animateMesh);
    nodes.last().setPlayer(player,myPlayer);    
    nodes.last().setTexture(texture[11]);
    

    animateMesh=new AnimateJoglMesh(gl,mesh,anim,0);                          

    // This mesh follows Weg3 and carries a board stuck at (0, 47, 7), which moves with it.
    m=nodes.addNode(gl,animateMesh,0,0,0);
    nodes.last().setTranslation(Weg3);
    nodes.setCollisionMovingObject(20,20);
    nodes.last().setTexture(texture[12]);
    nodes.last().stick(node2=new JoglNode(gl,brett,0,47,6+1));
    nodes.movingObjectList.setHeight(60);


      
    animateMesh=new AnimateJoglMesh(gl,mesh,anim,0);   
    m=nodes.addNode(gl,animateMesh,0,0,0);
    nodes.last().setTranslation(Weg2);
    nodes.setCollisionMovingObject(0,0,20,20);
    nodes.movingObjectList.setHeight(60);

    animateMesh=new AnimateJoglMesh(gl,mesh,anim,0);     
    m=nodes.addNode(gl,animateMesh,0,0,0);
    nodes.last().setTranslation(Weg1);
    nodes.last().setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.yellow);
    nodes.last().setTexture(texture[10]);
    nodes.setCollisionMovingObject(50,50);
    nodes.movingObjectList.setHeight(60);

    animateMesh=new AnimateJoglMesh(gl,mesh,anim,0);   
    m=nodes.addNode(gl,animateMesh,0,0,0,1.4f,2.5f,1.3f);
    nodes.last().setTranslation(Weg5);
    nodes.last().setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.violett);
    nodes.setCollisionMovingObject(50,50);
    nodes.movingObjectList.setHeight(60);
    
    animateMesh=new AnimateJoglMesh(gl,mesh,anim,0);   
    m=nodes.addNode(gl,animateMesh,0,0,0);
    nodes.last().setTranslation(Weg0);
    nodes.last().setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
    nodes.last().setTexture(texture[10]);
    nodes.setCollisionMovingObject(20,20);
    nodes.movingObjectList.setHeight(60);
    
    animateMesh=new AnimateJoglMesh(gl,mesh,anim,0);   
    // The node is scaled 2.0 on x and z, and figureFactor is halved afterwards; the Weg6 mesh with
    // x scale 2.0 gets the same halving.
    m=nodes.addNode(gl,animateMesh,0,0,0,2.0f,1.0f,2.0f);
    nodes.get(m).setTranslation(Weg4);
    animateMesh.figureFactor/=2.0f;
    nodes.get(m).setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);
    nodes.get(m).setTexture(texture[11]);
    nodes.setCollisionMovingObject(50,20);
    nodes.movingObjectList.setHeight(60);
    
    animateMesh=new AnimateJoglMesh(gl,mesh,anim,2);   
    m=nodes.addNode(gl,animateMesh,0,0,0,2.0f,1.9f,1.4f);
    nodes.get(m).setTranslation(Weg6);
    nodes.setCollisionMovingObject(50,50);
    animateMesh.figureFactor/=2.0f;
    nodes.get(m).setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.brown);      
    nodes.movingObjectList.setHeight(60);


    
    int saeule=JoglWrapper.starterTexture(5);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.blue);
    float radiusx[]={15,11,12,10,9,12,9,18,16};
    float  hoehe1[]={0, 4, 8,11,14,88,92,96,100};
    JoglPrimitives.column(hoehe1,radiusx,radiusx,20);
    JoglWrapper.finisherTexture();
    // Twelve columns on a 3 by 4 grid. x is -1400, -1340 or -1280, and z is -210, -150, -90 or
    // -30, which puts the grid's centre at (-1340, -120).
    for(int x=-1400;x<=-1280;x+=60) {
    for(int y=-180;y<=0;y+=60) {
      // y 8 sets each column on top of the base whose height array ends at 8.
      m=nodes.addNode(gl,saeule,x,8,y-30);
      nodes.setCollision(30,30);            
    }
    }
      // 160·√2 is about 226.3, the width used for the base collision and the roof slab.
      float sqr2=JoglPrimitives.sqrt(2.0);
    int sockel=JoglWrapper.starterTexture(3);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
    float radiusx1[]={162,164,160};
    float hoehe2[]={0, 4, 8};
     JoglWrapper.rotate(45,0,1,0);
    JoglPrimitives.column(hoehe2,radiusx1,radiusx1,4,null,null);
    JoglWrapper.finisherTexture();
    // The base is centred on the column grid at (-1340, -120), with a collision 8 high matching
    // its height.
    m=nodes.addNode(gl,sockel,-1340,0,-120);
    nodes.setCollision(160*sqr2,160*sqr2);
    nodes.lastCollObject.setHeight(8);

      sockel=JoglWrapper.starterTexture(3);      
      JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE,JoglPrimitives.white);
    float radiusx2[]={160,166,160};
    float hoehe21[]={0, 4, 8};
    JoglPrimitives.column(hoehe21,radiusx2,radiusx2,4);
    JoglWrapper.rotate(45,0,1,0);
    JoglWrapper.translate(0,4,0);
    JoglPrimitives.quader(160*sqr2,8,160*sqr2,63);
    JoglWrapper.translate(0,25+4,0);
    JoglPrimitives.roof(160*sqr2,50,160*sqr2,100*sqr2,100*sqr2, 63);
    JoglWrapper.finisherTexture();
    // The top block is placed at y 104 and rotated 45 about y like the base below it.
    m=nodes.addNode(gl,sockel,-1340,100+4,-120,45,0,1,0);

    float alpha[]={1,1,1,0.3f};
    int scheiben= starter();
      // The panes use alpha 0.3 on both faces; blending is enabled inside the list and disabled
      // again before it ends, so only these panes are drawn translucent when the list replays.
      gl.glMaterialfv(GL.GL_FRONT_AND_BACK,  GL.GL_AMBIENT_AND_DIFFUSE,alpha);
      gl.glBlendFunc (GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
      gl.glEnable (GL.GL_BLEND);
      JoglWrapper.push();
      JoglWrapper.translate(-99,57,0);      
      JoglWrapper.quader( 0.5f,44,97.5f);
      JoglWrapper.translate(98.5f,0,-49);
      JoglWrapper.quader( 197.5f,44,0.5f);
      JoglWrapper.translate(0,0,98);
      JoglWrapper.quader( 197.5f,44,0.5f);
      // The last two panes are 24.25 wide at z ±37.125, covering 25 to 49.25 on each side. That
      // leaves the same middle gap as the gondola's short-wall collision boxes.
      JoglWrapper.translate(99,0,-11.875f);
      JoglWrapper.quader(   0.5f,44,24.25f);
      JoglWrapper.translate(0.0,0.0, -74.25);
      JoglWrapper.quader(   0.5f,44,24.25f);                      
      gl.glDisable(GL.GL_BLEND);
      JoglWrapper.pull();
    JoglWrapper.finisher();      
    
    nodes.addNode(gl,scheiben,0,0,0);
    // The panes follow the ballon route through the same Path object, so they stay with the
    // gondola.
    nodes.last().setTranslation(ZeppelingLift);
    soundMidi sm=new soundMidi("images/sounds/swanlake.mid");

    // The sound object is stored in Start.soundmidi before start() is called, so Start holds the
    // running instance.
    Start.soundmidi=sm;
    sm.start();

    // A new list id is reserved here and returned to the caller without any content being compiled
    // into it.
    int endList=gl.glGenLists(1);
    nodes.printBSP();
    nodes.printMovers();
      
    // The flag is set only after the whole scene, paths and music are ready.
    levelIsInitialized=true;
    nodes.resetList();
    
    return endList;
  }








}
