/*
 * Base drawable holding its JoglNode; draw does nothing here, and subclasses such as JoglList
 * override it.
 */
package seldeza;

class JoglObject {
	JoglNode myNode;

	void draw() {
	}
}
