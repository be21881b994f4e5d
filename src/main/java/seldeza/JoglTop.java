/*
 * Base of the scene graph. It holds the child links, visibility and highlight flags, and empty
 * setter hooks that JoglNode overrides. stick attaches children so they are drawn inside this
 * node's transform.
 */
package seldeza;

import net.java.games.jogl.GL;

public class JoglTop
{
  GL gl;
  boolean visible = true;
  
  JoglNode left;
  JoglNode right;
  JoglNode stickyLink;
  JoglNode looseLink;
  
  boolean highlite = false;
  float[] highliteColor;
  
  int lightingModelList;
  
  
  void draw(int list)
  {
    lightingModelList = list;
  }
  
  
  public void setColor(int face, int lightModel, float[] color)
  {
  }
  
  
  public void setPlayer(Player player, ObjectCoordinates pfad)
  {
  }
  
  
  public void setRotation(attachedValue rotation, float factor)
  {
  }
  
  
  public void setRotation(attachedValue rotation)
  {
  }
  
  
  public void setTexture(Texture texture)
  {
  }
  
  
  public void setTranslation(Path pfad)
  {
  }
  
  
  public void setTranslation(attachedValue3 value)
  {
  }
  
  
  void setVisible(boolean b)
  {
    visible = b;
  }
  
  
  public JoglNode stick(JoglNode node)
  {
    JoglTop me = this;
    // The child takes this node's GL context, so attach only after gl is set here.
    node.gl = gl;
    
    // The first child becomes the sticky link; later ones are chained after it as loose links, so
    // all share this node's transform.
    if (me.stickyLink == null)
      return me.stickyLink = node;
    
    // append to the end of the loose chain of the first sticky child
    for (me = me.stickyLink; me.looseLink != null; me = me.looseLink)
      ;
    
    me.looseLink = node;
    return node;
  }
}
