package nl.quarara.esp.language;

/**
 * Stand-in for the ESP framework's language texts: it holds no texts and returns the key.
 */
public class LanguageHelper {

	public static String getString(String message) {
		return message;
	}
}
