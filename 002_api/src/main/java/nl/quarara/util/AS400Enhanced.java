package nl.quarara.util;

import com.ibm.as400.access.AS400;

/**
 * An AS400 connection that never opens jt400's dialogs and tells how many days its password has left.
 */
public class AS400Enhanced extends AS400 {
	private static final long serialVersionUID = 1L;

	public AS400Enhanced(String systemName, String userId, String password) {
		super(systemName, userId, password);
		try {
			// With the GUI off, jt400 throws on a missing or wrong sign-on instead of prompting.
			setGuiAvailable(false);
		} catch (java.beans.PropertyVetoException e) {
			// no listeners are registered yet, so nothing vetoes
		}
	}

	/**
	 * Days until the password expires, as the host reports them at sign-on; -1 when they can't be read.
	 */
	public int getDaysUntilExpiration() {
		try {
			return getPasswordExpirationDays();
		} catch (Exception e) {
			// Any failure gives -1, so callers must check for it.
			return -1;
		}
	}
}
