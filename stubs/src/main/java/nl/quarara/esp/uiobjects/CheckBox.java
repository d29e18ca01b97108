/* Stand-in for the ESP web framework: a check box. */
package nl.quarara.esp.uiobjects;

/**
 * Checked when its value is "true", "on", "yes" or "1".
 */
public class CheckBox extends InputComponent {
	private static final long serialVersionUID = 1L;

	public CheckBox(String name) {
		setName(name);
		this.label = name;
	}

	public boolean getValueAsBoolean() {
		String v = getValue().trim().toLowerCase();
		return v.equals("true") || v.equals("on") || v.equals("yes") || v.equals("1");
	}
}
