package nl.quarara.util;

/**
 * Describes one field of a host-program parameter: host name, description, name in the wrapper and
 * XML, length (digits for numbers), decimals and type (1 packed, 2 zoned, 3 text, as in BaseApi).
 */
public class FieldInformation {
	public final String name;
	public final String description;
	public final String fieldName;
	/**
	 * Length counts digits for types 1 and 2. Packed takes length/2+1 bytes: 3 digits in 2, 4
	 * digits in 3.
	 */
	public final int length;
	public final int decimals;
	public final int type;

	public FieldInformation(String name, String description, String fieldName, int length, int decimals, int type) {
		this.name = name;
		this.description = description;
		this.fieldName = fieldName;
		this.length = length;
		this.decimals = decimals;
		this.type = type;
	}
}
