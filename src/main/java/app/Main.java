/*
 * Creates the model, view and controller on the Swing event thread, then displays the window.
 */
package app;

import javax.swing.SwingUtilities;

public class Main {

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new Controller(new Model(), new View()).displayGUI());
	}
}
