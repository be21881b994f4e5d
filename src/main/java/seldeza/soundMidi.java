package seldeza;

import java.io.File;
import java.io.IOException;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;

/** Plays a MIDI file in its own thread, once or (setRepeat) in a loop, until stopSound. */
class soundMidi extends Thread {
	private final String file;
	private boolean repeat;
	boolean stopped;
	private Sequencer sequencer;
	private static boolean told; // "no MIDI device" is said only once

	soundMidi(String file) {
		this.file = file;
	}

	void setRepeat(boolean r) {
		repeat = r;
	}

	public void run() {
		try {
			Sequence music = MidiSystem.getSequence(new File(file));
			// Locked against stopSound: a stop during loading ends the thread here, and a stop
			// after start finds the sequencer to close.
			synchronized (this) {
				if (stopped)
					return;
				sequencer = MidiSystem.getSequencer();
				sequencer.open();
				sequencer.setSequence(music);
				if (repeat)
					sequencer.setLoopCount(Sequencer.LOOP_CONTINUOUSLY);
				sequencer.start();
			}
		} catch (IOException | InvalidMidiDataException e) {
			System.out.println("sound " + file + ": " + e);
		} catch (Exception e) {
			// Any other failure, such as no sequencer, is reported once for all soundMidi threads,
			// since told is static.
			if (!told)
				System.out.println("no MIDI device answered, no music: " + e);
			told = true;
		}
	}

	/** Ends the music, also when it has not begun yet. */
	synchronized void stopSound() {
		stopped = true;
		if (sequencer != null)
			sequencer.close();
	}
}
