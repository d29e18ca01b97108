/* Stand-in for the ESP web framework: a store of application settings. */
package nl.quarara.esp.util;

import java.io.Serializable;

public interface ApplicationSettings extends Serializable {
	String getValue(String key);

	void setValue(String key, String value);
}
