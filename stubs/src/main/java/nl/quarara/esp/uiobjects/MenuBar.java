/* Stand-in for the ESP web framework: the menu bar above the screens. */
package nl.quarara.esp.uiobjects;

public class MenuBar extends UIObject {
	private static final long serialVersionUID = 1L;

	public MenuBar() {
	}

	public void addAction(Action action) {
		addChild(action);
	}

	public void addMenu(Menu menu) {
		addChild(menu);
	}
}
