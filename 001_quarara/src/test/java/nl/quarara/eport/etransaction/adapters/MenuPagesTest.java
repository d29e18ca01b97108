package nl.quarara.eport.etransaction.adapters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.ui.common.SharedMenuBar;
import nl.quarara.esp.console.ConsoleHost;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.host.IbmiHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The items of the menu (job log, about, active users, the start screen, logoff) pressed in the
 * console host on the session of a login against the host stand-in. The test puts the menu on the
 * screen itself: the stand-in refuses the licence always, so the start screen never shows it.
 */
public class MenuPagesTest {
	private IbmiHost host;
	private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
	private ConsoleHost console;

	@Before
	public void start() throws Exception {
		File data = Files.createTempDirectory("menu").toFile();
		Files.writeString(new File(data, "users.txt").toPath(), "QUSER;SECRET;Menu user;false\n");
		host = IbmiHost.start(data);
		console = new ConsoleHost(ConsoleHost.LOGIN_PAGE, ConsoleHost.LOGOUT_PAGE, data, new PrintStream(screen));
	}

	@After
	public void stop() {
		host.stop();
	}

	private String run(String... lines) {
		screen.reset();
		for (String line : lines) {
			console.execute(line);
		}
		return screen.toString();
	}

	@Test
	public void menuItemsOpenTheirPagesOnTheSessionsConnection() {
		assertTrue(run("set user QUSER", "set password SECRET", "press login").contains("logged on"));

		DataObject session = console.getDataObject();
		session.addUIObject(new SharedMenuBar(SessionHelper.getAS400Binding(session), session));
		String menu = run("show");
		assertTrue(menu, menu.contains("MenuItem.DownloadGebrid") && menu.contains("MenuItem.Upload"));

		String jobLog = run("press joblog");
		assertTrue(jobLog, jobLog.contains("job: 123456/QUSER/QZRCSRVS"));
		String about = run("press about");
		assertTrue(about, about.contains("AS400name: localhost") && about.contains("user: QUSER")
				&& about.contains("naam_van_de_serverapplicatie: FIS2000"));
		String users = run("press activeUsers");
		assertTrue(users, users.contains("QUSER: Menu user"));

		assertTrue(run("press ADMIN").contains("Opgave_administratie"));

		assertFalse(run("press logoff").contains("MenuItem"));
		assertFalse(console.getDataObject().isLoggedOn());
		assertNull(SessionHelper.getAS400Binding(console.getDataObject()));
	}
}
