/* Stand-in for the ESP web framework: a field for a whole number. */
package nl.quarara.esp.uiobjects;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Shows its value through a NumberFormat; an empty value counts as 0. The minimum is not checked.
 */
public class NumberField extends Field {
	private static final long serialVersionUID = 1L;
	private final NumberFormat format = NumberFormat.getIntegerInstance();

	public NumberField(String name, int length, boolean emptyAllowed) {
		super(name, "number");
		setMaxLength(length);
	}

	public NumberFormat getFormat() {
		return format;
	}

	public int getIntValue() {
		String text = getValue().trim();
		if (text.length() == 0) {
			return 0;
		}
		try {
			return format.parse(text).intValue();
		} catch (ParseException e) {
			throw new NumberFormatException(text);
		}
	}

	public void setMinValue(long minValue, boolean inclusive) {
	}

	public void setValue(long value) {
		setValue(format.format(value));
	}
}
