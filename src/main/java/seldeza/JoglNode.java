/*
 * Scene-graph node that places one drawable, either a display list built from a body id or a given
 * JoglObject, and then draws its linked nodes. The constructor fixes drawNumber, which selects
 * translate only, translate plus rotate, translate plus scale, or all three. The position adds the
 * offsets in xyzVal3, with y lowered by base, to the fixed translation. Sticky children are drawn
 * inside this node's matrix and so follow its transform, while the loose sibling is drawn after
 * the matrix is popped. A Player or Path can supply both the offset source and a heading.
 * setDistance returns the squared distance from a point to the nearest registered center.
 */
package seldeza;

import net.java.games.jogl.GL;

class JoglNode extends JoglTop
{
  private float r;
  private float rx;
  private float ry;
  private float rz;
  private float tx;
  private float ty;
  private float tz;
  private float sx;
  private float sy;
  private float sz;
  /**
   * Subtracted from the y offset at each draw.
   */
  public float base;
  
  private float xCenter = 0, yCenter = 0, zCenter = 0;  // base coordinates for center of the object
  /**
   * Extra centers filled by setCenter with an index; when present they replace the single center
   * in setDistance.
   */
  private float[] xCenters = null, yCenters = null, zCenters = null;
  public float distance = 0;  // squared distance, set by setDistance
  
  /**
   * Face and lighting-model arguments passed to glMaterialfv together with the color.
   */
  private int front, light;
  private float[] color = null;
  Texture texture = null;
  private JoglObject ob;

  /**
   * Rotation source: the drawn angle is r minus rVal times rFactor, used only by modes 2 and 3.
   * For example, r 90 with rVal 30 and rFactor 1 gives 60 degrees.
   */
  attachedValue rVal = new attachedValue(0);
  attachedValue animationVal = new attachedValue(0);
  private float rFactor = 1;
  /**
   * Offset added to tx, ty, tz at each draw; setPlayer and setTranslation replace it with a Player
   * location or Path position.
   */
  public attachedValue3 xyzVal3 = new attachedValue3(0, 0, 0);
  
  /**
   * When set, its winkel turns the object about the y axis and is what getRotation returns.
   */
  private ObjectCoordinates pfad = null;
  /**
   * Transform mode set by the constructor: 1 and 5 translate only, 2 adds rotation, 4 adds
   * scaling, 3 adds both.
   */
  private int drawNumber = 0;
  
  
  /**
   * With no position given, mode 5 draws like mode 1 with tx, ty, tz at zero.
   */
  public JoglNode(GL gl, int body)
  {
    ob = new JoglList(gl, body);
    
    if (ob != null)
      ob.myNode = this;
    
    drawNumber = 5;
  }
  
  
  public JoglNode(JoglObject newOb)
  {
    ob = newOb;
    
    if (ob != null)
      ob.myNode = this;
    
    drawNumber = 5;
  }
  
  
  public JoglNode(GL gl, int body, float x, float y, float z)
  {
    ob = new JoglList(gl, body);
    
    if (ob != null)
      ob.myNode = this;
      
    tx = x;
    ty = y;
    tz = z;
    drawNumber = 1;
  }
  
  
  public JoglNode(JoglObject newOb, float x, float y, float z)
  {
    ob = newOb;
    
    if (ob != null)
      ob.myNode = this;
      
    tx = x;
    ty = y;
    tz = z;
    drawNumber = 1;
  }
  
  
  public JoglNode(GL gl, int body, float x, float y, float z, float rot, float dx, float dy, float dz)
  {
    ob = new JoglList(gl, body);
    
    if (ob != null)
      ob.myNode = this;
    
    tx = x;
    ty = y;
    tz = z;
    r = rot;
    rx = dx;
    ry = dy;
    rz = dz;
    drawNumber = 2;
  }
  
  
  public JoglNode(JoglObject newOb, float x, float y, float z, float rot, float dx, float dy, float dz)
  {
    ob = newOb;
    if (ob != null)
      ob.myNode = this;
    
    tx = x;
    ty = y;
    tz = z;
    r = rot;
    rx = dx;
    ry = dy;
    rz = dz;
    drawNumber = 2;
  }
  
  
  public JoglNode(GL gl, int body, float x, float y, float z, float xFaktor, float yFaktor, float zFaktor)
  {
    ob = new JoglList(gl, body);
    
    if (ob != null)
      ob.myNode = this;
    
    tx = x;
    ty = y;
    tz = z;
    sx = xFaktor;
    sy = yFaktor;
    sz = zFaktor;
    drawNumber = 4;
  }
  
  
  public JoglNode(JoglObject newOb, float x, float y, float z, float xFaktor, float yFaktor, float zFaktor)
  {
    ob = newOb;
    if (ob != null)
      ob.myNode = this;
    
    tx = x;
    ty = y;
    tz = z;
    sx = xFaktor;
    sy = yFaktor;
    sz = zFaktor;
    drawNumber = 4;
  }
  
  
  public JoglNode(GL gl, int body, float x, float y, float z, float xFaktor, float yFaktor, float zFaktor, float rot, float dx, float dy, float dz)
  {
    ob = new JoglList(gl, body);
    
    if (ob != null)
      ob.myNode = this;
    
    tx = x;
    ty = y;
    tz = z;
    sx = xFaktor;
    sy = yFaktor;
    sz = zFaktor;
    r = rot;
    rx = dx;
    ry = dy;
    rz = dz;
    drawNumber = 3;
  }
  
  
  public JoglNode(JoglObject newOb, float x, float y, float z, float xFaktor, float yFaktor, float zFaktor, float rot, float dx, float dy, float dz)
  {
    ob = newOb;
    if (ob != null)
      ob.myNode = this;
    
    tx = x;
    ty = y;
    tz = z;
    sx = xFaktor;
    sy = yFaktor;
    sz = zFaktor;
    r = rot;
    rx = dx;
    ry = dy;
    rz = dz;
    drawNumber = 3;
  }
  
  
  void draw(int lightingModelList)
  {
    // An invisible node also skips its sticky and loose links.
    if (!visible)
      return;
    
    // Highlight beats the node color for one frame only, because the flag is cleared next. The
    // material set here stays in effect for later nodes that set no color.
    if ((highlite)  &&  (highliteColor != null))
      gl.glMaterialfv(front, light, highliteColor);
    else if (color != null)
      gl.glMaterialfv(front, light, color);
    
    highlite = false;  // reset
    
    // Texturing is switched per node, so a node without a texture disables it even inside a
    // textured parent.
    if (texture != null)
    {
      gl.glEnable(gl.GL_TEXTURE_2D);
      texture.bind(gl);
    }
    else
      gl.glDisable(gl.GL_TEXTURE_2D);
    
    // The offset is read once per draw and shared by the translation of every mode.
    float x = xyzVal3.get1(),
          y = xyzVal3.get2() - base,
          z = xyzVal3.get3();
    
    switch (drawNumber)
    {
      case 1:
        gl.glPushMatrix();
          gl.glTranslatef(tx + x, ty + y, tz + z);
          // A path heading turns the object and the sticky children after it, e.g. a carried board.
          if (ob != null)
          {
            if (pfad != null)
              gl.glRotatef(pfad.winkel, 0, 1, 0);
            
            ob.draw();
          }
          if (stickyLink != null)
            stickyLink.draw(lightingModelList);
        gl.glPopMatrix();
        // Drawn after the pop, the loose link gets the parent's transform rather than this node's.
        if (looseLink != null)
          looseLink.draw(lightingModelList);
    
        break;
        
      case 2:
        gl.glPushMatrix();
          gl.glTranslatef(tx + x, ty + y, tz + z);
          // The path heading below is applied after this rotation, so it turns about the already
          // rotated y axis.
          gl.glRotatef(r - rVal.get() * rFactor, rx, ry, rz);
          if (ob != null)
          {
            if (pfad != null)
              gl.glRotatef(pfad.winkel, 0, 1, 0);
            
            ob.draw();
          }
          if (stickyLink != null)
            stickyLink.draw(lightingModelList);
        gl.glPopMatrix();
        if (looseLink != null)
          looseLink.draw(lightingModelList);
    
        break;
        
      case 3:
        gl.glPushMatrix();
          gl.glTranslatef(tx + x, ty + y, tz + z);
          gl.glRotatef(r - rVal.get() * rFactor, rx, ry, rz);
          // Scaling sits inside the push, so sticky children are scaled too while the loose link
          // is not.
          gl.glScalef(sx, sy, sz);
          if (ob != null)
          {
            if (pfad != null)
              gl.glRotatef(pfad.winkel, 0, 1, 0);
            
            ob.draw();
          }
          if (stickyLink != null)
            stickyLink.draw(lightingModelList);
        gl.glPopMatrix();
        if (looseLink != null)
          looseLink.draw(lightingModelList);
    
        break;
        
      case 4:
        gl.glPushMatrix();
          gl.glTranslatef(tx + x, ty + y, tz + z);
          gl.glScalef(sx, sy, sz);
          if (ob != null)
          {
            if (pfad != null)
              gl.glRotatef(pfad.winkel, 0, 1, 0);
            
            ob.draw();
          }
          if (stickyLink != null)
            stickyLink.draw(lightingModelList);
        gl.glPopMatrix();
        if (looseLink != null)
          looseLink.draw(lightingModelList);
    
        break;
        
      case 5:
        gl.glPushMatrix();
          gl.glTranslatef(tx + x, ty + y, tz + z);
          if (ob != null)
          {
            if (pfad != null)
              gl.glRotatef(pfad.winkel, 0, 1, 0);
            
            ob.draw();
          }
          if (stickyLink != null)
            stickyLink.draw(lightingModelList);
        gl.glPopMatrix();
        if (looseLink != null)
          looseLink.draw(lightingModelList);
    
        break;
    }
  }
  
  
  public float getRotation()
  {
    // A path heading takes precedence over the fixed and attached rotation.
    return (pfad != null ? pfad.winkel : r - rVal.get() * rFactor);
  }
  
  
  public void setAnimation(attachedValue animation)
  {
    animationVal = animation;
    ((AnimateJoglMesh)ob).anim = animation;
  }
  
  
  public void setCenter(float x, float y, float z, int n)
  {
    // Grows all three arrays to n + 1 entries and copies old values. Skipped indices stay at the
    // origin and still count in setDistance: setting n 2 first leaves centers 0 and 1 at 0, 0, 0.
    if ((xCenters == null)  ||  (xCenters.length <= n))
    {
      float[] xCenters2 = new float[n + 1];
      float[] yCenters2 = new float[n + 1];
      float[] zCenters2 = new float[n + 1];
      
      if (xCenters != null)
        for (int i = 0; i < xCenters.length; i++)
        {
          xCenters2[i] = xCenters[i];
          yCenters2[i] = yCenters[i];
          zCenters2[i] = zCenters[i];
        }
        
      xCenters = xCenters2;
      yCenters = yCenters2;
      zCenters = zCenters2;
    }
    
    xCenters[n] = x;
    yCenters[n] = y;
    zCenters[n] = z;
    
    System.out.println(n + ": " + x + ", " + y + ", " + z);
  }
  
  
  public void setCenter(float x, float y, float z)
  {
    xCenter = x;
    yCenter = y;
    zCenter = z;
  }
  
  
  public void setColor(int face, int lightModel, attachedValue3 color)
  {
    front = face;
    light = lightModel;
    // Stores whatever array color.get() returns at this call.
    this.color = color.get();
  }
  
  
  public void setColor(int face, int lightModel, float[] color)
  {
    front = face;
    light = lightModel;
    this.color = color;
  }
  
  
  public float setDistance(float x, float y, float z)
  {
    // Keeps the minimum over all extra centers; squared distances 9 and 4 give 4. The result is
    // squared, so compare it only with other squared values.
    if (xCenters != null)
    {
      distance = (xCenters[0] - x) * (xCenters[0] - x) + (yCenters[0] - y) * (yCenters[0] - y) + (zCenters[0] - z) * (zCenters[0] - z);
      float dist;
      
      for (int i = 1; i < xCenters.length; i++)
      {
        dist = (xCenters[i] - x) * (xCenters[i] - x) + (yCenters[i] - y) * (yCenters[i] - y) + (zCenters[i] - z) * (zCenters[i] - z);
        
        if (dist < distance)
          distance = dist;
      }
    }
    else
      distance = (xCenter - x) * (xCenter - x) + (yCenter - y) * (yCenter - y) + (zCenter - z) * (zCenter - z);
    
    return distance;
  }
  
  
  public void setPlayer(Player player, ObjectCoordinates pfad)
  {
    // A null player still sets the path but keeps the current offset source.
    if (player != null)
    {
      xyzVal3 = player.loc;
      player.path = pfad;
      player.node = this;
    }
    
    this.pfad = pfad;
    
    // An animated mesh takes its speed from the path, and the path is given the mesh; instanceof
    // also rules out a null path.
    if (ob instanceof AnimateJoglMesh)
    {
      AnimateJoglMesh obAnim = (AnimateJoglMesh)ob;
      
      if (pfad instanceof ObjectCoordinates)
      {
        this.pfad.setAnimateJoglMesh(obAnim);
        obAnim.geschwindigkeit = this.pfad.geschwindigkeit;
      }
    }
  }
  
  
  public void setRotation(attachedValue rotation, float factor)
  {
    rVal = rotation;
    rFactor = factor;
  }
  
  
  public void setRotation(attachedValue rotation)
  {
    rVal = rotation;
  }
  
  
  public void setTexture(Texture texture)
  {
    this.texture = texture;
  }
  
  
  public void setTranslation(Path pfad)
  {
    // Like setPlayer without a player: the path's ort becomes the offset source.
    if (pfad != null)
      xyzVal3 = pfad.ort;
    
    this.pfad = pfad;
    
    if (ob instanceof AnimateJoglMesh)
    {
      AnimateJoglMesh obAnim = (AnimateJoglMesh)ob;
      
      if (pfad instanceof Path)
      {
        this.pfad.setAnimateJoglMesh(obAnim);
        obAnim.geschwindigkeit = this.pfad.geschwindigkeit;
      }
    }
  }
  
  
  public void setTranslation(attachedValue3 value)
  {
    // Replaces only the offset source; any path heading stays in place.
    xyzVal3 = value;
  }
}
