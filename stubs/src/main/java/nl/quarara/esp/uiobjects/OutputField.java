/* Stand-in for the ESP web framework: a text shown on the screen. */
package nl.quarara.esp.uiobjects;

public class OutputField extends UIObject {
	private static final long serialVersionUID = 1L;
	private String value = "";

	public OutputField(String label) {
		this.label = label;
	}

	public OutputField(String type, String text, int length) {
		this.value = text;
	}

	public OutputField(String label, String type, String name, int length) {
		this.label = label;
		setName(name);
	}

	public String getValue() {
		return value;
	}

	public void setLength(int length) {
	}

	public void setValue(String value) {
		this.value = value;
	}
}
