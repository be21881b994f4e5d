package seldeza;

class soundMidi extends Thread {
	soundMidi(String file) {}
	void setRepeat(boolean r) {}
}
