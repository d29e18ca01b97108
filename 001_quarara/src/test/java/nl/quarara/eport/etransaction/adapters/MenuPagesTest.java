package nl.quarara.eport.etransaction.adapters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.ui.common.SharedMenuBar;
import nl.quarara.esp.console.ConsoleHost;
import nl.quarara.esp.dataobject.DataObject;

import org.junit.Rule;
import org.junit.Test;

/**
 * The items of the menu (job log, about, active users, processes, log files, the start screen, logoff) pressed in the
 * console host on the session of a login against the host stand-in. The test puts the menu on the
 * screen itself: the stand-in refuses the licence always, so the start screen never shows it.
 */
public class MenuPagesTest {
	@Rule
	public final TestHost host = new TestHost();

	@Test
	public void menuItemsOpenTheirPagesOnTheSessionsConnection() throws Exception {
		ConsoleHost console = host.console(null, null);
		assertTrue(host.run("set user QUSER", "set password SECRET", "press login").contains("logged on"));

		DataObject session = console.getDataObject();
		// Built on the binding the login put in the session, so the pages use that connection.
		session.addUIObject(new SharedMenuBar(SessionHelper.getAS400Binding(session), session));
		String menu = host.run("show");
		assertTrue(menu, menu.contains("MenuItem.DownloadGebrid") && menu.contains("MenuItem.Upload"));

		String jobLog = host.run("press joblog");
		assertTrue(jobLog, jobLog.contains("job: 123456/QUSER/QZRCSRVS"));
		String about = host.run("press about");
		assertTrue(about, about.contains("AS400name: localhost") && about.contains("user: QUSER")
				&& about.contains("naam_van_de_serverapplicatie: FIS2000"));
		String users = host.run("press activeUsers");
		assertTrue(users, users.contains("QUSER: Test user"));
		assertTrue(host.run("press PROCESSES").contains("== MenuItem.Esp-processes"));
		// Log files opened from the about page replace it, so its user line is gone; close returns
		// to about.
		String logFiles = host.run("press about", "press Title.LogFiles");
		assertTrue(logFiles, logFiles.contains("== Title.LogFiles") && !logFiles.contains("user: QUSER"));
		assertTrue(host.run("press close").contains("user: QUSER"));

		// ADMIN leads back to the choice of administration.
		assertTrue(host.run("press ADMIN").contains("Opgave_administratie"));

		// After logoff the menu is gone and the session holds no binding.
		assertFalse(host.run("press logoff").contains("MenuItem"));
		assertFalse(console.getDataObject().isLoggedOn());
		assertNull(SessionHelper.getAS400Binding(console.getDataObject()));
	}
}
