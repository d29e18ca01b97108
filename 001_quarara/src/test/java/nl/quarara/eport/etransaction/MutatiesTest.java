/*
 * Builds Mutaties grids from csv, eBilling XML and plain XML through their sheet models and the
 * FMS column types. It then checks reading, column coupling, calculated columns, the settings XML
 * round trip and the error list. Most tests share the three-row CSV, and two use
 * withCalculatedColumns, which adds a depending column 3 and a copied column 4 after the three
 * read columns. getValue takes a row and a column, both counted from 0.
 */
package nl.quarara.eport.etransaction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.eport.etransaction.upload.EBillingXmlSheetModel;
import nl.quarara.eport.etransaction.upload.ExcelSheetModel;
import nl.quarara.eport.etransaction.upload.XmlSheetModel;

import org.junit.Test;

/** The sheet models, calculated columns, the settings XML round trip and the error list, on Mutaties. */
public class MutatiesTest
{
	/**
	 * A title line and three rows: the amounts mix a decimal comma, a decimal point and a whole
	 * number, and the second row has an empty description.
	 */
	private static final String CSV = "Rekening;Bedrag;Omschrijving\n8000;150,00;huur\n8000;99.50;\n9000;200;koffie\n";

	static ColumnTypes fmsTypes() throws Exception
	{
		return new ColumnTypeXmlHandler().createColumnTypes(new File(new ApplicationProperty("columntypes-fms.xml").getUrl()));
	}

	/**
	 * Reads the text as ISO-8859-1 with the given separator and couples its columns to the FMS
	 * types.
	 */
	static Mutaties csv(char separator, String text) throws Exception
	{
		Mutaties mutaties = new Mutaties(new ExcelSheetModel(separator));
		mutaties.init(new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1)), fmsTypes());
		return mutaties;
	}

	@Test
	public void csvWithEitherSeparatorIsReadAndCoupledByTitle() throws Exception
	{
		for (char separator : new char[] { ';', ',' })
		{
			// the last line without a line break; a quoted field that ends its line
			String text = separator == ';' ? CSV.trim() : CSV.replace("150,00", "\"150,00\"").replace("huur", "\"huur\"").replace(';', ',');
			Mutaties mutaties = csv(separator, text);
			assertEquals(3, mutaties.getColumnCount());
			assertEquals(3, mutaties.getMutatieCount());
			assertEquals("150,00", mutaties.getValue(0, 1));
			assertEquals("koffie", mutaties.getValue(2, 2));
			// The titles Rekening and Bedrag are expected to couple to these FMS types, while
			// Omschrijving keeps its title as column name.
			assertEquals("#1PXCD", mutaties.getColumnType(0).getId());
			assertEquals("#1ATVA", mutaties.getColumnType(1).getId());
			assertEquals("Omschrijving", ((Mutatie)new MutatieList(mutaties, fmsTypes()).get(2)).getColumnName());
		}
	}

	@Test
	public void ebillingXmlGivesOneRowPerInvoiceLine() throws Exception
	{
		// Two invoices, the first with two lines and a VAT block; header values are expected on
		// each line row of their invoice, so row 1 also reads F1.
		String xml = "<invoices>"
				+ "<invoice><invoiceheader><nummer>F1</nummer></invoiceheader>"
				+ "<invoiceline><bedrag>10</bedrag><omschrijving> huur &amp; koffie </omschrijving></invoiceline><invoiceline><bedrag>20</bedrag></invoiceline>"
				+ "<invoicevat><code>H</code></invoicevat></invoice>"
				+ "<invoice><invoiceheader><nummer>F2</nummer></invoiceheader><invoiceline><bedrag>30</bedrag></invoiceline></invoice>"
				+ "</invoices>";
		Mutaties mutaties = new Mutaties(new EBillingXmlSheetModel());
		mutaties.init(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), fmsTypes());
		assertEquals(3, mutaties.getMutatieCount());
		int iNummer = mutaties.getColumnNumber("nummer (invoice)");
		int iBedrag = mutaties.getColumnNumber("bedrag");
		assertEquals("F1", mutaties.getValue(1, iNummer));
		assertEquals("30", mutaties.getValue(2, iBedrag));
		// The entity is decoded and the surrounding spaces are trimmed.
		assertEquals("huur & koffie", mutaties.getValue(0, mutaties.getColumnNumber("omschrijving")));
		assertEquals("H", mutaties.getValue(0, mutaties.getColumnNumber("code (invoicevat) 1")));
		// Rows 0 and 1 come from invoice F1 and row 2 from F2, so only rows 0 and 2 start an
		// invoice.
		assertTrue(mutaties.isFirstRowOfInvoice(0));
		assertFalse(mutaties.isFirstRowOfInvoice(1));
		assertTrue(mutaties.isFirstRowOfInvoice(2));
		assertTrue(mutaties.isColumnGroupUsed());
	}

	@Test
	public void xmlWithoutWhitespaceGivesOneRowPerRecord() throws Exception
	{
		// Each child of the root element becomes one row, and its element names become the column
		// titles looked up below.
		Mutaties mutaties = new Mutaties(new XmlSheetModel());
		mutaties.init(new ByteArrayInputStream("<mutaties><mutatie><Rekening>8000</Rekening><Bedrag>150,00</Bedrag></mutatie></mutaties>"
				.getBytes(StandardCharsets.UTF_8)), fmsTypes());
		assertEquals(1, mutaties.getMutatieCount());
		assertEquals("150,00", mutaties.getValue(0, mutaties.getColumnNumber("Bedrag")));
	}

	/** Column 3: "HOOG" above 100, "LAAG" for account 8000, else its default; column 4 copies column 2. */
	static Mutaties withCalculatedColumns() throws Exception
	{
		Mutaties mutaties = csv(';', CSV);
		// addColumn returns the new column's index, which is 3 here, after the three read columns.
		int iDepending = mutaties.addColumn(fmsTypes().getColumnTypeById("#1SNCD"));
		DependingColumn depending = (DependingColumn)mutaties.createCalculatedColumn(iDepending, "depending");
		// Values are tried in the order added: row 0 (8000, 150,00) matches both rules and gets
		// HOOG, the first.
		depending.addFieldValue(value("HOOG", restriction(1, ">", "100")));
		depending.addFieldValue(value("LAAG", restriction(0, "=", "8000")));
		// X applies when no value matches; for example, account 9000 with an amount of 5.
		mutaties.setDefaultForColumn(iDepending, "X");
		int iCopied = mutaties.addColumn(fmsTypes().getDefault());
		((CopiedColumn)mutaties.createCalculatedColumn(iCopied, "copied")).setSource(2);
		// Column 4 copies column 2, the description, so row 1's empty description shows column 2's
		// default, geen.
		mutaties.setDefaultForColumn(2, "geen");
		return mutaties;
	}

	/**
	 * A value that is chosen for a row when its single restriction holds.
	 */
	static CalculatedFieldValue value(String target, CalculatedFieldRestriction restriction)
	{
		CalculatedFieldValue value = new CalculatedFieldValue();
		value.setTargetValue(target);
		value.addRestriction(restriction);
		return value;
	}

	/**
	 * Compares the given column of the same row, by index, using the comparison type against the
	 * fixed text.
	 */
	static CalculatedFieldRestriction restriction(int column, String type, String compare)
	{
		CalculatedFieldRestriction restriction = new CalculatedFieldRestriction();
		restriction.setCompareColumn(column);
		restriction.setCompareType(type);
		restriction.setCompareValue(compare);
		return restriction;
	}

	@Test
	public void calculatedColumnsTakeTheirValuePerRow() throws Exception
	{
		Mutaties mutaties = withCalculatedColumns();
		assertEquals("HOOG", mutaties.getValue(0, 3));
		assertEquals("LAAG", mutaties.getValue(1, 3));
		assertEquals("HOOG", mutaties.getValue(2, 3));
		// As the read after it shows, this makes row 2's amount 5, so 9000 with 5 matches neither
		// rule and falls back to X.
		mutaties.setValue(3, 1, "5");
		assertEquals("X", mutaties.getValue(2, 3));
		// amounts are compared as the exports read them: "1.500,00" is 1500.00, "99,50" is 99.50
		mutaties.setValue(1, 1, "1.500,00");
		assertEquals("HOOG", mutaties.getValue(0, 3));
		// 99,50 is not above 100, so row 0 falls through to the account rule and gets LAAG.
		mutaties.setValue(1, 1, "99,50");
		assertEquals("LAAG", mutaties.getValue(0, 3));
		assertEquals("huur", mutaties.getValue(0, 4));
		assertEquals("geen", mutaties.getValue(1, 4));
		// The added copied column gets a generated title, and its MutatieList entry shows the
		// source title Omschrijving as its default.
		assertEquals("[ [extra] 1 ]", mutaties.getColumnTitle(4));
		assertEquals("Omschrijving", ((Mutatie)new MutatieList(mutaties, fmsTypes()).get(4)).getColumnDefault());
	}

	@Test
	public void settingsXmlReadBackGivesTheSameMatching() throws Exception
	{
		Mutaties mutaties = withCalculatedColumns();
		// a restriction on the copied column, which the settings name after the depending one
		((DependingColumn)mutaties.getCalculatedColumn(3)).addFieldValue(value("'A' & B", restriction(4, "=", "<x>")));
		// Quotes, ampersands and angle brackets in the target, compare and default texts must
		// survive the settings XML unchanged.
		mutaties.setDefaultForColumn(2, "geen & <niets>");
		mutaties.setColumnType(2, fmsTypes().getColumnTypeById("#1BFTX"));
		mutaties.setInvoiceConstantColumnNr(0);
		String xml = mutaties.getSettingsXml();

		Mutaties again = csv(';', CSV);
		again.parseSettingsXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), fmsTypes());
		// Writing the read settings again must give identical XML, and every cell of the three
		// rows and five columns must match, calculated ones included.
		assertEquals(xml, again.getSettingsXml());
		assertEquals(5, again.getColumnCount());
		assertEquals(0, again.getInvoiceConstantColumnNr());
		assertEquals("#1BFTX", again.getColumnType(2).getId());
		for (int iRow = 0; iRow < 3; iRow++)
			for (int iCol = 0; iCol < 5; iCol++)
				assertEquals(mutaties.getValue(iRow, iCol), again.getValue(iRow, iCol));
	}

	@Test
	public void errorListHoldsEachCodeOnceInCodeOrder() throws Exception
	{
		Mutaties mutaties = csv(';', CSV);
		// Errors are added for rows 2, 0 and 2, with the amount code twice.
		mutaties.addError(2, "ongeldig_datumformaat", "datum");
		mutaties.addError(0, "ongeldige_waarde_voor_bedrag", "bedrag");
		mutaties.addError(2, "ongeldige_waarde_voor_bedrag", "bedrag");
		ErrorList errors = new ErrorList(mutaties);
		// The duplicate code gives one entry, and ongeldig_ sorts before ongeldige_, so the date
		// code comes first; the erroneous rows are 0 and 2, each listed once, in ascending order.
		assertEquals(2, errors.size());
		assertEquals("ongeldig_datumformaat", ((MutatieError)errors.get(0)).getCode());
		assertEquals("bedrag", ((MutatieError)errors.get(1)).getDescription());
		assertArrayEquals(new int[] { 0, 2 }, mutaties.getErroneousRows());
	}
}
