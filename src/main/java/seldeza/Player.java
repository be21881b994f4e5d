/*
 * Holds one moving player. Key handlers change speed, heading, position or flags, and move applies
 * them once per frame. move caps speed, drives the attached path animation and finds the ground
 * height, optionally from heightNode. It advances the position along the heading inside the world
 * box, then does vertical motion in one of three modes: swimming, flying, or walking with jump and
 * gravity. lastDepth and heightNode are per-frame inputs that move reads and then resets.
 */
package seldeza;

class Player {

	public attachedValue3 loc = new attachedValue3(0f,0f,0f);
	float vx, vz;
	float wx, wz;
	public attachedValue rot = new attachedValue(0f);
	/**
	 * Forward speed along the heading; move limits it from above by maxSpeed.
	 */
	float v;
	float acceleration = 100;
	float oldx, oldz;
	float maxXWorld, minXWorld;
	float maxYWorld, minYWorld;
	float maxZWorld, minZWorld;
	float deltaZ;
	float deltaY;
	float deltaX;
	ObjectCoordinates path;
	JoglNode node = null;
	float bodyHeight;
	float creepHeight;
	float actualBodyHeight;
	long executionNumber = 0; 
	/**
	 * Overhead limit for this frame; Float.MAX_VALUE means none.
	 */
	float lastDepth;
	float fallingDownStandard;
	float fallingDown;
	boolean jumpStart;
	float vy = 0;
	/**
	 * Ground height that move computes each frame and moves toward.
	 */
	float yZiel = 0;
	float stepHeight = 20;
	float boundx1;
	float boundx2;
	float boundy1;
	float boundy2;
	float boundz1;
	float boundz2;
	final float gravity = 500;
	// for flying machine: altitude: 
	float base = 0;
	float gFlight = 0.05f;
	float vFlight = 1;
	float deltaAngle;
	float bound = 20;
	JoglNodeContainer.CollisionObject heightNode = null;
	float oldV = 0;
	public float canFly = 0;
	public float canSwim = 0;
	public float canSwimDown = 0;
	public float waterLevel = 0;
	public float maxSpeed = 200;
	public boolean space = false;
	public boolean cannotJump = false;
	float swimHeight = 44; 

	/**
	 * Y is the starting heading; the world box spans -1500 to 1500 in x and z and 0 to 600 in y.
	 */
	public Player(float x, float y, float z, float Y) {
		loc.set(x,y,z);
		rot.set(Y);
		bodyHeight = 55;
		creepHeight = 25;
		swimHeight = 44; 
		actualBodyHeight = bodyHeight;
		lastDepth = Float.MAX_VALUE;
		jumpStart = false;
		minXWorld = -1500;
		maxXWorld = 1500;
		minYWorld = 0;
		maxYWorld = 600;
		minZWorld = -1500;
		maxZWorld = 1500;
		fallingDownStandard = 1.0f;
		fallingDown = fallingDownStandard;
	}

	/**
	 * Returns the lower creep height while the path animation is in movement 1, the mode setC
	 * switches to.
	 */
	public float bodyHeight() {
		if (path != null && path.animate != null) {
			if (1 == path.animate.getMovement())
				return creepHeight;
		}
		return bodyHeight;
	}

	/**
	 * Brakes toward zero at ten times the acceleration per second, never crossing zero: v 5 with
	 * frame_delta 0.01 loses 10 and stops at 0.
	 */
	public void deaccelerate(float frame_delta) {
		if (v > 0) {
			v -= frame_delta*10*acceleration;
			if (v < 0)
				v = 0;

		} else {
			v += frame_delta*10*acceleration;
			if (v > 0)
				v = 0;
		}
	}

	public void move(float frame_delta) {
		v = JoglWrapper.min(maxSpeed, v);
		rot.sub(deltaAngle); 
		if (path != null) {
			// The animation restarts only when speed changes between zero and nonzero: stopping
			// resets to scene 1, starting resets at the current speed.
			if (v == 0) {
				if (oldV != 0)
					path.setSceneAt0(1);
				if (path.animate != null)
					path.animate.setSpeed(true);
			} else {
				if (oldV == 0) {
					path.setSceneAtStart(v, 0);
				}
				path.setSpeed(v);
				if (path.animate != null)
					path.animate.setSpeed(false);
			}
			path.setAngleAt0(rot.get());
			oldV = v; 
		}
		float dYk = 0, dZk = 0;
		// With a height node, terrain height at x, z is added, and if the player is under 10 units
		// above that ground, the node's slide values push it sideways.
		if (heightNode == null) {
			yZiel = deltaY + base;
		} else {
			yZiel = 
				heightNode.getHeight(loc.x(), 
						loc.z()) + 
				deltaY + base;
			if (yZiel + 10 > loc.y()) {
				dYk = heightNode.slideX;
				dZk = heightNode.slideZ;
			}
			heightNode = null;
		}
		// now: in yZiel: position of ground!
		oldx = loc.x();
		oldz = loc.z();
		// Heading 0 moves toward -z: x grows with sin and z shrinks with cos, each scaled by speed
		// and frame time.
		loc.plusx((JoglPrimitives.SIN(rot.get()) * 
				frame_delta * v) + deltaX - frame_delta * dYk);
		// Keeps x at least 10 units inside the world box; z is handled the same way below.
		if (loc.x() <= minXWorld+10) {
			loc.x(minXWorld+10);
			vx = 0;
		} 
		if (loc.x() >= maxXWorld-10) {
			loc.x(maxXWorld-10);
			vx = 0;
		}
		loc.minusz((JoglPrimitives.COS(rot.get()) * 
				frame_delta * v - deltaZ) + frame_delta * dZk);
		if (loc.z() <= minZWorld+10) {
			loc.z(minZWorld+10);
			vz = 0;
		}
		if (loc.z() >= maxZWorld-10) {
			loc.z(maxZWorld-10);
			vz = 0;
		}
		// Swimming: below the water line vy gains canSwim per second; above it a pull grows with
		// the height above the line. With canSwim 60, waterLevel 180 and swimHeight 44, the two
		// balance at y 136.
		if (canSwim > 0) {
			if (loc.y() + swimHeight < waterLevel) {
				vy += canSwim * frame_delta;
			} else {
				vy -= 5 * (loc.y() + swimHeight - waterLevel) / swimHeight * canSwim
				* frame_delta;
			}
			vy -= canSwimDown * frame_delta;
			vy = JoglWrapper.min(vy, 30f); 
			loc.plusy(vy*frame_delta);
			if (loc.y() < yZiel) {
				loc.y(yZiel);
			}
			if (loc.y() + bodyHeight >= lastDepth) {
				loc.y(lastDepth - bodyHeight);
				if (vy > 0) 
					vy = -vy/2;
				vy = 0;
			}
			// Damps vertical speed by 2 % per frame; canSwimDown lasts one frame.
			vy *= 0.98f;
			canSwimDown = 0;
		} else if (canFly > 0) {
			// Flying: space adds lift for this frame only, and forward speed times vFlight minus
			// fallingDown adds the rest, so with defaults v 1 holds altitude.
			if (space) {
				vy += canFly * frame_delta;
			}
			vy += (v * vFlight - fallingDown) * gFlight * frame_delta;

			loc.plusy(vy*frame_delta);
			if (loc.y() <= yZiel) {
				loc.y(yZiel);
				vy = 0;
			}
			space = false;
			fallingDown = fallingDownStandard;
		} else {
			// Walking: a jump needs more than 12 units of headroom and gives vy 200 plus an 11
			// unit lift.
			if (jumpStart && loc.y() + 12 + bodyHeight() < lastDepth) {
				vy = 200;
				loc.plusy(11);
			}
			if (loc.y() + bodyHeight() >= lastDepth) {
				vy = 0;
			}
			jumpStart = false;
			// Per-frame nudges are cleared only in this walking branch.
			deltaAngle = 0;
			deltaZ = 0;
			deltaY = 0;
			deltaX = 0;
			if (loc.y() != yZiel) {
				if (loc.y() > yZiel) {
					// nach unten: 
					if (loc.y() - 10 > yZiel) {
						vy -= gravity * frame_delta;
						loc.plusy(vy*frame_delta);
					} else {
						loc.minusy((loc.y()-yZiel) * 0.6f);
					}
					if (loc.y() < yZiel) {
						loc.y(yZiel);
					} 
				} else {
					// nach oben: 
					float vv = Math.min(Math.abs(v), 10f);
					if (loc.y() + 10 < yZiel) {
						vy = 800 * frame_delta + 300 * frame_delta * vv; 
						loc.plusy(vy*frame_delta);
					} else {
						loc.plusy((yZiel-loc.y()) * (0.5f+0.0025f * vv));
					}
					if (loc.y() > yZiel) {
						loc.y(yZiel);
					}
				}
			} else {
				vy = 0;
			}
		}
		lastDepth = Float.MAX_VALUE;
	}

	/**
	 * Turns at 50 per second; setD turns the other way.
	 */
	public void setA(float time_delta) {
		rot.sub(50*time_delta);
	}

	public void setBound() {
		setBound(bound);
	}

	/**
	 * The box is a cube of side bnd centred on loc at call time.
	 */
	public void setBound(float bnd) {
		bound = bnd;
		boundx1 = loc.get1()-bnd/2f;
		boundx2 = loc.get1()+bnd/2f;
		boundy1 = loc.get2()-bnd/2f;
		boundy2 = loc.get2()+bnd/2f;
		boundz1 = loc.get3()-bnd/2f;
		boundz2 = loc.get3()+bnd/2f;
	}

	/**
	 * Toggles between movement 1 with max speed 50 and movement 0 with max speed 200.
	 */
	public void setC(float time_delta) {
		if ((path != null) && (path.animate != null)) {
			if (path.animate.getMovement() != 1) {
				path.animate.setMovement(1);
				this.maxSpeed = 50;
			} else {
				path.animate.setMovement(0);
				this.maxSpeed = 200;
			}
			path.animate.setSpeed(40);
			path.animate.setNextScene(1);
		}
	}

	/**
	 * Sinks for one frame: flying falls 12 times faster and swimming gets a downward push of 1.5 ×
	 * canSwim.
	 */
	public void setCtrl(float time_delta) {
		fallingDown = 12 * fallingDownStandard;
		canSwimDown = 1.5f * canSwim;
	}

	public void setD(float time_delta) {
		rot.add(50*time_delta);
	}

	/**
	 * Strafes at 50 units per second at right angles to the heading, staying 5 units inside the
	 * box; setQ moves the opposite way.
	 */
	public void setE(float time_delta) {
		loc.plusx(JoglPrimitives.COS(rot.get())*time_delta*50);
		if (loc.x() <= minXWorld+5) {
			loc.x(minXWorld+5);
		} 
		if (loc.x() >= maxXWorld-5) {
			loc.x(maxXWorld-5);
		}
		loc.plusz(JoglPrimitives.SIN(rot.get())*time_delta*50);
		if (loc.z() <= minZWorld+5) {
			loc.z(minZWorld+5);
		} 
		if (loc.z() >= maxZWorld-5) {
			loc.z(maxZWorld-5);
		} 
	}

	/**
	 * Always sets lift and an upward swim push; a walking jump also needs cannotJump false and at
	 * most 10 units above ground.
	 */
	public void setJump() {
		space = true;
		canSwimDown = -1.5f * canSwim;
		if (cannotJump || loc.y() > yZiel+10)
			return;
		jumpStart = true;
	}

	public void setQ(float time_delta) {
		loc.minusx(JoglPrimitives.COS(rot.get())*time_delta*50);
		if (loc.x() <= minXWorld+5) {
			loc.x(minXWorld+5);
		} 
		if (loc.x() >= maxXWorld-5) {
			loc.x(maxXWorld-5);
		}
		loc.minusz(JoglPrimitives.SIN(rot.get())*time_delta*50);
		if (loc.z() <= minZWorld+5) {
			loc.z(minZWorld+5);
		} 
		if (loc.z() >= maxZWorld-5) {
			loc.z(maxZWorld-5);
		}
	}

	public void setS(float time_delta) {
		v -= time_delta*acceleration;
	}

	public void setVisible(boolean t) {
		if (node != null)
			node.visible = t;
	}

	/**
	 * Adds acceleration per second to speed; setS subtracts it.
	 */
	public void setW(float time_delta) {
		v += time_delta*acceleration;
	}

}
