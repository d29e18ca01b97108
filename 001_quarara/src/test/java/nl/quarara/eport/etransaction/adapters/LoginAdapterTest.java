package nl.quarara.eport.etransaction.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.console.ConsoleHost;
import nl.quarara.esp.session.ActiveUsers;
import nl.quarara.host.IbmiHost;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The login screen through the console host against the host stand-in (run under the host lock). */
public class LoginAdapterTest {
	private static File data;
	private static IbmiHost host;
	private ByteArrayOutputStream screen = new ByteArrayOutputStream();
	private ConsoleHost console;

	@BeforeClass
	public static void startHost() throws Exception {
		data = Files.createTempDirectory("host").toFile();
		Files.writeString(new File(data, "users.txt").toPath(),
				"QUSER;SECRET;Test user;false\nOLDUSER;OLDPW;Old user;true\nAPPSYSBEH;ADMINPW;Administrator;false\n");
		host = IbmiHost.start(data);
	}

	@AfterClass
	public static void stopHost() {
		host.stop();
	}

	@Before
	public void openSession() {
		console = new ConsoleHost(ConsoleHost.LOGIN_PAGE, ConsoleHost.LOGOUT_PAGE, data, new PrintStream(screen));
	}

	private String run(String... lines) {
		screen.reset();
		for (String line : lines) {
			console.execute(line);
		}
		return screen.toString();
	}

	@Test
	public void logsInAndNewLoginDropsTheConnection() {
		assertTrue(run("set user QUSER", "set password WRONG", "press login").contains("Password is incorrect"));
		assertTrue(run("set password SECRET", "press login").contains("logged on"));
		assertEquals("QUSER", SessionHelper.getAS400Binding(console.getDataObject()).getUsername());
		assertEquals("Test user", ActiveUsers.getUsers().get("QUSER"));

		run("open " + ConsoleHost.LOGIN_PAGE + " newLogin");
		assertNull(SessionHelper.getAS400Binding(console.getDataObject()));
		assertFalse(console.getDataObject().isLoggedOn());
	}

	@Test
	public void expiredPasswordIsChangedWhenGivenTwice() {
		assertTrue(run("set user OLDUSER", "set password OLDPW", "press login").contains("msg-password-expired"));
		assertTrue(run("set \"Nieuw wachtwoord\" NEWPW1", "set \"Herhaal wachtwoord\" NEWPW2", "press login")
				.contains("msg-passwords-not-equal"));
		assertTrue(run("set \"Herhaal wachtwoord\" NEWPW1", "press login").contains("logged on"));
		assertEquals("NEWPW1", SessionHelper.getAS400Binding(console.getDataObject()).getPassword());
	}

	@Test
	public void startLibraryNeedsSingleSignOnExceptForTheAdministrator() throws Exception {
		File settings = new File(new ApplicationProperty().getUrl());
		byte[] saved = Files.readAllBytes(settings.toPath());
		try {
			Files.writeString(settings.toPath(), new String(saved).replace("StartLibrary=", "StartLibrary=STARTLIB"));
			assertTrue(run("set user QUSER", "set password SECRET", "press login").contains("msg-use-start"));
			assertFalse(console.getDataObject().isLoggedOn());
			assertTrue(run("set user APPSYSBEH", "set password ADMINPW", "press login").contains("logged on"));
		} finally {
			Files.write(settings.toPath(), saved);
		}
	}
}
