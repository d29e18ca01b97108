/*
 * Checks the CSV and XML writers on a small sheet. CSV quotes only values holding ';' and doubles
 * their quotes, XML escapes both names and values, and a message or a sheet without rows replaces
 * the data in both.
 */
package nl.quarara.eport.etransaction.download;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.SimpleArrayListSheetModel;

import org.junit.Test;

/** The download files' csv and xml layout, built from rows as DownloadAdapter builds them. */
public class MutatiesCreatorsTest {
	private static final String NL = System.lineSeparator();

	/**
	 * The first row is the heading row, whose texts become the XML field names; init is given a
	 * null stream, the rows coming from the model.
	 */
	private static Mutaties mutaties(String[]... rows) throws Exception {
		ArrayList list = new ArrayList();
		for (String[] row : rows) {
			list.add(new ArrayList(Arrays.asList(row)));
		}
		Mutaties mutaties = new Mutaties(new SimpleArrayListSheetModel(list));
		mutaties.init(null, new ColumnTypes());
		return mutaties;
	}

	/**
	 * Cases: a value with ';', quotes together with ';', an empty cell, and a quote without ';'
	 * that CSV leaves unquoted.
	 */
	private static final String[][] ROWS = { { "Omschrijving", "Bedrag <EUR>" }, { "huur; mei", "12.50" }, { "5\" & \"6\";", "" },
			{ "5\" schijf", "-3" } };

	@Test
	public void csvQuotesValuesWithTheSeparatorAndDoublesTheirQuotes() throws Exception {
		// No charset is given, so the platform default decodes the bytes.
		String csv = new String(new MutatiesCsvCreator().write(mutaties(ROWS)));
		assertEquals("Omschrijving;Bedrag <EUR>;" + NL + "\"huur; mei\";12.50;" + NL + "\"5\"\" & \"\"6\"\";\";;" + NL + "5\" schijf;-3;" + NL, csv);
	}

	@Test
	public void xmlHoldsARowPerMutatieWithItsFieldsEscaped() throws Exception {
		String xml = new String(new MutatiesXmlCreator().write(mutaties(ROWS)), StandardCharsets.UTF_8);
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<mutaties>" + NL
				+ "  <mutatie>" + NL + "    <veld naam=\"Omschrijving\">huur; mei</veld>" + NL + "    <veld naam=\"Bedrag &lt;EUR&gt;\">12.50</veld>" + NL
				+ "  </mutatie>" + NL + "  <mutatie>" + NL + "    <veld naam=\"Omschrijving\">5&quot; &amp; &quot;6&quot;;</veld>" + NL
				+ "    <veld naam=\"Bedrag &lt;EUR&gt;\"></veld>" + NL + "  </mutatie>" + NL + "  <mutatie>" + NL
				+ "    <veld naam=\"Omschrijving\">5&quot; schijf</veld>" + NL + "    <veld naam=\"Bedrag &lt;EUR&gt;\">-3</veld>" + NL
				+ "  </mutatie>" + NL + "</mutaties>" + NL, xml);
	}

	@Test
	public void aMessageOrNoDataReplacesTheRows() throws Exception {
		// A message is written as is in CSV but escaped in XML; an empty sheet writes the key
		// geen_gegevens_gevonden instead.
		assertEquals("fout <1>", new String(new MutatiesCsvCreator().write(null, "fout <1>")));
		assertEquals("geen_gegevens_gevonden", new String(new MutatiesCsvCreator().write(mutaties())));
		String head = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL;
		assertEquals(head + "<mutaties><melding>fout &lt;1&gt;</melding></mutaties>" + NL,
				new String(new MutatiesXmlCreator().write(null, "fout <1>"), StandardCharsets.UTF_8));
		assertEquals(head + "<mutaties><melding>geen_gegevens_gevonden</melding></mutaties>" + NL,
				new String(new MutatiesXmlCreator().write(mutaties()), StandardCharsets.UTF_8));
	}
}
