/*
 * Drives the login page of a console host through host.run against three test users: a plain one,
 * one whose password has expired, and an administrator. It checks a wrong and then a right
 * password, and that reopening the login page with newLogin drops the binding and the logged-on
 * flag. It also checks the change of an expired password and the StartLibrary setting. Each test
 * starts from a new session at the login page.
 */
package nl.quarara.eport.etransaction.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.console.ConsoleHost;
import nl.quarara.esp.session.ActiveUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** The login screen through the console host against the host stand-in (run under the host lock). */
public class LoginAdapterTest {
	/**
	 * Each users.txt line holds user, password, name and a flag; OLDUSER, the one with true, is
	 * expected to be asked for a new password.
	 */
	@Rule
	public final TestHost host = new TestHost("QUSER;SECRET;Test user;false\nOLDUSER;OLDPW;Old user;true\nAPPSYSBEH;ADMINPW;Administrator;false");
	private ConsoleHost console;

	@Before
	public void openSession() throws Exception {
		console = host.console(null, null);
	}

	@Test
	public void logsInAndNewLoginDropsTheConnection() throws Exception {
		assertTrue(host.run("set user QUSER", "set password WRONG", "press login").contains("Password is incorrect"));
		assertTrue(host.run("set password SECRET", "press login").contains("logged on"));
		assertEquals("QUSER", SessionHelper.getAS400Binding(console.getDataObject()).getUsername());
		assertEquals("Test user", ActiveUsers.getUsers().get("QUSER"));

		host.run("open " + ConsoleHost.LOGIN_PAGE + " newLogin");
		assertNull(SessionHelper.getAS400Binding(console.getDataObject()));
		assertFalse(console.getDataObject().isLoggedOn());
	}

	@Test
	public void expiredPasswordIsChangedWhenGivenTwice() throws Exception {
		assertTrue(host.run("set user OLDUSER", "set password OLDPW", "press login").contains("msg-password-expired"));
		// Differing new passwords are refused; the next attempt sets only the repeat field, so the
		// new-password field still holds NEWPW1.
		assertTrue(host.run("set \"Nieuw wachtwoord\" NEWPW1", "set \"Herhaal wachtwoord\" NEWPW2", "press login")
				.contains("msg-passwords-not-equal"));
		assertTrue(host.run("set \"Herhaal wachtwoord\" NEWPW1", "press login").contains("logged on"));
		assertEquals("NEWPW1", SessionHelper.getAS400Binding(console.getDataObject()).getPassword());
	}

	@Test
	public void startLibraryNeedsSingleSignOnExceptForTheAdministrator() throws Exception {
		File settings = new File(new ApplicationProperty().getUrl());
		byte[] saved = Files.readAllBytes(settings.toPath());
		try {
			// The settings file is changed in place and restored in finally, so a failed assertion
			// does not leave StartLibrary set for the other tests.
			Files.writeString(settings.toPath(), new String(saved).replace("StartLibrary=", "StartLibrary=STARTLIB"));
			assertTrue(host.run("set user QUSER", "set password SECRET", "press login").contains("msg-use-start"));
			assertFalse(console.getDataObject().isLoggedOn());
			// With the same setting, the administrator user is still let in, where QUSER was
			// refused.
			assertTrue(host.run("set user APPSYSBEH", "set password ADMINPW", "press login").contains("logged on"));
		} finally {
			Files.write(settings.toPath(), saved);
		}
	}
}
