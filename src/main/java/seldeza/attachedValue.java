/*
 * Mutable float box shared by reference; addMod wraps with Java's %, so a negative sum stays
 * negative.
 */
package seldeza;

class attachedValue {
	float valF;
	
	public attachedValue(float a) {
		valF = a;
	}
	
	public void add(float a) {
		valF += a;
	}

	public void addMod(float a, float mod) {
		valF += a;
		valF %= mod;
	}
	
	public float get() {
		return valF;
	}
	
	public void set(float a) {
		valF = a;
	}
	
	public void sub(float a) {
		valF -= a;
	}
	
}
