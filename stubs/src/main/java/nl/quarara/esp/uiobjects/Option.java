/* Stand-in for the ESP web framework: one choice of a combo box. */
package nl.quarara.esp.uiobjects;

import java.io.Serializable;

public class Option implements Serializable {
	private static final long serialVersionUID = 1L;
	private final String label;
	private final String value;

	public Option(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}
}
