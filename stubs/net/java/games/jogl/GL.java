/*
 * Stand-in for the old JOGL API (net.java.games.jogl.GL): only the members this program calls.
 * Each call hands on to JOGL 2.6.0's GL2 with the same name and meaning.
 */
package net.java.games.jogl;

import com.jogamp.opengl.GL2;

public class GL {
  public static final int GL_AMBIENT = GL2.GL_AMBIENT;
  public static final int GL_AMBIENT_AND_DIFFUSE = GL2.GL_AMBIENT_AND_DIFFUSE;
  public static final int GL_BACK = GL2.GL_BACK;
  public static final int GL_BLEND = GL2.GL_BLEND;
  public static final int GL_CCW = GL2.GL_CCW;
  public static final int GL_COMPILE = GL2.GL_COMPILE;
  public static final int GL_COMPILE_AND_EXECUTE = GL2.GL_COMPILE_AND_EXECUTE;
  public static final int GL_CONSTANT_ATTENUATION = GL2.GL_CONSTANT_ATTENUATION;
  public static final int GL_CULL_FACE = GL2.GL_CULL_FACE;
  public static final int GL_DEPTH_TEST = GL2.GL_DEPTH_TEST;
  public static final int GL_DIFFUSE = GL2.GL_DIFFUSE;
  public static final int GL_EMISSION = GL2.GL_EMISSION;
  public static final int GL_FILL = GL2.GL_FILL;
  public static final int GL_FRONT = GL2.GL_FRONT;
  public static final int GL_FRONT_AND_BACK = GL2.GL_FRONT_AND_BACK;
  public static final int GL_LEQUAL = GL2.GL_LEQUAL;
  public static final int GL_LIGHT0 = GL2.GL_LIGHT0;
  public static final int GL_LIGHT1 = GL2.GL_LIGHT1;
  public static final int GL_LIGHT2 = GL2.GL_LIGHT2;
  public static final int GL_LIGHT3 = GL2.GL_LIGHT3;
  public static final int GL_LIGHT4 = GL2.GL_LIGHT4;
  public static final int GL_LIGHT5 = GL2.GL_LIGHT5;
  public static final int GL_LIGHT6 = GL2.GL_LIGHT6;
  public static final int GL_LIGHT7 = GL2.GL_LIGHT7;
  public static final int GL_LIGHTING = GL2.GL_LIGHTING;
  public static final int GL_LIGHT_MODEL_AMBIENT = GL2.GL_LIGHT_MODEL_AMBIENT;
  public static final int GL_LIGHT_MODEL_LOCAL_VIEWER = GL2.GL_LIGHT_MODEL_LOCAL_VIEWER;
  public static final int GL_LIGHT_MODEL_TWO_SIDE = GL2.GL_LIGHT_MODEL_TWO_SIDE;
  public static final int GL_LINE = GL2.GL_LINE;
  public static final int GL_LINEAR_ATTENUATION = GL2.GL_LINEAR_ATTENUATION;
  public static final int GL_NORMALIZE = GL2.GL_NORMALIZE;
  public static final int GL_ONE_MINUS_SRC_ALPHA = GL2.GL_ONE_MINUS_SRC_ALPHA;
  public static final int GL_POINT = GL2.GL_POINT;
  public static final int GL_POSITION = GL2.GL_POSITION;
  public static final int GL_QUADRATIC_ATTENUATION = GL2.GL_QUADRATIC_ATTENUATION;
  public static final int GL_SHININESS = GL2.GL_SHININESS;
  public static final int GL_SMOOTH = GL2.GL_SMOOTH;
  public static final int GL_SPECULAR = GL2.GL_SPECULAR;
  public static final int GL_SPOT_CUTOFF = GL2.GL_SPOT_CUTOFF;
  public static final int GL_SPOT_DIRECTION = GL2.GL_SPOT_DIRECTION;
  public static final int GL_SPOT_EXPONENT = GL2.GL_SPOT_EXPONENT;
  public static final int GL_SRC_ALPHA = GL2.GL_SRC_ALPHA;
  public static final int GL_TEXTURE_2D = GL2.GL_TEXTURE_2D;
  // used by the shapes, the textures and the render loop
  public static final int GL_QUADS = GL2.GL_QUADS;
  public static final int GL_QUAD_STRIP = GL2.GL_QUAD_STRIP;
  public static final int GL_RGBA = GL2.GL_RGBA;
  public static final int GL_UNSIGNED_BYTE = GL2.GL_UNSIGNED_BYTE;
  public static final int GL_TEXTURE_MIN_FILTER = GL2.GL_TEXTURE_MIN_FILTER;
  public static final int GL_TEXTURE_MAG_FILTER = GL2.GL_TEXTURE_MAG_FILTER;
  public static final int GL_LINEAR = GL2.GL_LINEAR;
  public static final int GL_COLOR_BUFFER_BIT = GL2.GL_COLOR_BUFFER_BIT;
  public static final int GL_DEPTH_BUFFER_BIT = GL2.GL_DEPTH_BUFFER_BIT;
  public static final int GL_PROJECTION = GL2.GL_PROJECTION;
  public static final int GL_MODELVIEW = GL2.GL_MODELVIEW;
  public static final int GL_NO_ERROR = GL2.GL_NO_ERROR;

  private final GL2 gl;

  public GL(GL2 gl) {
    this.gl = gl;
  }

  public void glBlendFunc(int sfactor, int dfactor) { gl.glBlendFunc(sfactor, dfactor); }
  public void glCallList(int list) { gl.glCallList(list); }
  public void glDeleteLists(int list, int range) { gl.glDeleteLists(list, range); }
  public void glDepthFunc(int func) { gl.glDepthFunc(func); }
  public void glDisable(int cap) { gl.glDisable(cap); }
  public void glEnable(int cap) { gl.glEnable(cap); }
  public void glEndList() { gl.glEndList(); }
  public void glFrontFace(int mode) { gl.glFrontFace(mode); }
  public int glGenLists(int range) { return gl.glGenLists(range); }
  public void glGetLightfv(int light, int pname, float[] params) { gl.glGetLightfv(light, pname, params, 0); }
  public void glLightModelfv(int pname, float[] params) { gl.glLightModelfv(pname, rgba(params), 0); }
  public void glLightModeli(int pname, int param) { gl.glLightModeli(pname, param); }
  public void glLightf(int light, int pname, float param) { gl.glLightf(light, pname, param); }
  /**
   * Unlike the old API, which hands the array to OpenGL unchanged, this stub pads arrays shorter
   * than four to four values, so a GL_POSITION of {1, 2, 3} goes out as {1, 2, 3, 1};
   * glLightModelfv and glMaterialfv pad the same way.
   */
  public void glLightfv(int light, int pname, float[] params) { gl.glLightfv(light, pname, rgba(params), 0); }
  public void glLineWidth(float width) { gl.glLineWidth(width); }
  public void glMaterialfv(int face, int pname, float[] params) { gl.glMaterialfv(face, pname, rgba(params), 0); }
  public void glNewList(int list, int mode) { gl.glNewList(list, mode); }
  public void glPointSize(float size) { gl.glPointSize(size); }
  public void glPolygonMode(int face, int mode) { gl.glPolygonMode(face, mode); }
  public void glPopMatrix() { gl.glPopMatrix(); }
  public void glPushMatrix() { gl.glPushMatrix(); }
  public void glRotatef(float angle, float x, float y, float z) { gl.glRotatef(angle, x, y, z); }
  public void glScalef(float x, float y, float z) { gl.glScalef(x, y, z); }
  public void glShadeModel(int mode) { gl.glShadeModel(mode); }
  public void glTranslatef(float x, float y, float z) { gl.glTranslatef(x, y, z); }

  public void glBegin(int mode) { gl.glBegin(mode); }
  public void glEnd() { gl.glEnd(); }
  public void glVertex3f(float x, float y, float z) { gl.glVertex3f(x, y, z); }
  public void glNormal3f(float x, float y, float z) { gl.glNormal3f(x, y, z); }
  public void glTexCoord2f(float s, float t) { gl.glTexCoord2f(s, t); }
  public void glGenTextures(int n, int[] textures) { gl.glGenTextures(n, textures, 0); }
  public void glBindTexture(int target, int texture) { gl.glBindTexture(target, texture); }
  public void glTexParameteri(int target, int pname, int param) { gl.glTexParameteri(target, pname, param); }
  public void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, java.nio.Buffer pixels) {
    gl.glTexImage2D(target, level, internalFormat, width, height, border, format, type, pixels);
  }
  public void glClear(int mask) { gl.glClear(mask); }
  public void glViewport(int x, int y, int width, int height) { gl.glViewport(x, y, width, height); }
  public void glMatrixMode(int mode) { gl.glMatrixMode(mode); }
  public void glLoadIdentity() { gl.glLoadIdentity(); }
  public int glGetError() { return gl.glGetError(); }
  public boolean glIsEnabled(int cap) { return gl.glIsEnabled(cap); }

  /** Colours and positions given with three values get the fourth (alpha or w) as 1. */
  private static float[] rgba(float[] params) {
    // Arrays of four or more values go through as the same object, even when longer than four.
    if (params.length >= 4)
      return params;
    // Slots not copied keep these defaults, so a two-value array {a, b} becomes {a, b, 0, 1} and
    // an empty one {0, 0, 0, 1}.
    float[] p = {0, 0, 0, 1};
    System.arraycopy(params, 0, p, 0, params.length);
    return p;
  }
}
