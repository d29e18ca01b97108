/* Stand-in for the ESP web framework: a text shown on the screen. */
package nl.quarara.esp.uiobjects;

public class OutputField extends UIObject {
	private static final long serialVersionUID = 1L;
	private String type = "text";
	private String value = "";
	private int length;

	public OutputField(String label) {
		this.label = label;
	}

	public OutputField(String type, String text, int length) {
		this.type = type;
		this.value = text;
		this.length = length;
	}

	public OutputField(String label, String type, String name, int length) {
		this.label = label;
		this.type = type;
		setName(name);
		this.length = length;
	}

	public String getValue() {
		return value;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
