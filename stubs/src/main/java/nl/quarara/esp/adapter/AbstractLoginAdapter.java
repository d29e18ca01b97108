/* Stand-in for the ESP web framework: the login page. */
package nl.quarara.esp.adapter;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.esp.session.ActiveUsers;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.LoginPanel;

/**
 * main shows the login panel (customized by the subclass the first time); its "login" action
 * checks the user (isValidUser, isValidUserPasswordCombination), calls completeLogin and then
 * logonCompleted. A failure or an exception shows its message on the panel.
 */
public abstract class AbstractLoginAdapter extends Adapter {
	private static final long serialVersionUID = 1L;
	private final LoginPanel loginPanel = new LoginPanel();
	private final Field userField = new Field("user", "text", "USER", "");
	private final Field passwordField = new Field("password", "password", "PASSWORD", "");
	private final FloatBar bar = new FloatBar();
	private boolean customized;

	public AbstractLoginAdapter(DataObject dataObject) {
		super(dataObject);
		loginPanel.addField(userField);
		loginPanel.addField(passwordField);
		Action login = new Action("login", this, "login");
		login.setDefault(true);
		login.setValidationEnabled(true);
		bar.addAction(login);
	}

	@Override
	public String getDefaultAction() {
		return "main";
	}

	public DataObject main(DataObject dataObject) throws Exception {
		if (!customized) {
			customized = true;
			customize(loginPanel);
		}
		dataObject.setUIObject(loginPanel);
		dataObject.addUIObject(bar);
		return dataObject;
	}

	public DataObject login(DataObject dataObject) throws Exception {
		String username = userField.getValue();
		loginPanel.setMessage(null);
		try {
			if (isValidUser(username) && isValidUserPasswordCombination(username, passwordField.getValue())) {
				completeLogin(username);
				logonCompleted();
				return dataObject;
			}
		} catch (Exception e) {
			loginPanel.setMessage(e.getMessage());
		}
		return main(dataObject);
	}

	/** Logs the session off and shows the login panel again. */
	public DataObject newLogin(DataObject dataObject) throws Exception {
		dataObject.setLoggedOn(false);
		ActiveUsers.removeUser(dataObject);
		passwordField.setValue("");
		loginPanel.setMessage(null);
		return dataObject;
	}

	protected abstract void completeLogin(String username) throws Exception;

	protected abstract void customize(LoginPanel loginPanel) throws Exception;

	protected LoginPanel getLoginPanel() {
		return loginPanel;
	}

	protected Field getPasswordField() {
		return passwordField;
	}

	protected Field getUserField() {
		return userField;
	}

	protected abstract boolean isValidUser(String username) throws Exception;

	protected abstract boolean isValidUserPasswordCombination(String username, String password) throws Exception;

	/** The user is logged on: the session may open the application's pages. */
	protected void logonCompleted() {
		dataObject.setLoggedOn(true);
		dataObject.clearScreen();
	}

	/** The text of key followed by arg (translated too when translateArg). */
	protected String translate(String key, String arg, boolean translateArg) {
		String text = LanguageHelper.getString(key);
		if (arg == null) {
			return text;
		}
		return text + ": " + (translateArg ? LanguageHelper.getString(arg) : arg);
	}
}
