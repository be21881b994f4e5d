/*
 * Plain holder for a position x, y, z and three angles wx, wy, wz.
 */
package seldeza;

class animateBoneCoordinates {
	float x, y, z;
	float wx;
	float wy;
	float wz;
}
