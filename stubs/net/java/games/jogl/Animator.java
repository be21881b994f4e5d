/*
 * Stand-in for the old JOGL API (net.java.games.jogl.Animator): redraws the canvas continuously
 * through JOGL 2.6.0's Animator.
 */
package net.java.games.jogl;

public class Animator {
  private final com.jogamp.opengl.util.Animator animator;

  public Animator(GLCanvas canvas) {
    animator = new com.jogamp.opengl.util.Animator(canvas.canvas);
  }

  public void start() {
    animator.start();
  }

  public void stop() {
    animator.stop();
  }
}
