/*
 * Shows the direction as text in a read-only text area and draws a gray square, marking the
 * matching edge in white by reading that text on each paint. Before the first key press the text
 * is empty, so no marker is drawn.
 */
package app;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.JTextArea;

public class View extends JPanel {
	private Controller cont;
	private JTextArea ta;

	public View() {

		setBackground(Color.GRAY);
		setOpaque(false);
		ta = new JTextArea(1, 5);
		ta.setEditable(false);
		this.add(ta);
	}

	public void registerController(Controller cont) {
		this.cont = cont;
	}

	public void updateDirection(Model.Dir dir) {
		ta.setText(dir.toString());
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);

		g.setColor(Color.GRAY);
		g.fillRect(50, 50, 50, 50);
		g.setColor(Color.WHITE);

		// mark the edge of the square that matches the shown direction
		if (ta.getText().equalsIgnoreCase("RIGHT")) {

			// The square spans 50 to 100 on both axes, so x=90 places the 10-pixel marker flush
			// against the right edge.
			g.fillRect(90, 70, 10, 10);
		}
		if (ta.getText().equalsIgnoreCase("LEFT")) {

			g.fillRect(50, 70, 10, 10);
		}
		if (ta.getText().equalsIgnoreCase("UP")) {

			g.fillRect(70, 50, 10, 10);
		}
		if (ta.getText().equalsIgnoreCase("DOWN")) {

			g.fillRect(70, 90, 10, 10);
		}

	}
}
