/*
 * Plays keyframe meshes. Each draw advances a phase zeit by the anim value times speed times
 * figureFactor, rolls over to the queued scene when the phase passes timeLimit or drops below
 * zero, and draws the current frame blended with the next. setNextScene picks the queued scene
 * from the movement chosen by setMovement, shifting the index by two per movement. When the
 * movement has changed, it queues a fixed blend scene followed by the new loop scene.
 */
package seldeza;

import net.java.games.jogl.GL;

class AnimateJoglMesh extends JoglObject
{
  float geschwindigkeit = 0;
  float timeLimit = 1;
  float figureFactor = 0.02f;
  JoglMeshFrame[][] scenes;
  JoglMeshFrame[] actualScene;
  JoglMeshFrame[] nextScene, nextScene2;
  float zeit = 0;
  GL gl;
  boolean transitionScene = false;
  public int currentMovement = 0;
  private int previousMovement = 0;
  attachedValue anim = new attachedValue(0);
  boolean stopped = false;
  
  
  AnimateJoglMesh(GL gl, JoglMesh joglMesh)
  {
    super();
    this.gl = gl;
    scenes = joglMesh.scenes;
    actualScene = nextScene = nextScene2 = scenes[1];
  }
  
  
  AnimateJoglMesh(GL gl, JoglMesh joglMesh, attachedValue an)
  {
    super();
    this.gl = gl;
    scenes = joglMesh.scenes;
    actualScene = nextScene = nextScene2 = scenes[1];
    anim = an;
  }
  
  
  AnimateJoglMesh(GL gl, JoglMesh joglMesh, attachedValue an, int scene)
  {
    super();
    this.gl = gl;
    scenes = joglMesh.scenes;
    actualScene = nextScene = nextScene2 = scenes[scene];
    anim = an;
  }
  
  
  AnimateJoglMesh(GL gl)
  {
    super();
    this.gl = gl;
  }
  
  
  public void draw()
  {
    // A negative anim value or speed runs the phase backward, which the second loop handles.
    float ffaktor = anim.get() * geschwindigkeit * figureFactor;
    zeit += ffaktor;
    
    // Each wrap promotes nextScene to actual and nextScene2 to next, so a blend-then-loop queue
    // plays in order. transitionScene marks that the scene now playing is followed by a different
    // one. timeLimit returns to 1 after setNextScene has shortened it.
    while (zeit >= timeLimit)
    {
      zeit -= timeLimit;
      actualScene = nextScene;
      transitionScene = (nextScene != nextScene2);
      nextScene = nextScene2;
      timeLimit = 1;
    }
    
    while (zeit < 0)
    {
      zeit += timeLimit;
      actualScene = nextScene;
      transitionScene = (nextScene != nextScene2);
      nextScene = nextScene2;
      timeLimit = 1;
    }
    
    int len = actualScene.length;
    
    if (len == 1)
    {
      actualScene[0].draw(gl);
    }
    else
    {
      // Spread the phase over the frames: with 4 frames and zeit 0.6, tt is 2.4, so frame 2 is
      // drawn toward frame 3 with weight 1-r, here 0.6. The last frame blends back into frame 0.
      float tt = zeit * len;
      int n = (int)tt;
      float r = tt - n;
      
      // The last frame of a transition scene is shown alone, not blended into its first. When
      // stopped, the phase is held by undoing this frame's step. Otherwise it is pinned just below
      // 1, so a forward step rolls over to the queued scene.
      if (transitionScene  &&  (n == len - 1))
      {
        actualScene[n].draw(gl);
        
        if (stopped)
          zeit -= ffaktor;
        else
          zeit = 0.99999f;  // erzwinge Neustart der Transition-Scene...
      }
      else
        actualScene[n].draw(gl, 1-r, actualScene[(n + 1) % len]);
    }
  }
  
  
  public int getMovement()
  {
    return currentMovement;
  }
  
  
  public void setMovement(int n)
  {
    // Only movements 0 and 1 are accepted here.
    if ((0 <= n)  &&  (n <= 1))
      currentMovement = n;
  }
  
  
  public void setNextScene(int n)
  {
    // Movement 1 shifts scene 0 or 1 to scene 2 or 3.
    n += 2 * currentMovement;
    
    if ((0 <= n)  &&  (n < scenes.length))
      nextScene = nextScene2 = scenes[n];
    
    if ((n == 0)  ||  (n == 2))  // nur eine Szene im Kreislauf...
    {
      zeit = 0.99999f;  // erzwinge Neustart der aktuellen Scene...
    }
    else if ((n == 1)  ||  (n == 3))  // zwei Szenen im Kreislauf...
    {
      // For two-frame cycles the phase is moved so the switch happens cleanly. Before the
      // midpoint, the wrap point drops to 0.5 and a phase below 0.25 is mirrored (0.1 becomes
      // 0.4). Between 0.5 and 0.75 it is mirrored across 0.75 (0.6 becomes 0.9).
      if (zeit < 0.5f)  // erste Scene aktiv... vor Neustart warten
      {
        timeLimit = 0.5f;
        
        if (zeit < 0.25)
          zeit = 0.5f - zeit;  // Richtungswechsel
      }
      else if (zeit < 0.75)  // zweite Scene aktiv... direkten Wechsel zur ersten Scene vorbereiten
      {
        zeit = 1.5f - zeit;
      }
    }
    
    // This overrides the queue set above. Values 3 to 6 also force an immediate rollover and
    // rewrite currentMovement to 99 or 0 before it is stored as previousMovement.
    if (previousMovement != currentMovement)  // erstelle Ueberblendung
    {
      if (currentMovement == 1)
      {
        nextScene = scenes[4];
        nextScene2 = scenes[2];
      }
      else if (currentMovement == 0)
      {
        nextScene = scenes[5];
        nextScene2 = scenes[0];
      }
      else if (currentMovement == 3)
      {
        nextScene = scenes[6];
        nextScene2 = scenes[8];
        
        currentMovement = 99;
        zeit = 0.99999f;
      }
      else if (currentMovement == 4)
      {
        nextScene = scenes[7];
        nextScene2 = scenes[1];
        
        currentMovement = 0;
        zeit = 0.99999f;
      }
      else if (currentMovement == 5)
      {
        nextScene = scenes[9];
        nextScene2 = scenes[11];
        
        currentMovement = 99;
        zeit = 0.99999f;
      }
      else if (currentMovement == 6)
      {
        nextScene = scenes[10];
        nextScene2 = scenes[0];
        
        currentMovement = 0;
        zeit = 0.99999f;
      }
    }
    
    previousMovement = currentMovement;
  }
  
  
  public void setSpeed(boolean stopp)
  {
    stopped = stopp;
  }
  
  
  public void setSpeed(float ges)
  {
    geschwindigkeit = ges;
  }
  
  
  public void setTime(int time)
  {
    // The argument is unused; a phase just above 1 makes the next draw roll over to the queued
    // scene.
    zeit = 1.00001f;
  }
  
  
  public void xxxdecMovement()
  {
    if (currentMovement > 0)
      currentMovement--;
  }
  
  
  public void xxxincMovement()
  {
    if (currentMovement < 1)
      currentMovement++;
  }
}
