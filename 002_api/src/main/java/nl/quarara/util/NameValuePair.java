package nl.quarara.util;

/**
 * One entry of a properties file, as a table row: its columns are NAMES.
 */
public class NameValuePair {
	public static final String[] NAMES = { "name", "value" };

	/**
	 * The name is fixed; only the value can be changed afterwards.
	 */
	private final String name;
	private String value;

	public NameValuePair(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
