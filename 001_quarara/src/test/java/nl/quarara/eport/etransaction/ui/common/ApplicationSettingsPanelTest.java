package nl.quarara.eport.etransaction.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import nl.quarara.esp.adapter.Adapter;
import nl.quarara.esp.console.ConsoleHost;

import org.junit.Test;

/**
 * The settings panel on an empty page of the console host: it shows the caller's values (a
 * non-text value as text, in place of the default port) and puts a changed field into the Map.
 */
public class ApplicationSettingsPanelTest
{
	/**
	 * The page must show the caller's values as given, an Integer as its text, and a `set` must
	 * add exactly one key to the caller's Map.
	 */
	@Test
	public void changedFieldIsWrittenIntoTheMap() throws Exception
	{
		Map<String, Object> settings = new HashMap<String, Object>();
		settings.put("iSeries", "localhost");
		// An Integer rather than text: the page must print it as 2525 in place of the default
		// port.
		settings.put("MailPort", 2525);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Output is written as UTF-8 and read back with the same charset, so the page text
		// compares byte for byte.
		ConsoleHost console = new ConsoleHost(Adapter.class.getName(), null, new File("."), new PrintStream(out, true, "UTF-8"));
		console.getDataObject().addUIObject(new ApplicationSettingsPanel(settings));
		console.execute("set MailServer mail.example.test");

		assertTrue(out.toString("UTF-8"), out.toString("UTF-8").contains("[11] MailPort: 2525\n"));
		assertEquals("mail.example.test", settings.get("MailServer"));
		// Two given keys plus MailServer: the `set` added one entry and removed or renamed
		// nothing.
		assertEquals(3, settings.size());
	}
}
