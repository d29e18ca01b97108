/*
 * Runs the login page against an AS400 system: the user enters a name, a password and a system
 * name, and isValidUser signs in through an AS400Binding. customize adds the system field and two
 * hidden new-password fields. An expired-password response reveals those fields, so the next
 * submit changes the password before signing in. After a successful sign-in the binding is logged
 * out and stored in the session. completeLogin can still refuse users who lack the single sign-on
 * attribute.
 */
package nl.quarara.eport.etransaction.adapters;

import com.ibm.as400.access.AS400SecurityException;

import java.net.UnknownHostException;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.common.session.StartStopServlet;
import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.adapter.AbstractLoginAdapter;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.dataobject.HttpDataObject;
import nl.quarara.esp.servlet.Configuration;
import nl.quarara.esp.session.ActiveUsers;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.LoginPanel;
import nl.quarara.esp.uiobjects.UserMessageException;

public class LoginAdapter extends AbstractLoginAdapter {

	private static final long serialVersionUID = 3683337805742011126L;

	/**
	 * 30 * 24 * 60 * 60 = 2,592,000, the number of seconds in thirty days.
	 */
	public static final int TIME          = 30 * 24 * 60 * 60;

	public static final String NEWLOGIN   = "newLogin";

	public static final String ADMIN      = "APPSYSBEH";

	private Field as400 = new Field("AS400name", "text", "AS400NAME", "");
	private Field changePasswordField_1 = new Field("Nieuw wachtwoord", "password");
	private Field changePasswordField_2 = new Field("Herhaal wachtwoord", "password");

	public LoginAdapter(DataObject indo) throws Exception {
		super(indo);
		showTaskBar(false);
		
		// Needs an HttpDataObject; any other DataObject type fails here with a ClassCastException.
		StartStopServlet.setContextName(((HttpDataObject)indo).getRequest());
		if (!StartStopServlet.settingsValid(false)) {
			StartStopServlet.copyPropertiesFiles();
		}
		
		indo.setApplicationIdentifyingString("");
		
		ApplicationProperty ap = new ApplicationProperty();
		Configuration configuration = indo.getConfiguration();
		
		// The application name from the properties is used only when no help prefix is configured.
		if (configuration.getHelpPrefix().length() == 0) {
			configuration.setApplicationName(ap.getServerapplicationName());
		}
		
		as400.setValue(new ApplicationProperty().getAS400());
		as400.setHidden(false);
		// Any value other than "false", in any case, leaves the system name visible.
		if ("false".equalsIgnoreCase(ap.getShowSystemName())){
			as400.setHidden(true);
		}

		LoginPanel loginPanel = getLoginPanel();
    loginPanel.setHeader("Loginpage");
	}


	/**
	 * The existing connection is dropped after the parent handles the new login, and the flow then
	 * goes on as a normal main call.
	 */
	public DataObject newLogin(DataObject indo) throws Exception {
	  super.newLogin(indo);
		SessionHelper.killConnection(indo);
		return main(indo);
	}

	public DataObject main(DataObject indo) throws Exception {
		String appln_name = new ApplicationProperty().getServerapplicationName();

		// Only these two application names go through the parent login flow. For any other name
		// the logon is completed at once and the same data object is returned.
		if (appln_name.equals("FMS") || appln_name.equals("FIS2000")) {
			return super.main(indo);
		}

		logonCompleted();
		return indo;
	}


	protected boolean isValidUser(String username) throws Exception {
		AS400Binding binding = new AS400Binding(ETransActionsConstants.getInstance()); 
		try {
			binding.setAS400Name(as400.getValue());
			binding.setUsername(getUserField().getValue().trim());
			Field passwordField = getPasswordField();
			// This branch runs only when one of the new-password fields is visible, which
			// customize prevents until an expired-password response.
			if (passwordField != null && changePasswordField_1 != null && changePasswordField_2 != null && (!changePasswordField_1.isHidden() || !changePasswordField_2.isHidden())) {
				changePasswordField_1.removeInvalidTag();
				changePasswordField_2.removeInvalidTag();
				// Both entries are trimmed before comparing, so trailing spaces do not cause a
				// mismatch.
				if (!changePasswordField_1.getValue().trim().equals(changePasswordField_2.getValue().trim())) {
					changePasswordField_1.setInvalidTag();
					changePasswordField_2.setInvalidTag();
					throw new UserMessageException(translate("msg-passwords-not-equal"));
				}
				try {
					binding.changePassword(passwordField.getValue().trim(), changePasswordField_1.getValue().trim());
				} catch (Exception e) {
					throw new UserMessageException(e.getMessage());
				}

				// The new password replaces the typed one, so the sign-in below uses it.
				passwordField.setValue(changePasswordField_1.getValue().trim());
			}
			
			// The password field is read again here, so after a change the new password is the one
			// sent.
			binding.setPassword(getPasswordField().getValue().trim());
			binding.login();
			ActiveUsers.addUser(getUserField().getValue().trim(), binding.getDescription(), dataObject);
		} catch (UnknownHostException e) {
			throw new Exception(translate("tmp-system-not-found",e.getMessage(),false));
		} catch (AS400SecurityException se) {
			// return code 7: password expired
			if (7 == se.getReturnCode()) {
				
				changePasswordField_1.setHidden(false);
				changePasswordField_2.setHidden(false);
				changePasswordField_1.requestFocus(true);
				throw new UserMessageException(translate("msg-password-expired"));
			}
			throw se;
		} catch (Exception e){
			String message = e.getMessage();
			getLoginPanel().setMessage(message);
			return false;
		}
		// The sign-in serves only to check the credentials; the binding is logged out and then
		// kept in the session.
		binding.logout();
    SessionHelper.setAS400Binding(binding, dataObject);
		return true;
	}

	/**
	 * Accepts any combination; the check against the system is done in isValidUser.
	 */
	protected boolean isValidUserPasswordCombination(String username, String password) throws Exception {
		return true;
	}

	protected void completeLogin(String username) throws Exception {
		
		// The ADMIN user is exempt from the single sign-on rule below.
		if (ADMIN.equals(username.trim())) return;

		// When a start library is configured, a login without the SingleSigOn session attribute is
		// refused with a message.
		if (dataObject.getSessionAttribute("SingleSigOn") == null
				&& !new ApplicationProperty().getStartLibrary().trim().equals("")) {
			throw new UserMessageException(translate("msg-use-start"));
		}
  }

	protected void customize(LoginPanel loginPanel) throws Exception {

    // Set the chosen options.
    getUserField().setType( "upper");
    // The password and the system name are mandatory as well as the user name.
    getUserField().setMandatory( true);
    getPasswordField().setMandatory( true);
    as400.setMandatory( true);
    loginPanel.addField( as400);
		loginPanel.setVersionInfo("2025.01.000");

		// The new-password fields start hidden and are shown only after an expired-password
		// response in isValidUser.
		changePasswordField_1.setHidden(true);
		changePasswordField_2.setHidden(true);
		loginPanel.addField(changePasswordField_1);
		loginPanel.addField(changePasswordField_2);
	}

}
