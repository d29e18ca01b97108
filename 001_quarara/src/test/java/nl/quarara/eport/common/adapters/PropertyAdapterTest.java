/*
 * Edits the serverapplication value of etransaction.properties on the PropertyAdapter page of a
 * console host, saves it and downloads it, then reads the value back three ways. The file found on
 * the class path is written in place. For that reason keepFile copies its bytes before each test,
 * and restoreFile writes them back afterwards and removes the temporary download folder.
 */
package nl.quarara.eport.common.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.quarara.eport.etransaction.properties.ApplicationPropertiesHelper;
import nl.quarara.esp.console.ConsoleHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A value of etransaction.properties changed and saved through PropertyAdapter in the console host,
 * read back by a new session, by ApplicationPropertiesHelper and from the download. The file written
 * is the class path's copy (target/classes); it is put back afterwards.
 */
public class PropertyAdapterTest
{
	private File properties;
	private byte[] original;
	private File dir;
	private ByteArrayOutputStream out;

	@Before
	public void keepFile() throws Exception
	{
		// The resource URL is decoded so that a class path containing escaped characters, such as
		// spaces, still gives a usable file path.
		properties = new File(URLDecoder.decode(getClass().getClassLoader().getResource("etransaction.properties").getFile(), "UTF-8"));
		original = Files.readAllBytes(properties.toPath());
		dir = Files.createTempDirectory("props").toFile();
	}

	@After
	public void restoreFile() throws Exception
	{
		Files.write(properties.toPath(), original);
		new File(dir, "etransaction.properties").delete();
		dir.delete();
	}

	/**
	 * Each call starts a new session with a new output buffer, so out then holds only that
	 * session's first screen.
	 */
	private ConsoleHost open() throws Exception
	{
		out = new ByteArrayOutputStream();
		return new ConsoleHost(PropertyAdapter.PAGE, ConsoleHost.LOGOUT_PAGE, dir, new PrintStream(out, true, "UTF-8"));
	}

	@Test
	public void savedValueIsReadBack() throws Exception
	{
		ConsoleHost console = open();
		// The row number of serverapplication is read from the listing rather than fixed, so the
		// test does not depend on the order of the properties.
		Matcher row = Pattern.compile("(\\d+)\\. serverapplication \\| FIS2000\n").matcher(out.toString("UTF-8"));
		assertTrue(out.toString("UTF-8"), row.find());
		console.execute("row 1 " + row.group(1));
		console.execute("set Label.Value FMS");
		console.execute("press Button.OK");
		console.execute("press Button.Download");

		String screen = out.toString("UTF-8");
		open();
		assertTrue(screen, out.toString("UTF-8").contains(row.group(1) + ". serverapplication | FMS\n"));
		ApplicationPropertiesHelper.getProperties();
		assertEquals("FMS", ApplicationPropertiesHelper.getApplication());
		String download = new String(Files.readAllBytes(new File(dir, "etransaction.properties").toPath()), "ISO-8859-1");
		assertTrue(download, download.contains("serverapplication=FMS") && download.contains("iSeries=localhost"));
	}
}
