package seldeza;

class soundWaves extends Thread {
	soundWaves(String file, float a, float b) {}
}
