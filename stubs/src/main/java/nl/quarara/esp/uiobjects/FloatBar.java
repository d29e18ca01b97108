/* Stand-in for the ESP web framework: the bar of buttons under a screen. */
package nl.quarara.esp.uiobjects;

public class FloatBar extends UIObject {
	private static final long serialVersionUID = 1L;

	public FloatBar() {
	}

	public void addAction(Action action) {
		addChild(action);
	}
}
