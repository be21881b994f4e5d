/*
 * Builds the keyframes of a jointed figure and groups them into twelve frame sequences in scenes.
 * Each keyframe holds ten body parts. One of two builder methods creates them from per-part height
 * and radius tables, and pose methods then move and turn those same ten parts, by index, on a
 * cloned frame. make() must run before scenes, actualScene or nextScene are read, since it fills
 * them. Frames are shared by reference between sequences, so one frame object can appear in
 * several of them, sometimes in reverse order, without being copied.
 */
package seldeza;

/**
 * All fields are package-private, so any class in seldeza can read or replace the scene arrays and
 * the current and next scene directly.
 */
class JoglMesh {

  /**
   * Null until make() runs; make() then points it at the same array object as actualScene.
   */
  JoglMeshFrame nextScene[];
  JoglMeshFrame actualScene[];
  
  /**
   * Scratch array that make() reuses for each group of frames; afterwards it still refers to the
   * array stored in scenes[11].
   */
  JoglMeshFrame frames[];
  /**
   * Each row is one frame sequence of length 1 to 4; rows share frame objects rather than copies,
   * so changing a frame changes every row that holds it.
   */
  JoglMeshFrame scenes[][];
  

  int sequenzfolge=0;
  
  /**
   * Passed as the first constructor argument of every JoglMeshBodyPart built below, so all parts
   * get the same value.
   */
  int anzahl=18;
  int index=0;
  
  int len;

  // Winkelfunktionen
  float sinx=0,siny=0,sinz=0;
  /**
   * Cosines start at 1 and sines at 0, the pair of values for an angle of zero.
   */
  float cosx=1,cosy=1,cosz=1;
  
  float drehx=1,drehy=1,drehz=1;

  // Verschiebungen in x / y / z
  float transx,transy,transz;

  /**
   * Fills scenes in index order. Each group first builds a fresh standing or crawling frame, then
   * derives posed frames by cloning it with kloniere(2) and applying one pose method to the clone.
   * Odd-looking pairs such as 4/5, 6/7 and 9/10 hold the same frame objects in opposite order.
   */
  void make() {
    // Rows 0 through 11 are all assigned below, each with its own inner array.
    scenes = new JoglMeshFrame[12][];
    
    
    frames = new JoglMeshFrame[4];
    // Stehen und Arme schlenkern
    frames[0]=new JoglMeshFrame(10);    
    makeBodyStehenNormalErzeugtMesh(frames[0]);

    // frames[2] is the same object as frames[0], not a copy, so the cycle 0,1,2,3 passes back
    // through the neutral frame between the two arm swings; cloning frames[2] clones frames[0].
    frames[2]=frames[0];
    // Stehen mit Arm vor und rechter Arm zurück
    frames[1]=frames[2].kloniere(2);
    frames[3]=frames[2].kloniere(2);

    // The poses are applied to the clones, not to frames[0].
    makeBodyGehenLinkerArmVor(frames[1]);
    makeBodyGehenRechterArmVor(frames[3]);
    
    // Sequence 0 is the four-frame cycle: stand, left arm forward, stand, right arm forward.
    scenes[0]=frames;
    
    // Sequence 1 holds only the standing frame, the same object as scenes[0][0].
    scenes[1]=new JoglMeshFrame[1];
    scenes[1][0]=frames[0];
    
    // Index 1+0 is 1: the current and next scene both start as this single-frame array, one shared
    // array object.
    actualScene=nextScene=scenes[1+0];
            
    // A new array is required: scenes[0] still refers to the old one, and writing into it would
    // overwrite the walk cycle.
    frames = new JoglMeshFrame[4];
    
    // Knien
    frames[0]=new JoglMeshFrame(10);
    makeBodyKriechenStehen(frames[0]);
    
    // Same sharing as the walk cycle: frame 2 is frame 0, so the crawl cycle returns to the base
    // crawl frame between swings.
    frames[2]=frames[0];
    
    // Knien und Arme schwenken
    frames[1]=frames[2].kloniere(2);
    makeBodyKriechenLinkerArmVor(frames[1]);

    // Knien und Arme schwenken 2
    frames[3]=frames[2].kloniere(2);
    makeBodyKriechenRechterArmVor(frames[3]);
    
    scenes[2]=frames;
    
    // Index 1+2 is 3, which holds the crawl base frame alone, pairing with scenes[2] as scenes[1]
    // pairs with scenes[0].
    scenes[1+2]=new JoglMeshFrame[1];
    scenes[1+2][0]=frames[0];
    
    // Three-frame transition: a fresh standing frame, a kneeling pose on its clone, and a
    // separately built crawl frame.
    frames = new JoglMeshFrame[3];
    // Knien

    frames[0]=new JoglMeshFrame(10);
    makeBodyStehenNormalErzeugtMesh(frames[0]);
    
    frames[1]=frames[0].kloniere(2);
    makeBodyKnien(frames[1]);
    
    // Built new rather than cloned, because makeBodyKriechenStehen assigns a new part to all ten
    // indices, so this frame shares no parts with frames[0].
    frames[2]=new JoglMeshFrame(10);
    makeBodyKriechenStehen(frames[2]);
    
    scenes[4]=frames;
    
    // Sequence 5 holds the same three objects as sequence 4 in reverse order: crawl, kneel, stand.
    scenes[5]=new JoglMeshFrame[3];
    scenes[5][0]=scenes[4][2];
    scenes[5][1]=scenes[4][1];
    scenes[5][2]=scenes[4][0];

    // Stehen mit Armen vor
    frames = new JoglMeshFrame[2];

    frames[0]=new JoglMeshFrame(10);    
    makeBodyStehenNormalErzeugtMesh(frames[0]);

    frames[1]=frames[0].kloniere(2);
    makeBodyStehenArmVor(frames[1]);
    
    // Sequence 6 goes from standing to both arms forward; sequence 7 is its reverse and sequence 8
    // holds the arms-forward frame alone.
    scenes[6]=frames;
    
    scenes[7]=new JoglMeshFrame[2];
    scenes[7][0]=scenes[6][1];
    scenes[7][1]=scenes[6][0];
    
    scenes[8]=new JoglMeshFrame[1];
    scenes[8][0]=scenes[6][1];
    
    // Schwimmen
    frames = new JoglMeshFrame[2];
    frames[0]=new JoglMeshFrame(10);    
    makeBodyStehenNormalErzeugtMesh(frames[0]);

    frames[1]=frames[0].kloniere(2);
    makeBodySchwimmenArmVor(frames[1]);
    
    // Sequence 9 goes from standing to the arms-forward swim pose; sequence 10 holds the same two
    // frames reversed.
    scenes[9]=frames;

    scenes[10]=new JoglMeshFrame[2];
    scenes[10][0]=scenes[9][1];
    scenes[10][1]=scenes[9][0];
    
    // Schwimmzüge: Arme vor, zur Seite, gekreuzt
    frames = new JoglMeshFrame[3];
    // scenes[10][0] is scenes[9][1], the arms-forward swim frame, so the stroke sequence starts
    // where sequence 9 ends.
    frames[0]=scenes[10][0];
    // The side and cross poses are cloned from the unposed standing frame scenes[9][0], so each
    // swim pose method works on the standing geometry rather than on top of the arms-forward pose.
    frames[1]=scenes[9][0].kloniere(2);
    makeBodySchwimmenArmSeite(frames[1]);

    frames[2]=scenes[9][0].kloniere(2);
    makeBodySchwimmenArmKreuz(frames[2]);
    
    scenes[11]=frames;
  }
  
  /**
   * Builds nothing; make() must be called separately before any scene is used.
   */
  JoglMesh() {
  }

  // Stehen mit Arm vor und rechter Arm zurück
  void makeBodyGehenLinkerArmVor(JoglMeshFrame body) {
    // bodypart walks indices 0 to 9, advanced once per block, in the build order of
    // makeBodyStehenNormalErzeugtMesh; the frame must already hold those ten parts, and reordering
    // blocks would pose the wrong parts. Parts 0 and 1 are only shifted; every later part is
    // turned about the z axis around a pivot.
    int bodypart=0;
    {
      body.bodyParts[bodypart].translate(0,-1.5f,0); 
      bodypart++;
    }

    {
      body.bodyParts[bodypart].translate(0.3f,-1.2f,0); 
      bodypart++;
    }

    {
      // Translate by minus the pivot, rotate, translate back: this turns part 2 by -45 degrees
      // about the z axis through (0,45,0), given that translate and rotate act in call order;
      // equal offsets leave no net shift.
      body.bodyParts[bodypart].translate(0,-45,0);       
      body.bodyParts[bodypart].rotate(-45,0,0,1);
      body.bodyParts[bodypart++].translate(0,45,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-45,0);       
      body.bodyParts[bodypart].rotate(45,0,0,1);
      body.bodyParts[bodypart++].translate(0,45,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-35,0);       
      body.bodyParts[bodypart].rotate(-60,0,0,1);
      // Here the return offset differs from the first one: -35 then (7,38,0) adds a net shift of
      // (7,3,0) after the -60 degree turn around height 35.
      body.bodyParts[bodypart++].translate(7,38,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-35,0);       
      body.bodyParts[bodypart].rotate(35,0,0,1);
      body.bodyParts[bodypart++].translate(-7,38,0);      
    }

    {
      // Parts 6 and 7 pivot at height 25, turning 5 and -45 degrees with no net shift.
      body.bodyParts[bodypart].translate(0,-25,0);       
      body.bodyParts[bodypart].rotate(5,0,0,1);
      body.bodyParts[bodypart++].translate(0,25,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-25,0);       
      body.bodyParts[bodypart].rotate(-45,0,0,1);
      body.bodyParts[bodypart++].translate(0,25,0);      
    }    

    {
      // Parts 8 and 9 pivot at height 15; net shifts are (-1,1,0) for part 8 and (7,3,0) for part
      // 9.
      body.bodyParts[bodypart].translate(0,-15,0);       
      body.bodyParts[bodypart].rotate(27,0,0,1);
      body.bodyParts[bodypart++].translate(-1,16,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-15,0);       
      body.bodyParts[bodypart].rotate(-25,0,0,1);
      body.bodyParts[bodypart++].translate(7,18,0);      
    }
  }

  // Gehen mit rechtem Arm vor und linkem Arm zurück
  void makeBodyGehenRechterArmVor(JoglMeshFrame body) {
    // Mirror of makeBodyGehenLinkerArmVor: parts 0 and 1 get the same shifts, and each pair 2/3,
    // 4/5, 6/7, 8/9 swaps its angle and return offset, so the two walk frames alternate sides.
    int bodypart=0;
    {
      body.bodyParts[bodypart].translate(0,-1.5f,0); 
      bodypart++;
    }

    {
      body.bodyParts[bodypart].translate(0.3f,-1.2f,0); 
      bodypart++;
    }

    {
      body.bodyParts[bodypart].translate(0,-45,0);       
      body.bodyParts[bodypart].rotate(45,0,0,1);
      body.bodyParts[bodypart++].translate(0,45,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-45,0);       
      body.bodyParts[bodypart].rotate(-45,0,0,1);
      body.bodyParts[bodypart++].translate(0,45,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-35,0);       
      body.bodyParts[bodypart].rotate(35,0,0,1);
      body.bodyParts[bodypart++].translate(-7,38,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-35,0);       
      body.bodyParts[bodypart].rotate(-60,0,0,1);
      body.bodyParts[bodypart++].translate(7,38,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-25,0);       
      body.bodyParts[bodypart].rotate(-45,0,0,1);
      body.bodyParts[bodypart++].translate(0,25,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-25,0);       
      body.bodyParts[bodypart].rotate(5,0,0,1);
      body.bodyParts[bodypart++].translate(0,25,0);      
    }    

    {
      body.bodyParts[bodypart].translate(0,-15,0);       
      body.bodyParts[bodypart].rotate(-25,0,0,1);
      body.bodyParts[bodypart++].translate(7,18,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-15,0);       
      body.bodyParts[bodypart].rotate(27,0,0,1);
      body.bodyParts[bodypart++].translate(-1,16,0);      
    }
  }

  void makeBodyKnien(JoglMeshFrame body) {
    // Parts 2 to 7 use the same z angles and sideways offsets as makeBodyGehenRechterArmVor, but
    // each return offset is smaller than its pivot, lowering the figure: parts 0 and 1 drop 12,
    // and part 2 goes down 45 and back up 33, a net drop of 12 after its 45 degree turn.
    int bodypart=0;
    {
      body.bodyParts[bodypart].translate(0,-12,0); 
      bodypart++;
    }

    {
      body.bodyParts[bodypart].translate(0.3f,-12,0); 
      bodypart++;
    }

    {
      body.bodyParts[bodypart].translate(0,-45,0);       
      body.bodyParts[bodypart].rotate(45,0,0,1);
      body.bodyParts[bodypart++].translate(0,33,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-45,0);       
      body.bodyParts[bodypart].rotate(-45,0,0,1);
      body.bodyParts[bodypart++].translate(0,33,0);      
    }

    
    {
      // Parts 4 and 5 drop only 9 (-35 then +26) and keep the ±7 sideways offsets.
      body.bodyParts[bodypart].translate(0,-35,0);       
      body.bodyParts[bodypart].rotate(35,0,0,1);
      body.bodyParts[bodypart++].translate(-7,26,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-35,0);       
      body.bodyParts[bodypart].rotate(-60,0,0,1);
      body.bodyParts[bodypart++].translate(7,26,0);      
    }

    {
      // Parts 6 and 7 drop 12 as well: -25 then +13.
      body.bodyParts[bodypart].translate(0,-25,0);       
      body.bodyParts[bodypart].rotate(-45,0,0,1);
      body.bodyParts[bodypart++].translate(0,13,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-25,0);       
      body.bodyParts[bodypart].rotate(5,0,0,1);
      body.bodyParts[bodypart++].translate(0,13,0);      
    }

    {
      // Parts 8 and 9 both turn 90 degrees around height 15; net shifts are (7,-11,0) and
      // (-1,-11,0).
      body.bodyParts[bodypart].translate(0,-15,0);       
      body.bodyParts[bodypart].rotate(90,0,0,1);
      body.bodyParts[bodypart++].translate(7,4,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-15,0);       
      body.bodyParts[bodypart].rotate(90,0,0,1);
      body.bodyParts[bodypart++].translate(-1,4,0);      
    }
  }

  // Knien und Arme schwenken
  void makeBodyKriechenLinkerArmVor(JoglMeshFrame body) {
    // Poses a clone of the crawling frame: parts 2 to 5 turn about z around pivots at x=15, the x
    // at which makeBodyKriechenStehen places those four parts.
    int bodypart=0;
    {
      body.bodyParts[bodypart].translate(0,-1.5f,0); 
      bodypart++;
    }

    {
      body.bodyParts[bodypart].translate(0.3f,-1.2f,0); 
      bodypart++;
    }

    {
      body.bodyParts[bodypart].translate(-15,-21,0);       
      body.bodyParts[bodypart].rotate(-15,0,0,1);
      body.bodyParts[bodypart++].translate(15,21,0);      
    }

    {
      body.bodyParts[bodypart].translate(-15,-21,0);       
      body.bodyParts[bodypart].rotate(25,0,0,1);
      body.bodyParts[bodypart++].translate(15,21,0);      
    }

    {
      // Part 4 returns to x=16, not 15, a net shift of (1,0,0); part 5 below returns to 14, a net
      // (-1,0,0).
      body.bodyParts[bodypart].translate(-15,-18,0);       
      body.bodyParts[bodypart].rotate(-15,0,0,1);
      body.bodyParts[bodypart++].translate(16,18,0);      
    }

    {
      body.bodyParts[bodypart].translate(-15,-18,0);       
      body.bodyParts[bodypart].rotate(25,0,0,1);
      body.bodyParts[bodypart++].translate(14,18,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-17,0);       
      body.bodyParts[bodypart].rotate(5,0,0,1);
      body.bodyParts[bodypart++].translate(0,17,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-17,0);       
      body.bodyParts[bodypart].rotate(-45,0,0,1);
      body.bodyParts[bodypart++].translate(0,17,0);      
    }
    {
      // Parts 8 and 9 are only shifted along x, by -2 and 12; both increments here advance
      // bodypart, ending it at 10.
      body.bodyParts[bodypart++].translate(-2,0,0); 
      body.bodyParts[bodypart++].translate(12,0,0); 
    }
  }

  // Knien und Arme schwenken 2
  void makeBodyKriechenRechterArmVor(JoglMeshFrame body) {
    // Mirror of makeBodyKriechenLinkerArmVor: parts 0 and 1 match, and each pair 2/3, 4/5, 6/7,
    // 8/9 swaps its angle, offset or shift.
    int bodypart=0;
    {
      body.bodyParts[bodypart].translate(0,-1.5f,0); 
      bodypart++;
    }

    {
      body.bodyParts[bodypart].translate(0.3f,-1.2f,0); 
      bodypart++;
    }

    {
      body.bodyParts[bodypart].translate(-15,-21,0);       
      body.bodyParts[bodypart].rotate(25,0,0,1);
      body.bodyParts[bodypart++].translate(15,21,0);      
    }

    {
      body.bodyParts[bodypart].translate(-15,-21,0);       
      body.bodyParts[bodypart].rotate(-15,0,0,1);
      body.bodyParts[bodypart++].translate(15,21,0);      
    }

    {
      body.bodyParts[bodypart].translate(-15,-18,0);       
      body.bodyParts[bodypart].rotate(25,0,0,1);
      body.bodyParts[bodypart++].translate(14,18,0);      
    }

    {
      body.bodyParts[bodypart].translate(-15,-18,0);       
      body.bodyParts[bodypart].rotate(-15,0,0,1);
      body.bodyParts[bodypart++].translate(16,18,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-17,0);       
      body.bodyParts[bodypart].rotate(-45,0,0,1);
      body.bodyParts[bodypart++].translate(0,17,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-17,0);       
      body.bodyParts[bodypart].rotate(5,0,0,1);
      body.bodyParts[bodypart++].translate(0,17,0);      
    }
    {
      body.bodyParts[bodypart++].translate(12,0,0); 
      body.bodyParts[bodypart++].translate(-2,0,0); 
    }
  }

  // Knien
  void makeBodyKriechenStehen(JoglMeshFrame body) {
    // Assigns a newly built part to all ten indices, in the same order as
    // makeBodyStehenNormalErzeugtMesh, so the pose methods address the same parts in either build.
    int bodypart=0;
    // Körper
    {
      float radiusx[]={0,3,4,4,3, 0};
      float radiusz[]={0,3,4,4,3, 0};
      float hoehe[]  ={0,0.5f,1,6.5f,7.5f,8.0f};

      // The second argument is radiusx.length, so it matches the tables passed to makePart; all
      // three tables here have length 6.
      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);    
      body.bodyParts[bodypart].setTexture(0.1f,0.8f,0.5f,0.5f);

      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      
      // Rotating before translating turns the part about the origin and then places it; swapping
      // the two calls would also swing the offset (17,18,0) by 75 degrees.
      body.bodyParts[bodypart].rotate(75,0,0,1);
      body.bodyParts[bodypart++].translate(17,18,0);
    }

    // Beine
    {
      float radiusx[]={0,2.4f,4,3.5f,3,2,   0};
      float radiusz[]={0,5.3f,7,8,   3,2,   0};
      // Same tables as part 1 of the standing build except hoehe[1], 13.5 instead of 15.
      float hoehe []={13,13.5f,22,  36,  37,   38,  40};

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);

      body.bodyParts[bodypart].setTexture(0.25f,0.5f,0.1f,0.45f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);

      body.bodyParts[bodypart].rotate(75,0,0,1);
      body.bodyParts[bodypart++].translate(-20,10,0);
    }

    // Arme
    {
      float radiusx[]={0,2,2,2,2,1.5f,0};
      float radiusz[]={0,2,2,2.2f,2.2f,1.5f,0};
      float hoehe []={0,1,4,7,9,10,11};

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0,0.2f,0.1f,0.2f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      // Parts 2 to 5 are not rotated, only placed at x=15, with z -8 and +8 separating the two
      // sides.
      body.bodyParts[bodypart++].translate(15,10,-8);      

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0,0.2f,0.1f,0.2f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(15,10,8);
    }

    // Hände
    {
      float radiusx[]={0,0.5f,1.2f,1.2f,2,0  };
      float radiusz[]={0,1.1f,1.7f,1.4f,2,0  };
      float hoehe  []={0,0.5f,4,7,15,15};

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0,0.2f,0,0.2f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(15,-3,-8);      

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0,0.2f,0,0.2f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(15,-3,8);
    }

    // Beine
    {
      float radiusx[]={0,2,2,2,2,0};
      float radiusz[]={0,2,2,2.2f,3,0};
      // hoehe[4] is 14 here against 11 in the standing build; the other table values match.
      float hoehe  []={0,1,4,7,14,15};

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0.25f,0.25f,0.05f,0.1f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(-5,-1,-2.5f);

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0.5f,0.25f,0.05f,0.1f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(-5,-1,2.5f);
    }

    // Füße
    {
      float radiusx[]={0,3,1,1.2f,1.2f,2,0  };
      float radiusz[]={1,2,1.1f,1.7f,1.4f,2,1};
      float hoehe  []={0,.1f,.5f,1.7f,7,16.5f,17};

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0.25f,0.25f,0,0.1f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      // Parts 8 and 9 turn 90 degrees, not the 75 degrees of parts 0 and 1.
      body.bodyParts[bodypart].rotate(90,0,0,1);
      body.bodyParts[bodypart++].translate(-22,2,-2.5f);      

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0.5f,0.25f,0,0.1f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart].rotate(90,0,0,1);
      body.bodyParts[bodypart++].translate(-22,2,2.5f);
    }
  }

  // Arme geradeaus
  void makeBodySchwimmenArmKreuz(JoglMeshFrame body) {
    // Parts 0 and 1 get the same moves in all three swim poses: part 1 turns 15 degrees about z
    // around (0,55,0) and ends shifted (3.3,-2.2,0). Parts 6 to 9 get the same 15 degree z turn
    // around lower pivots, so only parts 2 to 5 differ between the swim poses.
    int bodypart=0;
    {
      body.bodyParts[bodypart].translate(0,-2.5f,0); 
      bodypart++;
    }
    {
      body.bodyParts[bodypart].translate(0,-55,0); 
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart].translate(3.3f,52.8f,0);           
      bodypart++;    
    }

    // Schulter
    {
      // The pivot is (0,45,-8), since the first translate is minus the pivot. The z turn is
      // applied before the x turn, and swapping them gives a different orientation; net shift
      // (0,-3,0).
      body.bodyParts[bodypart].translate(0,-45,8);       
      body.bodyParts[bodypart].rotate(-35,0,0,1);
      body.bodyParts[bodypart].rotate(20,1,0,0);          
      body.bodyParts[bodypart++].translate(0,42,-8);      
    }

    {
      body.bodyParts[bodypart].translate(0,-45,-8);      
      body.bodyParts[bodypart].rotate(-35,0,0,1);
      body.bodyParts[bodypart].rotate(-20,1,0,0);          
      body.bodyParts[bodypart++].translate(0,42,8);      
    }

    // Ellbogen
    {
      // Parts 4 and 5 apply the x turn before the z turn, the reverse of parts 2 and 3; net shifts
      // (4,-2,1.5) and (4,-2,-1.5).
      body.bodyParts[bodypart].translate(0,-35,8);       
      body.bodyParts[bodypart].rotate(-20,1,0,0);
      body.bodyParts[bodypart].rotate(-155,0,0,1);
      body.bodyParts[bodypart++].translate(4,33,-6.5f);      
    }

    {
      body.bodyParts[bodypart].translate(0,-35,-8);
      body.bodyParts[bodypart].rotate(20,1,0,0);
      body.bodyParts[bodypart].rotate(-155,0,0,1);
      body.bodyParts[bodypart++].translate(4,33,6.5f);      
    }

    // Hände
    {
      // Parts 6 and 7 end with a net shift of (-3.3,-1,0); parts 8 and 9 below with (-6.55,-1,0).
      body.bodyParts[bodypart].translate(0,-29,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-3.3f,28,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-29,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-3.3f,28,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-17,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-6.55f,16,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-17,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-6.55f,16,0);      
    }
  }

  // Arme also ganz von der Seite
  void makeBodySchwimmenArmSeite(JoglMeshFrame body) {
    // Same parts 0, 1 and 6 to 9 as makeBodySchwimmenArmKreuz; only parts 2 to 5 differ, and they
    // turn about the x axis alone.
    int bodypart=0;
    {
      body.bodyParts[bodypart].translate(0,-2.5f,0); 
      bodypart++;
    }
    {
      body.bodyParts[bodypart].translate(0,-55,0); 
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart].translate(3.3f,52.8f,0);           
      bodypart++;    
    }

    // Schulter
    {
      // A turn about x moves the part within the y–z plane; -75 and +75 mirror the two sides, with
      // net shifts (0,-3,2) and (0,-3,-2).
      body.bodyParts[bodypart].translate(0,-45,8);       
      body.bodyParts[bodypart].rotate(-75,1,0,0);
      body.bodyParts[bodypart++].translate(0,42,-6);      
    }

    {
      body.bodyParts[bodypart].translate(0,-45,-8);      
      body.bodyParts[bodypart].rotate(75,1,0,0);
      body.bodyParts[bodypart++].translate(0,42,6);      
    }

    // Ellbogen
    {
      // Parts 4 and 5 turn a full ±90 degrees about x, with net shifts (0,4.5,-7) and (0,4.5,7).
      body.bodyParts[bodypart].translate(0,-35,8);       
      body.bodyParts[bodypart].rotate(-90,1,0,0);
      body.bodyParts[bodypart++].translate(0,39.5f,-15);      
    }

    {
      body.bodyParts[bodypart].translate(0,-35,-8);
      body.bodyParts[bodypart].rotate(90,1,0,0);
      body.bodyParts[bodypart++].translate(0,39.5f,15);      
    }

    // Hände
    {
      body.bodyParts[bodypart].translate(0,-29,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-3.3f,28,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-29,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-3.3f,28,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-17,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-6.55f,16,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-17,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-6.55f,16,0);      
    }
  }

  // Arme nach vorne
  void makeBodySchwimmenArmVor(JoglMeshFrame body) {
    // Same parts 0, 1 and 6 to 9 as the other swim poses; parts 2 to 5 turn about z and then about
    // y.
    int bodypart=0;
    {
      body.bodyParts[bodypart].translate(0,-2.5f,0); 
      bodypart++;
    }
    {
      body.bodyParts[bodypart].translate(0,-55,0); 
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart].translate(3.3f,52.8f,0);           
      bodypart++;    
    }

    // Schulter
    {
      // Both shoulders get the same -75 degree z turn and opposite y turns of ±15; net shift
      // (-3,-4,0) for each.
      body.bodyParts[bodypart].translate(0,-45,0);       
      body.bodyParts[bodypart].rotate(-75,0,0,1);
      body.bodyParts[bodypart].rotate(15,0,1,0);
      body.bodyParts[bodypart++].translate(-3,41,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-45,0);      
      body.bodyParts[bodypart].rotate(-75,0,0,1);
      body.bodyParts[bodypart].rotate(-15,0,1,0);
      body.bodyParts[bodypart++].translate(-3,41,0);      
    }

    // Ellbogen
    {
      // Parts 4 and 5 turn -75 about z and ±19 about y; net shifts (5.6,3.5,2.4) and
      // (5.6,3.5,-2.4).
      body.bodyParts[bodypart].translate(0,-35,0);       
      body.bodyParts[bodypart].rotate(-75,0,0,1);
      body.bodyParts[bodypart].rotate(19,0,1,0);
      body.bodyParts[bodypart++].translate(5.6f,38.5f,2.4f);      
    }

    {
      body.bodyParts[bodypart].translate(0,-35,0);
      body.bodyParts[bodypart].rotate(-75,0,0,1);
      body.bodyParts[bodypart].rotate(-19,0,1,0);
      body.bodyParts[bodypart++].translate(5.6f,38.5f,-2.4f);      
    }

    // Hände
    {
      body.bodyParts[bodypart].translate(0,-29,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-3.3f,28,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-29,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-3.3f,28,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-17,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-6.55f,16,0);      
    }

    {
      body.bodyParts[bodypart].translate(0,-17,0);       
      body.bodyParts[bodypart].rotate(15,0,0,1);
      body.bodyParts[bodypart++].translate(-6.55f,16,0);      
    }
  }

   // Stehen mit beiden Armen vor
  void makeBodyStehenArmVor(JoglMeshFrame body) {
    // Changes only parts 0 to 5; parts 6 to 9 keep the geometry of the clone they came from. Both
    // sides get the same z angle, -50 for parts 2 and 3 and -70 for parts 4 and 5, differing only
    // by a z offset of ±1.
    int bodypart=0;
    {
      body.bodyParts[bodypart].translate(0,-1.5f,0); 
      bodypart++;
    }

    {
      body.bodyParts[bodypart].translate(0.3f,-1.2f,0); 
      bodypart++;
    }

    {
      body.bodyParts[bodypart].translate(0,-45,0);       
      body.bodyParts[bodypart].rotate(-50,0,0,1);
      // Net shift (-1,-1,1); part 3 gets (-1,-1,-1).
      body.bodyParts[bodypart++].translate(-1,44,1);      
    }

    {
      body.bodyParts[bodypart].translate(0,-45,0);       
      body.bodyParts[bodypart].rotate(-50,0,0,1);
      body.bodyParts[bodypart++].translate(-1,44,-1);      
    }

    {
      body.bodyParts[bodypart].translate(0,-35,0);       
      body.bodyParts[bodypart].rotate(-70,0,0,1);
      // Net shift (6.1,2.9,1) after the -70 degree turn around height 35; part 5 mirrors it in z.
      body.bodyParts[bodypart++].translate(6.1f,37.9f,1);      
    }

    {
      body.bodyParts[bodypart].translate(0,-35,0);       
      body.bodyParts[bodypart].rotate(-70,0,0,1);
      body.bodyParts[bodypart++].translate(6.1f,37.9f,-1);      
    }
  }

  // mit normalem Mesh erstellen
  void makeBodyStehenNormalErzeugtMesh(JoglMeshFrame body) {
    // Creates all ten parts in a fixed index order, labeled below as body (0), legs (1), arms
    // (2/3), hands (4/5), feet (6/7) and toes (8/9), with the -z part first in each pair. Every
    // pose method relies on this order. Parts are only translated here, never rotated.
    int bodypart=0;
    // Körper
    {
      float radiusx[]={0,3,4,4,3, 0};
      float radiusz[]={0,3,4,4,3, 0};
      float hoehe[] ={0,0.5f,1,6.5f,7.5f,8.0f};
      
      // The second argument is radiusx.length, so it always matches the tables passed to makePart;
      // the three tables in each block have equal length.
      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);    
      body.bodyParts[bodypart].setTexture(0.1f,0.8f,0.5f,0.5f);
      
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      // Placed at y=47, the highest offset of the standing parts.
      body.bodyParts[bodypart++].translate(0,47,0);
    }

      // Beine
    {
      float radiusx[]={0,2.4f,4,3.5f,3,2,   0};
      float radiusz[]={0,5.3f,7,8,   3,2,   0};
      // Unlike the other height tables, this one starts at 13 rather than 0.
      float hoehe []={13,15,22,36,37,   38,  40};
      
      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      
      body.bodyParts[bodypart].setTexture(0.25f,0.5f,0.1f,0.45f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(0,9,0);
    } 

    // Arme
    {
      float radiusx[]={0,2,2,2,2,1.5f,0};
      float radiusz[]={0,2,2,2.2f,2.2f,1.5f,0};
      float hoehe []={0,1,4,7,9,10,11};

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0,0.2f,0.1f,0.2f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      // Arms sit at y=34 and hands below them at y=20, with z -8 and +8 separating the two sides.
      body.bodyParts[bodypart++].translate(0,34,-8);      

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0,0.2f,0.1f,0.2f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(0,34,8);      
    }

      // Hände
    {
      float radiusx[]={0,0.5f,1.2f,1.2f,2,0  };
      float radiusz[]={0,1.1f,1.7f,1.4f,2,0  };
      float hoehe  []={0,0.5f,4,7,15,15};

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0,0.2f,0,0.2f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(0,20,-8);      

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0,0.2f,0,0.2f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(0,20,8);      
    }

      // Füße
    {
      float radiusx[]={0,2,2,2,2,0  };
      float radiusz[]={0,2,2,2.2f,3,0};
      // hoehe[4] is 11 here against 14 in the crawl build.
      float hoehe  []={0,1,4,7,11,15};

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      // The two sides differ only in the first setTexture value, 0.25 against 0.5; parts 2 to 5
      // use identical values for both sides.
      body.bodyParts[bodypart].setTexture(0.25f,0.25f,0.05f,0.1f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(0,14,-2.5f);      

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);
      body.bodyParts[bodypart].setTexture(0.5f,0.25f,0.05f,0.1f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(0,14,2.5f);            
    }

      // Zehen
    {
      float radiusx[]={0,3,1,1.2f,1.2f,2,0  };
      float radiusz[]={1,2,1.1f,1.7f,1.4f,2,1};
      // radiusz starts and ends at 1 instead of 0, unlike the other tables in this build.
      float hoehe  []={0,.1f,.5f,1.7f,7,16.5f,17};

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);    
      body.bodyParts[bodypart].setTexture(0.25f,0.25f,0,0.1f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      // Toes are placed at y=0, the lowest offset of the standing parts.
      body.bodyParts[bodypart++].translate(0,0,-2.5f);      

      body.bodyParts[bodypart]=new JoglMeshBodyPart(anzahl,radiusx.length);    
      body.bodyParts[bodypart].setTexture(0.5f,0.25f,0,0.1f);
      body.bodyParts[bodypart].makePart(hoehe,radiusx,radiusz);
      body.bodyParts[bodypart++].translate(0,0,2.5f);      
    }
  }
  
}
