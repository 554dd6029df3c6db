/*
 * Builds a fixed-size window around the given View and routes every key press in the application
 * through a global dispatcher to the Model. The resulting direction is then shown in the View. A
 * Swing timer repaints the View every 500 ms, but only after displayGUI shows the frame and starts
 * it.
 */
package app;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.Timer;

public class Controller implements ActionListener {

	private Model model;
	private View view;
	private JFrame frame;
	Timer timer;

	private class CustomDispatcher implements KeyEventDispatcher {
		@Override
		public boolean dispatchKeyEvent(KeyEvent event) {
			// Only presses are handled, so each keystroke updates the direction once rather than
			// again on release.
			if (event.getID() == KeyEvent.KEY_PRESSED) {
				model.setDirection(event.getKeyCode());
				System.out.println(model.getDirection());
				view.updateDirection(model.getDirection());
			}
			// let the event continue to its normal target
			return false;
		}

	}

	public Controller(Model model, View view) {
		frame = new JFrame("Test");
		this.model = model;
		this.view = view;
		this.view.registerController(this);
		frame.setContentPane(this.view);
		frame.setSize(150, 150);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setResizable(false);
		KeyboardFocusManager.getCurrentKeyboardFocusManager()
				.addKeyEventDispatcher(new CustomDispatcher());
		// The timer is created here but not started; displayGUI starts it once the frame is
		// visible.
		timer = new Timer(500, this);

	}

	public void displayGUI () {
		  frame.setVisible(true);
		  timer.start();
		}
	@Override
	public void actionPerformed(ActionEvent e) {
		view.repaint();
	}
}
