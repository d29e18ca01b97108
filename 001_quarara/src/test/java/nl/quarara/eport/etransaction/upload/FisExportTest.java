/*
 * Exercises the FIS exports by queueing replies per host program before each call, clearing the
 * call log, running the export, and then reading back what was sent through calls, records and
 * commands. Field lists must be queued with fieldList before the export's column types are first
 * built, because building them consumes FCS101 and FCS221 replies. Failing exports go through
 * message, which returns the exception text. Upload-screen tests drive the same exports through
 * the console host, with the binding set up before each test.
 */
package nl.quarara.eport.etransaction.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.as400.data.RecordFormatDocument;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.processes.UploadProcess;
import nl.quarara.eport.etransaction.session.EtransactionSessionHelper;
import nl.quarara.esp.console.ConsoleHost;
import nl.quarara.host.IbmiHost;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The three FIS export kinds through their export definitions, with a logged-in FisAS400Binding
 * against scripted replies of the host stand-in (run under flock /tmp/ibmi-host.lock): mutations
 * and invoices into an import set (FCS220 user-id check, FCS221 open, records, close), and DC
 * master data into a file (DCALE0 key check, FCS300). The licence check is not on this path.
 */
public class FisExportTest
{
	/** FCS221 field list of the mutation records: name, type, offset, length. */
	private static final Object[][] MUTATION_FIELDS = { { "MDID", "N", 0, 9 }, { "MDRCID", "A", 9, 2 }, { "MDDBNR", "N", 11, 3 },
			{ "MDBDR", "N", 14, 3 }, { "MDVST", "N", 17, 3 }, { "MDBJR", "N", 20, 2 }, { "MDBED", "A", 22, 10 }, { "MDSCHN", "A", 32, 2 },
			{ "MDTTBK", "A", 34, 1 }, { "MDOMS", "A", 35, 30 }, { "MBID", "N", 0, 9 }, { "MBRCID", "A", 9, 2 }, { "MBKAM", "A", 11, 1 },
			{ "MBREK", "A", 12, 15 }, { "MBBEDR", "N", 27, 15 }, { "MBOMS", "A", 42, 30 } };
	/** The same for invoices: the MB fields serve the invoice header (FK-) and line (FR-) columns. */
	private static final Object[][] INVOICE_FIELDS = { { "MDID", "N", 0, 9 }, { "MDRCID", "A", 9, 2 }, { "MDSTAT", "A", 11, 1 },
			{ "MDDBNR", "N", 12, 3 }, { "MDBDR", "N", 15, 3 }, { "MDVST", "N", 18, 3 }, { "MDBJR", "N", 21, 2 }, { "MDBED", "A", 23, 10 },
			{ "MDSCHN", "A", 33, 2 }, { "MDTTBK", "A", 35, 1 }, { "MBID", "N", 0, 9 }, { "MBRCID", "A", 9, 2 }, { "MBKAM", "A", 11, 1 },
			{ "MBSTAT", "A", 12, 1 }, { "MBDOKN", "N", 13, 9 }, { "MBRELN", "N", 22, 9 }, { "MBBED", "N", 31, 15 }, { "MBREK", "A", 46, 15 },
			{ "MBOMS", "A", 61, 30 } };
	/**
	 * Position in DCALE0's parameter 0 where a reply writes a one-letter code; in the tests, A
	 * gives the not-authorised message and K gives the key-in-use message.
	 */
	private static final int DCALE0_HP0RTC = 127;

	@Rule
	public final TestHost host = new TestHost();
	/**
	 * A fresh binding is made before each test, so option changes in one test do not carry over to
	 * another.
	 */
	private FisAS400Binding binding;

	@Before
	public void newBinding() throws Exception
	{
		// Company "1" and branch "1" are sent zero-padded as "001" in the records and DC keys, and
		// book year "2024" is sent as its last two digits, "24".
		binding = TestHost.user(new FisAS400Binding(ETransActionsConstants.getInstance()));
		binding.setBedrijf("1");
		binding.setVestiging("1");
		binding.setBoekjaar("2024");
		binding.setScherm("01");
		binding.setPrgLib("FISPGM");
		binding.setDtaLib("FISDTA");
	}

	/** n replies that blank FCS221's data parameter: no error. */
	private void fcs221Ok(int n) throws Exception
	{
		// One reply is queued per expected FCS221 call; an empty parameter 5 is read as success,
		// so a call beyond the queued count would get no scripted reply.
		for (int i = 0; i < n; i++)
			host.reply("FCS221", "5=");
	}

	/** The logins of the column types and the export (FCS101 without error) and FCS221's field list. */
	private void fieldList(Object[][] fields) throws Exception
	{
		// Two FCS101 replies cover the logins made by the column types and by the export.
		host.reply("FCS101", "5=", "5=");
		// Each field becomes one reply with N in parameter 0 and its description in parameter 5;
		// for example, MBBEDR, N, 27, 15 gives "MBBEDR N 0027 015 0", and the final E reply ends
		// the list.
		for (Object[] f : fields)
			host.reply("FCS221", String.format("0=N\t5=     %-6s %s %04d %03d 0", f));
		host.reply("FCS221", "0=E");
	}

	private List<IbmiHost.Call> calls(String program)
	{
		// Keeps the calls of one program in the order the host received them, so indexes such as
		// get(3) count only that program's calls.
		List<IbmiHost.Call> list = new ArrayList<IbmiHost.Call>();
		for (IbmiHost.Call call : host.calls())
			if (call.getProgram().equals(program))
				list.add(call);
		return list;
	}

	/** FCS221 calls that sent a record (IPSTK "P"): the records, from offset 1 of the data parameter. */
	private List<String> records()
	{
		// Data parameters that start with another letter, such as O, A or C for open and close,
		// are not records; substring(1) drops the P so offsets match the field lists.
		List<String> list = new ArrayList<String>();
		for (IbmiHost.Call call : calls("FCS221"))
			if (call.getText(5).startsWith("P"))
				list.add(call.getText(5).substring(1));
		return list;
	}

	private String commands() throws Exception
	{
		StringBuilder sb = new StringBuilder();
		// Only COMMAND lines of calls.log are kept, with the prefix cut off, so tests can look for
		// RMVM or DLTF commands.
		for (String line : host.file("calls.log").split("\n"))
			if (line.startsWith("COMMAND "))
				sb.append(line.substring(8)).append('\n');
		return sb.toString();
	}

	private static Mutaties csv(String text, ColumnTypes types, String... columnTypeIds) throws Exception
	{
		Mutaties mutaties = new Mutaties(new ExcelSheetModel(';'));
		mutaties.init(new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1)), types);
		// A null id leaves that column without a type, and extra CSV columns beyond the array are
		// not typed either.
		for (int i = 0; i < columnTypeIds.length; i++)
			if (columnTypeIds[i] != null)
				mutaties.setColumnType(i, types.getColumnTypeById(columnTypeIds[i]));
		return mutaties;
	}

	private static String message(FisExportDefinitie export, Mutaties mutaties)
	{
		try
		{
			export.exporteer(mutaties);
		}
		catch (Exception e)
		{
			// Returns the first failure's message; an export that ends normally fails the test.
			return e.getMessage();
		}
		fail("export went through");
		return null;
	}

	@Test
	public void mutationsGoIntoANewImportSetWithADaybookRecordPerDaybookKey() throws Exception
	{
		fieldList(MUTATION_FIELDS);
		// "W" is the kind of import set, and it reappears after the user id in FCS220 and FCS221
		// and as the first letter of each record's MDRCID.
		FisMutaties export = new FisMutaties(binding, "W");
		((FisOptionsBean) export.getOptionsBean()).setGebruikersId("IMPORT1");
		Mutaties mutaties = csv("Dagboek;Rekening;Bedrag;Omschrijving\nmemoriaal;8000;150,00;huur\nmemoriaal;8100;-25,50;koffie\nkas;9000;200;lunch\n",
				export.getColumnTypes(), "MDOMS", "MT-MBREK", "MT-MBBEDR", "MT-MBOMS");
		// N at position 12 of FCS220's parameter 5 says the user id has no import set yet, so the
		// export opens a new one with O.
		host.reply("FCS220", "5@12=N");
		fcs221Ok(8);
		// Drops the login and field-list calls made while the column types were built, so calls()
		// and records() see only the export.
		host.clearCalls();
		export.exporteer(mutaties);

		IbmiHost.Call check = calls("FCS220").get(0);
		assertEquals("F", check.getText(0));
		assertTrue(check.getText(5), check.getText(5).startsWith("FIMPORT1   W "));
		List<IbmiHost.Call> fcs221 = calls("FCS221");
		assertTrue(fcs221.get(0).getText(5), fcs221.get(0).getText(5).startsWith("OFIMPORT1   W "));
		List<String> records = records();
		// Three rows under two daybook keys give five records: a daybook record for memoriaal, its
		// two lines, a daybook record for kas, and its line, with ids rising by 2 from 10.
		assertEquals(5, records.size());
		assertEquals("000000010W001000100124" + String.format("%10s", "") + "01Tmemoriaal ", records.get(0).substring(0, 45));
		// Amounts become 15 digits in cents, so 150,00 is sent as 15000.
		assertEquals(String.format("000000012W1N%-15s000000000015000huur ", "8000"), records.get(1).substring(0, 47));
		// With -25,50 the sign sits in the last digit in zoned-decimal form, so the amount ends in
		// "255}".
		assertEquals(String.format("000000014W1N%-15s00000000000255}koffie", "8100"), records.get(2).substring(0, 48));
		assertEquals("000000016W0", records.get(3).substring(0, 11));
		assertEquals("kas ", records.get(3).substring(35, 39));
		assertEquals("000000018W1N9000", records.get(4).substring(0, 16));
		// closed: the alias, then all files for the user id
		assertEquals("C", fcs221.get(fcs221.size() - 2).getText(5).substring(0, 1));
		assertEquals("C", fcs221.get(fcs221.size() - 1).getText(0));
		// A successful export removes no members.
		assertFalse(commands().contains("RMVM"));
	}

	@Test
	public void userIdIsCheckedForTheKindOfImportSet() throws Exception
	{
		fieldList(MUTATION_FIELDS);
		FisMutaties export = new FisMutaties(binding, "B");
		FisOptionsBean options = (FisOptionsBean) export.getOptionsBean();
		options.setGebruikersId("IMPORT2");
		Mutaties mutaties = csv("Rekening;Omschrijving\n8000;huur\n", export.getColumnTypes(), "MT-MBREK", "MT-MBOMS");
		host.reply("FCS101", "5=", "5=", "5=");
		// The four replies answer four exports in turn: error code 04, error code 01 with its
		// text, J (a set exists) while adding is off, and N (no set) once adding is on.
		host.reply("FCS220", "2=04\t5=ongeldig", "2=01\t5=Gebruiker IMPORT2 is onbekend", "5@12=J", "5@12=N");
		host.clearCalls();
		assertEquals("gebr_is_ongeldig", message(export, mutaties));
		assertEquals("gebr_is_onbekend Gebruiker IMPORT2 is onbekend", message(export, mutaties));
		assertEquals("gebrid_bestaat_al", message(export, mutaties));
		options.setAddToExisting(true);
		assertEquals("gebrid_bestaat_niet", message(export, mutaties));
		// The fourth check still sends the kind letter B at offset 11 of the data parameter.
		assertEquals("B", calls("FCS220").get(3).getText(5).substring(11, 12));
		// Every refusal stops the export before an import set is opened.
		assertEquals(0, calls("FCS221").size());
	}

	/** Through the upload screens: rows 8000 and 9999, the host refuses the record of 9999; the screen after UPLOAD. */
	private String refusedUpload(String exportType, String... options) throws Exception
	{
		host.console(null, binding);
		fieldList(MUTATION_FIELDS);
		host.run("open " + UploadProcess.PROCESS_PAGE);
		host.upload("mut.csv", "Rekening;Omschrijving\n8000;huur\n9999;koffie\n", ";", exportType);
		host.run("press MATCH", "row 1 1", "set columntype MT-MBREK", "press APPLY", "row 1 2", "set columntype MT-MBOMS", "press APPLY",
				"press CHECK", "press UPLOAD");
		host.run(options);
		// The fourth FCS221 call, the record for 9999, is refused; the two calls after it close
		// the set.
		host.reply("FCS221", "5=", "5=", "5=", "5=rekening 9999 bestaat niet", "5=", "5=");
		host.clearCalls();
		return host.run("press UPLOAD");
	}

	@Test
	public void failedMutationOfAnExistingImportSetRemovesOnlyTheRecordsAboveItsHighestId() throws Exception
	{
		// Sets up an existing set for IMPORT2 whose highest id in both files is 16, so only
		// records above 16 count as new.
		host.sql("CREATE SCHEMA FISDTA", "CREATE TABLE FISDTA.FAM20_IMPORT2 (MDID INTEGER)", "INSERT INTO FISDTA.FAM20_IMPORT2 VALUES (10), (12)",
				"CREATE TABLE FISDTA.FAM21_IMPORT2 (MBID DECIMAL(9, 0))", "INSERT INTO FISDTA.FAM21_IMPORT2 VALUES (14), (16)");
		host.reply("FCS220", "5@12=J");
		String screen = refusedUpload("fisb", "set gebruikersid IMPORT2", "set add_to_existing true");

		assertTrue(screen, screen.contains("rekening 9999 bestaat niet"));
		assertTrue(calls("FCS221").get(0).getText(5), calls("FCS221").get(0).getText(5).startsWith("AFIMPORT2   B "));
		String log = host.file("calls.log");
		// Rows above 16 are deleted from the QTEMP copies of both files, and the assertion below
		// shows that the original rows 10 to 16 stay.
		assertTrue(log, log.contains("SQL DELETE FROM QTEMP.TEMP WHERE MDID > 16\n") && log.contains("SQL DELETE FROM QTEMP.TEMP WHERE MBID > 16\n"));
		assertEquals(Arrays.asList("10", "12", "14", "16"),
				host.sql("SELECT MDID FROM FISDTA.FAM20_IMPORT2 UNION ALL SELECT MBID FROM FISDTA.FAM21_IMPORT2 ORDER BY 1"));
		assertFalse(commands().contains("RMVM"));
	}

	@Test
	public void failedMutationRemovesTheNewImportSet() throws Exception
	{
		host.sql("CREATE SCHEMA FISDTA", "CREATE TABLE FISDTA.FAGPGI (GIGBID CHAR(10))", "INSERT INTO FISDTA.FAGPGI VALUES ('IMPORT3'), ('IMPORT4')");
		host.reply("FCS220", "5@12=N");
		String screen = refusedUpload("fisv", "set gebruikersid IMPORT3");

		assertTrue(screen, screen.contains("rekening 9999 bestaat niet"));
		// Three records are sent before the failure: the daybook record, the line for 8000, and
		// the refused line for 9999, which carries MDRCID V1.
		assertEquals(3, records().size());
		assertEquals("V1", records().get(2).substring(9, 11));
		assertEquals("C", calls("FCS221").get(calls("FCS221").size() - 1).getText(0));
		String commands = commands();
		for (String file : new String[] { "FAM2", "FAM20", "FAM21" })
			assertTrue(commands, commands.contains("RMVM FILE(FISDTA/" + file + ") MBR(IMPORT3)"));
		assertEquals(Arrays.asList("IMPORT4"), host.sql("SELECT TRIM(GIGBID) FROM FISDTA.FAGPGI"));
	}

	@Test
	public void invoicesSplitByTheConstantColumnOrByEBillingInvoices() throws Exception
	{
		// through the upload screens, the columns coupled by the labels the matching screen shows
		ConsoleHost console = host.console(null, binding);
		fieldList(INVOICE_FIELDS);
		host.run("open " + UploadProcess.PROCESS_PAGE);
		host.upload("facturen.csv", "Factuur;Relatie;Rekening;Bedrag;Omschrijving\nF1;1001;8000;100.00;huur\nF1;1001;8100;0;leeg\nF2;1002;9000;50.5;lunch\n",
				";", "fisf");
		host.run("press MATCH", "set invoiceconstantcolumn Factuur", "press INVOICE");
		// Labels with spaces are quoted so that the console reads each one as a single argument.
		String[] labels = { "Relatie", "\"Factuurregel rekening\"", "Factuurregelbedrag", "\"Factuurregel omschrijving\"" };
		for (int i = 0; i < labels.length; i++)
			host.run("row 1 " + (i + 2), "set columntype " + labels[i], "press APPLY");
		host.reply("FCS220", "5@12=N");
		fcs221Ok(8);
		host.clearCalls();
		// With start number 1000, the invoices F1 and F2 get document numbers 1000 and 1001.
		String done = host.run("press CHECK", "press UPLOAD", "set gebruikersid FACT1", "set startfactuurnr 1000", "press UPLOAD");
		assertTrue(done, done.contains("gebrid_created"));
		FisFactuurDcExportDefinitie export = (FisFactuurDcExportDefinitie) EtransactionSessionHelper.getSheetCreator(console.getDataObject())
				.getExportDefinitie();
		FisOptionsBean options = (FisOptionsBean) export.getOptionsBean();
		ColumnTypes types = export.getColumnTypes();

		List<String> records = records();
		// Three rows give five records: the daybook record, then a header with status N and a line
		// with status J for each invoice; the zero-amount line for 8100 is not among them.
		assertEquals(5, records.size());
		assertEquals("000000010W0501000100124", records.get(0).substring(0, 23));
		assertEquals("000000012W1N5000001000000001001", records.get(1).substring(0, 31));
		assertEquals("000000014W1J5", records.get(2).substring(0, 13));
		// The amount 100.00 is sent in cents, as 10000, followed by the account and the
		// description.
		assertEquals(String.format("%015d%-15shuur", 10000, "8000"), records.get(2).substring(31, 65));
		assertEquals("000000016W1N5000001001000001002", records.get(3).substring(0, 31));
		assertEquals("000000018W1J5", records.get(4).substring(0, 13));
		assertEquals("FACT1     W", calls("FCS220").get(0).getText(5).substring(1, 12));

		// eBilling XML: each <invoice> starts a header; without a start number the document number comes from the file
		String xml = "<invoices><invoice><invoiceheader><nummer>501</nummer><relatie>7</relatie></invoiceheader>"
				+ "<invoiceline><rekening>8000</rekening><bedrag>10</bedrag></invoiceline>"
				+ "<invoiceline><rekening>8000</rekening><bedrag>20</bedrag></invoiceline></invoice>"
				+ "<invoice><invoiceheader><nummer>502</nummer><relatie>7</relatie></invoiceheader>"
				+ "<invoiceline><rekening>9000</rekening><bedrag>30</bedrag></invoiceline></invoice></invoices>";
		Mutaties mutaties = new Mutaties(new EBillingXmlSheetModel());
		mutaties.init(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), types);
		mutaties.setColumnType(mutaties.getColumnNumber("nummer (invoice)"), types.getColumnTypeById("FK-MBDOKN"));
		mutaties.setColumnType(mutaties.getColumnNumber("relatie (invoice)"), types.getColumnTypeById("FK-MBRELN"));
		mutaties.setColumnType(mutaties.getColumnNumber("rekening"), types.getColumnTypeById("FR-MBREK"));
		mutaties.setColumnType(mutaties.getColumnNumber("bedrag"), types.getColumnTypeById("FR-MBBED"));
		// An empty start number makes the document number come from the column typed FK-MBDOKN.
		options.setStartFactuurnr("");
		host.reply("FCS101", "5=");
		host.reply("FCS220", "5@12=N");
		// Nine replies cover the open call, the six records of two invoices with three lines, and
		// the two close calls.
		fcs221Ok(9);
		host.clearCalls();
		export.exporteer(mutaties);

		records = records();
		assertEquals(6, records.size());
		// Document number 501 and relation 7 of the first invoice header sit at offset 13 of its
		// record.
		assertEquals("000000501000000007", records.get(1).substring(13, 31));
		assertEquals("000000000000020", records.get(3).substring(31, 46));
		assertEquals("000000502000000007", records.get(4).substring(13, 31));
	}

	/** A FAEPE0 record as DCALE0 returns it: zeros and blanks, 2 documents, no document defaults. */
	private static String dcRecord() throws Exception
	{
		// Reads the FAEPE0 format from the PCML resource on the test class path, so the tests can
		// both build and parse the record.
		RecordFormatDocument record = new RecordFormatDocument("nl.quarara.api.fis.pcml.dcale0", FisExportTest.class.getClassLoader());
		byte[] zeros = new byte[1773];
		Arrays.fill(zeros, (byte) 0xF0);
		record.setValues("FAEPE0", zeros);
		record.setValue("FAEPE0.E0NSG", new BigDecimal(2));
		for (String field : new String[] { "E0KA", "E0KDNR", "E0KKDG", "E0KKPG", "E0KVNR", "E0KVPG", "E0ZK1", "E0AFVS" })
			record.setValue("FAEPE0." + field, "");
		// The reply writes the record bytes, as hex, into parameter 1 at offset 0.
		StringBuilder hex = new StringBuilder("1@0:x=");
		for (byte b : record.toByteArray("FAEPE0"))
			hex.append(String.format("%02X", b));
		return hex.toString();
	}

	private static RecordFormatDocument sent(IbmiHost.Call fcs300) throws Exception
	{
		RecordFormatDocument record = new RecordFormatDocument("nl.quarara.api.fis.pcml.dcale0", FisExportTest.class.getClassLoader());
		// Parameter 1 of an FCS300 call holds the FAEPE0 record it sent; parsing it back gives
		// access to the fields by name.
		record.setValues("FAEPE0", fcs300.getParameters().get(1));
		return record;
	}

	@Test
	public void dcMasterDataGoesIntoTheFileWhoseNameComesBack() throws Exception
	{
		FisExportDC export = new FisExportDC(binding);
		Mutaties mutaties = csv("Kode;Nummer;Zoeksleutel;Afwijkend\n1;123;ZOEK1;1234\n1;124;ZOEK2;\n", export.getColumnTypes(),
				"DC-E0KDCD", "DC-E0NR", "DC-E0ZK1", "DC-E0AFVS");
		host.reply("FCS101", "5=");
		// The reply puts the file name at offset 1 of parameter 0 of the first FCS300 call, and
		// the export stores it in its options.
		host.reply("FCS300", "0@1=QTEMP/DCIMP001");
		String record = dcRecord();
		// The first DCALE0 call gets an empty reply, and each row's key check gets the prepared
		// record.
		host.reply("DCALE0", "", record, record);
		host.clearCalls();
		export.exporteer(mutaties);

		assertEquals("QTEMP/DCIMP001", ((FisOptionsBean) export.getOptionsBean()).getFileName());
		List<IbmiHost.Call> dcale0 = calls("DCALE0"), fcs300 = calls("FCS300");
		assertEquals(4, dcale0.size());
		// The key of row 2 carries company 001, branch 001, year 24, code 1 and number 124.
		assertEquals(" 001001      24  1 000000124", dcale0.get(2).getText(0).substring(0, 28));
		// FCS300 is called four times: once to create the file, once with N for each row, and once
		// with C to close.
		assertEquals(4, fcs300.size());
		assertEquals("N", fcs300.get(1).getText(0).substring(0, 1));
		RecordFormatDocument first = sent(fcs300.get(1)), second = sent(fcs300.get(2));
		assertEquals("E0", first.getValue("FAEPE0.E0RSRT"));
		assertEquals(new BigDecimal(24), first.getValue("FAEPE0.E0FBJR"));
		assertEquals(new BigDecimal(123), first.getValue("FAEPE0.E0NR"));
		assertEquals("ZOEK1", ((String) first.getValue("FAEPE0.E0ZK1")).trim());
		// A field given as 1234 is zero-padded to nine digits, while the empty value in the second
		// row stays blank.
		assertEquals("000001234", ((String) first.getValue("FAEPE0.E0AFVS")).trim());
		// a record with documents gets the document defaults
		assertEquals("N|N|F", ((String) first.getValue("FAEPE0.E0KKPG")).trim() + "|" + first.getValue("FAEPE0.E0KVNR") + "|"
				+ ((String) first.getValue("FAEPE0.E0KA")).trim());
		assertEquals("", ((String) second.getValue("FAEPE0.E0AFVS")).trim());
		assertEquals("C", fcs300.get(3).getText(0).substring(0, 1));
		assertFalse(commands().contains("DLTF"));
	}

	@Test
	public void dcKeyRefusedEndsTheExportAndDeletesTheFile() throws Exception
	{
		FisExportDC export = new FisExportDC(binding);
		Mutaties mutaties = csv("Kode;Nummer\n1;123\n2;77\n", export.getColumnTypes(), "DC-E0KDCD", "DC-E0NR");
		host.reply("FCS101", "5=", "5=");
		host.reply("FCS300", "0@1=QTEMP/DCIMP002", "", "", "0@1=QTEMP/DCIMP003");
		String record = dcRecord();
		// The first export refuses row 2 with code A; the second refuses row 1 with code K.
		host.reply("DCALE0", "", record, record + "\t0@" + DCALE0_HP0RTC + "=A", "", "", record + "\t0@" + DCALE0_HP0RTC + "=K");
		assertEquals("fout_bij_opsturen_mutatie 2: niet_geautoriseerd_voor_het_gebruik_van_deze_gegevens: 77", message(export, mutaties));
		assertEquals("fout_bij_opsturen_mutatie 1: key_is_in_gebruik: 123", message(export, mutaties));
		String commands = commands();
		// Each refused export deletes the file its FCS300 call created, DCIMP002 and DCIMP003
		// alike.
		assertTrue(commands, commands.contains("DLTF QTEMP/DCIMP002"));
		assertTrue(commands, commands.contains("DLTF QTEMP/DCIMP003"));
	}

	@Test
	public void uploadProcessEndsOnTheDcFileMade() throws Exception
	{
		host.console(null, binding);
		// Three FCS101 replies cover the logins made during the console run.
		host.reply("FCS101", "5=", "5=", "5=");
		host.reply("FCS300", "0@1=QTEMP/DCIMP009");
		host.reply("DCALE0", "", dcRecord());
		host.run("open " + UploadProcess.PROCESS_PAGE);
		host.upload("upload.csv", "Kode;Nummer\n1;123\n", ";", "fisDCstam");
		host.run("press MATCH", "row 1 1", "set columntype DC-E0KDCD", "press APPLY", "row 1 2", "set columntype DC-E0NR", "press APPLY");
		String completion = host.run("press CHECK", "press UPLOAD", "set gebruikersid IMPORT9", "press UPLOAD");
		// The completion screen shows the file name that FCS300 returned.
		assertTrue(completion, completion.contains("== upload_completed") && completion.contains("QTEMP/DCIMP009"));
		assertEquals(new BigDecimal(123), sent(calls("FCS300").get(1)).getValue("FAEPE0.E0NR"));
	}
}
