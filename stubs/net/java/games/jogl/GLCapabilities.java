/*
 * Stand-in for the old JOGL API (net.java.games.jogl.GLCapabilities): asks JOGL 2.6.0 for a GL2
 * (compatibility) profile, which the display lists and fixed-function lighting need.
 */
package net.java.games.jogl;

import com.jogamp.opengl.GLProfile;

public class GLCapabilities {
  final com.jogamp.opengl.GLCapabilities caps =
      new com.jogamp.opengl.GLCapabilities(GLProfile.get(GLProfile.GL2));
}
