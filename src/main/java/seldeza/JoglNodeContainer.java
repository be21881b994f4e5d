package seldeza;

import java.util.ArrayList;

import net.java.games.jogl.GL;

/**
 * The nodes of a level, drawn in the order added, and the collision of the player with what they
 * carry. Footprints are polygons; angles turn like glRotatef about y. The player is a disc of
 * radius bound / 2 with its feet at loc.y.
 */
class JoglNodeContainer {
	Object BSPTree;
	CollisionMovingObject movingObjectList;
	/**
	 * Set only by put. setHeight, setDepth and setConeHeight therefore act on the newest fixed
	 * object, even after a mover, local object or event was added.
	 */
	CollisionObject lastCollObject;

	GL gl;
	ArrayList<JoglNode> nodes = new ArrayList<>();
	// Place and x/z scale of the newest node, as given to addNode
	float lastX, lastZ, lastSX = 1, lastSZ = 1;
	// bbb: a grid of cells holding the fixed objects
	ArrayList<CollisionObject>[] cells;
	float gridX, gridZ, cellW, cellD;
	int cellsX, cellsZ;
	ArrayList<CollisionObject> events = new ArrayList<>();
	// Highest ground found this frame; the carry of the last frame
	float ground, dX, dZ;
	// The boarded vehicle and the player's own drive values (canFly, vFlight, maxSpeed, base)
	CollisionMovingObject vehicle;
	/**
	 * Filled on boarding and read back on leaving.
	 */
	float[] own;

	// (x, z) turned by a degrees as glRotatef(a, 0, 1, 0) turns it
	static float[] turn(float x, float z, float a) {
		// Example: turn(1, 0, 90) gives (0, -1), so +x goes to -z.
		double r = Math.toRadians(a), c = Math.cos(r), s = Math.sin(r);
		return new float[] {(float) (x * c + z * s), (float) (z * c - x * s)};
	}

	/**
	 * A fixed footprint with a top and an underside. sort decides whether the player stands on it,
	 * passes under it or is stopped by it.
	 */
	class CollisionObject {
		float slideX, slideZ;
		JoglNode node;
		// Corners: world x/z, or relative to the mover for movers and their local objects
		float[] px, pz;
		// Top and underside as planes y = [0] + [1] x + [2] z; unset they reach without end
		float[] top = {Float.MAX_VALUE, 0, 0}, bottom = {-Float.MAX_VALUE, 0, 0};
		attachedValue turn;
		float pivotX, pivotZ;
		Action event;
		boolean inside;
		long executed;

		float getHeight(float x, float z) { return top[0] + top[1] * x + top[2] * z; }
		float depth(float x, float z) { return bottom[0] + bottom[1] * x + bottom[2] * z; }
		void setHeight(float h) { top = new float[] {h, 0, 0}; }
		void setDepth(float d) { bottom = new float[] {d, 0, 0}; }
		// One value per corner, from (-x,-z) round to (-x,+z)
		void setDepth(float a, float b, float c, float d) { bottom = plane(c, d, a); }

		// Slides down the top's slope at speed s
		void setSlide(float s) {
			// A flat top gives g = 0 and the slide becomes NaN, so call this only on a sloped top.
			float g = (float) Math.hypot(top[1], top[2]);
			slideX = s * top[1] / g;
			slideZ = s * top[2] / g;
		}

		// The footprint turns about (x, z) as its node does, by 0 - w
		void setRotation(float x, float z, attachedValue w) {
			pivotX = x;
			pivotZ = z;
			turn = w;
		}

		// The plane through corner 2 at a, corner 3 at b and corner 0 at c: for a box (+x,+z),
		// (-x,+z) and (-x,-z)
		float[] plane(float a, float b, float c) {
			// Solves for the slopes hx and hz from the two edges leaving corner 2; corners 2, 3
			// and 0 on one line make det 0. Example: the box 100 x 300 about (0, 450) with
			// plane(0, 0, 100) gives det 30000, hx 0, hz -1/3 and y = 200 - z / 3.
			float ux = px[3] - px[2], uz = pz[3] - pz[2], vx = px[0] - px[2], vz = pz[0] - pz[2];
			float det = ux * vz - uz * vx, hx = ((b - a) * vz - uz * (c - a)) / det,
					hz = (ux * (c - a) - (b - a) * vx) / det;
			return new float[] {a - hx * px[2] - hz * pz[2], hx, hz};
		}

		// Whether a disc of radius r at (x, z) overlaps the footprint
		boolean hit(float x, float z, float r) {
			// The point is turned back instead of turning the corners forward, so the corners stay
			// as stored.
			if (turn != null) {
				float[] t = turn(x - pivotX, z - pivotZ, turn.get());
				x = pivotX + t[0];
				z = pivotZ + t[1];
			}
			boolean in = false;
			// j trails i, so the last pass tests the edge from the last corner back to the first.
			for (int i = 0, j = px.length - 1; i < px.length; j = i++) {
				float ex = px[i] - px[j], ez = pz[i] - pz[j];
				// Even-odd rule: each edge crossing the line through z on the +x side flips in. An
				// edge with ez 0 never passes the first test, so the division never sees it.
				if ((pz[i] > z) != (pz[j] > z) && x < px[j] + ex * (z - pz[j]) / ez)
					in = !in;
				// t is clamped to 0..1 to give the nearest point on the edge. A disc counts once
				// it reaches within r of an edge, even from outside.
				float t = Math.max(0, Math.min(1, ((x - px[j]) * ex + (z - pz[j]) * ez) / (ex * ex + ez * ez)));
				float qx = px[j] + t * ex - x, qz = pz[j] + t * ez - z;
				// The test is strict: a disc just touching the edge does not count.
				if (qx * qx + qz * qz < r * r)
					return true;
			}
			return in;
		}
	}

	// A round or elliptic footprint, flat or a cone
	class CollisionMultiple extends CollisionObject {
		float cx, cz, rx, rz, cone, flatX, flatZ;

		float getHeight(float x, float z) {
			if (cone == 0)
				return super.getHeight(x, z);
			// u and v are 1 on the rim. Example: rx 100, a flat top of radius 40, and a point at
			// 70 along x give s 0.7 and flat 0.4, so the height is cone · 0.3 / 0.6, half of it.
			float u = (x - cx) / rx, v = (z - cz) / rz, s = (float) Math.hypot(u, v);
			// the share of the rim at which the flat top ends, along this way out
			float flat = s == 0 ? 1 : s / (float) Math.hypot(u / flatX, v / flatZ);
			return cone * Math.max(0, Math.min(1, (1 - s) / (1 - flat)));
		}

		void setConeHeight(float h) { setConeHeight(h, 0); }

		// Height h at the flat top of radius r in x, the same share of the rim in z
		void setConeHeight(float h, float r) { setConeHeight(h, r, r / rx * rz); }

		// Height h at the flat top of radii fx and fz, falling to 0 at the rim
		void setConeHeight(float h, float fx, float fz) {
			cone = h;
			flatX = fx / rx;
			flatZ = fz / rz;
			// Also sets the flat top, which super.getHeight uses when cone is 0.
			setHeight(h);
		}
	}

	// A mover, or a box fixed to one; heights are relative to the mover
	class CollisionMovingObject extends CollisionObject {
		/**
		 * For movers and their local objects only top[0] and bottom[0] count: heights are flat and
		 * relative to the mover's y.
		 */
		int cnum;
		CollisionMovingObject next, mover = this;
		ArrayList<CollisionMovingObject> locals = new ArrayList<>();
		// Node offset; where the mover is this frame and was last frame
		float bx, bz, x, y, z, a, ox, oy, oz, oa;
		float[] drive;

		float getHeight(float x, float z) { return mover.y + top[0]; }

		void pose() {
			// Must run once per frame before local(..., true); the old place is the new place of
			// the previous call.
			ox = x; oy = y; oz = z; oa = a;
			attachedValue3 v = node.xyzVal3;
			x = bx + v.x();
			y = v.y() - node.base;
			z = bz + v.z();
			a = node.getRotation();
		}

		// A world point relative to the mover, as it stands now or stood last frame
		float[] local(float wx, float wz, boolean old) {
			// Turning by -a undoes the mover's own turn, so a point on the mover keeps its local
			// place.
			return old ? turn(wx - ox, wz - oz, -oa) : turn(wx - x, wz - z, -a);
		}
	}

	JoglNodeContainer(GL gl) {
		this.gl = gl;
		// One cell until a level calls bbb with its own grid.
		bbb(-1500, -1500, 1500, 1500, 1, 1);
	}

	private int add(JoglNode n, GL gl, float x, float z, float sx, float sz) {
		// The setCollision calls after this node measure from lastX, lastZ, lastSX and lastSZ.
		n.gl = gl;
		nodes.add(n);
		lastX = x;
		lastZ = z;
		lastSX = sx;
		lastSZ = sz;
		return nodes.size() - 1;
	}

	int addNode(GL gl, int list) { return add(new JoglNode(gl, list), gl, 0, 0, 1, 1); }
	int addNode(GL gl, int list, float x, float y, float z) { return add(new JoglNode(gl, list, x, y, z), gl, x, z, 1, 1); }
	int addNode(GL gl, int list, float x, float y, float z, float sx, float sy, float sz) { return add(new JoglNode(gl, list, x, y, z, sx, sy, sz), gl, x, z, sx, sz); }
	/**
	 * The turn w is not recorded; a footprint on a turned node needs its angle passed to
	 * setCollision.
	 */
	int addNode(GL gl, int list, float x, float y, float z, float w, float ax, float ay, float az) { return add(new JoglNode(gl, list, x, y, z, w, ax, ay, az), gl, x, z, 1, 1); }
	int addNode(GL gl, int list, float x, float y, float z, float sx, float sy, float sz, float w, float ax, float ay, float az) { return add(new JoglNode(gl, list, x, y, z, sx, sy, sz, w, ax, ay, az), gl, x, z, sx, sz); }
	int addNode(GL gl, AnimateJoglMesh m) { return add(new JoglNode(m), gl, 0, 0, 1, 1); }
	int addNode(GL gl, AnimateJoglMesh m, float x, float y, float z) { return add(new JoglNode(m, x, y, z), gl, x, z, 1, 1); }
	int addNode(GL gl, AnimateJoglMesh m, float x, float y, float z, float sx, float sy, float sz) { return add(new JoglNode(m, x, y, z, sx, sy, sz), gl, x, z, sx, sz); }
	/**
	 * Records place 0, 0 whatever place n has.
	 */
	int addNode(JoglNode n) { return add(n, gl, 0, 0, 1, 1); }
	JoglNode get(int m) { return nodes.get(m); }
	JoglNode last() { return nodes.get(nodes.size() - 1); }

	// A 1x1x1 list drawn w x h x d, standing on a w x d box from bottom to top
	void addCube(GL gl, int list, float x, float y, float z, float w, float h, float d, float top, float bottom) {
		addNode(gl, list, x, y, z, w, h, d);
		// An unturned w x d footprint; top and bottom are set on it right after put.
		put(new CollisionObject(), box(x, z, w, d, 0), 0);
		setHeight(top);
		setDepth(bottom);
	}

	/**
	 * Replaces the cells, so call it before putting collision; objects put earlier are dropped.
	 */
	void bbb(float minX, float minZ, float maxX, float maxZ, int nx, int nz) {
		gridX = minX;
		gridZ = minZ;
		cellW = (maxX - minX) / nx;
		cellD = (maxZ - minZ) / nz;
		cellsX = nx;
		cellsZ = nz;
		cells = new ArrayList[nx * nz];
		for (int i = 0; i < cells.length; i++)
			cells[i] = new ArrayList<>();
	}

	private static int cell(float v, float min, float size, int n) {
		// Clamps, so places off the grid fall into its edge cells instead of out of the array.
		return Math.max(0, Math.min(n - 1, (int) Math.floor((v - min) / size)));
	}

	// Puts a fixed object on the newest node into every cell its corners, widened by reach, cover
	private CollisionObject put(CollisionObject o, float[][] c, float reach) {
		o.px = c[0];
		o.pz = c[1];
		// The object belongs to the newest node, so put must follow its addNode.
		o.node = last();
		float x0 = Float.MAX_VALUE, x1 = -x0, z0 = x0, z1 = x1;
		for (int i = 0; i < o.px.length; i++) {
			x0 = Math.min(x0, o.px[i]); x1 = Math.max(x1, o.px[i]);
			z0 = Math.min(z0, o.pz[i]); z1 = Math.max(z1, o.pz[i]);
		}
		// The cells come from the corners' bounding rectangle, so an object may sit in cells it
		// does not touch; hit settles that.
		for (int i = cell(x0 - reach, gridX, cellW, cellsX); i <= cell(x1 + reach, gridX, cellW, cellsX); i++)
			for (int k = cell(z0 - reach, gridZ, cellD, cellsZ); k <= cell(z1 + reach, gridZ, cellD, cellsZ); k++)
				cells[i * cellsZ + k].add(o);
		// Also becomes the target of setHeight and setDepth.
		return lastCollObject = o;
	}

	// Corners of a w x d box about (x, z) turned by a: (-x,-z), (+x,-z), (+x,+z), (-x,+z)
	static float[][] box(float x, float z, float w, float d, float a) {
		// plane and the three-value setHeight rely on this corner order.
		float[][] c = new float[2][4];
		for (int i = 0; i < 4; i++) {
			float[] t = turn(i == 1 || i == 2 ? w / 2 : -w / 2, i < 2 ? -d / 2 : d / 2, a);
			c[0][i] = x + t[0];
			c[1][i] = z + t[1];
		}
		return c;
	}

	// n corners on the ellipse w x d about (x, z), the first at a degrees
	static float[][] round(float x, float z, float w, float d, int n, float a) {
		float[][] c = new float[2][n];
		// A polygon on the ellipse; more corners fit it more closely.
		for (int i = 0; i < n; i++) {
			double r = Math.toRadians(a + 360.0 * i / n);
			c[0][i] = x + w / 2 * (float) Math.cos(r);
			c[1][i] = z + d / 2 * (float) Math.sin(r);
		}
		return c;
	}

	// The feet, or the ground they are still climbing to (a climb only nears it)
	private static float feet(Player p) { return Math.max(p.loc.y(), p.yZiel); }

	// Sorts a touched object by the feet, in a frame whose floor is at yb: ground it stands or
	// steps on (the highest wins), a ceiling above the head, or else a wall (true)
	private boolean sort(CollisionObject o, Player p, float top, float bottom, float yb) {
		o.node.highlite = true;
		// Heights are compared in the frame's own y; yb is 0 for fixed objects.
		float y = feet(p) - yb;
		// A top no more than stepHeight above the feet counts as ground to step onto.
		if (y >= top - p.stepHeight) {
			// ground stays in world y, so fixed and moving ground compare.
			if (top + yb > ground) {
				ground = top + yb;
				p.heightNode = o;
			}
			return false;
		}
		// 10 of slack, as a jump may rise that far into a ceiling before move() stops it
		if (y + p.bodyHeight() > bottom + 10)
			return true;
		// The player passes under: lastDepth keeps the lowest underside above the head.
		p.lastDepth = Math.min(p.lastDepth, bottom + yb);
		return false;
	}

	// Back to where the player was before its own step, carried as it was
	private void back(Player p) {
		// dX and dZ still hold last frame's carry here, since checkMovingObjectList sets them
		// after checkBBB.
		p.loc.x(p.oldx + dX);
		p.loc.z(p.oldz + dZ);
	}

	void checkBBB(Player p) {
		// Reset each frame. checkMovingObjectList compares against ground, so this must run first.
		ground = -Float.MAX_VALUE;
		float x = p.loc.x(), z = p.loc.z(), r = p.bound / 2;
		for (int i = cell(p.boundx1, gridX, cellW, cellsX); i <= cell(p.boundx2, gridX, cellW, cellsX); i++)
			for (int k = cell(p.boundz1, gridZ, cellD, cellsZ); k <= cell(p.boundz2, gridZ, cellD, cellsZ); k++)
				for (CollisionObject o : cells[i * cellsZ + k]) {
					// An object lying in several cells is tested once per frame.
					if (o.executed == p.executionNumber)
						continue;
					o.executed = p.executionNumber;
					// Height and underside are read under the centre, not anywhere on the disc.
					if (o.hit(x, z, r) && sort(o, p, o.getHeight(x, z), o.depth(x, z), 0))
						back(p);
				}
		// An event fires once on entering its area and once on leaving it
		for (CollisionObject e : events)
			if (e.hit(x, z, r) != e.inside) {
				e.inside = !e.inside;
				if (e.inside)
					e.event.triggerEvent();
				else
					e.event.triggerNoEvent();
			}
	}

	void checkMovingObjectList(Player p) {
		// Only the last mover that carries the player sets the deltas.
		p.deltaX = p.deltaY = p.deltaZ = p.deltaAngle = 0;
		float px = p.loc.x(), pz = p.loc.z(), r = p.bound / 2;
		for (CollisionMovingObject m = movingObjectList; m != null; m = m.next) {
			m.pose();
			// Where the player's place on the mover, as it stood last frame, is now
			float[] l = m.local(px, pz, true), w = turn(l[0], l[1], m.a);
			float cx = m.x + w[0] - px, cz = m.z + w[1] - pz;
			// Standing on it: carried along in the frame it had last frame
			boolean on = m != vehicle && m.hit(l[0], l[1], r) && feet(p) - m.oy >= m.top[0] - p.stepHeight
					&& m.y + m.top[0] > ground;
			// on is false for the boarded vehicle, which follows the player instead of carrying
			// it.
			if (on) {
				p.deltaX = cx;
				p.deltaZ = cz;
				p.deltaAngle = m.a - m.oa;
			} else
				l = m.local(px, pz, false);
			// When not carried, l and yb are taken where the mover stands now.
			float yb = on ? m.oy : m.y;
			// The boarded vehicle follows the player: only its local objects count
			for (int i = m == vehicle ? 0 : -1; i < m.locals.size(); i++) {
				// i = -1 stands for the mover itself.
				CollisionMovingObject o = i < 0 ? m : m.locals.get(i);
				if (o.hit(l[0], l[1], r) && sort(o, p, o.top[0], o.bottom[0], yb)) {
					// Where the player was before its own step, in the same frame as l.
					float[] q = m.local(p.oldx + dX, p.oldz + dZ, on);
					// Walked into it: back; it came onto the player: pushed along
					if (!o.hit(q[0], q[1], r))
						back(p);
					else if (!on) {
						p.deltaX = cx;
						p.deltaZ = cz;
					}
				}
			}
		}
		// Kept for back() in the next frame's checkBBB.
		dX = p.deltaX;
		dZ = p.deltaZ;
	}

	void draw(int lightingModelList) {
		// Called once here and passed on to every node.
		gl.glCallList(lightingModelList);
		for (JoglNode n : nodes)
			n.draw(lightingModelList);
	}

	// Keeps the grid layout
	void clearAll() {
		// Cells are emptied but keep the grid layout.
		nodes.clear();
		for (ArrayList<CollisionObject> c : cells)
			c.clear();
		events.clear();
		BSPTree = null;
		movingObjectList = null;
		lastCollObject = null;
		vehicle = null;
	}

	// Nodes are kept in a list, so every traversal starts from the first node anyway
	void resetList() {}

	void printBSP() {
		int n = 0;
		for (ArrayList<CollisionObject> c : cells)
			n += c.size();
		System.out.println(nodes.size() + " nodes, " + n + " collision entries in " + cells.length + " cells");
	}

	void printMovers() {
		for (CollisionMovingObject m = movingObjectList; m != null; m = m.next)
			System.out.println("mover at " + m.x + ", " + m.y + ", " + m.z + " with " + m.locals.size() + " local objects");
	}

	void setCollision(float w, float d) { setCollision(0, 0, w, d); }
	/**
	 * Turned by angle but with no offset.
	 */
	void setCollision(float w, float d, float angle) { put(new CollisionObject(), box(lastX, lastZ, w * lastSX, d * lastSZ, angle), 0); }
	// Sizes scale with the node; the offset is in world orientation
	void setCollision(float x, float z, float w, float d) { put(new CollisionObject(), box(lastX + x, lastZ + z, w * lastSX, d * lastSZ, 0), 0); }
	// A board about (x, z), length l along its turn w
	void setCollision(float x, float z, float l, float b, float w) { put(new CollisionObject(), box(lastX + x, lastZ + z, l, b, w), 0); }

	// A piece of track from the old edge (1, 2) to the new one (3, 4); corners kept so that
	// setHeight(a, b, c) puts a at 2, b at 1 and c at 4
	void setCollision(float x1, float z1, float x2, float z2, float x3, float z3, float x4, float z4) {
		// Offsets are from the newest node.
		float[][] c = {{x4, x3, x2, x1}, {z4, z3, z2, z1}};
		for (int i = 0; i < 4; i++) {
			c[0][i] += lastX;
			c[1][i] += lastZ;
		}
		put(new CollisionObject(), c, 0);
	}

	void setCollision_T(float x, float z, float w, float d) { setCollision(x, z, w, d); }

	// A box turning about the node (setRotation): kept in every cell its swing of diameter r covers
	void setCollision_T_Round(float x, float z, float w, float d, float r) { put(new CollisionObject(), box(lastX + x, lastZ + z, w * lastSX, d * lastSZ, 0), r / 2); }

	void setCollisionEvent(float x, float z, float w, float d, float angle, Action a) {
		// Events go into no cell and onto no node; checkBBB tests every one each frame.
		CollisionObject e = new CollisionObject();
		float[][] c = box(lastX + x, lastZ + z, w, d, angle);
		e.px = c[0];
		e.pz = c[1];
		e.event = a;
		events.add(e);
	}

	void setCollisionMultiple(float x, float z, float w, float d) { setCollisionMultiple(x, z, w, d, 16, 0); }
	void setCollisionMultiple(float x, float z, float w, float d, int corners) { setCollisionMultiple(x, z, w, d, corners, 0); }

	void setCollisionMultiple(float x, float z, float w, float d, int corners, float rot) {
		CollisionMultiple o = new CollisionMultiple();
		// The centre is relative to the newest node, as with setCollision.
		o.cx = lastX + x;
		o.cz = lastZ + z;
		o.rx = w / 2;
		o.rz = d / 2;
		put(o, round(o.cx, o.cz, w, d, corners, rot), 0);
	}

	// (height, top radii in x and z)
	void setConeHeight(float h, float rx, float rz) { ((CollisionMultiple) lastCollObject).setConeHeight(h, rx, rz); }
	void setHeight(float h) { lastCollObject.setHeight(h); }
	void setDepth(float d) { lastCollObject.setDepth(d); }
	// A board: a at its far (+x) end, b at its start
	void setHeight(float a, float b) { setHeight(a, b, b); }
	void setDepth(float a, float b) { setDepth(a, b, b); }
	// A sloped plane: a at (+x,+z), b at (-x,+z), c at (-x,-z)
	void setHeight(float a, float b, float c) { lastCollObject.top = lastCollObject.plane(a, b, c); }
	void setDepth(float a, float b, float c) { lastCollObject.bottom = lastCollObject.plane(a, b, c); }

	private CollisionMovingObject mover(float[][] c) {
		CollisionMovingObject m = new CollisionMovingObject();
		m.px = c[0];
		m.pz = c[1];
		m.node = last();
		// Its place comes from the newest node; pose adds the node's translation.
		m.bx = lastX;
		m.bz = lastZ;
		// twice, so that where it stood last frame is where it stands
		m.pose();
		m.pose();
		// Pushed on the front, so the list runs newest first and local objects join the newest
		// mover.
		m.next = movingObjectList;
		return movingObjectList = m;
	}

	void setCollisionMovingObject(float w, float d) { mover(box(0, 0, w, d, 0)); }
	void setCollisionMovingObject(float x, float z, float w, float d) { mover(box(x, z, w, d, 0)); }
	void setCollisionMovingObject(float x, float z, float w, float d, float angle, int corners) { mover(round(x, z, w, d, corners, angle)); }

	private CollisionMovingObject local(float[][] c) {
		CollisionMovingObject o = new CollisionMovingObject();
		o.px = c[0];
		o.pz = c[1];
		// Joins the newest mover and shares its node, with corners relative to it; a mover must
		// exist.
		o.node = movingObjectList.node;
		o.mover = movingObjectList;
		movingObjectList.locals.add(o);
		return o;
	}

	CollisionMovingObject setCollisionLocalObject(float x, float z, float w, float d, float angle) { return local(box(x, z, w, d, angle)); }
	CollisionMovingObject setCollisionLocalObject(float x, float z, float w, float d, float angle, int corners) { return local(round(x, z, w, d, corners, angle)); }
	void setCollisionVehicle(float w, float d) { setCollisionVehicle(0, 0, w, d); }
	void setCollisionVehicle(float x, float z, float w, float d) { mover(box(x, z, w, d, 0)).drive = new float[4]; }
	/**
	 * Acts on the newest mover.
	 */
	void setVehicleList(float canFly, float vFlight, float maxSpeed, float base) { movingObjectList.drive = new float[] {canFly, vFlight, maxSpeed, base}; }

	// Boards the nearest vehicle the player stands next to: it then follows the player's place
	// and heading, and the player drives with its values (0 keeps the player's)
	boolean setVehicleObjectList(Player p) {
		float best = Float.MAX_VALUE, x = p.loc.x(), z = p.loc.z();
		for (CollisionMovingObject m = movingObjectList; m != null; m = m.next) {
			float[] l = m.local(x, z, false);
			float d = (m.x - x) * (m.x - x) + (m.z - z) * (m.z - z);
			// Within p.bound of the footprint, twice the collision radius; the nearest centre
			// wins.
			if (m.drive != null && m.hit(l[0], l[1], p.bound) && d < best) {
				best = d;
				vehicle = m;
			}
		}
		if (vehicle == null)
			return false;
		own = new float[] {p.canFly, p.vFlight, p.maxSpeed, p.base};
		float[] v = vehicle.drive;
		// A drive value of 0 keeps the player's own value.
		p.canFly = v[0] != 0 ? v[0] : p.canFly;
		p.vFlight = v[1] != 0 ? v[1] : p.vFlight;
		p.maxSpeed = v[2] != 0 ? v[2] : p.maxSpeed;
		p.base = v[3] != 0 ? v[3] : p.base;
		// Into the vehicle where it stands, facing its way (its front is -z)
		p.loc.set(vehicle.x - vehicle.bx, vehicle.y + p.base, vehicle.z - vehicle.bz);
		p.rot.set(-vehicle.a);
		// p.loc is the vehicle's place less bx and bz, which pose adds back.
		vehicle.node.setTranslation(p.loc);
		vehicle.node.base = p.base;
		vehicle.node.setRotation(p.rot);
		return true;
	}

	// Leaves the vehicle standing where it is and gives the player its own values back
	void looseVehicleObjectList(Player p) {
		// Only after setVehicleObjectList returned true, since vehicle and own come from there.
		vehicle.node.setTranslation(new attachedValue3(p.loc.x(), p.loc.y() - p.base, p.loc.z()));
		vehicle.node.base = 0;
		vehicle.node.setRotation(new attachedValue(p.rot.get()));
		p.canFly = own[0];
		p.vFlight = own[1];
		p.maxSpeed = own[2];
		p.base = own[3];
		vehicle = null;
	}
}
