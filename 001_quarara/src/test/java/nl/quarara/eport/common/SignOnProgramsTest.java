package nl.quarara.eport.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.host.IbmiHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The CMSPRS and EMIS bindings sign the job on and off through their host programs and check the
 * CMSPRS version, against the host stand-in.
 */
public class SignOnProgramsTest
{
	private File data;
	private IbmiHost host;

	@Before
	public void startHost() throws Exception
	{
		data = Files.createTempDirectory("signon").toFile();
		new File(data, "replies").mkdirs();
		write("users.txt", "QUSER;SECRET;Sign-on;false\n");
		host = IbmiHost.start(data);
	}

	@After
	public void stopHost() throws Exception
	{
		host.stop();
		for (File f : Files.walk(data.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).toArray(File[]::new))
			f.delete();
	}

	private void write(String name, String text) throws Exception
	{
		Files.write(new File(data, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static <T extends AS400Binding> T user(T binding)
	{
		binding.setAS400Name("localhost");
		binding.setUsername("QUSER");
		binding.setPassword("SECRET");
		return binding;
	}

	private String call(int n)
	{
		IbmiHost.Call call = host.getCalls().get(n);
		StringBuilder sb = new StringBuilder(call.getLibrary() + "/" + call.getProgram());
		for (int i = 0; i < call.getParameters().size(); i++)
			sb.append("|").append(call.getText(i).trim());
		return sb.toString();
	}

	@Test
	public void cmsprsSignsOnToItsDataLibraryAndRefusesAnOlderVersion() throws Exception
	{
		write("replies/GRELPTF.txt", "0=201012001\n");
		CmsPrsAS400Binding binding = user(new CmsPrsAS400Binding(ETransActionsConstants.getInstance()));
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
		assertEquals("*LIBL/PRSOAINIT|*AANLOG|PRSDTA|", call(0));
		assertEquals("*LIBL/GRELPTF|", call(1));
		assertEquals("*LIBL/PRSOAINIT|*AFLOG|PRSDTA|", call(2));
	}

	@Test
	public void emisCallsItsProgramInTheProgramLibraryAndReportsARefusal() throws Exception
	{
		write("replies/EM$EMSCL.txt", "FAIL CPF9810 Bibliotheek EMDTA niet gevonden.\n");
		EmisAS400Binding binding = user(new EmisAS400Binding(ETransActionsConstants.getInstance()));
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
