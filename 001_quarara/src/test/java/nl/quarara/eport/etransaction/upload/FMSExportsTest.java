package nl.quarara.eport.etransaction.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.host.IbmiHost;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The invoices-in-circulation export (FMSFioExportDefinitie) and the debtor/creditor master-data
 * export (FMSExportDC) against the host stand-in, called directly behind the licence check. The
 * host's replies give the batch and invoice numbers and the relation data; the tests check the
 * data structure (parameter 1) that each FMS program received.
 */
public class FMSExportsTest
{
	private static final List<String> FIO = Arrays.asList("EKTNXFR", "EKNEXFR", "EK01FO", "EK12FO", "EK03FO", "EK06FO");
	private static final List<String> DC = Arrays.asList("EKOKXFR", "EK86XFR", "EKG8XFR", "EK85XFR", "EKCDXFR");

	@Rule
	public final TestHost host = new TestHost();
	private FmsAS400Binding binding;

	@Before
	public void newBinding() throws Exception
	{
		binding = TestHost.user(new FmsAS400Binding(ETransActionsConstants.getInstance()));
		binding.setVerzgebied("ABC");
		binding.setAdmin("001");
		binding.setBoekjaar("2024");
		binding.setScherm("01");
	}

	/** Parameter 1 of each call to one of the programs, as "PROGRAM:data". */
	private List<String> calls(List<String> programs)
	{
		List<String> result = new ArrayList<String>();
		for (IbmiHost.Call call : host.calls())
			if (programs.contains(call.getProgram()))
				result.add(call.getProgram() + ":" + call.getText(1));
		return result;
	}

	private static String pad(String s, int length)
	{
		return String.format("%-" + length + "s", s);
	}

	private static Mutaties mutaties(Mutaties mutaties, String text, ColumnTypes types, String... columnTypeIds) throws Exception
	{
		mutaties.init(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), types);
		for (int i = 0; i < columnTypeIds.length; i++)
			mutaties.setColumnType(i, types.getColumnTypeById(columnTypeIds[i]));
		return mutaties;
	}

	private static String invoice(String relatie, String vat, String... lines)
	{
		String xml = "<invoice><invoiceheader><relatie>" + relatie + "</relatie><datum>15-03-2024</datum></invoiceheader>";
		for (int i = 0; i < lines.length; i += 3)
			xml += "<invoiceline><omschrijving>" + lines[i] + "</omschrijving><bedrag>" + lines[i + 1] + "</bedrag><berekend>" + lines[i + 2]
					+ "</berekend></invoiceline>";
		return xml + "<invoicevat><code>" + vat + "</code></invoicevat></invoice>";
	}

	private Mutaties invoices(FMSFioExportDefinitie fio, String xml) throws Exception
	{
		return mutaties(new Mutaties(new EBillingXmlSheetModel()), "<invoices>" + xml + "</invoices>", fio.getColumnTypes(),
				"fkrel", "fkdat", "fkoms", "fctrrglbdrg", "fctrrglbrkndbdrg", "btwtoerek1");
	}

	@Test
	public void invoicesInCirculationGoToFmsHeaderVatLinesAndCloseEach() throws Exception
	{
		// batch 42; FMS numbers the invoices itself (J) and gives 4711 and 4712
		host.reply("EKBGXFR", "1@46=0000042");
		host.reply("EKNEXFR", "1@3=J");
		host.reply("EK01FO", "1@14=000004711", "1@14=000004712");
		FMSFioExportDefinitie fio = new FMSFioExportDefinitie(binding);
		Mutaties mutaties = invoices(fio, invoice("K100", "H1", "huur", "100,00", "", "koffie", "25,5", "") + invoice("K200", "L", "thee", "10", "",
				"leeg", "", "", "melk", "0", "12"));

		assertEquals(42, fio.exporteer(mutaties));

		// administration, batch, (year,) invoice number
		String head = "001" + "0000042" + "2024" + "000000000", inv1 = "001" + "0000042" + "000004711", inv2 = "001" + "0000042" + "000004712";
		String zero15 = "000000000000000";
		assertEquals(Arrays.asList(
				"EKTNXFR:" + "0000042" + "2024" + "01",
				"EKNEXFR:" + "001" + " ",
				// relation, date CYYMMDD; the number is left to FMS
				"EK01FO:" + head + pad("K100", 10) + "1240315",
				"EK12FO:" + "001" + "0000042" + "2024" + "000004711" + "H1  ",
				// lines 10 and 20: line number, calculated amount, amount, quantity, price, currency, description
				"EK03FO:" + inv1 + "00010" + "000000000010000" + "000000000010000" + "00000000000" + zero15 + "   " + pad("huur", 40),
				"EK03FO:" + inv1 + "00020" + "000000000002550" + "000000000002550" + "00000000000" + zero15 + "   " + pad("koffie", 40),
				// closed with the last line number of the invoice and the amount already accounted for (no such column here)
				"EK06FO:" + inv1 + "00020" + zero15,
				"EK01FO:" + head + pad("K200", 10) + "1240315",
				"EK12FO:" + "001" + "0000042" + "2024" + "000004712" + "L   ",
				"EK03FO:" + inv2 + "00010" + "000000000001000" + "000000000001000" + "00000000000" + zero15 + "   " + pad("thee", 40),
				// the line without an amount is left out; one with only a calculated amount keeps it
				"EK03FO:" + inv2 + "00030" + "000000000001200" + zero15 + "00000000000" + zero15 + "   " + pad("melk", 40),
				"EK06FO:" + inv2 + "00030" + zero15), calls(FIO));
	}

	@Test
	public void aVatCodeThatFmsRefusesStopsTheExportBeforeTheLines() throws Exception
	{
		host.reply("EKBGXFR", "1@46=0000042");
		host.reply("EK12FO", "0=Y2U0005");
		FMSFioExportDefinitie fio = new FMSFioExportDefinitie(binding);
		try
		{
			fio.exporteer(invoices(fio, invoice("K100", "XX", "huur", "100", "")));
			fail();
		}
		catch (EPortException e)
		{
			assertEquals("er_zijn_fouten_opgetreden_bij_de_verwerking. invalid_vat_code", e.getMessage());
		}
		List<String> calls = calls(FIO);
		assertEquals("EK12FO", calls.get(calls.size() - 1).substring(0, 6));
	}

	private Mutaties relations(FMSExportDC export, String csv) throws Exception
	{
		return mutaties(new Mutaties(new ExcelSheetModel(';')), "Mutatie;Stamkode;Relatie;Naam\n" + csv, export.getColumnTypes(),
				"dcmut", "dcstam", "dcrel", "dcnaam");
	}

	@Test
	public void relationsAreWrittenIntoANewBatchAnUpdateOverTheRelationsCurrentData() throws Exception
	{
		// batch 77; relation 1001 has a street and one bank account (sequence 2 is not there)
		host.reply("EKOKXFR", "1@36=0000077");
		host.reply("EK86XFR", "1@51=Oude naam\t1@172=Kerkstraat");
		host.reply("EKG8XFR", "1@15=0123456789\t1@278=NL91ABNA0417164300", "0=USR0001");
		FMSExportDC export = new FMSExportDC(binding);
		((FmsOptionsBean)export.getOptionsBean()).setProcess(true);
		Mutaties mutaties = relations(export, "U;D;1001;Nieuwe naam\nN;D;1002;Ander\n");

		assertEquals(77, export.exporteer(mutaties));

		List<String> calls = calls(DC);
		assertEquals(7, calls.size());
		assertEquals("EKOKXFR:" + "DC" + pad("", 30) + "ETR" + "N" + "0000000", calls.get(0));
		assertEquals("EK86XFR:" + "001" + "D " + pad("1001", 10), calls.get(1).substring(0, 23));
		assertEquals("EKG8XFR:" + "D " + pad("1001", 10) + "001", calls.get(2).substring(0, 23));
		assertEquals("EKG8XFR:" + "D " + pad("1001", 10) + "002", calls.get(3).substring(0, 23));
		// the update: its own name over the copied relation and first bank account
		String update = calls.get(4);
		assertTrue(update, update.startsWith("EK85XFR:" + "DC" + "0000077" + "U" + "000000000" + "D " + pad("1001", 10)));
		assertTrue(update, update.contains(pad("Nieuwe naam", 40)) && !update.contains("Oude naam"));
		assertTrue(update, update.contains(pad("Kerkstraat", 40)) && update.contains("0123456789") && update.contains("NL91ABNA0417164300"));
		// the new relation: nothing copied
		String insert = calls.get(5);
		assertTrue(insert, insert.startsWith("EK85XFR:" + "DC" + "0000077" + "N" + "000000000" + "D " + pad("1002", 10)));
		assertTrue(insert, insert.contains(pad("Ander", 40)) && !insert.contains("Kerkstraat"));
		assertEquals("EKCDXFR:" + "001" + "DC" + "0000077" + " ", calls.get(6));
	}

	@Test
	public void aRelationThatFmsRefusesStopsTheExportWithItsRowAndMessage() throws Exception
	{
		host.reply("EKOKXFR", "1@36=0000077");
		host.reply("EK85XFR", "", "0=EKM0123");
		host.reply("FMSMESSAGE", "1@7=Relatie bestaat al");
		FMSExportDC export = new FMSExportDC(binding);
		((FmsOptionsBean)export.getOptionsBean()).setProcess(true);
		try
		{
			export.exporteer(relations(export, "N;D;1001;Een\nN;D;1002;Twee\n"));
			fail();
		}
		catch (EPortException e)
		{
			assertEquals("fout_bij_opsturen_mutatie 2: EKM0123 Relatie bestaat al", e.getMessage());
		}
		// the batch is not processed
		assertEquals("EK85XFR", calls(DC).get(calls(DC).size() - 1).substring(0, 7));
	}
}
