/*
 * Runs the FMS mutation and invoice export definitions directly on sheets read from ';' CSV text,
 * with replies scripted per FMS program, and checks the text each program received as parameter 1.
 * An export opens a batch through EKBGXFR, whose reply at offset 46 gives the number exporteer
 * returns. It sends one EKIQXFR record per accepted line and closes the batch with EK1AXFR, while
 * controleer checks the rows and records refusals per row. A refused record stops the export
 * before the close, and an unlinked mandatory column stops it before any host call.
 */
package nl.quarara.eport.etransaction.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.eport.etransaction.Mutaties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The FMS mutation and invoice exports through their export definitions, with a logged-in
 * FmsAS400Binding against the host stand-in. EKIQXFR's data structure (parameter 1) holds the
 * batch at 7, line number 14, transaction 19, amount 43 (15, 2 decimals), date 58, account 65,
 * description 95, VAT code 169, invoice number 172, numbers zoned (readable as text).
 */
public class FMSExportTest
{
	@Rule
	public final TestHost host = new TestHost();
	private FmsAS400Binding binding;

	@Before
	public void newBinding() throws Exception
	{
		binding = TestHost.user(new FmsAS400Binding(ETransActionsConstants.getInstance()));
		binding.setVerzgebied("prod");
		binding.setAdmin("a01");
		binding.setBoekjaar("2024");
		binding.setScherm("");
	}

	/**
	 * The export's column types go to init so headings are matched to them, as the Kpl heading
	 * becoming #1Q1CD shows; ISO-8859-1 turns the text into bytes.
	 */
	private static Mutaties csv(ExportDefinitie export, String text) throws Exception
	{
		Mutaties mutaties = new Mutaties(new ExcelSheetModel(';'));
		mutaties.init(new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1)), export.getColumnTypes());
		return mutaties;
	}

	private static final String MUTATIES = "Dagboek;Boekingsperiode;Rekening;Bedrag;Boekdatum;Omschrijving\n"
			+ "MEM;3;8000;150,00;01-02-2024;huur\nMEM;3;9000;-150,00;01-02-2024;huur\n";

	@Test
	public void eachMutationKindBecomesABatchWhoseNumberIsReturned() throws Exception
	{
		// fmw, fmb, fmp, fmbgr, fmmjb as SheetCreator makes them: soort gegeven, module, batch kind
		String[][] kinds = { { "W", "0100", "010" }, { "B", "0100", "010" }, { "P", "0100", "010" }, { "B", "0710", "160" },
				{ "M", "0700", "150" } };
		// One batch number per export, in order, so export k returns 4711 + k.
		host.reply("EKBGXFR", "1@46=0004711", "1@46=0004712", "1@46=0004713", "1@46=0004714", "1@46=0004715");
		for (int k = 0; k < kinds.length; k++)
		{
			FMSMutaties export = new FMSMutaties(binding, kinds[k][0], kinds[k][1], kinds[k][2]);
			((FmsOptionsBean)export.getOptionsBean()).setBatchDescription("huur februari");
			// the last batch is handed over for processing
			((FmsOptionsBean)export.getOptionsBean()).setProcess(k == 4);
			Mutaties mutaties = csv(export, MUTATIES);
			host.clearCalls();

			assertEquals(4711 + k, export.exporteer(mutaties));

			// Worked example: the first batch sends "0100W010huur februari", that is module, kind
			// letter, batch kind and description.
			assertTrue(host.sent("EKBGXFR", 1).get(0).startsWith(kinds[k][1] + kinds[k][0] + kinds[k][2] + "huur februari"));
			assertEquals(2, host.sent("EKIQXFR", 1).size());
			// The close gets admin A01 and the batch as seven digits.
			assertEquals("A01000471" + (1 + k), host.sent("EK1AXFR", 1).get(0));
		}
		List<String> lines = host.sent("EKIQXFR", 1);
		String line = lines.get(0);
		assertEquals("A012024000471500001", line.substring(0, 19));
		// 150,00 becomes 000000000015000 and 01-02-2024 becomes 1240201.
		assertEquals("000000000015000|1240201|8000", line.substring(43, 58) + "|" + line.substring(58, 65) + "|" + line.substring(65, 69));
		assertEquals("huur", line.substring(95, 125).trim());
		assertEquals("00002", lines.get(1).substring(14, 19));
		// The last batch, set to be processed, is handed to EKGOXFR.
		assertEquals(Arrays.asList("A010004715"), host.sent("EKGOXFR", 1));
	}

	@Test
	public void thePreCheckListsPerRowWhatFmsRefusesAndTheValuesItCannotTake() throws Exception
	{
		// the input screen 01 shows the cost centre as "Kpl"
		host.reply("EKHOXFR", "0=USR0001", "0=\t1@6=001\t1@9=#1Q1CD\t1@15=Kpl", "0=USR0001");
		// EKI1XFR refuses the first row and EKICXFR the second, as the row errors below show.
		host.reply("EKI1XFR", "0=EKM0200");
		host.reply("EKICXFR", "0=EKM0012");
		binding.setScherm("01");
		FMSMutaties export = new FMSMutaties(binding, "W", "0100", "010");
		Mutaties mutaties = csv(export, MUTATIES.replace("Omschrijving", "Kpl") + "MEM;3;8000;12,3x;01-02-2024;K1\n");
		assertEquals("#1Q1CD", mutaties.getColumnType(5).getId());
		host.clearCalls();

		export.controleer(mutaties);

		assertArrayEquals(new int[] { 0, 1, 2 }, mutaties.getErroneousRows());
		assertEquals(Arrays.asList("EKM0200"), mutaties.getRowErrors(0));
		assertEquals(Arrays.asList("EKM0012"), mutaties.getRowErrors(1));
		// The bad amount is reported together with the value that failed.
		assertEquals("ongeldige_waarde_voor_bedrag: 12,3x", mutaties.getRowErrors(2).get(0));
		// EKI1XFR gets the admin, account 8000 padded, and the Kpl value huur.
		assertEquals("A018000      huur", host.sent("EKI1XFR", 1).get(0).trim());
		// EKICXFR is called once in the whole check, with huur at offsets 75 to 85.
		assertEquals(1, host.sent("EKICXFR", 1).size());
		assertEquals("huur", host.sent("EKICXFR", 1).get(0).substring(75, 85).trim());
	}

	/**
	 * Invoice 100 has two lines, the second with amount 0; invoice 101 has one line and no VAT
	 * code.
	 */
	private static final String FACTUREN = "Factuur;Relatie;Totaal;Kop;Regel;Regelbedrag;Rekening;BTW (invoicevat) 1;Dagboek;Periode;Datum;Bedrag\n"
			+ "100;R1;121,00;Factuur 100;advies;100,00;8000;H;VK;1;31-01-2024;0\n100;R1;121,00;Factuur 100;nul;0;8000;H;VK;1;31-01-2024;0\n"
			+ "101;R2;50,00;Factuur 101;boek;50,00;8100;;VK;1;31-01-2024;0\n";

	private Mutaties facturen(FMSFactuurDcExportDefinitie export) throws Exception
	{
		Mutaties mutaties = csv(export, FACTUREN);
		// Column types are set by position, one id per heading.
		String[] ids = { "fktnr", "relatie", "factbedrag", "#1BFTX", "factrgloms", "factrglbedrag", "#1PXCD", "#1SICD1", "#1DAGB", "#1BPER", "V1AJDT", "#1ATVA" };
		for (int i = 0; i < ids.length; i++)
			mutaties.setColumnType(i, export.getColumnTypes().getColumnTypeById(ids[i]));
		// Column 0, the invoice number, tells which rows belong to one invoice.
		mutaties.setInvoiceConstantColumnNr(0);
		return mutaties;
	}

	@Test
	public void invoicesGetAHeaderAVatLinePerVatBlockAndTheirLinesInOneBatch() throws Exception
	{
		host.reply("EKBGXFR", "1@46=0000088");
		FMSFactuurDcExportDefinitie export = new FMSFactuurDcExportDefinitie(binding);
		Mutaties mutaties = facturen(export);
		host.clearCalls();
		// without its journal column nothing is sent
		mutaties.setColumnType(8, export.getColumnTypes().getDefault());
		try
		{
			export.exporteer(mutaties);
			fail();
		}
		catch (EPortException e)
		{
			assertEquals("niet_alle_verplichte_velden_zijn_gekoppeld:\nDagboek\n", e.getMessage());
		}
		assertTrue(host.programs().isEmpty());
		mutaties.setColumnType(8, export.getColumnTypes().getColumnTypeById("#1DAGB"));

		assertEquals(88, export.exporteer(mutaties));

		// The invoice batch opens in the same module, kind and batch-kind layout as the mutation
		// batches: 0200, W, 050.
		assertTrue(host.sent("EKBGXFR", 1).get(0).startsWith("0200W050"));
		List<String> lines = host.sent("EKIQXFR", 1);
		// invoice 100: header 1, VAT line 3 (amount 0), line 4 (the zero line 5 is left out); invoice 101: header 6, line 9
		// (no VAT code, no VAT line)
		String[] expected = { "00001 0000001 000000000012100 Factuur 100 000000100 ", "00003 0000001 000000000000000 advies 000000100 H",
				"00004 0000001 000000000010000 advies 000000000 ", "00006 0000002 000000000005000 Factuur 101 000000101 ",
				"00009 0000002 000000000005000 boek 000000000 " };
		assertEquals(expected.length, lines.size());
		for (int i = 0; i < expected.length; i++)
		{
			String l = lines.get(i);
			assertEquals("A0120240000088", l.substring(0, 14));
			// Checked fields: line number at 14, transaction at 19, amount at 43, description at
			// 95, invoice number at 172 and VAT code at 169. The header's 121,00 gives
			// 000000000012100, and only the header and VAT line carry the invoice number.
			assertEquals(expected[i], l.substring(14, 19) + " " + l.substring(19, 26) + " " + l.substring(43, 58) + " "
					+ l.substring(95, 125).trim() + " " + l.substring(172, 181) + " " + l.substring(169, 172).trim());
		}
		assertEquals("A010000088", host.sent("EK1AXFR", 1).get(0));
	}

	@Test
	public void aVatLineFmsRefusesEndsTheInvoiceBatchUnclosed() throws Exception
	{
		host.reply("EKBGXFR", "1@46=0000089");
		// The header is accepted with an empty reply, and the second record, the VAT line, is
		// refused with EKM0450.
		host.reply("EKIQXFR", "", "0=EKM0450");
		host.reply("FMSMESSAGE", "1@7=BTW-kode onbekend");
		FMSFactuurDcExportDefinitie export = new FMSFactuurDcExportDefinitie(binding);
		try
		{
			export.exporteer(facturen(export));
			fail();
		}
		catch (EPortException e)
		{
			assertTrue(e.getMessage(), e.getMessage().endsWith("EKM0450 BTW-kode onbekend"));
		}
		// The header and VAT line were sent and the batch was not closed, while the options bean
		// still holds its number 89.
		assertEquals(2, host.sent("EKIQXFR", 1).size());
		assertEquals(0, host.sent("EK1AXFR", 1).size());
		assertEquals(89, ((FmsOptionsBean) export.getOptionsBean()).getBatch());
	}
}
