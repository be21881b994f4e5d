/*
 * Stand-in for the old JOGL API (net.java.games.jogl.GLDrawable): what the levels and Start draw on.
 */
package net.java.games.jogl;

public interface GLDrawable {
  GL getGL();
}
