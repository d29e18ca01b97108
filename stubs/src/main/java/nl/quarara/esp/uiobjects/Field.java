/* Stand-in for the ESP web framework: an input field. */
package nl.quarara.esp.uiobjects;

/**
 * A text field; type "password" hides the value, type "upper" keeps it in upper case. Focus, colour
 * and lengths are not kept: the console host shows none of them.
 */
public class Field extends InputComponent {
	private static final long serialVersionUID = 1L;
	private String type;
	private boolean hidden;
	private boolean readonly;

	public Field(String name) {
		this(name, "text");
	}

	public Field(String name, String type) {
		this(name, type, name, "");
	}

	public Field(String label, String type, String name, String value) {
		this.label = label;
		this.type = type;
		setName(name);
		setValue(value);
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public void requestFocus(boolean focus) {
	}

	public void setBackGroundColor(String backGroundColor) {
	}

	public void setLength(int length) {
	}

	public void setMaxLength(int maxLength) {
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	public boolean isReadonly() {
		return readonly;
	}

	public void setType(String type) {
		this.type = type;
		setValue(value);
	}

	public String getType() {
		return type;
	}

	public void setValue(String value) {
		setValueAsString(value);
	}

	@Override
	public void setValueAsString(String value) {
		super.setValueAsString("upper".equals(type) && value != null ? value.toUpperCase() : value);
	}
}
