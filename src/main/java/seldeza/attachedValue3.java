/*
 * Mutable three-float vector shared by reference, with slots 0, 1 and 2 as x, y and z; get1, x(),
 * set1 and setx all reach slot 0.
 */
package seldeza;

class attachedValue3 {
	float[] val = new float[3];
	
	public attachedValue3(float a, float b, float c) {
		val[0] = a;
		val[1] = b;
		val[2] = c;
	}
	
	/**
	 * Out-of-range indices read as 0, whereas set(float, int) indexes the array directly, so an
	 * index outside 0 to 2 throws.
	 */
	public float get(int a) {
		if ((a < 0) || (a > 2))
			return 0f;
		else
			return val[a];
	}
	
	/**
	 * Returns the array itself, so writes through it change this vector.
	 */
	public float[] get() {
		return val;
	}

	public float get1() {
		return val[0];
	}
	
	public float get2() {
		return val[1];
	}
	
	public float get3() {
		return val[2];
	}
	
	public void minusx(float a) {
		val[0] -= a;
	}
	
	public void minusy(float a) {
		val[1] -= a;
	}
	
	public void minusz(float a) {
		val[2] -= a;
	}
	
	public void plusx(float a) {
		val[0] += a;
	}
	
	public void plusy(float a) {
		val[1] += a;
	}
	
	public void plusz(float a) {
		val[2] += a;
	}
	
	public void set(float a, int b) {
		val[b] = a;
	}
	
	/**
	 * Copies the three components, leaving both vectors independent afterward.
	 */
	public void set(attachedValue3 a) {
		val[0] = a.get1();
		val[1] = a.get2();
		val[2] = a.get3();
	}
	
	public void set(float a, float b, float c) {
		val[0] = a;
		val[1] = b;
		val[2] = c;
	}

	public void set1(float a) {
		val[0] = a;
	}

	public void set2(float a) {
		val[1] = a;
	}

	public void set3(float a) {
		val[2] = a;
	}

	public void setx(float a) {
		val[0] = a;
	}
	
	public void sety(float a) {
		val[1] = a;
	}
	
	public void setz(float a) {
		val[2] = a;
	}
	
	public float x() {
		return val[0];
	}
	
	public void x(float a) {
		val[0] = a;
	}
	
	public float y() {
		return val[1];
	}

	public void y(float a) {
		val[1] = a;
	}

	public float z() {
		return val[2];
	}

	public void z(float a) {
		val[2] = a;
	}

}
