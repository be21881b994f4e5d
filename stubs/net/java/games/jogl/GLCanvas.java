/*
 * Stand-in for the old JOGL API (net.java.games.jogl.GLCanvas): an AWT component holding JOGL
 * 2.6.0's GLCanvas. Key listeners reach the inner canvas, and listeners get the old GLDrawable.
 */
package net.java.games.jogl;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.event.KeyListener;

import com.jogamp.opengl.GLAutoDrawable;

public class GLCanvas extends Panel implements GLDrawable {
  final com.jogamp.opengl.awt.GLCanvas canvas;
  private GL gl;

  public GLCanvas(GLCapabilities capabilities) {
    super(new BorderLayout());
    canvas = new com.jogamp.opengl.awt.GLCanvas(capabilities.caps);
    add(canvas, BorderLayout.CENTER);
    // TAB goes to the key listeners, not to focus traversal.
    canvas.setFocusTraversalKeysEnabled(false);
  }

  public GL getGL() {
    return gl;
  }

  public void addGLEventListener(final GLEventListener listener) {
    final GLDrawable drawable = this;
    canvas.addGLEventListener(new com.jogamp.opengl.GLEventListener() {
      public void init(GLAutoDrawable d) {
        gl = new GL(d.getGL().getGL2());
        listener.init(drawable);
      }

      public void display(GLAutoDrawable d) {
        listener.display(drawable);
      }

      public void reshape(GLAutoDrawable d, int x, int y, int width, int height) {
        listener.reshape(drawable, x, y, width, height);
      }

      // Nothing is handed on at dispose, since the old listener has no such call.
      public void dispose(GLAutoDrawable d) {
      }
    });
  }

  public void addKeyListener(KeyListener l) {
    canvas.addKeyListener(l);
  }

  public void requestFocus() {
    canvas.requestFocus();
  }
}
