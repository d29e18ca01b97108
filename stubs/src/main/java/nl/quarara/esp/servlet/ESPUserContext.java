/* Stand-in for the ESP web framework: the user's settings. */
package nl.quarara.esp.servlet;

import java.util.Locale;

public class ESPUserContext {

	/** The user's language, e.g. "nl". */
	public static String getLocale() {
		return Locale.getDefault().getLanguage();
	}
}
