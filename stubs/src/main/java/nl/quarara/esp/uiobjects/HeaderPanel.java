/* Stand-in for the ESP web framework: the panel at the top of a screen. */
package nl.quarara.esp.uiobjects;

public class HeaderPanel extends UIObject {
	private static final long serialVersionUID = 1L;

	public HeaderPanel() {
	}

	public void addUIObject(UIObject uiObject) {
		addChild(uiObject);
	}
}
