/* Replacement for the logging library: hands each call on to java.util.logging. */
package nl.quarara.jeelog;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {
	private static final Logger LOGGER = Logger.getLogger("nl.quarara");

	public static boolean debug() {
		return LOGGER.isLoggable(Level.FINE);
	}

	public static void debug(String message) {
		LOGGER.fine(message);
	}

	public static void info(String message) {
		LOGGER.info(message);
	}

	public static void warn(String message) {
		LOGGER.warning(message);
	}
}
