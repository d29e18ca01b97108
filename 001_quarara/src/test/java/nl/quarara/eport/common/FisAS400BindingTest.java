package nl.quarara.eport.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.host.IbmiHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The FIS binding's host chain against the host stand-in (run under flock /tmp/ibmi-host.lock):
 * FCS101 after the sign-on, the FIS version (FAGVERS) against the application's, FCS100CL before
 * the sign-off.
 */
public class FisAS400BindingTest
{
	private File data;
	private IbmiHost host;

	@Before
	public void startHost() throws Exception
	{
		data = Files.createTempDirectory("fisbinding").toFile();
		new File(data, "replies").mkdirs();
		write("users.txt", "QUSER;SECRET;FIS;false\n");
		host = IbmiHost.start(data);
	}

	@After
	public void stopHost()
	{
		host.stop();
	}

	private void write(String name, String text) throws Exception
	{
		Files.write(new File(data, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void versionMustBeAtLeastTheApplicationsAndARefusedFisSignOnEndsTheSession() throws Exception
	{
		write("replies/FCS101.txt", "5=\n5=Bibliotheek FISDTA niet gevonden\n");
		write("replies/FAGVERS.txt", "0=201101004\n0=201101005\n");
		FisAS400Binding binding = new FisAS400Binding(ETransActionsConstants.getInstance());
		binding.setAS400Name("localhost");
		binding.setUsername("QUSER");
		binding.setPassword("SECRET");
		binding.setPrgLib("FISPGM");
		binding.setDtaLib("FISDTA");
		binding.login();
		try
		{
			binding.checkVersion();
			fail("older FIS accepted");
		}
		catch (EPortException e)
		{
			assertEquals("FIS2000 version_must_be_at_least: 2011.01.005", e.getMessage());
		}
		binding.checkVersion();
		binding.logout();
		try
		{
			binding.login();
			fail("refused sign-on accepted");
		}
		catch (EPortException e)
		{
			assertEquals("verbinding_maken_met_AS400_niet_gelukt: Bibliotheek FISDTA niet gevonden", e.getMessage());
		}
		StringBuilder calls = new StringBuilder();
		for (IbmiHost.Call call : host.getCalls())
			if (!call.getLibrary().equals("QSYS"))
				calls.append(call.getLibrary()).append('/').append(call.getProgram()).append(' ')
						.append(call.getProgram().equals("FCS100CL") ? call.getText(0).trim() + " " : "");
		// no FCS100CL after the refused FCS101: the session is closed without it
		assertEquals("FISPGM/FCS101 *LIBL/FAGVERS *LIBL/FAGVERS *LIBL/FCS100CL FISPGM    FISDTA FISPGM/FCS101 ", calls.toString());
	}
}
