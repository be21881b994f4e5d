/*
 * Starts the program. It asks for a display mode in a dialog and exits when none is chosen;
 * otherwise it starts a sound clip and passes the chosen option's index to Start.
 */
package seldeza;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JOptionPane;

public class Main {

	public Main() {
		// wahl is a position in getInput's option list: 0 to 3 are windows, 4 to 8 fullscreen, and
		// -1 means no choice.
		int wahl = getInput();
		if (wahl < 0)
			System.exit(0); // end program
		soundWaves sw = new soundWaves
			("images/sounds/AREYOUSURE.WAV", 0.0f, 20.0f);
		sw.start();
		new Start(wahl);
	}

	private int getInput() {
		//get screen size: 
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int fullscreenWidth = (int)screenSize.getWidth();
		int fullscreenHeight = (int)screenSize.getHeight();
		//end: get screen size
		String localwindow = 
			"Window "+fullscreenWidth+"x"+fullscreenHeight;
		// The value returned is the position in this array, so the order fixes which mode each
		// index means; entries 3 and 7 use the current screen size.
		Object[] possibleValues = {"Window 640x480",
				"Window 800x600",
				"Window 1024x768",
				localwindow,
				"Fullscreen 640x480",
				"Fullscreen 800x600",
				"Fullscreen 1024x768",
				"Fullscreen"+fullscreenWidth+"x"+fullscreenHeight,
				"Fullscreen",
		};
		String selectedValue = (String) 
		JOptionPane.showInputDialog(
			null, // no parent frame
			"Jogl World Theatre: Vers. 28-Apr-2005"+"\n"+
			"\n"+
			"Select display size or quit!"+"         ",
			"Jogl World Theatre", // dialog title
			JOptionPane.INFORMATION_MESSAGE,
			null, // null for icon defaults.
			possibleValues, possibleValues[0]);
		// Closing or cancelling the dialog returns null, which maps to -1 so the constructor
		// exits.
		if (selectedValue == null)
			return -1;
		else {
			int maxCounter = possibleValues.length; 
			for (int counter = 0; counter < maxCounter; ++counter) {
				if (possibleValues[counter].equals(selectedValue))
					return counter;
			}
			return -1;
		}
	}

	public static void main(String[] args) {
		new Main();
	}

}
