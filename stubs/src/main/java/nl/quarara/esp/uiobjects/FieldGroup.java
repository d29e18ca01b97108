/* Stand-in for the ESP web framework: a group of fields and actions. */
package nl.quarara.esp.uiobjects;

public class FieldGroup extends UIObject {
	private static final long serialVersionUID = 1L;

	public FieldGroup() {
	}

	public FieldGroup(String name) {
		setName(name);
		this.label = name;
	}

	public void add(UIObject uiObject) {
		addChild(uiObject);
	}

	/** The console host draws no borders. */
	public void forceBorder(boolean border) {
	}

	public void removeUIObject(UIObject uiObject, boolean all) {
		do {
			children.remove(uiObject);
		} while (all && children.contains(uiObject));
	}
}
