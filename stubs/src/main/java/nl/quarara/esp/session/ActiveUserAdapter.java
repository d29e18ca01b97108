/* Stand-in for the ESP web framework: the page listing the active users. */
package nl.quarara.esp.session;

import java.util.Map;

import nl.quarara.esp.adapter.Adapter;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.OutputField;

public class ActiveUserAdapter extends Adapter {
	private static final long serialVersionUID = 1L;

	public ActiveUserAdapter(DataObject dataObject) {
		super(dataObject);
	}

	@Override
	public DataObject show(DataObject dataObject) throws Exception {
		dataObject.clearScreen();
		FieldGroup users = new FieldGroup("active_users");
		for (Map.Entry<String, String> user : ActiveUsers.getUsers().entrySet()) {
			OutputField field = new OutputField(user.getKey());
			field.setValue(user.getValue());
			users.add(field);
		}
		dataObject.addUIObject(users);
		return dataObject;
	}
}
