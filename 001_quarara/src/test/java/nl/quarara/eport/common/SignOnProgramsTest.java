/*
 * Checks the host-program calls with which the CMSPRS and EMIS bindings sign a job on and off, and
 * the CMSPRS version check. It does this by comparing the test host's recorded calls, each
 * rendered as text by call.
 */
package nl.quarara.eport.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.host.IbmiHost;

import org.junit.Rule;
import org.junit.Test;

/**
 * The CMSPRS and EMIS bindings sign the job on and off through their host programs and check the
 * CMSPRS version, against the host stand-in.
 */
public class SignOnProgramsTest
{
	@Rule
	public final TestHost host = new TestHost();

	/**
	 * Renders recorded call n as library/program followed by each parameter's trimmed text, each
	 * prefixed with '|', so an empty parameter shows as a bare trailing '|'.
	 */
	private String call(int n)
	{
		IbmiHost.Call call = host.calls().get(n);
		StringBuilder sb = new StringBuilder(call.getLibrary() + "/" + call.getProgram());
		for (int i = 0; i < call.getParameters().size(); i++)
			sb.append("|").append(call.getText(i).trim());
		return sb.toString();
	}

	@Test
	public void cmsprsSignsOnToItsDataLibraryAndRefusesAnOlderVersion() throws Exception
	{
		host.reply("GRELPTF", "0=201012001");
		CmsPrsAS400Binding binding = TestHost.user(new CmsPrsAS400Binding(ETransActionsConstants.getInstance()));
		binding.setDtaLib("prsdta");
		binding.login();
		try
		{
			binding.checkVersion();
			fail("an older version must be refused");
		}
		catch (EPortException e)
		{
			assertEquals("CMSPRS version_must_be_at_least: 2011.01.005", e.getMessage());
		}
		binding.logout();
		// The data library, set in lower case, is expected in upper case, in the sign-on and
		// sign-off calls on either side of the version query.
		assertEquals("*LIBL/PRSOAINIT|*AANLOG|PRSDTA|", call(0));
		assertEquals("*LIBL/GRELPTF|", call(1));
		assertEquals("*LIBL/PRSOAINIT|*AFLOG|PRSDTA|", call(2));
	}

	@Test
	public void emisCallsItsProgramInTheProgramLibraryAndReportsARefusal() throws Exception
	{
		// The reply makes the sign-on fail; the exception is expected to carry only the text after
		// its first two words.
		host.reply("EM$EMSCL", "FAIL CPF9810 Bibliotheek EMDTA niet gevonden.");
		EmisAS400Binding binding = TestHost.user(new EmisAS400Binding(ETransActionsConstants.getInstance()));
		binding.setPrgLib("EMPGM");
		binding.setDtaLib("EMDTA");
		try
		{
			binding.login();
			fail("the refused sign-on must stop the login");
		}
		catch (EPortException e)
		{
			assertEquals("Bibliotheek EMDTA niet gevonden.", e.getMessage());
		}
		assertEquals("EMPGM/EM$EMSCL|*AANLOG|EMPGM|EMDTA||", call(0));
	}
}
