package seldeza;

import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.UnsupportedAudioFileException;

/** Plays a WAV file from second 'from' up to second 'to' in its own thread. */
class soundWaves extends Thread {
	private final String file;
	private final float from, to;
	private static boolean told; // "no sound device" is said only once

	soundWaves(String file, float from, float to) {
		this.file = file;
		this.from = from;
		this.to = to;
	}

	public void run() {
		try (AudioInputStream in = AudioSystem.getAudioInputStream(new File(file))) {
			try (Clip clip = AudioSystem.getClip()) {
				clip.open(in);
				// Seconds to microseconds: from 1.5 gives start 1 500 000.
				long start = (long) (from * 1e6);
				clip.setMicrosecondPosition(start);
				// The thread sleeps until 'to', cut at the clip's length, then closes the clip;
				// from 1, to 3 sleeps 2000 ms, and 'to' before 'from' sleeps 0.
				clip.start();
				// closing the clip ends the sound
				sleep(Math.max(0, Math.min((long) (to * 1e6), clip.getMicrosecondLength()) - start) / 1000);
			}
		} catch (IOException | UnsupportedAudioFileException e) {
			System.out.println("sound " + file + ": " + e);
		} catch (Exception e) {
			if (!told)
				System.out.println("no sound device answered, no sound: " + e);
			told = true;
		}
	}
}
