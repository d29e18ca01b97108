/* Stand-in for the ESP web framework: a panel holding other UI objects. */
package nl.quarara.esp.uiobjects;

public class Panel extends UIObject {
	private static final long serialVersionUID = 1L;

	public Panel() {
	}

	public void addUIObject(UIObject uiObject) {
		addChild(uiObject);
	}

	/** The console host draws no borders. */
	public void setForceBorder(boolean forceBorder) {
	}
}
