/*
 * Holds the connection settings for an IBM i system and manages one pooled connection at a time.
 * login() opens a connection through AS400ConnectionManager, logout() hands it back, and
 * runCommand and getDescription use the connection held between those calls. getConnection opens a
 * separate JDBC connection with the same host and credentials for executeUpdate and
 * executeMaxQuery. changePassword works on its own connection and does not touch the pooled one.
 */
package nl.quarara.eport.common;

import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.Trace;
import com.ibm.as400.access.User;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import nl.quarara.api.util.LicenseChecker;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.esp.uiobjects.UserMessageException;
import nl.quarara.jeelog.Log;
import nl.quarara.util.AS400ConnectionManager;
import nl.quarara.util.AS400Enhanced;

public class AS400Binding implements AS400BindingInterface, java.io.Serializable {
	private static final long serialVersionUID = 2997490058716830009L;
	/**
	 * Set by login() and cleared by logout(). Subclasses read and assign it directly.
	 */
	protected AS400Enhanced as400;
	protected String sAs400name, sUsername, sPassword;
	protected String sBoekjaar, sScherm;
	protected String applicationCode = "ETR";
	protected String moduleCode = "BAS";
	/**
	 * Captured at each successful login(). It stays 0 until the first one.
	 */
	private int daysUntilExpiration;

	public AS400Binding(ApplicationConstants applicationConstants) {
		this.applicationCode = applicationConstants.getApplicationCode();
		this.moduleCode = applicationConstants.getModuleCode();
	}

	public void setAS400Name(String sAs400name) {
		this.sAs400name = sAs400name;
		// een naam die naar deze machine wijst als localhost behandelen
		try {
			InetAddress localInet = InetAddress.getLocalHost();
			InetAddress[] remoteInet = InetAddress.getAllByName(this.sAs400name);
			for (int i = 0; i < remoteInet.length; i++) {
				if (localInet.equals(remoteInet[i])) {
					sAs400name = "localhost";
				}
			}
		} catch (UnknownHostException e) {
			Trace.log(Trace.ERROR, "Error retrieving host address information:", e);
		}
	}

	public String getAS400Name() {
		return sAs400name;
	}

	public void setUsername(String sUsername) {
		this.sUsername = sUsername;
	}

	public String getUsername() {
		return sUsername;
	}

	public void setPassword(String sPassword) {
		this.sPassword = sPassword;
	}

	public String getPassword() {
		return sPassword;
	}

	public String getBoekjaar() {
		return sBoekjaar;
	}

	public void setBoekjaar(String sBoekjaar) throws EPortException {
		this.sBoekjaar = sBoekjaar;
	}

	public String getScherm() {
		return sScherm;
	}

	public void setScherm(String sScherm) throws EPortException {
		this.sScherm = sScherm.toUpperCase();
	}

	@Override

	public AS400Enhanced login() throws Exception {
		// A second call while connected returns the same connection and skips all setup.
		if (as400 == null) {
			try {
				// een naam die naar deze machine wijst vervangen door localhost
				try {
					// If any address of the configured name equals this machine's address, the
					// field is rewritten to "localhost". Later logins and getConnection then use
					// that name too. A failed lookup is only logged, and the name is kept.
					InetAddress localInet = InetAddress.getLocalHost();
					InetAddress[] remoteInet = InetAddress.getAllByName(sAs400name);
					for (int i = 0; i < remoteInet.length; i++) {
						if (localInet.equals(remoteInet[i])) {
							sAs400name = "localhost";
						}
					}
				} catch (UnknownHostException e) {
					Trace.log(Trace.ERROR, "Error retrieving host address information:", e);
				}

				as400 = AS400ConnectionManager.instance().getNonNullConnection(sAs400name, sUsername, sPassword);

				CommandCall cmd = new CommandCall(as400);
				try {
					// A failure of this job setting is printed and ignored, so the login still
					// succeeds.
					cmd.run("CHGJOB INQMSGRPY(*DFT)");
				} catch (Exception e) {
					e.printStackTrace();
				}
				daysUntilExpiration = as400.getDaysUntilExpiration();

			} catch (AS400SecurityException e) {
				// Security failures such as a bad password are rethrown as they are. Every other
				// failure becomes an EPortException with a localized message.
				throw e;
			} catch (Exception ex) {
				throw new EPortException(
						LanguageHelper.getString("verbinding_maken_met_AS400_niet_gelukt") + ": " + ex.getMessage());
			}
		}
		return as400;
	}

	public String getDescription() throws Exception {

		// Works on the connection held by login(), so call it between login() and logout().
		User user = new User(as400, sUsername);

		return user.getDescription();

	}

	@Override

	public boolean isAuthenticated() throws Exception {
		// Never returns false: a failed login ends in an exception. The connection is released
		// again before returning true.
		login();
		logout();
		return true;
	}

	@Override

	public void logout() throws Exception {
		if (as400 != null) {
			CommandCall cmd = new CommandCall(as400);
			try {
				// A failure to reclaim resources is printed and ignored, so the connection is
				// still handed back.
				cmd.run("RCLRSC LVL(*CALLER) OPTION(*NORMAL)");
			} catch (Exception e) {
				e.printStackTrace();
			}
			AS400ConnectionManager.instance().returnConnection(as400, sPassword);

			// Clearing the field makes the next login() fetch a fresh connection.
			as400 = null;
		}
	}

	protected boolean isNumeric(String sValue) {
		// Integer.parseInt does not trim, so " 12" and values beyond int range such as
		// "3000000000" give false.
		if (sValue == null || sValue.trim().length() == 0)
			return false;

		try {
			Integer.parseInt(sValue);
			return true;
		} catch (NumberFormatException nfe) {
			return false;
		}
	}

	@Override

	public String toString() {
		return sBoekjaar;
	}

	public String getApplicationName() {
		// Takes the text before the first colon of toString(). For "CMSPRS:LIB" that is "CMSPRS",
		// and with no colon it is "".
		int i = toString().indexOf(":");
		if (i < 0) {
			return "";
		}
		return toString().substring(0, i);
	}

	public int getDaysUntilExpiration() {
		return daysUntilExpiration;
	}

	protected BindingResult getResult(LicenseChecker.Result checkerResult) throws Exception {
		BindingResult result = new BindingResult();

		result.setOk(checkerResult.isOk());

		String message = checkerResult.getMessage();
		int days = checkerResult.getDaysBeforeExpiration();
		// A positive day count marks a warning. The message key is then localized with the days
		// appended, for example "<text>: 14", and the raw key is replaced by null.
		if (days > 0) {
			result.setWarning(true);
			result.addMessage(LanguageHelper.getString(message) + ": " + days);
			message = null;
		}
		result.addMessage(message);
		return result;
	}

	/**
	 * Result type for license checks, adding a warning flag to DefaultResult. It is an inner
	 * class, so each instance belongs to a binding.
	 */
	public class BindingResult extends DefaultResult {

		private static final long serialVersionUID = 4401233441538471805L;
		private boolean warning = false;

		public boolean isWarning() {
			return warning;
		}

		public void setWarning(boolean b) {
			warning = b;
		}
	}

	/**
	 * Runs the command on the connection from login(). It returns the text and ID of the first
	 * message in slots 0 and 1, or two nulls when there are none.
	 */
	public String[] runCommand(final String command) throws Exception {
		if (Log.debug()) Log.debug(command);
		String[] result = new String[2];
		final CommandCall commandCall = new CommandCall(as400);
		commandCall.run(command);
		if (commandCall.getMessageList().length > 0) {
			// only the first message is returned
			result[0] = commandCall.getMessageList()[0].getText();
			result[1] = commandCall.getMessageList()[0].getID();
		}
		if (Log.debug()) {
			Log.debug(result[0]);
			Log.debug(result[1]);
		}
		return result;
	}

	private static final String DRIVER = "com.ibm.as400.access.AS400JDBCDriver";
	private static final String URL = "jdbc:as400:";

	public Connection getConnection() throws Exception {
		Class.forName(DRIVER).newInstance();
		// prompt=false keeps the driver from asking for a sign-on when the credentials fail.
		return DriverManager.getConnection(URL + sAs400name + ";prompt=false", sUsername, sPassword);
	}

	public int executeUpdate(final Connection con, final String sql, final boolean swallowException)
			throws Exception {
		if (Log.debug()) Log.debug(sql);
		final Statement stmt = con.createStatement();
		int n = 0;
		try {
			n = stmt.executeUpdate(sql);
		} catch (Exception e) {
			// With swallowException set, a failed statement returns 0 instead of throwing. The
			// statement is closed in every case.
			if (!swallowException) {
				throw e;
			}
		} finally {
			stmt.close();
		}
		if (Log.debug()) Log.debug("affected records: " + n);
		return n;
	}

	public int executeMaxQuery(final Connection con, final String sql) throws Exception {
		if (Log.debug()) Log.debug(sql);
		final Statement stmt = con.createStatement();
		int max = 0;
		final ResultSet resultSet = stmt.executeQuery(sql);
		if (resultSet != null) {
			// only the first row is used
			if (resultSet.next()) {
				final Object object = resultSet.getObject(1);
				if (object != null) {
					max = Integer.parseInt(String.valueOf(object));
				}
			}
		}
		stmt.close();
		if (Log.debug()) Log.debug("max: " + max);
		return max;
	}

	/**
	 * This routine changes an AS/400 user password.
	 * 
	 * @param password
	 *            the current password of the user
	 * @param newPassword
	 *            new password that should be used
	 * @throws Exception
	 */

	public boolean changePassword(String password, String newPassword) throws Exception {
		com.ibm.as400.access.AS400 as400 = null;

		// A fresh, unpooled connection is used. The GUI is turned off so no sign-on dialog
		// appears, any failure becomes a UserMessageException, and all services are disconnected
		// afterwards.
		as400 = new com.ibm.as400.access.AS400(this.getAS400Name(), this.getUsername());

		try {

			as400.setGuiAvailable(false);

			as400.changePassword(password, newPassword);

		} catch (Exception e) {

			throw new UserMessageException(e.getMessage());
		} finally {
			if (as400 != null)
				as400.disconnectAllServices();
		}
		return true;
	}

}
