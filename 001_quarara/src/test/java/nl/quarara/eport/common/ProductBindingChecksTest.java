/*
 * Drives the FIS2000 and FMS bindings through sign-on, the licence check, the administration check
 * and the version check against the test host, with each host program's replies scripted
 * beforehand through TestHost.reply. Each check is called twice, so the first scripted reply
 * passes and the second fails, and the failure's message is compared word for word. After logout,
 * the recorded calls show which programs ran, from which library and in what order, and which
 * parameters were sent.
 */
package nl.quarara.eport.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.host.IbmiHost;

import org.junit.Rule;
import org.junit.Test;

/**
 * The checks of the FIS2000 and FMS bindings, called directly on a logged-in binding against the
 * host stand-in, behind the licence check (which the stand-in always refuses).
 */
public class ProductBindingChecksTest {
	@Rule
	public final TestHost host = new TestHost();

	/**
	 * Asserts a refused licence result: not ok, with a first message that names ETR; that message
	 * is also the text shown if the assertion fails.
	 */
	private static void refused(AS400Binding.BindingResult licence) {
		assertFalse(licence.isOk());
		assertTrue(licence.getFirstMessage(), licence.getFirstMessage().contains("ETR"));
	}

	@Test
	public void fisChecksTheAdministrationAndTheVersionAndARefusedSignOnEndsTheSession() throws Exception {
		// Two FCS101 replies: the first, with no text, lets the first login through; the second
		// carries the text that later appears in the refused sign-on's exception message.
		host.reply("FCS101", "5=", "5=Bibliotheek FISDTA niet gevonden");
		host.reply("FCS122", "5@4:x=40", "5@4=X");
		// The first reply equals the minimum 2011.01.005 written without dots and passes; the
		// second, 2010.12.009, is lower and is refused.
		host.reply("FAGVERS", "0=201101005", "0=201012009");
		FisAS400Binding binding = TestHost.user(new FisAS400Binding(ETransActionsConstants.getInstance()));
		binding.setDtaLib("FISDTA");
		binding.setPrgLib("FISPGM");
		binding.setBedrijf("1");
		binding.setVestiging("12");
		binding.setBoekjaar("2026");
		binding.setScherm("");
		binding.login();
		refused(binding.checkActivated());

		binding.checkAdmin();
		assertTrue(host.sent("FCS122", 5).get(0).startsWith("F00101226"));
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
		// Logging out and in again uses up the second FCS101 reply, which refuses the sign-on.
		binding.logout();
		try {
			binding.login();
			fail("refused sign-on accepted");
		} catch (EPortException e) {
			assertEquals("verbinding_maken_met_AS400_niet_gelukt: Bibliotheek FISDTA niet gevonden", e.getMessage());
		}
		// Collects library/program for every call outside QSYS, in call order, so the expected
		// string checks the programs, their libraries and their order all at once.
		StringBuilder calls = new StringBuilder();
		for (IbmiHost.Call call : host.calls())
			if (!call.getLibrary().equals("QSYS"))
				calls.append(call.getLibrary()).append('/').append(call.getProgram()).append(' ');
		// no FCS100CL after the refused FCS101: the session is closed without it
		assertEquals("FISPGM/FCS101 *LIBL/LICCHK *LIBL/FCS122 *LIBL/FCS122 *LIBL/FAGVERS *LIBL/FAGVERS *LIBL/FCS100CL FISPGM/FCS101 ",
				calls.toString());
		assertEquals("FISPGM    FISDTA", host.sent("FCS101", 5).get(0).trim());
		assertEquals("FISPGM    FISDTA", host.sent("FCS100CL", 0).get(0).trim());
	}

	@Test
	public void fmsChecksTheVersionOfTheUsersInstallation() throws Exception {
		host.reply("EKYSXFR", "1@13=2", "1@13=2");
		host.reply("EKYPXFR", "1@97=201201001", "1@97=201012009");
		FmsAS400Binding binding = TestHost.user(new FmsAS400Binding(ETransActionsConstants.getInstance()));
		binding.setVerzgebied("prod");
		binding.setAdmin("a01");
		binding.setBoekjaar("2026");
		binding.login();
		refused(binding.checkActivated());

		binding.checkVersion();
		assertTrue(host.sent("EKYSXFR", 1).get(0).startsWith("RTVQUSER"));
		assertTrue(host.sent("EKYPXFR", 1).get(0).startsWith("2"));
		try {
			binding.checkVersion();
			fail("an older version must be refused");
		} catch (EPortException e) {
			assertEquals("FMS version_must_be_at_least: 2011.01.005", e.getMessage());
		}
		binding.logout();
		assertEquals("APROD      A012026", host.sent("FMSOAINIT", 1).get(0).trim());
		assertEquals("FPROD      A012026", host.sent("FMSOAINIT", 1).get(1).trim());
	}
}
