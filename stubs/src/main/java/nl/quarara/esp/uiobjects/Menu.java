/* Stand-in for the ESP web framework: a menu of the menu bar. */
package nl.quarara.esp.uiobjects;

public class Menu extends UIObject {
	private static final long serialVersionUID = 1L;

	public Menu(String label, String type) {
		this.label = label;
	}

	public void addMenuItem(Action item) {
		addChild(item);
	}
}
