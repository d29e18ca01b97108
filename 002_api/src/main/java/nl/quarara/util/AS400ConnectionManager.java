package nl.quarara.util;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out signed-on host connections and keeps returned ones for the next caller with the same
 * system, user and password.
 */
public class AS400ConnectionManager {
	private static final AS400ConnectionManager INSTANCE = new AS400ConnectionManager();

	/**
	 * Each entry is { AS400Enhanced, password it was made with }. The password is kept here so a
	 * pooled connection goes only to a caller who gives the same one.
	 */
	private final List<Object[]> free = new ArrayList<Object[]>();

	public static AS400ConnectionManager instance() {
		return INSTANCE;
	}

	/**
	 * A connection that is signed on to the command server; a wrong or expired password throws.
	 */
	public AS400Enhanced getNonNullConnection(String systemName, String userName, String password)
			throws AS400SecurityException {
		// Only the lookup holds the lock, so a slow sign-on below never blocks other callers.
		synchronized (free) {
			for (int i = 0; i < free.size(); i++) {
				AS400Enhanced as400 = (AS400Enhanced) free.get(i)[0];
				// System and user match ignoring case, the password exactly. The password must not
				// be null.
				if (as400.getSystemName().equalsIgnoreCase(systemName) && as400.getUserId().equalsIgnoreCase(userName)
						&& password.equals(free.get(i)[1])) {
					// Removing the entry under the lock keeps two callers from getting the same
					// connection.
					free.remove(i);
					return as400;
				}
			}
		}
		AS400Enhanced as400 = new AS400Enhanced(systemName, userName, password);
		try {
			as400.connectService(AS400.COMMAND);
		} catch (AS400SecurityException e) {
			throw e;
		} catch (Exception e) {
			// Security failures pass through unchanged so callers can tell a wrong password from
			// other failures.
			throw new IllegalStateException(e.getMessage(), e);
		}
		return as400;
	}

	/**
	 * Return each connection once, or it can be handed to two callers.
	 */
	public void returnConnection(AS400Enhanced connection, String password) {
		synchronized (free) {
			free.add(new Object[] { connection, password });
		}
	}
}
