package nl.quarara.eport.etransaction.processes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.session.EtransactionSessionHelper;
import nl.quarara.esp.console.ConsoleHost;
import nl.quarara.host.IbmiHost;

import org.junit.Rule;
import org.junit.Test;

/**
 * The upload steps through UploadProcess in the console host, for the FIS and FMS mutations exports.
 * The tests begin behind the licence check: they put a binding in the session and mark the session
 * logged on. The host stand-in describes the FIS mutation fields and takes the records (FCS221).
 */
public class UploadProcessTest
{
	/**
	 * Row 2 is meant to fail, since 1.234,5x is no amount and 31-02-2024 no date. Amounts use a
	 * decimal comma.
	 */
	private static final String CSV = "Rekening;Bedrag;Datum;Omschrijving\n8000;150,00;01-02-2024;huur\n"
			+ "8000;1.234,5x;31-02-2024;\n9000;200;15-03-2024;koffie\n";
	/** FCS221's field list of the mutation records (daybook MD..., mutation MB...): name, type, offset, length. */
	private static final Object[][] FIELDS = { { "MDID", "N", 0, 9 }, { "MDRCID", "A", 9, 2 }, { "MDDBNR", "N", 11, 3 },
			{ "MDBDR", "N", 14, 3 }, { "MDVST", "N", 17, 3 }, { "MDBJR", "N", 20, 2 }, { "MDBED", "A", 22, 10 }, { "MDSCHN", "A", 32, 2 },
			{ "MDTTBK", "A", 34, 1 }, { "MBID", "N", 0, 9 }, { "MBRCID", "A", 9, 2 }, { "MBKAM", "A", 11, 1 }, { "MBREK", "A", 12, 15 },
			{ "MBBEDR", "N", 27, 15 }, { "MBDAT", "N", 42, 6 }, { "MBOMS", "A", 48, 30 }, { "MBKPL", "A", 78, 10 } };

	@Rule
	public final TestHost host = new TestHost();
	private ConsoleHost console;

	/** Behind the licence check: the binding in the session, the session logged on, the upload opened. */
	private void begin(AS400Binding binding) throws Exception
	{
		TestHost.user(binding).setBoekjaar("2024");
		console = host.console(null, binding);
		host.run("open " + UploadProcess.PROCESS_PAGE);
	}

	private void beginFis() throws Exception
	{
		FisAS400Binding binding = new FisAS400Binding(ETransActionsConstants.getInstance());
		binding.setBedrijf("1");
		binding.setVestiging("1");
		binding.setScherm("01");
		binding.setPrgLib("QGPL");
		binding.setDtaLib("QGPL");
		begin(binding);
	}

	/** What an upload asks the host: a login (FCS101 without error message) and FCS221's field list. */
	private void fieldList() throws Exception
	{
		host.reply("FCS101", "5=");
		for (Object[] f : FIELDS)
			host.reply("FCS221", String.format("0=N\t5=     %-6s %s %04d %03d 0", f));
		host.reply("FCS221", "0=E");
	}

	private String upload(String name, String content, String separator) throws Exception
	{
		return host.upload(name, content, separator, "fisw");
	}

	private String couple(int row, String columnTypeId) throws Exception
	{
		// An empty column type ("\"\"") leaves that column uncoupled.
		return host.run("row 1 " + row, "set columntype " + columnTypeId, "press APPLY");
	}

	private Mutaties mutaties()
	{
		return EtransactionSessionHelper.getSheetCreator(console.getDataObject()).getMutaties();
	}

	@Test
	public void csvIsMatchedWithCalculatedColumnsCheckedMatchedAgainFromItsSettingsAndExported() throws Exception
	{
		// Two field lists are queued, because the first file and the second each ask for one.
		fieldList();
		fieldList();
		beginFis();
		upload("mut.csv", CSV, ";");
		host.run("press MATCH");
		couple(1, "MT-MBREK");
		couple(2, "MT-MBBEDR");
		couple(3, "MT-MBDAT");
		couple(4, "\"\"");
		// Source columns count from 0, so 1 is Bedrag. 150,00 and 200 exceed 100 and give HOOG,
		// while 1.234,5x does not compare and takes the default KP0. The calculated values land in
		// column 4.
		host.run("press CALCULATED", "set VALUE HOOG", "set sourcecolumn 1", "set comparetype >", "set COMPAREVALUE 100", "press ADDVALUE",
				"set columntype MT-MBKPL", "set DEFAULT KP0", "press APPLY");
		// Column 3, Omschrijving, is copied into column 5, and row 2's empty description takes the
		// default leeg.
		host.run("press COPIED", "set sourcecolumn 3", "set columntype MT-MBOMS", "set DEFAULT leeg", "press APPLY");
		assertEquals("HOOG|KP0|HOOG", mutaties().getValue(0, 4) + "|" + mutaties().getValue(1, 4) + "|" + mutaties().getValue(2, 4));
		assertEquals("leeg", mutaties().getValue(1, 5));
		host.run("press SETTINGS");
		assertTrue(new File(host.dir, "settings.xml").isFile());

		// the bad date and the bad amount of row 2 are listed
		String check = host.run("press CHECK");
		// The count is 1 while two messages follow, both from row 2.
		assertTrue(check, check.contains("number_of_errors: 1"));
		assertTrue(check, check.contains("1. ongeldig_datumformaat | ongeldig_datumformaat\n"));
		assertTrue(check, check.contains("2. ongeldige_waarde_voor_bedrag | ongeldige_waarde_voor_bedrag\n"));

		// a clean file with ',' and the settings of the first: the same matching, no errors, the options
		host.run("press BACK", "press BACK");
		// The second file fixes row 2 and uses ',' as separator, so "150,00" must be quoted.
		upload("mut2.csv", CSV.replace("1.234,5x", "99").replace("31-02", "28-02").replace(';', ',').replace("150,00", "\"150,00\""), ",");
		// The settings file is chosen before MATCH, so column 4 gets MT-MBKPL and the calculated
		// and copied values come back without coupling.
		host.run("file settingsfile \"" + new File(host.dir, "settings.xml") + "\"", "press MATCH");
		assertEquals("MT-MBKPL", mutaties().getColumnType(4).getId());
		assertEquals("KP0|leeg", mutaties().getValue(1, 4) + "|" + mutaties().getValue(1, 5));
		check = host.run("press CHECK");
		assertTrue(check, check.contains("Er_zijn_geen_fouten_gevonden"));
		String options = host.run("press UPLOAD");
		assertTrue(options, options.contains("== upload_options") && options.contains("gebruikersid:"));

		// the export: a new import set (FCS220: the user id does not exist yet), opened, one daybook
		// record and a mutation record per row, closed; the calculated and copied values go along
		host.reply("FCS101", "5=");
		host.reply("FCS220", "5@12=N");
		// There are seven replies for three rows: one per row plus four more calls. The xml test
		// queues six for two rows.
		for (int i = 0; i < 7; i++)
			host.reply("FCS221", "5=");
		// Only the export's calls are left for host.calls().
		host.clearCalls();
		String done = host.run("set gebruikersid IMPORT1", "press UPLOAD");
		assertTrue(done, done.contains("== upload_completed") && done.contains("gebrid_created"));
		String records = "";
		for (IbmiHost.Call call : host.calls())
			if (call.getProgram().equals("FCS221") && call.getText(5).startsWith("P"))
				records += call.getText(5).substring(1, 90).trim() + "\n";
		assertTrue(records, records.matches("(?s).*W1N8000 .*huur +HOOG\n.*W1N8000 .*leeg +KP0\n.*W1N9000 .*koffie +HOOG\n"));
	}

	@Test
	public void ebillingXmlGoesThroughToTheExportWithTheInvoiceHeaderOnEachLine() throws Exception
	{
		fieldList();
		beginFis();
		// The invoice header's Rekening is repeated on each line. Dates come back as ddmmyy, so
		// 2024-02-28 becomes 280224.
		upload("facturen.xml", "<invoices><invoice><invoiceheader><Rekening>8000</Rekening></invoiceheader>"
				+ "<invoiceline><Bedrag>10,00</Bedrag><Datum>2024-02-28</Datum></invoiceline>"
				+ "<invoiceline><Bedrag>20</Bedrag><Datum>2024-02-03</Datum></invoiceline></invoice></invoices>", ";");
		String match = host.run("press MATCH");
		assertTrue(match, match.contains("2. 2 | invoiceline | bedrag | Bedrag | *"));
		couple(1, "MT-MBREK");
		couple(3, "MT-MBDAT");
		String check = host.run("press CHECK");
		assertTrue(check, check.contains("Er_zijn_geen_fouten_gevonden"));
		host.run("press UPLOAD", "set gebruikersid IMPORT2");
		host.reply("FCS101", "5=");
		host.reply("FCS220", "5@12=N");
		for (int i = 0; i < 6; i++)
			host.reply("FCS221", "5=");
		host.clearCalls();
		String done = host.run("press UPLOAD");
		assertTrue(done, done.contains("== upload_completed") && done.contains("importfile: facturen.xml"));
		String records = "";
		for (IbmiHost.Call call : host.calls())
			if (call.getProgram().equals("FCS221") && call.getText(5).startsWith("P"))
				records += call.getText(5).substring(1, 60).trim() + "\n";
		assertTrue(records, records.matches("(?s).*W1N8000 +000000000001000280224\n.*W1N8000 +000000000000020030224\n"));
	}

	@Test
	public void anFmsBatchNumberOrTheMessageOfAFailedBatchReachTheCompletionScreen() throws Exception
	{
		FmsAS400Binding binding = new FmsAS400Binding(ETransActionsConstants.getInstance());
		binding.setVerzgebied("prod");
		binding.setAdmin("a01");
		binding.setScherm("");
		begin(binding);
		host.upload("fms.csv", "Dagboek;Boekingsperiode;Rekening;Bedrag;Boekdatum;Omschrijving\n"
				+ "MEM;3;8000;150,00;01-02-2024;huur\nMEM;3;9000;-150,00;01-02-2024;huur\n", ";", "fmw");
		// There is one reply per batch: 4711 for this upload and 4712 for the next.
		host.reply("EKBGXFR", "1@46=0004711", "1@46=0004712");
		String done = host.run("press UPLOAD", "set batchdescription huur", "press UPLOAD");
		assertTrue(done, done.contains("== upload_completed") && done.contains("batch: 4711"));

		// FMS refuses the second line of the next batch
		host.reply("EKIQXFR", "", "0=EKM0012");
		host.reply("FMSMESSAGE", "1@7=Rekening bestaat niet");
		host.clearCalls();
		done = host.run("press OK", "press UPLOAD", "press UPLOAD");
		assertTrue(done, done.contains(" 2: EKM0012 Rekening bestaat niet") && done.contains("batch: 4712"));
		assertEquals("EKM0012", host.sent("FMSMESSAGE", 1).get(0).substring(0, 7));
		// No EK1AXFR call is made once a line has been refused.
		assertEquals(0, host.sent("EK1AXFR", 1).size());
	}

	@Test
	public void anEmptyImportFileIsRefused() throws Exception
	{
		beginFis();
		// An empty file is refused at UPLOAD with importfile_not_found.
		upload("leeg.csv", "", ";");
		String screen = host.run("press UPLOAD");
		assertTrue(screen, screen.contains("! importfile_not_found"));
	}
}
