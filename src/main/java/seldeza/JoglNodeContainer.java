package seldeza;

import net.java.games.jogl.GL;

class JoglNodeContainer {
	Object BSPTree;
	CollisionMovingObject movingObjectList;
	CollisionObject lastCollObject;

	class CollisionObject {
		float slideX, slideZ;
		float getHeight(float x, float z) { return 0; }
		void setHeight(float h) {}
		void setDepth(float d) {}
		void setDepth(float a, float b, float c, float d) {}
		void setSlide(float s) {}
		void setRotation(float x, float z, attachedValue w) {}
	}

	class CollisionMultiple extends CollisionObject {
		void setConeHeight(float h) {}
		void setConeHeight(float h, float r) {}
	}

	class CollisionMovingObject extends CollisionObject {
		int cnum;
	}

	JoglNodeContainer(GL gl) {}

	int addNode(GL gl, int list) { return 0; }
	int addNode(GL gl, int list, float x, float y, float z) { return 0; }
	int addNode(GL gl, int list, float x, float y, float z, float sx, float sy, float sz) { return 0; }
	int addNode(GL gl, int list, float x, float y, float z, float w, float ax, float ay, float az) { return 0; }
	int addNode(GL gl, int list, float x, float y, float z, float sx, float sy, float sz, float w, float ax, float ay, float az) { return 0; }
	int addNode(GL gl, AnimateJoglMesh m) { return 0; }
	int addNode(GL gl, AnimateJoglMesh m, float x, float y, float z) { return 0; }
	int addNode(GL gl, AnimateJoglMesh m, float x, float y, float z, float sx, float sy, float sz) { return 0; }
	int addNode(JoglNode n) { return 0; }
	JoglNode get(int m) { return null; }
	JoglNode last() { return null; }
	void addCube(GL gl, int list, float x, float y, float z, float w, float h, float d, float top, float bottom) {}
	void bbb(float minX, float minZ, float maxX, float maxZ, int nx, int nz) {}
	void checkBBB(Player p) {}
	void checkMovingObjectList(Player p) {}
	void draw(int lightingModelList) {}
	void clearAll() {}
	void resetList() {}
	void printBSP() {}
	void printMovers() {}
	void setCollision(float w, float d) {}
	void setCollision(float w, float d, float angle) {}
	void setCollision(float x, float z, float w, float d) {}
	void setCollision(float x, float z, float l, float b, float w) {}
	void setCollision(float x1, float z1, float x2, float z2, float x3, float z3, float x4, float z4) {}
	void setCollision_T(float x, float z, float w, float d) {}
	void setCollision_T_Round(float x, float z, float w, float d, float r) {}
	void setCollisionEvent(float x, float z, float w, float d, float angle, Action a) {}
	void setCollisionMultiple(float x, float z, float w, float d) {}
	void setCollisionMultiple(float x, float z, float w, float d, int corners) {}
	void setCollisionMultiple(float x, float z, float w, float d, int corners, float rot) {}
	void setConeHeight(float h, float rx, float rz) {}
	void setHeight(float h) {}
	void setDepth(float d) {}
	void setHeight(float a, float b) {}
	void setDepth(float a, float b) {}
	void setHeight(float a, float b, float c) {}
	void setDepth(float a, float b, float c) {}
	void setCollisionMovingObject(float w, float d) {}
	void setCollisionMovingObject(float x, float z, float w, float d) {}
	void setCollisionMovingObject(float x, float z, float w, float d, float angle, int corners) {}
	CollisionMovingObject setCollisionLocalObject(float x, float z, float w, float d, float angle) { return null; }
	CollisionMovingObject setCollisionLocalObject(float x, float z, float w, float d, float angle, int corners) { return null; }
	void setCollisionVehicle(float w, float d) {}
	void setCollisionVehicle(float x, float z, float w, float d) {}
	void setVehicleList(float canFly, float vFlight, float maxSpeed, float base) {}
	boolean setVehicleObjectList(Player p) { return false; }
	void looseVehicleObjectList(Player p) {}
}
