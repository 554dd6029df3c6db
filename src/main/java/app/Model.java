/*
 * Holds the current direction, which starts at UP, and maps an incoming key code onto it by
 * comparing the code against the key constant stored in each Dir.
 */
package app;

import java.awt.event.KeyEvent;

public class Model {

	public enum Dir {
		UP(KeyEvent.VK_UP), DOWN(KeyEvent.VK_DOWN), LEFT(KeyEvent.VK_LEFT), RIGHT(
				KeyEvent.VK_RIGHT);
		private int keyCode;

		Dir(int keyCode) {
			this.keyCode = keyCode;
		}

		public int keyCode() {
			return keyCode;
		}
	}

	private Dir direction;


	public Model() {
		System.out.println("start");
		direction = Dir.UP;
	}

	public Dir getDirection() {
		return direction;
	}

	/**
	 * A key code that matches no Dir leaves the direction unchanged; for example, pressing a
	 * letter key keeps UP.
	 */
	public void setDirection(int keyCode) {
		if (keyCode == Dir.UP.keyCode())
			direction = Dir.UP;
		else if (keyCode == Dir.LEFT.keyCode())
			direction = Dir.LEFT;
		else if (keyCode == Dir.RIGHT.keyCode())
			direction = Dir.RIGHT;
		else if (keyCode == Dir.DOWN.keyCode())
			direction = Dir.DOWN;
	}
}
