package nl.quarara.eport.etransaction.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.console.ConsoleHost;
import nl.quarara.host.IbmiHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The start screen that follows the login in the console host, for FIS2000 and FMS, against scripted
 * host replies: the administrations listed, the chosen one logged in and checked, and the refused
 * licence (the stand-in refuses it always) ending at no menu.
 */
public class StartAdapterTest {
	private File data;
	private IbmiHost host;
	private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
	private File settings;
	private byte[] saved;

	@Before
	public void start() throws Exception {
		data = Files.createTempDirectory("start").toFile();
		new File(data, "replies").mkdirs();
		write("users.txt", "QUSER;SECRET;Start user;false\n");
		host = IbmiHost.start(data);
		settings = new File(new ApplicationProperty().getUrl());
		saved = Files.readAllBytes(settings.toPath());
	}

	@After
	public void stop() throws Exception {
		Files.write(settings.toPath(), saved);
		host.stop();
	}

	private void write(String name, String text) throws Exception {
		Files.write(new File(data, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private ConsoleHost login(String application) throws Exception {
		Files.writeString(settings.toPath(), new String(saved).replace("serverapplication=FIS2000", "serverapplication=" + application));
		ConsoleHost console = new ConsoleHost(ConsoleHost.LOGIN_PAGE, ConsoleHost.LOGOUT_PAGE, ConsoleHost.HOME_PAGE, data,
				new PrintStream(screen));
		run(console, "set user QUSER", "set password SECRET");
		return console;
	}

	private String run(ConsoleHost console, String... lines) {
		screen.reset();
		for (String line : lines) {
			console.execute(line);
		}
		return screen.toString();
	}

	private List<String> programs() {
		List<String> programs = new ArrayList<String>();
		for (IbmiHost.Call call : host.getCalls()) {
			programs.add(call.getProgram());
		}
		return programs;
	}

	private String sent(String program, int n, int parameter) {
		List<String> texts = new ArrayList<String>();
		for (IbmiHost.Call call : host.getCalls()) {
			if (call.getProgram().equals(program)) {
				texts.add(call.getText(parameter));
			}
		}
		return texts.get(n);
	}

	/** The licence message on the screen, no menu, and the session keeps only the login's binding. */
	private static void refused(String screen, ConsoleHost console) {
		assertTrue(screen, screen.contains("! No licence for ETR BAS"));
		assertFalse(screen, screen.contains("MenuItem.Upload"));
		assertEquals(AS400Binding.class, SessionHelper.getAS400Binding(console.getDataObject()).getClass());
	}

	@Test
	public void fisListsTheAdministrationsAndStopsAtTheRefusedLicence() throws Exception {
		write("replies/FCS101.txt", "5=\n5=\n");
		write("replies/FCS122.txt", "5@6=00101226Hoofdkantoor\n5@6=00202226Filiaal Noord\n2=0010\n\n5@4:x=40\n");
		ConsoleHost console = login("FIS2000");

		assertTrue(run(console, "press login").contains("Opgave_administratie"));
		String start = run(console, "press administraties");
		assertTrue(start, start.contains("1/12/2026 Hoofdkantoor") && start.contains("2/22/2026 Filiaal Noord"));
		String chosen = run(console, "set administraties \"2/22/2026 Filiaal Noord\"");
		assertTrue(chosen, chosen.contains("bedrijf: 2") && chosen.contains("vestiging: 22"));

		host.clearCalls();
		refused(run(console, "press ok"), console);
		assertEquals("F00202226", sent("FCS122", 0, 5).substring(0, 9));
		assertEquals(List.of("FCS101", "FCS122", "LICCHK", "FCS100CL"), programs());
	}

	@Test
	public void fmsListsTheAdministrationsOfTheAreaAndStopsAtTheRefusedLicence() throws Exception {
		write("replies/EKHPXFR.txt", "1=001Administratie Een\n1=002Administratie Twee\n0=USR0001\n");
		write("replies/FMSOAINIT.txt", "\n\n1@18=Geen toegang\n");
		ConsoleHost console = login("FMS");

		run(console, "press login", "set verzamelgebied prod", "set boekjaar 2026");
		String start = run(console, "press administraties");
		assertTrue(start, start.contains("001 Administratie Een") && !start.contains("Twee"));
		assertEquals("WPROD      0022026", sent("FMSOAINIT", 2, 1).substring(0, 18));

		host.clearCalls();
		refused(run(console, "set administraties 001", "set schermnummer 12", "press ok"), console);
		assertEquals("APROD      0012026", sent("FMSOAINIT", 0, 1).substring(0, 18));
		assertEquals(List.of("FMSOAINIT", "LICCHK", "FMSOAINIT"), programs());
	}
}
