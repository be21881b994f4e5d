package seldeza;

import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLDrawableFactory;
import com.jogamp.opengl.GLProfile;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;

/** A small offscreen GL context (needs a display, e.g. xvfb-run) for tests that build levels. */
class OffscreenGL implements GLDrawable {
	static OffscreenGL current;
	final GLAutoDrawable drawable;
	final GL gl;

	private OffscreenGL() {
		GLProfile profile = GLProfile.get(GLProfile.GL2);
		drawable = GLDrawableFactory.getFactory(profile).createOffscreenAutoDrawable(null,
				new GLCapabilities(profile), null, 256, 256);
		drawable.display();
		// display realises the offscreen drawable before its context is made current on this
		// thread.
		drawable.getContext().makeCurrent();
		gl = new GL(drawable.getGL().getGL2());
	}

	/** One context for the whole test run, current on the calling thread. */
	static synchronized OffscreenGL get() {
		if (current == null)
			current = new OffscreenGL();
		else
			current.drawable.getContext().makeCurrent();
		return current;
	}

	public GL getGL() {
		return gl;
	}
}
