/* Stand-in for the ESP web framework: the about page. */
package nl.quarara.esp.adapter;

import java.util.ArrayList;
import java.util.List;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.OutputField;
import nl.quarara.esp.uiobjects.UIObject;

/**
 * Holds the application and user information that about shows.
 */
public class AboutAdapter extends Adapter {
	private static final long serialVersionUID = 1L;
	private final FieldGroup applicationInfo = new FieldGroup("application");
	private final List<UIObject> userInfo = new ArrayList<UIObject>();

	public AboutAdapter(DataObject dataObject) {
		super(dataObject);
	}

	@Override
	public String getDefaultAction() {
		return "about";
	}

	public DataObject about(DataObject dataObject) throws Exception {
		dataObject.clearScreen();
		dataObject.addUIObject(new Header(getApplicationName() + " " + getApplicationVersion(), "screen_name"));
		dataObject.addUIObject(applicationInfo);
		FieldGroup user = new FieldGroup("user");
		user.getChildren().addAll(userInfo);
		user.add(info("user_id", getUserId()));
		user.add(info("user_description", getUserDescription()));
		dataObject.addUIObject(user);
		return dataObject;
	}

	protected void addApplicationInfo(String label, String value) {
		applicationInfo.add(info(label, value));
	}

	protected void addUserInfo(String label, String value) {
		userInfo.add(info(label, value));
	}

	private static OutputField info(String label, String value) {
		OutputField field = new OutputField(label);
		field.setValue(value);
		return field;
	}

	protected String getApplicationName() {
		return "";
	}

	protected String getApplicationVersion() {
		return "";
	}

	protected String getUserDescription() {
		return "";
	}

	protected String getUserId() {
		return "";
	}
}
