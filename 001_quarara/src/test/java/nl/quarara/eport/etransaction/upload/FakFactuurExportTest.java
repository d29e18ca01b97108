package nl.quarara.eport.etransaction.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.CmsPrsAS400Binding;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FakFmsAS400Binding;
import nl.quarara.eport.common.FakfisAS400Binding;
import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.processes.UploadProcess;
import nl.quarara.host.IbmiHost;

import org.junit.Rule;
import org.junit.Test;

/**
 * The invoice exports of FakFis and FakFms, with a binding that logs in to the host stand-in: the
 * invoice parts the programs receive, automatic (through the upload steps in the console host, up
 * to the completion screen) and given invoice numbers, and the deletion of the invoices made when
 * an error stops the export; and the CMSPRS mutations, which no host program takes. (The tests begin
 * behind the licence check, which the stand-in always refuses.)
 */
public class FakFactuurExportTest
{
	@Rule
	public final TestHost host = new TestHost();

	private static Mutaties mutaties(ColumnTypes types, String csv, int invoiceColumn) throws Exception
	{
		Mutaties mutaties = new Mutaties(new ExcelSheetModel(';'));
		mutaties.init(new ByteArrayInputStream(csv.getBytes(StandardCharsets.ISO_8859_1)), types);
		mutaties.setInvoiceConstantColumnNr(invoiceColumn);
		return mutaties;
	}

	private String programs()
	{
		return String.join(" ", host.programs());
	}

	private static FakfisAS400Binding fakfis()
	{
		FakfisAS400Binding binding = TestHost.user(new FakfisAS400Binding(ETransActionsConstants.getInstance()));
		binding.setVerzgebied("fakdta");
		binding.setMember("facs");
		return binding;
	}

	/** Runs the upload steps in the console host; returns the last screen. */
	private String upload(AS400Binding binding, String exportType, String csv, String... steps) throws Exception
	{
		host.console(null, binding);
		host.run("open " + UploadProcess.PROCESS_PAGE);
		host.upload("upload.csv", csv, ";", exportType);
		host.run("press MATCH");
		return host.run(steps);
	}

	@Test
	public void fakfisNumbersInvoicesAutomaticallyAndShowsTheRangeOnCompletion() throws Exception
	{
		host.reply("APSPXFR", "1=J");
		host.reply("APR8XFR", "1@0=000000101", "1@0=000000102");
		FakfisAS400Binding binding = fakfis();
		binding.setBoekjaar("2024");
		// the debtor column keeps the rows of one invoice together
		String csv = "Debiteur;Factuurdatum;Naam factuuradres;Postkode factuuradres;Naam goederenadres;Artikel;Aantal;Regelbedrag;"
				+ "Kode A1CD;Kode AVCD;Percentage ABPC\n" + "4711;31-01-2024;Jansen BV;1234 AB;Magazijn;ART1;2;12,50;7;0101;1250\n"
				+ "4711;31-01-2024;Jansen BV;1234 AB;Magazijn;ART2;1.5;7;7;0101;\n" + "4712;2024-02-01;Pietersen;;;ART1;3;37.5;;;\n";
		String completion = upload(binding, "fakfisf", csv, "set invoiceconstantcolumn 0", "press INVOICE", "press UPLOAD", "press UPLOAD");
		assertTrue(completion, completion.contains("== upload_completed") && completion.contains("invoiceNumberMin: 000000101\n")
				&& completion.contains("invoiceNumberMax: 000000102\n"));

		assertEquals("FAKOAINITE APSPXFR APR8XFR FKNAWF FKNAW APSCXFR APSCXFR FKS2XFR APR8XFR FKNAWF APSCXFR FKS2XFR FAKOAINITE",
				programs());
		List<String> signOn = host.sent("FAKOAINITE", 0);
		assertEquals("*AANLOG   |*AFLOG    ", signOn.get(0) + "|" + signOn.get(1));
		assertEquals("FAKDTA    #FACS     2024", host.sent("FAKOAINITE", 1).get(0) + host.sent("FAKOAINITE", 2).get(0) + host.sent("FAKOAINITE", 3).get(0));
		assertEquals("#FACS     ", host.sent("APSPXFR", 0).get(0));
		// header: no number sent, debtor, date as YYMMDD; the number the host gave goes on the addresses
		assertTrue(host.sent("APR8XFR", 1).get(0).startsWith("         4711     240131"));
		assertTrue(host.sent("APR8XFR", 1).get(1).startsWith("         4712     240201"));
		// the codes by their setter: A1CD two digits, AVCD four digits as given
		assertEquals("070101", host.sent("APR8XFR", 1).get(0).substring(54, 60));
		assertTrue(host.sent("FKNAWF", 1).get(0).startsWith("000000101FJansen BV" + pad(21) + pad(30) + "1234 AB   "));
		assertTrue(host.sent("FKNAW", 1).get(0).startsWith("000000101GMagazijn "));
		assertTrue(host.sent("FKNAWF", 1).get(1).startsWith("000000102FPietersen"));
		// line: article, quantity with 2 decimals, amount in cents (12,50 and 37.5), a whole 7 as it is, the
		// percentage ABPC 1250 as 12.50
		List<String> lines = host.sent("APSCXFR", 1);
		assertEquals("ART1" + pad(11) + pad(30) + "00000000200" + "0000000000000" + "0000000001250 " + "01250" + "0000000000", lines.get(0));
		assertTrue(lines.get(1), lines.get(1).endsWith("00000000150" + "0000000000000" + "0000000000007 " + "000000000000000"));
		assertTrue(lines.get(2), lines.get(2).endsWith("0000000003750 " + "000000000000000"));

		// a four-digit code of three digits is refused with its column and value
		host.reply("APSPXFR", "1=J");
		String refused = upload(binding, "fakfisf", csv.replace("0101;1250", "123;1250"), "set invoiceconstantcolumn 0", "press INVOICE",
				"press UPLOAD", "press UPLOAD");
		assertTrue(refused, refused.contains("! fout_bij_opsturen_mutatie 1: ongeldige_waarde_voor Kode AVCD: 123"));
	}

	private static String pad(int n)
	{
		return String.format("%" + n + "s", "");
	}

	@Test
	public void fakfisDeletesTheGivenNumbersItMadeWhenALineIsRefused() throws Exception
	{
		host.reply("APSPXFR", "1=N");
		// the second line's dimension message is passed over (dimensions are not checked), the
		// third line's message stops the export
		host.reply("APSCXFR", "", "0=FKS0257", "0=FKS0300");
		FakfisAS400Binding binding = fakfis();
		binding.setBoekjaar("2024");
		FakFisFactuurDCExportDefinitie export = new FakFisFactuurDCExportDefinitie(binding);
		try
		{
			export.exporteer(mutaties(export.getColumnTypes(), "Factuurnummer;Debiteur;Factuurdatum;Artikel;Regelbedrag\n"
					+ "17;4711;31-01-2024;ART1;10\n17;4711;31-01-2024;ART9;5\n18;4712;0;ART1;20\n", 0));
			fail("the refused line must stop the export");
		}
		catch (EPortException e)
		{
			assertEquals("fout_bij_opsturen_mutatie 3: FKS0300", e.getMessage());
		}
		assertEquals("FAKOAINITE APSPXFR APSAXFR APSCXFR APSCXFR FKS2XFR APSAXFR APSCXFR FFA9XFR FFA9XFR FAKOAINITE", programs());
		// invoice 18 has no date ("0")
		assertTrue(host.sent("APSAXFR", 1).get(1), host.sent("APSAXFR", 1).get(1).startsWith("0000000184712     000000"));
		List<String> deleted = new ArrayList<>();
		for (IbmiHost.Call call : host.calls())
			if (call.getProgram().equals("FFA9XFR"))
				deleted.add(call.getText(0) + call.getText(1) + call.getText(2));
		assertEquals("[000000017000000017#FACS     , 000000018000000018#FACS     ]", deleted.toString());
	}

	@Test
	public void fakfmsNumbersByTheAdministrationSendsDimensionsAsFmsGivesThemAndDeletesItsNumbersWhenClosingFails() throws Exception
	{
		// no member setting (APSPXFR gives nothing back), the administration numbers automatically
		host.reply("APVDXFR", "1@0=000000501", "1@0=000000502");
		host.reply("FKS2XFR", "", "0=FKS0111");
		host.reply("EKKJXFR", "1@25=KPL-100", "1@25=PRJ-P17");
		FakFmsAS400Binding binding = TestHost.user(new FakFmsAS400Binding(ETransActionsConstants.getInstance()));
		binding.setVerzgebied("fakdta");
		binding.setMember("#facs");
		binding.setBoekjaar("2024");
		binding.setVerzgebiedFMS("fmsdta");
		binding.setAdminFMS("adm");
		String options = upload(binding, "fakf", "Debiteur;Factuurdatum;Naam factuuradres;Naam verzendadres;Artikel;Prijs;Regelbedrag;"
				+ "Kostenplaats;Dimensiesoort;Dimensie\n" + "4711;31-01-2024;Jansen BV;Depot;ART1;2,25;12,50;100;03;P17\n"
				+ "4712;01-02-2024;Pietersen;;ART2;;8;;;\n", "set invoiceconstantcolumn 0", "press INVOICE", "press UPLOAD", "press UPLOAD");
		assertTrue(options, options.contains("! fout_bij_afsluiten_factuur: FKS0111"));
		assertEquals("FAKOAINITE FMSOAINIT APSPXFR FAG3XFR APVDXFR FAO5XFR FKNAW EKKJXFR EKKJXFR APVHXFR FKS2XFR APVDXFR FAO5XFR APVHXFR"
				+ " FKS2XFR FAAPXFR FAAPXFR FAKOAINITE FMSOAINIT", programs());
		// FMS checks each dimension value, of the fixed stamkode 01 and of the row's kind 03, and converts it
		List<String> dimensions = host.sent("EKKJXFR", 1);
		assertEquals("ADM01100", dimensions.get(0).substring(0, 8));
		assertEquals("ADM03P17", dimensions.get(1).substring(0, 8));
		assertEquals("ADM       ", host.sent("APSPXFR", 0).get(0));
		assertEquals("ADM", host.sent("FAG3XFR", 0).get(0));
		assertEquals("FMSDTA    ADM", host.sent("FAKOAINITE", 4).get(0) + host.sent("FAKOAINITE", 5).get(0));
		assertTrue(host.sent("FAO5XFR", 1).get(0).startsWith("Jansen BV "));
		assertTrue(host.sent("FKNAW", 1).get(0).startsWith("000000501VDepot "));
		String line = host.sent("APVHXFR", 1).get(0);
		assertEquals("0000000000225" + "0000000001250 ", line.substring(56, 83));
		assertEquals(String.format("%-20s%-20s", "KPL-100", "PRJ-P17"), line.substring(98));
		List<String> deleted = new ArrayList<>();
		for (IbmiHost.Call call : host.calls())
			if (call.getProgram().equals("FAAPXFR"))
				deleted.add(call.getText(0) + call.getText(1) + call.getText(2));
		assertEquals("[000000501000000501#FACS     , 000000502000000502#FACS     ]", deleted.toString());
	}

	@Test
	public void cmsprsMutationsAreReadButNotSent() throws Exception
	{
		CmsPrsAS400Binding binding = TestHost.user(new CmsPrsAS400Binding(ETransActionsConstants.getInstance()));
		binding.setDtaLib("prsdta");
		String options = upload(binding, "prsw", "Project;Uren\nP1;8\n", "press UPLOAD", "press UPLOAD");
		assertTrue(options, options.contains("== upload_options") && options.contains("export_niet_beschikbaar: CMSPRS"));
		assertEquals("", programs());
	}
}
