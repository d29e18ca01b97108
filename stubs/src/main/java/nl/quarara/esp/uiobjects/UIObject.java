/* Stand-in for the ESP web framework: the base of everything on a screen. */
package nl.quarara.esp.uiobjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a name and a label, and the UI objects inside it (for containers).
 */
public class UIObject implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	protected String label;
	protected final List<UIObject> children = new ArrayList<UIObject>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	/** The UI objects inside this one, in the order they were added (live list). */
	public List<UIObject> getChildren() {
		return children;
	}

	protected void addChild(UIObject uiObject) {
		if (uiObject != null) {
			children.add(uiObject);
		}
	}
}
