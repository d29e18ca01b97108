package nl.quarara.eport.common.session;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.jeelog.Log;

/**
 * The session's host binding and the message of the last upload, kept as session attributes.
 */
public class SessionHelper {
	/**
	 * These are the keys of the session attributes; renaming one loses whatever a running session
	 * stored under the old key.
	 */
	private static final String AS400BINDING = "AS400Binding";
	private static final String MESSAGE = "UploadMessage";

	/** null when nobody has logged in in this session. */
	public static AS400Binding getAS400Binding(DataObject dataObject) {
		return (AS400Binding) dataObject.getSessionAttribute(AS400BINDING);
	}

	public static void setAS400Binding(AS400Binding binding, DataObject dataObject) {
		dataObject.setSessionAttribute(AS400BINDING, binding);
	}

	/** Logs the session's binding out and drops it from the session. */
	public static void killConnection(DataObject dataObject) {
		AS400Binding binding = getAS400Binding(dataObject);
		if (binding != null) {
			try {
				binding.logout();
			} catch (Exception e) {
				Log.warn("logout: " + e.getMessage());
			}
			// The binding is dropped even when logout threw, so the session never keeps a binding
			// it tried to end.
			setAS400Binding(null, dataObject);
		}
	}

	/** "" when there is none. */
	public static String getMessage(DataObject dataObject) {
		Object message = dataObject.getSessionAttribute(MESSAGE);
		// Any non-String value stored under this key would throw ClassCastException here.
		return message == null ? "" : (String) message;
	}

	public static void setMessage(String message, DataObject dataObject) {
		dataObject.setSessionAttribute(MESSAGE, message);
	}
}
