/*
 * Stand-in for the old JOGL API (net.java.games.jogl.GLEventListener): init, display and reshape
 * receive the old GLDrawable; GLCanvas hands on JOGL 2.6.0's calls.
 */
package net.java.games.jogl;

public interface GLEventListener {
  void init(GLDrawable drawable);

  void display(GLDrawable drawable);

  void reshape(GLDrawable drawable, int x, int y, int width, int height);
}
