package nl.quarara.eport.etransaction.processes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.eport.etransaction.MutatieError;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.session.EtransactionSessionHelper;
import nl.quarara.esp.adapter.ProcessAwareAdapter;
import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.servlet.Configuration;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CollectionTable;
import nl.quarara.esp.uiobjects.FileSelectionField;
import nl.quarara.esp.uiobjects.InputComponent;
import nl.quarara.esp.uiobjects.OutputField;
import nl.quarara.esp.uiobjects.UIObject;
import nl.quarara.esp.uiobjects.UserMessageException;
import nl.quarara.host.IbmiHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The upload steps through UploadProcess, as the host calls them (post on the screen left, pre and
 * the action's method on the adapter named), for the FIS mutations export, with a logged-in FIS
 * binding that the test puts in the session. The host stand-in describes the FIS mutation fields
 * (FCS221); the export itself waits for the FIS export's wrappers, so the steps end on the options
 * screen.
 */
public class UploadProcessTest
{
	private static final String CSV = "Rekening;Bedrag;Datum;Omschrijving\n8000;150,00;01-02-2024;huur\n"
			+ "8000;1.234,5x;31-02-2024;\n9000;200;15-03-2024;koffie\n";
	private static final String[][] FIELDS = { { "MBREK", "A", "15" }, { "MBBEDR", "N", "15" }, { "MBDAT", "N", "6" },
			{ "MBOMS", "A", "30" }, { "MBKPL", "A", "10" } };

	private IbmiHost host;
	private DataObject dataObject;
	private UploadProcess process;
	private ProcessAwareAdapter current;
	private DataObject result;

	@Before
	public void startHost() throws Exception
	{
		File data = Files.createTempDirectory("upload").toFile();
		new File(data, "replies").mkdirs();
		write(new File(data, "users.txt"), "QUSER;SECRET;Upload test;false\n");
		// Each upload logs in once (FCS101: no error message) and reads the FIS field list once.
		String fcs101 = "", fcs221 = "";
		for (int i = 0; i < 3; i++)
		{
			fcs101 += "5=\n";
			for (int f = 0; f < FIELDS.length; f++)
				fcs221 += String.format("0=N\t5=     %-6s %s %04d %03d 0\n", FIELDS[f][0], FIELDS[f][1], 10 * f, Integer.parseInt(FIELDS[f][2]));
			fcs221 += "0=E\n";
		}
		write(new File(data, "replies/FCS101.txt"), fcs101);
		write(new File(data, "replies/FCS221.txt"), fcs221);
		host = IbmiHost.start(data);
	}

	@After
	public void stopHost()
	{
		host.stop();
	}

	private static void write(File file, String text) throws Exception
	{
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private void open(String importType, String fileName, String content, String settings) throws Exception
	{
		dataObject = new DataObject(new Configuration());
		FisAS400Binding binding = new FisAS400Binding(ETransActionsConstants.getInstance());
		binding.setAS400Name("localhost");
		binding.setUsername("QUSER");
		binding.setPassword("SECRET");
		binding.setBedrijf("1");
		binding.setVestiging("1");
		binding.setBoekjaar("2024");
		binding.setScherm("01");
		binding.setPrgLib("QGPL");
		binding.setDtaLib("QGPL");
		SessionHelper.setAS400Binding(binding, dataObject);
		process = new UploadProcess(dataObject);
		current = process.getAdapters().get(0);
		current.pre("showScreen", dataObject);
		((CommonProcessAdapter)current).showScreen(dataObject);
		((FileSelectionField)find("importfile")).setFile(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
		set("importtype", importType);
		set("separator", ";");
		set("exporttype", "fisw");
		if (settings != null)
			((FileSelectionField)find("settingsfile")).setFile("settings.xml", settings.getBytes(StandardCharsets.UTF_8));
	}

	private List<UIObject> screen()
	{
		List<UIObject> all = new ArrayList<UIObject>();
		for (UIObject o : dataObject.getUIObjects())
			collect(o, all);
		return all;
	}

	private static void collect(UIObject o, List<UIObject> all)
	{
		all.add(o);
		for (UIObject child : o.getChildren())
			collect(child, all);
	}

	private UIObject find(String name)
	{
		for (UIObject o : screen())
			if (name.equals(o.getName()))
				return o;
		throw new AssertionError(name + " is not on the screen");
	}

	private void set(String name, String value)
	{
		((InputComponent)find(name)).setValueAsString(value);
	}

	private CollectionTable table()
	{
		for (UIObject o : screen())
			if (o instanceof CollectionTable)
				return (CollectionTable)o;
		throw new AssertionError("no table on the screen");
	}

	/** Presses a button of the screen, or a row action of its table with that row's item. */
	private void press(String name, Object row) throws Exception
	{
		Action action = null;
		for (UIObject o : screen())
		{
			if (o instanceof Action && name.equals(o.getName()))
				action = (Action)o;
			if (o instanceof CollectionTable)
				for (Action rowAction : ((CollectionTable)o).getRowActions())
					if (name.equals(rowAction.getName()))
						action = rowAction;
		}
		assertNotNull(name, action);
		if (row != null)
			action.setObject(CollectionTable.SELECTED, row);
		dataObject.setExecutedActionObject(action);
		current.post(name, dataObject);
		for (ProcessAwareAdapter adapter : process.getAdapters())
			if (process.getProcessAdapterName(adapter.getClass().getName()).equals(action.getAdapterName()))
				current = adapter;
		current.pre(name, dataObject);
		Method method = current.getClass().getMethod(action.getMethod(), DataObject.class);
		result = (DataObject)method.invoke(current, dataObject);
	}

	private void couple(int row, String columnTypeId) throws Exception
	{
		press("SELECT", table().getRows().get(row));
		set("columntype", columnTypeId);
		press("APPLY", null);
	}

	private Mutaties mutaties()
	{
		return EtransactionSessionHelper.getSheetCreator(dataObject).getMutaties();
	}

	private boolean shows(String text)
	{
		for (UIObject o : screen())
			if (o instanceof OutputField && text.equals(((OutputField)o).getValue()))
				return true;
		return false;
	}

	private String text(String name)
	{
		return ((OutputField)find(name)).getValue();
	}

	@Test
	public void csvIsMatchedWithCalculatedColumnsCheckedAndMatchedAgainFromItsSettings() throws Exception
	{
		open("MS Excel csv", "mut.csv", CSV, null);
		press("MATCH", null);
		couple(0, "MT-MBREK");
		couple(1, "MT-MBBEDR");
		couple(2, "MT-MBDAT");
		couple(3, "MT-MBOMS");
		press("CALCULATED", null);
		set("VALUE", "HOOG");
		set("sourcecolumn", "1");
		set("comparetype", ">");
		set("COMPAREVALUE", "100");
		press("ADDVALUE", null);
		set("columntype", "MT-MBKPL");
		set("DEFAULT", "KP0");
		press("APPLY", null);
		press("COPIED", null);
		set("sourcecolumn", "3");
		set("DEFAULT", "leeg");
		press("APPLY", null);
		assertEquals("HOOG|KP0|HOOG", mutaties().getValue(0, 4) + "|" + mutaties().getValue(1, 4) + "|" + mutaties().getValue(2, 4));
		assertEquals("leeg", mutaties().getValue(1, 5));

		press("SETTINGS", null);
		String settings = new String(((BinaryObject)result).getContent(), StandardCharsets.UTF_8);
		((CommonProcessAdapter)current).showScreen(dataObject);

		// the bad date and the bad amount of row 2 are listed
		press("CHECK", null);
		assertEquals("1", text("ERRORS"));
		List<Object> errors = table().getRows();
		assertEquals(2, errors.size());
		assertEquals("ongeldig_datumformaat", ((MutatieError)errors.get(0)).getCode());
		assertEquals("ongeldige_waarde_voor_bedrag", ((MutatieError)errors.get(1)).getCode());

		// a clean file with the settings of the first: same matching, no errors, on to the options
		open("MS Excel csv", "mut2.csv", CSV.replace("1.234,5x", "99").replace("31-02", "28-02").replace(';', ',').replace("150,00", "\"150,00\""), settings);
		set("separator", ",");
		press("MATCH", null);
		assertEquals("MT-MBKPL", mutaties().getColumnType(4).getId());
		assertEquals("leeg", mutaties().getValue(1, 5));
		assertEquals("KP0", mutaties().getValue(1, 4));
		press("CHECK", null);
		assertTrue(shows("Er_zijn_geen_fouten_gevonden"));
		press("UPLOAD", null);
		assertTrue(find("GEBRUIKERSID") instanceof InputComponent);
	}

	@Test
	public void ebillingXmlGoesThroughMatchingAndCheck() throws Exception
	{
		String xml = "<invoices><invoice><invoiceheader><Rekening>8000</Rekening></invoiceheader>"
				+ "<invoiceline><Bedrag>10,00</Bedrag><Datum>2024-02-30</Datum></invoiceline>"
				+ "<invoiceline><Bedrag>20</Bedrag><Datum>2024-02-03</Datum></invoiceline></invoice></invoices>";
		open("eBilling XML", "facturen.xml", xml, null);
		press("MATCH", null);
		assertEquals(3, table().getRows().size());
		couple(1, "MT-MBBEDR");
		couple(2, "MT-MBDAT");
		press("CHECK", null);
		assertEquals("1", text("ERRORS"));
		assertEquals("ongeldig_datumformaat", ((MutatieError)table().getRows().get(0)).getCode());
	}

	@Test
	public void anEmptyImportFileIsRefused() throws Exception
	{
		open("MS Excel csv", "leeg.csv", "", null);
		try
		{
			press("UPLOAD", null);
			fail();
		}
		catch (UserMessageException e)
		{
			assertEquals("importfile_not_found", e.getMessage());
		}
	}
}
