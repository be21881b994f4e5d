/*
 * Static helpers over JoglPrimitives that compile scene pieces into OpenGL display lists and
 * register them, with collision, height and depth data, in a JoglNodeContainer. Each builder opens
 * a list with starter or starterTexture, which also push the matrix, then draws with material,
 * texture and primitive calls, and closes with finisher or finisherTexture before handing the list
 * id to the container. Walkway segments chain through static edge corners that initFirst seeds and
 * every addslope advances, so segments must be added in walking order. Material, texture and
 * last-path state is kept in static fields and read back by later calls, and light setup reuses
 * one color array.
 */
package seldeza;

import net.java.games.jogl.GL;

/**
 * Hilfsfunktionen, Wrapper von JoglPrimitives
 */
class JoglWrapper extends JoglPrimitives {

	// Static Actions einer 3D Welt
	static Action actions = null;
	// Alle Pfade
	static Path paths = null;

	// Konstante für OpenGL
	static final int SHININESS = GL.GL_SHININESS;
	static final int SPECULAR = GL.GL_SPECULAR;
	static final int AMBIENT_AND_DIFFUSE = GL.GL_AMBIENT_AND_DIFFUSE;
	static final int AMBIENT = GL.GL_AMBIENT;
	static final int DIFFUSE = GL.GL_DIFFUSE;
	static final int FRONT = GL.GL_FRONT;
	static final int FRONT_AND_BACK = GL.GL_FRONT_AND_BACK;
	static final int BACK = GL.GL_BACK;

	// Größte float-Zahl
	static final float MAX = Float.MAX_VALUE;
	// Kleinste float-Zahl
	static final float MIN = Float.MIN_VALUE;

	// Letzte Texturnummer
	private static int lastTexture = 0;

	/**
	 * Closes what starter opened: pops the matrix pushed at list start, then ends the display
	 * list, so it must be paired with starter and never called outside a list being compiled.
	 */
	public static void finisher() {
		gl.glPopMatrix();
		gl.glEndList();
	}

	/**
	 * Counterpart of starterTexture: the glDisable is recorded into the list, so texturing is
	 * switched off again each time the list is executed, before the matrix pop and list end.
	 */
	public static void finisherTexture() {
		gl.glDisable(GL.GL_TEXTURE_2D);
		gl.glPopMatrix();
		gl.glEndList();
	}

	public static int getLastAmbient() {
		return lastAmbient;
	}

	public static float[] getLastColor() {
		return lastColor;
	}

	public static int getLastFront() {
		return lastFront;
	}

	/**
	 * Returns the index last passed to texture(), even when that index was out of range and
	 * nothing was bound.
	 */
	public static int getLastTexture() {
		return lastTexture;
	}

	/**
	 * The kegel overloads narrow doubles to float where needed and forward to cone with 0 as the
	 * fourth argument, with or without a texture.
	 */
	static void kegel(double hoehe, double radius, int ecken) {
		cone((float) hoehe, (float) radius, ecken, 0);
	}

	static void kegel(float hoehe, float radius, int ecken) {
		cone(hoehe, radius, ecken, 0);
	}

	static void kegel(double hoehe, double radius, int ecken, Texture tex) {
		cone((float) hoehe, (float) radius, ecken, 0, tex);
	}

	static void kegel(float hoehe, float radius, int ecken, Texture tex) {
		cone(hoehe, radius, ecken, 0, tex);
	}

	public static void rotate(float w, float x, float y, float z) {
		gl.glRotatef(w, x, y, z);
	}

	/**
	 * Setzt nochmal das zuletzt benutzte Material
	 */
	public static void setLastMaterial() {
		// lastColor stays null until material(front, ambientOrDiffuse, color) has run once, so
		// material must be called before this.
		material(lastFront, lastAmbient, lastColor);
	}

	/**
	 * Uses the remembered face and parameter but does not update lastColor, so a following
	 * setLastMaterial restores the previous color; stair relies on this to tint the step tops
	 * only.
	 */
	public static void transientMaterial(float[] color) {
		gl.glMaterialfv(lastFront, lastAmbient, color);
	}

	public static void transientMaterial(int front, int ambientOrDiffuse,
			float[] color) {
		gl.glMaterialfv(front, ambientOrDiffuse, color);
	}

	/**
	 * Shared scratch RGBA array overwritten by setColor and setLight before each glLightfv or
	 * glLightModelfv call; OpenGL reads the values during the call, so reusing it afterwards is
	 * fine.
	 */
	private static float[] color = { 0.2f, 0.2f, 0.2f, 1.0f };
	// Referenz auf die zuvletzt erzeugte Pfad ( = Mittellinie
	// Ansonsten würde man sie immer als Parameter angeben müssen
	private static Path lastPath = null;
	private static int lastFront = FRONT;
	private static int lastAmbient = AMBIENT_AND_DIFFUSE;

	/**
	 * Holds the caller's array itself, not a copy, so later changes to that array also change what
	 * setLastMaterial applies.
	 */
	private static float[] lastColor = null;
	// Interne Variablen für die Erzeugung von Flächen
	// Jeweils ein Eck einer Seite der Flächen
	// Ursprünglich 0 dann erster Weg
	private static float last1X = 0;
	private static float last1Y = 0;
	private static float last1Z = 0;

	// Das andere Eck der Flächen
	private static float last2X = 0;
	private static float last2Y = 0;
	private static float last2Z = 0;

	// Hilfsvariablen für die Breite
	static float cornerpointsX;

	static float cornerpointsZ;
	/**
	 * End point of the last board placed by setObjectCHD, or the post set by setObjectCHDInit; the
	 * chained setObjectCHD overload starts its next board here.
	 */
	public static float setObjectCHDX;
	public static float setObjectCHDY;
	public static float setObjectCHDZ;

	// Liste der Texturen
	static Texture[] texture;

	/**
	 * Builds one walkway segment from the previous end edge (last1, last2) to the new edge
	 * (x1..z1, x2..z2) as a slab 20 units thick. The list is opened with texture 3 for the two
	 * side walls, left in green and right in red; texture 7 then covers the bottom and top quads,
	 * both orange. The finished list is registered with the four corners as collision quad,
	 * heights from the corner y values and depths 20 below them.
	 */
	static void addslope(GL gl, JoglNodeContainer nodes, int object, Path path,
			float x1, float y1, float z1, float x2, float y2, float z2) {
		int slope = starterTexture(3); // Standart
		// Ursprünglicher Steg, 2 Eckpunkte
		material(JoglWrapper.FRONT, JoglWrapper.AMBIENT_AND_DIFFUSE, green);
		drawQuad(last1X, last1Y, last1Z, last1X, last1Y - 20, last1Z, x1, y1
				- 20, z1, x1, y1, z1, 0, 1, 0, 1);
		material(JoglWrapper.FRONT, JoglWrapper.AMBIENT_AND_DIFFUSE, red);
		drawQuad(last2X, last2Y - 20, last2Z, last2X, last2Y, last2Z, x2, y2,
				z2, x2, y2 - 20, z2, 0, 1, 0, 1);
		enableTexture();
		texture(7);
		material(JoglWrapper.FRONT, JoglWrapper.AMBIENT_AND_DIFFUSE, orange);
		drawQuad(last1X, last1Y - 20, last1Z, last2X, last2Y - 20, last2Z, x2,
				y2 - 20, z2, x1, y1 - 20, z1, 0, 1, 0, 1);
		drawQuad(last2X, last2Y, last2Z, last1X, last1Y, last1Z, x1, y1, z1,
				x2, y2, z2, 0, 1, 0, 1);
		finisherTexture();

		nodes.addNode(gl, slope);
		// Momentaner Steg und X1, Z1 etc.
		nodes.setCollision(last1X, last1Z, last2X, last2Z, x2, z2, x1, z1);
		nodes.setHeight(last2Y, last1Y, y1);
		nodes.setDepth(last2Y - 20, last1Y - 20, y2 - 20);
		// Collision Objects
		if (object > 0) {
			nodes.addNode(gl, object, (x1 + x2) / 2, y2 / 2 - 5, (z1 + z2) / 2,
					5, y2 - 10, 5);
			nodes.setCollision(2, 2);
			nodes.lastCollObject.setHeight(y2);
		}
		// Pfade
		if (path != null) {
			path.setPath((x1 + x2) / 2, y2, (z1 + z2) / 2);
			lastPath = path;
		}
		// Neue Eckpunkte für das nächste Stück merken
		last1X = x1;
		last1Y = y1;
		last1Z = z1;
		last2X = x2;
		last2Y = y2;
		last2Z = z2;
	}

	// Verlängert den Steg bis zum Mittelpunkt (x2, y2, z2) mit Standardbreite
	static void addslope(GL gl, JoglNodeContainer nodes, int object, Path path,
			float x2, float y2, float z2) {
		// Direction runs from the middle of the previous edge to (x2, z2); the default offset
		// length 15 gives a 30 wide edge. Example: previous middle (0, 0) is skipped by
		// cornerpoints, but with middle (10, 0) and target (10, 100) the offset is (-15, 0),
		// giving corners at x = -5 and x = 25.
		cornerpoints((last1X + last2X) / 2, y2, (last1Z + last2Z) / 2, x2, y2,
				z2);
		addslope(gl, nodes, object, path, x2 + cornerpointsX, y2, z2
				+ cornerpointsZ, x2 - cornerpointsX, y2, z2 - cornerpointsZ);
	}

	// Wie oben, aber mit dem zuletzt benutzten Pfad
	static void addslope(GL gl, JoglNodeContainer nodes, int object, float x2,
			float y2, float z2) {
		cornerpoints((last1X + last2X) / 2, y2, (last1Z + last2Z) / 2, x2, y2,
				z2);
		addslope(gl, nodes, object, lastPath, x2 + cornerpointsX, y2, z2
				+ cornerpointsZ, x2 - cornerpointsX, y2, z2 - cornerpointsZ);
	}

	/* Rotiert um Mittelpunktsstrecke und nimmt Höhenveränderung */
	static void addslopeLL(GL gl, JoglNodeContainer nodes, int object,
			float x2, float y2, float z2, float r, int n, float w) {
		// Curved run that first goes straight toward (x2, z2), then bends around a center on the
		// side of the second corners. The rise y2 - last2Y is split by length: l1 is the straight
		// xz distance from the last right corner, l2 the arc length for angle w at radius r.
		// Example: rise 10 with l1 equal to l2 gives 5 for the straight part; with n = 5 each arc
		// step rises 1, ending at last2Y + 10.
		float a = (float) Math.toRadians(w);
		// Länge der Strecke
		float l1 = (float) Math.sqrt((x2 - last2X) * (x2 - last2X)
				+ (z2 - last2Z) * (z2 - last2Z));
		// pi mal r mal alpha / 180
		float l2 = (float) Math.PI * r * w / 180;
		// Länge der einzelnen Höhenerhöhungsstücke
		float h2 = (y2 - last2Y) * l1 / (l1 + l2);
		float h1 = (y2 - last2Y) * l2 / (l1 + l2);
		// Anzahl der neuen Teilabschnitte
		if (n > 1) {
			a = a / n;
			h1 = h1 / n;
		}
		// Outer and inner edge radii, 30 apart like the straight segments.
		float r1 = r + 15;
		float r2 = r - 15;
		h2 = h2 + last2Y;
		cornerpoints((last1X + last2X) / 2, y2, (last1Z + last2Z) / 2, x2, y2,
				z2, r);
		float mx = x2 - cornerpointsX;
		float mz = z2 - cornerpointsZ;
		// Start angle chosen so that (sin a0, cos a0) points along the offset; at i = 0 the outer
		// corner lands at target plus offset scaled to 15, exactly the edge the straight addslope
		// would build there.
		float a0 = (float) Math.atan2(-cornerpointsZ, cornerpointsX)
				+ (float) (Math.PI / 2);
		// Runs n + 1 times: step 0 is the straight piece, steps 1 to n follow the arc; only the
		// middle step, i equal to n / 2, receives the object.
		for (int i = 0; i <= n; i++) {
			addslope(
					gl,
					nodes,
					(i == n / 2) ? object : -1,
					lastPath,
					(float) (mx + r1 * Math.sin(a0 + i * a)),
					h2 + i * h1,
					(float) (mz + r1 * Math.cos(a0 + i * a)),
					(float) (mx + r2 * Math.sin(a0 + i * a)),
					h2 + i * h1,
					(float) (mz + r2 * Math.cos(a0 + i * a)));
		}
	}

	/* Rotiert um Mittelpunktsstrecke und nimmt Höhenveränderung */
	static void addslopeRR(GL gl, JoglNodeContainer nodes, int object,
			float x2, float y2, float z2, float r, int n, float w) {
		// Mirror of addslopeLL with the turning center on the side of the first corners; the
		// length split, per-step angle and rise work the same way.
		float a = (float) Math.toRadians(w);
		// Länge der Strecke
		float l1 = (float) Math.sqrt((x2 - last2X) * (x2 - last2X)
				+ (z2 - last2Z) * (z2 - last2Z));
		// pi mal r mal alpha / 180
		float l2 = (float) Math.PI * r * w / 180;
		// Länge der einzelnen Höhenerhöhungsstücke
		float h2 = (y2 - last2Y) * l1 / (l1 + l2);
		float h1 = (y2 - last2Y) * l2 / (l1 + l2);
		// Anzahl der neuen Teilabschnitte
		if (n > 1) {
			a = a / n;
			h1 = h1 / n;
		}
		float r1 = r + 15;
		float r2 = r - 15;
		h2 = h2 + last2Y;
		cornerpoints((last1X + last2X) / 2, y2, (last1Z + last2Z) / 2, x2, y2,
				z2, r);
		float mx = x2 + cornerpointsX;
		float mz = z2 + cornerpointsZ;
		// Here (sin a0, -cos a0) points against the offset, so at i = 0 the first corner, taken at
		// the inner radius r2, again equals target plus the offset scaled to 15.
		float a0 = (float) (Math.PI / 2)
				- (float) Math.atan2(cornerpointsZ, -cornerpointsX);
		// The first corner uses r2 and the second r1, so each corner keeps its side of the walkway
		// although the center is on the other side.
		for (int i = 0; i <= n; i++) {
			addslope(
					gl,
					nodes,
					(i == n / 2) ? object : -1,
					lastPath,
					(float) (mx + r2 * Math.sin(a0 + i * a)),
					h2 + i * h1,
					(float) (mz - r2 * Math.cos(a0 + i * a)),
					(float) (mx + r1 * Math.sin(a0 + i * a)),
					h2 + i * h1,
					(float) (mz - r1 * Math.cos(a0 + i * a)));
		}
	}

	/**
	 * Inside an open list this records a call to the given list, nesting it; outside one it draws
	 * it at once.
	 */
	public static void call(int list) {
		gl.glCallList(list);
	}

	// Breite ist 30
	// Von der letzten ersten/linken Flanke zur letzten zweiten/rechten Flanke
	private static void cornerpoints(float lastx, float lasty, float lastz,
			float last2x, float last2y, float last2z, float r) {
		// Returns a sideways vector of length r to the xz direction from (lastx, lastz) to
		// (last2x, last2z), found by turning (Vx0, Vz0) a quarter turn into (-Vz0, Vx0) and
		// scaling by r / length. The y arguments are not read. When r is 0 or the start point is
		// exactly (0, 0) the previous offset is kept, and the two points must differ in x or z.
		if (r == 0)
			return;
		float Lx0, Lz0, Vx0, Vz0, L;
		Lx0 = lastx;
		Lz0 = lastz;
		if (Lx0 == 0 && Lz0 == 0)
			return;
		Vx0 = last2x - Lx0;
		Vz0 = last2z - Lz0;
		L = r / sqrt(Vx0 * Vx0 + Vz0 * Vz0);
		cornerpointsX = -Vz0 * L;
		cornerpointsZ = Vx0 * L;
	}

	private static void cornerpoints(float lastx, float lasty, float lastz,
			float last2x, float last2y, float last2z) {
		cornerpoints(lastx, lasty, lastz, last2x, last2y, last2z, 15);
	}

	/**
	 * ZYLINDER
	 * 
	 * @param Hoehe
	 *            Hoehe des Zylinder
	 * @param Radius
	 *            Radius des Zylinder
	 * @param Ecken
	 *            Anzahl der Ecken des Zylinderdeckels
	 */
	public static void cylinder(double Hoehe, double Radius, int Ecken,
			Texture tex) {
		// The double overloads narrow to float and pass 0 as the fourth argument of
		// JoglPrimitives.cylinder.
		JoglPrimitives.cylinder((float) Hoehe, (float) Radius, Ecken, 0, tex);
	}

	public static void cylinder(double Hoehe, double Radius, int Ecken) {
		JoglPrimitives.cylinder((float) Hoehe, (float) Radius, Ecken);
	}

	/**
	 * DACH
	 * 
	 * @param Breite
	 *            Breite des Dachs
	 * @param Hoehe
	 *            Hoehe des Dachs
	 * @param Tiefe
	 *            Tiefe des Dachs
	 * @param BreiteOben
	 *            Breite oben
	 * @param TiefeOben
	 *            Tiefe oben
	 */
	public static void dach(double Breite, double Hoehe, double Tiefe,
			double BreiteOben, double TiefeOben) {
		// roof receives the values in the order height, width, depth, top width, top depth, with
		// 63 as face value.
		roof((float) Hoehe, (float) Breite, (float) Tiefe, (float) BreiteOben,
				(float) TiefeOben, 63);
	}

	public static void dach(double Breite, double Hoehe, double Tiefe,
			double BreiteOben, double TiefeOben, int Flaechen) {
		roof((float) Hoehe, (float) Breite, (float) Tiefe, (float) BreiteOben,
				(float) TiefeOben, Flaechen);
	}

	public static void dach(float Breite, float Hoehe, float Tiefe,
			float BreiteOben, float TiefeOben) {
		roof(Breite, Hoehe, Tiefe, BreiteOben, TiefeOben, 63);
	}

	public static void disableTexture() {
		gl.glDisable(GL.GL_TEXTURE_2D);
	}

	public static void enableTexture() {
		gl.glEnable(GL.GL_TEXTURE_2D);
	}

	/**
	 * Binds first so the index is also recorded in lastTexture, then enables texturing.
	 */
	public static void enableTexture(int tex) {
		texture(tex);
		gl.glEnable(GL.GL_TEXTURE_2D);
	}

	/**
	 * Walks the singly linked list starting at the static head actions and hands each action the
	 * time step; an empty list does nothing.
	 */
	static void executeActions(float dt) {
		// Alle Actions die ueber die Klasse Actions verknüpft sind, werden ausgefuehrt
		Action action = actions;
		while (action != null) {
			action.changeDeltaTime(dt);
			action = action.next;
		}
	}

	/**
	 * Alle Pfade um einen Zeitschritt weiterbewegen
	 */
	static void executePaths(float dt) {
		Path p = paths;
		while (p != null) {
			p.step(dt);
			p = p.next;
		}
	}

	public static void gear(double engl_InnerRadius,
			double engl_OuterRadius, double engl_Width, int engl_Teeth,
			double engl_ToothDepth) {
		// Narrows all measures to float; the tooth count stays an int.
		JoglPrimitives.gear((float) engl_InnerRadius, (float) engl_OuterRadius,
				(float) engl_Width, engl_Teeth, (float) engl_ToothDepth);
	}

	/**
	 * Seeds the edge state before the first addslope: a 30 wide edge centered at (x, z),
	 * perpendicular to the direction from (p1x, p1z), with both corners at height y. p1y is not
	 * read.
	 */
	static void initFirst(float p1x, float p1y, float p1z, float x, float y, float z) {
		cornerpoints(p1x, p1y, p1z, x, y, z);
		last1X = x + cornerpointsX;
		last1Z = z + cornerpointsZ;
		last2X = x - cornerpointsX;
		last2Z = z - cornerpointsZ;
		last2Y = last1Y = y;
	}

	public static void material(float[] color) {
		material(FRONT, AMBIENT_AND_DIFFUSE, color);
	}

	/**
	 * Besides setting the material it records face, parameter and color for setLastMaterial and
	 * transientMaterial.
	 */
	public static void material(int front, int ambientOrDiffuse,
			float[] color) {
		gl.glMaterialfv(front, ambientOrDiffuse, color);
		lastFront = front;
		lastAmbient = ambientOrDiffuse;
		lastColor = color;
	}

	/**
	 * Rohr
	 * 
	 * @param laenge
	 *            Laenge des Rohrs
	 * @param radius
	 *            Radius aussen
	 * @param radiusInnen
	 *            Radius innen
	 * @param ecken
	 *            Anzahl der Ecken des Rohrs
	 */
	public static void pipe(double laenge, double radius,
			double radiusInnen, int ecken) {
		// Without textures the inner and outer texture are both passed as null.
		JoglPrimitives.pipe((float) laenge, (float) radius, (float) radiusInnen, ecken, 0,
				null, null);
	}

	public static void pipe(double laenge, double radius,
			double radiusInnen, int ecken, Texture texture) {
		JoglPrimitives.pipe((float) laenge, (float) radius, (float) radiusInnen, ecken, 0,
				texture);
	}

	public static void pipe(double laenge, double radius,
			double radiusInnen, int ecken, Texture innen, Texture aussen) {
		JoglPrimitives.pipe((float) laenge, (float) radius, (float) radiusInnen, ecken, 0,
				innen, aussen);
	}

	/**
	 * Pops the matrix; must pair with an earlier push.
	 */
	public static void pull() {
		gl.glPopMatrix();
	}

	public static void push() {
		gl.glPushMatrix();
	}

	/**
	 * QUADER
	 * 
	 * @param breite
	 *            Breite des QUADERS
	 * @param hoehe
	 *            Hoehe des QUADERS
	 * @param tiefe
	 *            Tiefe des QUADERS
	 */
	public static void quader(double breite, double hoehe, double tiefe) {
		// Face mask 63 draws all six faces.
		JoglPrimitives.quader((float) breite, (float) hoehe, (float) tiefe, 63);
	}

	/**
	 * QUADER
	 * 
	 * @param breite
	 *            Breite des QUADERS
	 * @param hoehe
	 *            Hoehe des QUADERS
	 * @param tiefe
	 *            Tiefe des QUADERS
	 * @param Flaechen
	 *            Bitmaske der zu zeichnenden Flaechen (63 = alle)
	 */
	public static void quader(double breite, double hoehe, double tiefe,
			int Flaechen) {
		JoglPrimitives.quader((float) breite, (float) hoehe, (float) tiefe, Flaechen);
	}

	public static void quader(float breite, float hoehe, float tiefe) {
		JoglPrimitives.quader(breite, hoehe, tiefe, 63);
	}

	public static void rotate(double w, double x, double y, double z) {
		gl.glRotatef((float) w, (float) x, (float) y, (float) z);
	}

	public static void scale(double x, double y, double z) {
		gl.glScalef((float) x, (float) y, (float) z);
	}

	public static void scale(float x, float y, float z) {
		gl.glScalef(x, y, z);
	}

	/**
	 * Equal red, green and blue give a gray ambient light.
	 */
	static void setAmbient(float intensity) {
		setAmbient(intensity, intensity, intensity);
	}

	/**
	 * Setzt das globale Umgebungslicht.
	 * 
	 * @param R
	 *            Rotanteil
	 * @param G
	 *            Gruenanteil
	 * @param B
	 *            Blauanteil
	 */
	static void setAmbient(float R, float G, float B) {
		// Alpha is fixed at 1 before the shared array becomes the global ambient light.
		setColor(R, G, B, 1);
		gl.glLightModelfv(GL.GL_LIGHT_MODEL_AMBIENT, color);
	}

	// Benutzt immer dasselbe Array color
	private static void setColor(float r, float g, float b) {
		setColor(r, g, b, 1);
	}

	/**
	 * Writes into the shared color array; callers must pass it to GL before the next call
	 * overwrites it.
	 */
	private static void setColor(float r, float g, float b, float a) {
		color[0] = r;
		color[1] = g;
		color[2] = b;
		color[3] = a;
	}

	/**
	 * mode is the light parameter, such as AMBIENT, DIFFUSE or SPECULAR; the number is mapped to
	 * the GL light constant first.
	 */
	static void setLight(int num, int mode, float r, float g, float b, float a) {
		color[0] = r;
		color[1] = g;
		color[2] = b;
		color[3] = a;
		gl.glLightfv(setLight(num), mode, color);
	}

	static void setLight(int num, int mode, float r, float g, float b) {
		setLight(num, mode, r, g, b, 1);
	}

	/**
	 * Numbers 0 to 6 map to GL_LIGHT0 to GL_LIGHT6; every other value, including negative ones,
	 * maps to GL_LIGHT7.
	 */
	static int setLight(int num) {
		switch (num) {
		case 0:
			return gl.GL_LIGHT0;
		case 1:
			return gl.GL_LIGHT1;
		case 2:
			return gl.GL_LIGHT2;
		case 3:
			return gl.GL_LIGHT3;
		case 4:
			return gl.GL_LIGHT4;
		case 5:
			return gl.GL_LIGHT5;
		case 6:
			return gl.GL_LIGHT6;
		default:
			return gl.GL_LIGHT7;
		}
	}

	/**
	 * Sets the three color parts of one light, each with alpha 1.
	 */
	static void setLightMaterial(int num, float ar, float ag, float ab,
			float dr, float dg, float db, float sr, float sg, float sb) {
		setLight(num, AMBIENT, ar, ag, ab);
		setLight(num, DIFFUSE, dr, dg, db);
		setLight(num, SPECULAR, sr, sg, sb);
	}

	/**
	 * @param intensity
	 *            Helligkeit des Umgebungslichts
	 * @param firstTwoSided
	 *            TRUE FALSE
	 */
	static void setLightModel(float intensity, boolean localViewer,
			boolean firstTwoSided) {
		// OpenGL takes the two flags as integers 1 or 0.
		setAmbient(intensity);
		gl.glLightModeli(GL.GL_LIGHT_MODEL_LOCAL_VIEWER, localViewer ? 1 : 0);
		gl.glLightModeli(GL.GL_LIGHT_MODEL_TWO_SIDE, firstTwoSided ? 1 : 0);
	}

	static void setLightModel(float R, float G, float B, boolean localViewer,
			boolean firstTwoSided) {
		setAmbient(R, G, B);
		gl.glLightModeli(GL.GL_LIGHT_MODEL_LOCAL_VIEWER, localViewer ? 1 : 0);
		gl.glLightModeli(GL.GL_LIGHT_MODEL_TWO_SIDE, firstTwoSided ? 1 : 0);
	}

	public static void setObjectCHD(int CHDList, JoglNodeContainer nodes,
			float x1, float y1, float z1, float x2, float y2, float z2,
			float lenght, float width, float height) {
		// l is half the board length divided by the distance between the points, so (x, y, z) is
		// the middle of a board of length lenght starting at point 1 toward point 2, and the
		// stored fields hold its far end. Example: points (0, 0, 0) and (0, 0, 200) with length
		// 100 give l = 0.25, middle z = 50 and end z = 100. The two points must differ.
		float l = lenght
				/ (float) (Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1)
						* (y2 - y1) + (z2 - z1) * (z2 - z1))) / 2;
		float x = (x2 - x1) * l + x1;
		setObjectCHDX = (x2 - x1) * l * 2 + x1;
		float y = (y2 - y1) * l + y1;
		setObjectCHDY = (y2 - y1) * l * 2 + y1;
		float z = (z2 - z1) * l + z1;
		setObjectCHDZ = (z2 - z1) * l * 2 + z1;
		// w is the yaw in degrees about the y axis, b the pitch from the rise over half the
		// length; in the example w = atan2(-50, 0) = -90 and b = 0.
		float w = (float) (Math.toDegrees(Math.atan2(z1 - z, x - x1)));
		float b = (float) (Math.toDegrees(Math.atan2(y1 - y, lenght / 2)));
		// Translation and rotations are compiled into the list, so the node is registered without
		// its own position.
		int brettw = starterTexture(1);
		translate(x, y, z);
		rotate(w, 0, 1, 0);
		rotate(-b, 0, 0, 1);

		call(CHDList);
		finisherTexture();
		nodes.addNode(gl, brettw);
		// Collision rectangle centered at the board middle with length, width and yaw; height and
		// depth span half the board height above and below the start and end heights.
		nodes.setCollision(x, z, lenght, width, w);
		nodes.setHeight((y2 - y1) * l * 2 + y1 + height / 2, y1 + height / 2);
		nodes.setDepth((y2 - y1) * l * 2 + y1 - height / 2, y1 - height / 2);
	}

	public static void setObjectCHD(int CHDList, JoglNodeContainer nodes,
			int rectangle, float x2, float y2, float z2, float lenght,
			float width, float height) {
		// Starts at the end stored by the previous board; that call overwrites the fields with the
		// new end, so the post below stands at the new end.
		setObjectCHD(CHDList, nodes, setObjectCHDX, setObjectCHDY, setObjectCHDZ,
				x2, y2, z2, lenght, width, height);
		// Post scaled to 1 by end height / 100 by 1, with a 6 by 6 collision area and the end
		// height as top.
		nodes.addNode(gl, rectangle, setObjectCHDX,
				setObjectCHDY / 2 - height / 2, setObjectCHDZ, 1, setObjectCHDY / 100, 1);
		nodes.setCollision(6, 6);
		nodes.setHeight(setObjectCHDY);
	}

	/**
	 * Setzt den ersten Pfahl und merkt sich dessen Position
	 */
	public static void setObjectCHDInit(int CHDList, JoglNodeContainer nodes,
			int rectangle, float x2, float y2, float z2, float lenght, float width,
			float height) {
		// First post in a chain; the stored position is where the next chained setObjectCHD
		// begins.
		nodes.addNode(gl, rectangle, x2, y2 / 2, z2, 1, y2 / 100, 1);
		nodes.setCollision(6, 6);
		nodes.setHeight(y2);
		setObjectCHDX = x2;
		setObjectCHDY = y2;
		setObjectCHDZ = z2;
	}

	/**
	 * Setzt ein paralleles Licht aus der Richtung (dx, dy, dz)
	 */
	static void setParallel(int num, float dx, float dy, float dz) {
		// Fourth component 0 makes OpenGL treat the position as a direction, giving light from
		// infinitely far away.
		setColor(dx, dy, dz, 0);
		gl.glLightfv(setLight(num), GL.GL_POSITION, color);
	}

	/**
	 * setPoint Setzt eine punktfoermige Lichtquelle
	 * 
	 * @param x
	 *            in 3D-Feld
	 * @param y
	 * @param z
	 * @param constantAttenuation
	 *            konstante Abschwaechung
	 * @param linearAttenuation
	 * @param quadraticAttenuation
	 */
	static void setPoint(int num, float x, float y, float z,
			float constantAttenuation, float linearAttenuation,
			float quadraticAttenuation) {
		num = setLight(num);
		setColor(x, y, z, 1);
		gl.glLightfv(num, GL.GL_POSITION, color);
		// A cutoff of 180 is the OpenGL value for an unrestricted point light, and w = 1 above
		// marks a real position.
		gl.glLightf(num, GL.GL_SPOT_CUTOFF, 180);
		gl.glLightf(num, GL.GL_CONSTANT_ATTENUATION, constantAttenuation);
		gl.glLightf(num, GL.GL_LINEAR_ATTENUATION, linearAttenuation);
		gl.glLightf(num, GL.GL_QUADRATIC_ATTENUATION, quadraticAttenuation);
	}

	/**
	 * @param cutoff in Grad
	 * 
	 * Sets a conus of light (Kegel mit Licht)
	 */
	static void setSpot(int num, float x, float y, float z, float x2,
			float y2, float z2, float cutoff, float exponent,
			float constantAttenuation, float linearAttenuation,
			float quadraticAttenuation) {
		num = setLight(num);
		setColor(x, y, z, 1);
		gl.glLightfv(num, GL.GL_POSITION, color);
		// The direction points from the light position to (x2, y2, z2); OpenGL reads only the
		// first three components here.
		setColor(x2 - x, y2 - y, z2 - z, 1);
		gl.glLightfv(num, GL.GL_SPOT_DIRECTION, color);
		gl.glLightf(num, GL.GL_SPOT_CUTOFF, cutoff);
		gl.glLightf(num, GL.GL_SPOT_EXPONENT, exponent);
		gl.glLightf(num, GL.GL_CONSTANT_ATTENUATION, constantAttenuation);
		gl.glLightf(num, GL.GL_LINEAR_ATTENUATION, linearAttenuation);
		gl.glLightf(num, GL.GL_QUADRATIC_ATTENUATION, quadraticAttenuation);
	}

	/**
	 * STUFEN
	 */
	static int stair(JoglNodeContainer nodes, float x, float y, float z,
			float ww, float breite, float hoehe, float tiefe, int stufen,
			float stufey, float stufez, float sx, float sy, int tex,
			float[] col) {
		int i;
		// abst is the rise and abst2 the depth per step. Example: height 100, 5 steps and step
		// height 10 give abst 20 and starty 15, so the first step's top is at 20.
		float abst = hoehe / stufen;
		float abst2 = tiefe / stufen;
		float starty = abst - stufey / 2;
		float startz = abst2 - stufez / 2;
		int wand = starter();
		// The list is opened without a bound texture, so it uses whichever texture is bound when
		// the list is executed.
		gl.glEnable(gl.GL_TEXTURE_2D);
		rotate(ww, 0, 1, 0);
		translate(0, starty, startz);
		for (i = 0; i < stufen; i++) {
			// Face masks 16, 10, 33 and 4 add up to 63, so each face is drawn exactly once, each
			// with texture repeats matching that face's size; mask 4 gets the tint col.
			quader(breite, stufey, stufez, 0, breite / sx, 0, abst2 / sy, 16);
			quader(breite, stufey, stufez, 0, abst2 / sx, 0, abst / sy, 10);
			quader(breite, stufey, stufez, 0, breite / sx, 0, abst / sy, 33);
			transientMaterial(col);
			quader(breite, stufey, stufez, 0, breite / sx, 0, abst2 / sy, 4);
			setLastMaterial();
			// No translation after the last step, so the matrix pop closes cleanly.
			if (i == stufen - 1)
				break;
			translate(0, abst, abst2);
		}
		finisherTexture();
		nodes.addNode(gl, wand, x, y, z);
		for (i = 0; i < stufen; i++) {
			quader(breite, stufey, stufez, 0, breite / sx, 0, abst2 / sy, 16);
			quader(breite, stufey, stufez, 0, abst2 / sx, 0, abst / sy, 10);
			quader(breite, stufey, stufez, 0, breite / sx, 0, abst / sy, 33);
			quader(breite, stufey, stufez, 0, breite / sx, 0, abst2 / sy, 4);
			if (i == stufen - 1)
				break;
			translate(0, abst, abst2);
			starty += stufey;
			starty += stufey;
		}
		return wand;
	}

	static int stair2(JoglNodeContainer nodes, float x, float y, float z,
			float ww, float breite, float hoehe, float tiefe, int stufen,
			float stufey, float stufez, float sx, float sy, int tex,
			float[] col) {
		int i;
		float abst = hoehe / stufen;
		float abst2 = tiefe / stufen;
		float starty = abst - stufey / 2;
		float startz = abst2 - stufez / 2;
		// One step is compiled once, with the last texture and material on faces 16, 10 and 33 and
		// tex with col on face 4; material(col) also makes col the last material for later calls.
		int wand = starterTexture(getLastTexture());
		setLastMaterial();
		quader(breite, stufey, stufez, 0, breite / sx, 0, abst2 / sy, 16);
		quader(breite, stufey, stufez, 0, abst2 / sx, 0, abst / sy, 10);
		quader(breite, stufey, stufez, 0, breite / sx, 0, abst / sy, 33);
		texture(tex);
		material(col);
		quader(breite, stufey, stufez, 0, breite / sx, 0, abst2 / sy, 4);
		finisherTexture();
		// Versatz je Stufe in z- und x-Richtung
		float versatzZ = abst2 * COS(ww);
		float versatzX = abst2 * SIN(ww);
		for (i = 0; i < stufen; i++) {
			// Each copy is placed at the step middle, rotated by ww about the y axis, with
			// collision breite by stufez, top at y + abst and bottom one step height below.
			nodes.addNode(gl, wand, x, y + abst - stufey / 2, z, ww, 0, 1,
					0);
			nodes.setCollision(breite, stufez, ww);
			nodes.setHeight(y + abst);
			nodes.setDepth(y - stufey + abst);
			y += abst;
			z += versatzZ;
			x += versatzX;
		}
		return wand;
	}

	public static int starter() {
		// glGenLists(1) reserves one id; GL_COMPILE records following calls without running them
		// until glEndList.
		int list = gl.glGenLists(1);
		gl.glNewList(list, gl.GL_COMPILE);
		gl.glPushMatrix();
		return list;
	}

	public static int starterTexture(int tex) {
		int list = gl.glGenLists(1);
		gl.glNewList(list, gl.GL_COMPILE);
		gl.glPushMatrix();
		gl.glEnable(gl.GL_TEXTURE_2D);
		// The bind is recorded in the list, so the list always draws with this texture.
		texture(tex);
		return list;
	}

	/**
	 * No bind is recorded, so the list uses whichever texture is bound when it is executed.
	 */
	public static int starterTexture() {
		int list = gl.glGenLists(1);
		gl.glNewList(list, gl.GL_COMPILE);
		gl.glPushMatrix();
		gl.glEnable(gl.GL_TEXTURE_2D);
		return list;
	}

	public static void texture(int texture) {
		// The parameter hides the static array, hence the class name; indices at or beyond the
		// length bind nothing but are still recorded.
		if (texture < JoglWrapper.texture.length)
			JoglWrapper.texture[texture].bind(gl);
		lastTexture = texture;
	}

	public static void translate(double x, double y, double z) {
		// Both overloads only differ in narrowing doubles to float.
		gl.glTranslatef((float) x, (float) y, (float) z);
	}

	public static void translate(float x, float y, float z) {
		gl.glTranslatef(x, y, z);
	}

	static void truncatedCone(double Hoehe, double RadiusUnten,
			double RadiusOben, double RadiusUntenInnen, double RadiusObenInnen,
			int Ecken, Texture ti, Texture t) {
		// Narrows to float and forwards with 0 as the rotation argument and the inner and outer
		// textures.
		JoglPrimitives.truncatedCone((float) Hoehe, (float) RadiusUnten, (float) RadiusOben,
				(float) RadiusUntenInnen, (float) RadiusObenInnen, Ecken, 0,
				ti, t);
	}

	static void truncatedCone(float Hoehe, float RadiusUnten,
			float RadiusOben, float RadiusUntenInnen, float RadiusObenInnen,
			int Ecken, Texture ti, Texture t) {
		JoglPrimitives.truncatedCone(Hoehe, RadiusUnten, RadiusOben, RadiusUntenInnen,
				RadiusObenInnen, Ecken, 0, ti, t);
	}

	/**
	 * KEGELSTUMPF
	 * 
	 * @param Hoehe
	 *            Hoehe des KEGEL
	 * @param RadiusUnten
	 *            Radius unten
	 * @param RadiusOben
	 *            Radius oben
	 * @param Ecken
	 *            Anzahl der Ecken des KEGEL
	 */
	public static void truncatedCone(double Hoehe, double RadiusUnten,
			double RadiusOben, int Ecken) {
		// Delegates to the float overload with rotation 0 and no textures.
		truncatedCone((float) Hoehe, (float) RadiusUnten, (float) RadiusOben,
				Ecken, 0);
	}

	public static void truncatedCone(double Hoehe, double RadiusUnten,
			double RadiusOben, int Ecken, float rotation) {
		truncatedCone((float) Hoehe, (float) RadiusUnten, (float) RadiusOben,
				Ecken, rotation);
	}

	static void truncatedCone(double Hoehe, double RadiusUnten,
			double RadiusOben, int Ecken, Texture t) {
		// Goes through the float overload with rotation, using 0 and a single texture.
		truncatedCone((float) Hoehe, (float) RadiusUnten, (float) RadiusOben,
				Ecken, 0, t);
	}

	static void truncatedCone(float Hoehe, float RadiusUnten,
			float RadiusOben, int Ecken, Texture to, Texture tu) {
		JoglPrimitives.truncatedCone(Hoehe, RadiusUnten, RadiusOben, Ecken, 0, to, tu);
	}

	static void truncatedCone(float Hoehe, float RadiusUnten,
			float RadiusOben, int Ecken, float rotation) {
		JoglPrimitives.truncatedCone(Hoehe, RadiusUnten, RadiusOben, Ecken, rotation, null,
				null);
	}

	static void truncatedCone(float Hoehe, float RadiusUnten,
			float RadiusOben, int Ecken, float rotation, Texture t) {
		JoglPrimitives.truncatedCone(Hoehe, RadiusUnten, RadiusOben, Ecken, rotation, t, null);
	}

	static void truncatedCone(float Hoehe, float RadiusUnten,
			float RadiusOben, int Ecken, Texture t) {
		JoglPrimitives.truncatedCone(Hoehe, RadiusUnten, RadiusOben, Ecken, 0, t, null);
	}

	public static void truncatedCone(float Hoehe, float RadiusUnten,
			float RadiusOben, int Ecken) {
		JoglPrimitives.truncatedCone(Hoehe, RadiusUnten, RadiusOben, Ecken, 0, null, null);
	}

	static void wall(JoglNodeContainer nodes, float x, float y, float z,
			float w, float h, float d, float r1, float r2, int tex, int face,
			float[] col) {
		// Wall with one texture and color on the faces chosen by the face mask.
		int wand = starterTexture(tex);
		material(FRONT, AMBIENT_AND_DIFFUSE, col);
		// Raising by h / 2 matches the registered data, which treats the wall as spanning y to y +
		// h.
		translate(0, h / 2, 0);
		// Texture repeats across the box are w / r1 and d / r2.
		quader(w, h, d, 0, w / r1, 0, d / r2, face);
		finisherTexture();
		nodes.addNode(gl, wand, x, y, z, 1, 1, 1);
		nodes.setCollision(w, d);
		nodes.setHeight(h + y);
		nodes.setDepth(y);
	}

	/**
	 * Untergrund einer Wand
	 * 
	 * @param r1
	 *            Wiederholungsrate auf x-Achse
	 * @param r2
	 *            Wiederholungsrate auf z-Achse
	 */
	static void wall(JoglNodeContainer nodes, float x, float y, float z,
			float w, float h, float d, float r1, float r2, int tex, int tup) {
		// Sides in light gray with texture tex, top, mask 4, in white with texture tup; the white
		// material becomes the last material.
		int wand = starterTexture(tex);
		material(FRONT, AMBIENT_AND_DIFFUSE, lightgray);
		translate(0, h / 2, 0);
		quader(w, h, d, 0, w / r1, 0, d / r2, 16);
		quader(w, h, d, 0, d / r1, 0, h / r2, 10);
		quader(w, h, d, 0, w / r1, 0, h / r2, 33);
		texture(tup);
		material(FRONT, AMBIENT_AND_DIFFUSE, white);
		quader(w, h, d, 0, w / r1, 0, d / r2, 4);
		finisherTexture();
		nodes.addNode(gl, wand, x, y, z, 1, 1, 1);
		nodes.setCollision(w, d);
		nodes.setHeight(h + y);
		nodes.setDepth(y);
	}

	/**
	 * Wand
	 * 
	 * @param tex1
	 *            Wiederholungsrate auf x-Achse
	 * @param tex2
	 *            Wiederholungsrate auf z-Achse
	 */
	static void wall(JoglNodeContainer nodes, float x, float y, float z,
			float w, float h, float d, float tex1, float tex2) {
		// Box with texture 12 in light gray, using the five-argument quader with tex1 and tex2.
		int wand = starterTexture(12); // Standardtextur 12
		material(FRONT, AMBIENT_AND_DIFFUSE, lightgray);
		translate(0, h / 2, 0);
		quader(w, h, d, tex1, tex2);
		finisherTexture();
		nodes.addNode(gl, wand, x, y, z, 1, 1, 1);
		nodes.setCollision(w, d);
		nodes.setHeight(h + y);
		nodes.setDepth(y);
	}
}
