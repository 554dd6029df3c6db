/*
 * Checks that passing each direction's own key code to the model makes it report that same
 * direction.
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModelTest {

	@Test
	public void eachArrowSetsItsOwnDirection() {
		Model model = new Model();
		for (Model.Dir dir : new Model.Dir[] { Model.Dir.DOWN, Model.Dir.LEFT, Model.Dir.RIGHT, Model.Dir.UP }) {
			model.setDirection(dir.keyCode());
			assertEquals(dir, model.getDirection());
		}
	}
}
