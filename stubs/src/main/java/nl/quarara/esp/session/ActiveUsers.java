/* Stand-in for the ESP web framework: the users logged on, per session. */
package nl.quarara.esp.session;

import java.util.LinkedHashMap;
import java.util.Map;

import nl.quarara.esp.dataobject.DataObject;

public class ActiveUsers {
	private static final Map<DataObject, String[]> SESSIONS = new LinkedHashMap<DataObject, String[]>();

	public static synchronized void addUser(String user, String description, DataObject dataObject) {
		SESSIONS.put(dataObject, new String[] { user, description });
	}

	public static synchronized void removeUser(DataObject dataObject) {
		SESSIONS.remove(dataObject);
	}

	/** User to description, of every session. */
	public static synchronized Map<String, String> getUsers() {
		Map<String, String> users = new LinkedHashMap<String, String>();
		for (String[] user : SESSIONS.values()) {
			users.put(user[0], user[1]);
		}
		return users;
	}
}
