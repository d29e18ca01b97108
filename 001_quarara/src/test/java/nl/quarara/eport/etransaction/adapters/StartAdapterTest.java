/*
 * Runs the start screen that follows the login on a console host with a home page, once for
 * FIS2000 and once for FMS. The product is chosen by rewriting serverapplication in the settings
 * file before the session opens. Host replies are scripted first; the test then lists the
 * administrations, picks one, presses ok, and expects the licence refusal with no menu.
 * keepSettings and restoreSettings save and restore the settings file around each test.
 */
package nl.quarara.eport.etransaction.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.console.ConsoleHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The start screen that follows the login in the console host, for FIS2000 and FMS, against scripted
 * host replies: the administrations listed, the chosen one logged in and checked, and the refused
 * licence (the stand-in refuses it always) ending at no menu.
 */
public class StartAdapterTest {
	@Rule
	public final TestHost host = new TestHost();
	private File settings;
	private byte[] saved;

	@Before
	public void keepSettings() throws Exception {
		settings = new File(new ApplicationProperty().getUrl());
		saved = Files.readAllBytes(settings.toPath());
	}

	@After
	public void restoreSettings() throws Exception {
		Files.write(settings.toPath(), saved);
	}

	private ConsoleHost login(String application) throws Exception {
		// The replace changes the file only if it holds serverapplication=FIS2000; for FIS2000 the
		// file stays as it was.
		Files.writeString(settings.toPath(), new String(saved).replace("serverapplication=FIS2000", "serverapplication=" + application));
		ConsoleHost console = host.console(ConsoleHost.HOME_PAGE, null);
		host.run("set user QUSER", "set password SECRET");
		return console;
	}

	/** The licence message on the screen, no menu, and the session keeps only the login's binding. */
	private static void refused(String screen, ConsoleHost console) {
		assertTrue(screen, screen.contains("! No licence for ETR BAS on this system"));
		assertFalse(screen, screen.contains("MenuItem.Upload"));
		// The binding staying a plain AS400Binding shows that the product binding was not kept in
		// the session after the refusal.
		assertEquals(AS400Binding.class, SessionHelper.getAS400Binding(console.getDataObject()).getClass());
	}

	@Test
	public void fisListsTheAdministrationsAndStopsAtTheRefusedLicence() throws Exception {
		// Both FCS101 replies carry no text, so neither sign-on is refused.
		host.reply("FCS101", "5=", "5=");
		host.reply("FCS122", "5@6=00101226Hoofdkantoor", "5@6=00202226Filiaal Noord", "2=0010", "", "5@4:x=40");
		ConsoleHost console = login("FIS2000");

		assertTrue(host.run("press login").contains("Opgave_administratie"));
		String start = host.run("press administraties");
		assertTrue(start, start.contains("1/12/2026 Hoofdkantoor") && start.contains("2/22/2026 Filiaal Noord"));
		String chosen = host.run("set administraties \"2/22/2026 Filiaal Noord\"");
		assertTrue(chosen, chosen.contains("bedrijf: 2") && chosen.contains("vestiging: 22"));

		// Clearing the calls here leaves only the calls made by pressing ok, so the sent FCS122
		// and the program list below belong to the chosen administration.
		host.clearCalls();
		refused(host.run("press ok"), console);
		assertEquals("F00202226", host.sent("FCS122", 5).get(0).substring(0, 9));
		assertEquals(List.of("FCS101", "FCS122", "LICCHK", "FCS100CL"), host.programs());
	}

	@Test
	public void fmsListsTheAdministrationsOfTheAreaAndStopsAtTheRefusedLicence() throws Exception {
		host.reply("EKHPXFR", "1=001Administratie Een", "1=002Administratie Twee", "0=USR0001");
		// The third FMSOAINIT call, which the sent text below shows is for administration 002,
		// gets a reply with text, and 002 is then missing from the list.
		host.reply("FMSOAINIT", "", "", "1@18=Geen toegang");
		ConsoleHost console = login("FMS");

		host.run("press login", "set verzamelgebied prod", "set boekjaar 2026");
		String start = host.run("press administraties");
		assertTrue(start, start.contains("001 Administratie Een") && !start.contains("Twee"));
		assertEquals("WPROD      0022026", host.sent("FMSOAINIT", 1).get(2).substring(0, 18));

		host.clearCalls();
		refused(host.run("set administraties 001", "set schermnummer 12", "press ok"), console);
		assertEquals("APROD      0012026", host.sent("FMSOAINIT", 1).get(0).substring(0, 18));
		// After ok, FMSOAINIT runs on either side of the licence check, and no version check
		// follows the refusal.
		assertEquals(List.of("FMSOAINIT", "LICCHK", "FMSOAINIT"), host.programs());
	}
}
