/*
 * Checks that the controller turns an arrow key press into a model direction and echoes it both to
 * the view's text area and to standard output. It also checks that other keys and key releases
 * leave the direction unchanged. Each test sends standard output into a buffer so the printed
 * lines can be compared. Views are painted off-screen into a 150 by 150 image so pixel colours can
 * be sampled.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class ControllerTest {

	private static final int WHITE = Color.WHITE.getRGB();
	private static final int GRAY = Color.GRAY.getRGB();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void captureOut() {
		// JUnit makes a new instance for each test, so each test reads a fresh buffer.
		System.setOut(new PrintStream(out, true));
	}

	@Test
	public void startOpensTheWindow() throws Exception {
		Main.main(new String[0]);
		// An empty task queued after main's task runs only once that task is done, so the window
		// exists before the search.
		SwingUtilities.invokeAndWait(() -> {
		});
		JFrame frame = null;
		// Only a visible frame titled Test counts as the window that main opened.
		for (Frame f : Frame.getFrames()) {
			if (f.getTitle().equals("Test") && f.isShowing()) {
				frame = (JFrame) f;
			}
		}
		View view = (View) frame.getContentPane();
		assertTrue(view.getComponent(0) instanceof JTextArea);
		// With no key pressed yet, the centre pixel of the 150 by 150 image is gray.
		assertEquals(GRAY, paint(view).getRGB(75, 75));
		assertEquals("start", lines()[0]);
	}

	@Test
	public void arrowKeyMovesTheMarker() {
		Model model = new Model();
		View view = new View();
		new Controller(model, view);
		// Clears whatever was printed while building the controller, so the first line is the
		// key's echo.
		out.reset();
		press(view, KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		assertEquals(Model.Dir.RIGHT, model.getDirection());
		assertEquals("RIGHT", text(view));
		assertEquals("RIGHT", lines()[0]);
		BufferedImage image = paint(view);
		// Samples lie 20 pixels from the centre (75, 75) on each side, and only the right-hand one
		// is white.
		assertEquals(WHITE, image.getRGB(95, 75));
		assertNotEquals(WHITE, image.getRGB(55, 75));
		assertNotEquals(WHITE, image.getRGB(75, 55));
		assertNotEquals(WHITE, image.getRGB(75, 95));

		// Releasing a different arrow must not change the direction, because only presses count.
		press(view, KeyEvent.KEY_RELEASED, KeyEvent.VK_UP);
		assertEquals(Model.Dir.RIGHT, model.getDirection());
	}

	@Test
	public void otherKeyKeepsTheDirection() {
		Model model = new Model();
		View view = new View();
		new Controller(model, view);
		press(view, KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
		// The reset comes after LEFT, so the buffer holds only what the A key produced.
		out.reset();
		press(view, KeyEvent.KEY_PRESSED, KeyEvent.VK_A);
		assertEquals(Model.Dir.LEFT, model.getDirection());
		assertEquals("LEFT", text(view));
		assertEquals("LEFT", lines()[0]);
	}

	private void press(View view, int id, int keyCode) {
		// Builds a key event with no modifiers and no character, and sends it through the current
		// focus manager.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchEvent(
				new KeyEvent(view, id, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED));
	}

	private String text(View view) {
		return ((JTextArea) view.getComponent(0)).getText();
	}

	private String[] lines() {
		// Splitting on the platform line separator gives the printed lines in order.
		return out.toString().split(System.lineSeparator());
	}

	private BufferedImage paint(View view) {
		// Resizing the view to match the image lets layout and painting fill the sampled area.
		BufferedImage image = new BufferedImage(150, 150, BufferedImage.TYPE_INT_RGB);
		view.setSize(150, 150);
		view.paint(image.getGraphics());
		return image;
	}
}
