package nl.quarara.eport.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.host.IbmiHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The checks of the FIS2000 and FMS bindings, called directly on a logged-in binding against the
 * host stand-in, behind the licence check (which the stand-in always refuses).
 */
public class ProductBindingChecksTest {
	private File data;
	private IbmiHost host;

	@Before
	public void startHost() throws Exception {
		data = Files.createTempDirectory("bindings").toFile();
		new File(data, "replies").mkdirs();
		write("users.txt", "QUSER;SECRET;Bindings;false\n");
		host = IbmiHost.start(data);
	}

	@After
	public void stopHost() {
		host.stop();
	}

	private void write(String name, String text) throws Exception {
		Files.write(new File(data, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static <T extends AS400Binding> T user(T binding) {
		binding.setAS400Name("localhost");
		binding.setUsername("QUSER");
		binding.setPassword("SECRET");
		return binding;
	}

	/** Parameter i of each call of the program, as text. */
	private List<String> sent(String program, int i) {
		List<String> texts = new ArrayList<String>();
		for (IbmiHost.Call call : host.getCalls()) {
			if (call.getProgram().equals(program)) {
				texts.add(call.getText(i));
			}
		}
		return texts;
	}

	private static void refused(AS400Binding.BindingResult licence) {
		assertFalse(licence.isOk());
		assertTrue(licence.getFirstMessage(), licence.getFirstMessage().contains("ETR"));
	}

	@Test
	public void fisChecksTheAdministrationAndTheVersion() throws Exception {
		write("replies/FCS101.txt", "5=\n");
		write("replies/FCS122.txt", "5@4:x=40\n5@4=X\n");
		write("replies/FAGVERS.txt", "0=201101005\n0=201012009\n");
		FisAS400Binding binding = user(new FisAS400Binding(ETransActionsConstants.getInstance()));
		binding.setDtaLib("FISDTA");
		binding.setPrgLib("FISPGM");
		binding.setBedrijf("1");
		binding.setVestiging("12");
		binding.setBoekjaar("2026");
		binding.setScherm("");
		binding.login();
		refused(binding.checkActivated());

		binding.checkAdmin();
		assertTrue(sent("FCS122", 5).get(0).startsWith("F00101226"));
		try {
			binding.checkAdmin();
			fail("an administration with a status does not exist");
		} catch (EPortException e) {
			assertEquals("administration_not_exist", e.getMessage());
		}
		binding.checkVersion();
		try {
			binding.checkVersion();
			fail("an older version must be refused");
		} catch (EPortException e) {
			assertEquals("FIS2000 version_must_be_at_least: 2011.01.005", e.getMessage());
		}
		binding.logout();
		assertEquals("FISPGM    FISDTA", sent("FCS101", 5).get(0).trim());
		assertEquals(1, sent("FCS100CL", 0).size());
	}

	@Test
	public void fmsChecksTheVersionOfTheUsersInstallation() throws Exception {
		write("replies/EKYSXFR.txt", "1@13=2\n1@13=2\n");
		write("replies/EKYPXFR.txt", "1@97=201201001\n1@97=201012009\n");
		FmsAS400Binding binding = user(new FmsAS400Binding(ETransActionsConstants.getInstance()));
		binding.setVerzgebied("prod");
		binding.setAdmin("a01");
		binding.setBoekjaar("2026");
		binding.login();
		refused(binding.checkActivated());

		binding.checkVersion();
		assertTrue(sent("EKYSXFR", 1).get(0).startsWith("RTVQUSER"));
		assertTrue(sent("EKYPXFR", 1).get(0).startsWith("2"));
		try {
			binding.checkVersion();
			fail("an older version must be refused");
		} catch (EPortException e) {
			assertEquals("FMS version_must_be_at_least: 2011.01.005", e.getMessage());
		}
		binding.logout();
		assertEquals("APROD      A012026", sent("FMSOAINIT", 1).get(0).trim());
		assertEquals("FPROD      A012026", sent("FMSOAINIT", 1).get(1).trim());
	}

	@Test
	public void fmsGivesTheDimensionTypeAndFormatsAnId() throws Exception {
		write("replies/EKQFXFR.txt", "1@12=J\t1@13=008\n");
		write("replies/EKO9XFR.txt", "1@22=00000042\n");
		FmsAS400Binding binding = user(new FmsAS400Binding(ETransActionsConstants.getInstance()));
		binding.setVerzgebied("prod");
		binding.setAdmin("a01");
		binding.setBoekjaar("2026");
		assertArrayEquals(new String[] { FmsAS400Binding.NUMERIC, "8" }, binding.getDimensionAttributes("KP"));
		assertTrue(sent("EKQFXFR", 1).get(0).startsWith("KP"));

		binding.login();
		assertEquals("00000042", binding.formatId("42", "KP").trim());
		assertTrue(sent("EKO9XFR", 1).get(0).startsWith("KP42"));
		binding.logout();
	}
}
