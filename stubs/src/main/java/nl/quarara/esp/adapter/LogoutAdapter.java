/* Stand-in for the ESP web framework: the logout page. */
package nl.quarara.esp.adapter;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.session.ActiveUsers;

public class LogoutAdapter extends Adapter {
	private static final long serialVersionUID = 1L;

	public LogoutAdapter(DataObject dataObject) {
		super(dataObject);
	}

	/** Logs the session off: the user leaves the active users, the screen and its menu are emptied. */
	public DataObject logout(DataObject dataObject) throws Exception {
		dataObject.setLoggedOn(false);
		ActiveUsers.removeUser(dataObject);
		dataObject.getUIObjects().clear();
		return dataObject;
	}
}
