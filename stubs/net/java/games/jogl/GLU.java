/*
 * Stand-in for the old JOGL API (net.java.games.jogl.GLU): the perspective and look-at calls,
 * handed on to JOGL 2.6.0's GLU on the current context.
 */
package net.java.games.jogl;

public class GLU {
  private final com.jogamp.opengl.glu.GLU glu = new com.jogamp.opengl.glu.GLU();

  public void gluPerspective(double fovy, double aspect, double zNear, double zFar) {
    glu.gluPerspective(fovy, aspect, zNear, zFar);
  }
}
