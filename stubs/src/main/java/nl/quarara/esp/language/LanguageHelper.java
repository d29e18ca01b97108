/* Stand-in for the ESP web framework's language texts: it holds no texts and returns the key. */
package nl.quarara.esp.language;

public class LanguageHelper {

	public static String getString(String message) {
		return message;
	}
}
