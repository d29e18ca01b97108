/*
 * Drives the column-matching screen of the upload. The constructor builds the actions: most
 * redisplay this screen through showScreen, while settings calls downloadSettings. showScreen
 * renders the session SheetCreator's Mutaties as a table with one row per sheet column. It also
 * shows an edit group for the column in iSelectedColumn, and an invoice group when the export
 * definition is for invoices. post then reads the combo boxes and fields that the last showScreen
 * built, and changes the same Mutaties according to the action's name. iSelectedColumn carries the
 * column being edited from one request to the next.
 */
package nl.quarara.eport.etransaction.adapters;

import java.util.Iterator;

import nl.quarara.eport.common.AmountFormatter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.common.DateHelper;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.ValueFormatter;
import nl.quarara.eport.etransaction.CalculatedColumn;
import nl.quarara.eport.etransaction.CalculatedFieldRestriction;
import nl.quarara.eport.etransaction.CalculatedFieldValue;
import nl.quarara.eport.etransaction.CopiedColumn;
import nl.quarara.eport.etransaction.DependingColumn;
import nl.quarara.eport.etransaction.Mutatie;
import nl.quarara.eport.etransaction.MutatieList;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.session.EtransactionSessionHelper;
import nl.quarara.eport.etransaction.upload.ExportDefinitie;
import nl.quarara.eport.etransaction.upload.SheetCreator;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.helpers.TableHelper;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CollectionTable;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.esp.uiobjects.OutputField;

/**
 * Second upload step: couples each column of the import file to a column type and gives it a
 * default; adds extra, calculated (depending) and copied columns; picks the invoice-constant
 * column; offers the matching as a settings XML. Going on to the check step runs the export
 * definition's own check when it has one, else checks the values of date and amount columns per row.
 */
public class MatchAdapter extends CommonProcessAdapter
{
	private static final long serialVersionUID = 2215307361780322151L;

	/**
	 * NAMES, LABELS and SIZES run in parallel, one entry per table column, so all three must keep
	 * the same length and order.
	 */
	private static final String[] NAMES = { "columnNumber", "columnGroupName", "columnTitle", "columnName", "columnIsCompulsory",
			"columnDefault", "voorbeeldWaarde1", "voorbeeldWaarde2", "voorbeeldWaarde3" };
	private static final String[] LABELS = { "nr", "groep", "kolomtitel", "veld", "verplicht", "default", "voorbeeld_1",
			"voorbeeld_2", "voorbeeld_3" };
	private static final short[] SIZES = { 30, 100, 150, 150, 20, 100, 100, 100, 100 };

	private Action check;
	private Action upload;
	private Action back;
	private Action select;
	private Action apply;
	private Action extraColumn;
	private Action calculatedColumn;
	private Action copiedColumn;
	private Action addValue;
	private Action invoiceColumn;
	private Action settings;

	private ComboBox columnType;
	/**
	 * These four inputs are built once and reused on every render. columnType, sourceColumn and
	 * invoiceConstantColumn are rebuilt on each showScreen.
	 */
	private Field defaultValue = new Field("default", "text", "DEFAULT", "");
	private ComboBox sourceColumn;
	private Field targetValue = new Field("value", "text", "VALUE", "");
	private ComboBox compareType = new ComboBox("comparetype");
	private Field compareValue = new Field("comparevalue", "text", "COMPAREVALUE", "");
	private ComboBox invoiceConstantColumn;

	/** Zero-based column being edited, -1 for none. */
	private int iSelectedColumn = -1;

	public MatchAdapter(ESPProcess process, DataObject dataObject) throws Exception
	{
		super(process, dataObject);
		// Actions that target this adapter's own name bring the user back to this screen after
		// post has handled them.
		String thisAdapter = process.getProcessAdapterName(MatchAdapter.class.getName());
		check = new Action("check", "text", "CHECK", process.getProcessAdapterName(CheckAdapter.class.getName()), "showScreen");
		check.setDefault(true);
		upload = new Action("upload", "text", "UPLOAD", process.getProcessAdapterName(UploadOptionsAdapter.class.getName()), "showScreen");
		back = new Action("back", "text", "BACK", process.getProcessAdapterName(UploadAdapter.class.getName()), "showScreen");
		select = new Action("select", "text", "SELECT", thisAdapter, "showScreen");
		apply = new Action("apply", "text", "APPLY", thisAdapter, "showScreen");
		extraColumn = new Action("extra_column", "text", "EXTRA", thisAdapter, "showScreen");
		calculatedColumn = new Action("calculated_column", "text", "CALCULATED", thisAdapter, "showScreen");
		copiedColumn = new Action("copied_column", "text", "COPIED", thisAdapter, "showScreen");
		addValue = new Action("add_value", "text", "ADDVALUE", thisAdapter, "showScreen");
		invoiceColumn = new Action("invoice_constant_column", "text", "INVOICE", thisAdapter, "showScreen");
		// Calls downloadSettings instead of showScreen, so the response is a file rather than a
		// page.
		settings = new Action("download_settings", "text", "SETTINGS", thisAdapter, "downloadSettings");
		settings.setIsDownloadAction(true);
		// Each compare type is both the label and the value of its option, in the order of
		// COMPARE_TYPES.
		for (int i = 0; i < CalculatedFieldRestriction.COMPARE_TYPES.length; i++)
			compareType.addOption(new Option(CalculatedFieldRestriction.COMPARE_TYPES[i], CalculatedFieldRestriction.COMPARE_TYPES[i]));
	}

	@Override
	public void pre(String actionId, DataObject dataObject) throws Exception
	{
		super.pre(actionId, dataObject);
		// Coming from the upload screen the sheet is a new one, so no column is being edited.
		Action action = dataObject.getExecutedActionObject();
		if (action != null && "MATCH".equals(action.getName()))
			iSelectedColumn = -1;
	}

	@Override
	public DataObject showScreen(DataObject dataObject) throws Exception
	{
		dataObject.setUIObject(new Header("match", "screen_name", null));
		SheetCreator sheetCreator = EtransactionSessionHelper.getSheetCreator(dataObject);
		Mutaties mutaties = sheetCreator.getMutaties();
		ExportDefinitie exportDefinitie = sheetCreator.getExportDefinitie();
		ColumnTypes columnTypes = exportDefinitie.getColumnTypes();

		// Each table row stands for one column of the sheet. Selecting a row fires select, and
		// post turns the row's one-based column number into iSelectedColumn.
		CollectionTable table = new CollectionTable(Mutatie.class, new MutatieList(mutaties, columnTypes), 20);
		table.setColumnNames(NAMES);
		table.setColumnLabels(LABELS);
		table.setColumnSizes(SIZES);
		table.setRowAction(select);
		table.reloadPage();
		dataObject.addUIObject(table);

		// The range check hides the edit group while no column is selected (-1) or when the index
		// is past the current column count.
		if (iSelectedColumn >= 0 && iSelectedColumn < mutaties.getColumnCount())
			dataObject.addUIObject(createColumnGroup(mutaties, columnTypes));

		if (exportDefinitie.isForInvoices())
		{
			FieldGroup group = new FieldGroup("invoice");
			invoiceConstantColumn = createColumnChoice("invoiceconstantcolumn", mutaties);
			// Preselects the stored invoice-constant column by its zero-based number.
			invoiceConstantColumn.setSelectedOptionValue(Integer.toString(mutaties.getInvoiceConstantColumnNr()));
			group.add(invoiceConstantColumn);
			group.add(invoiceColumn);
			dataObject.addUIObject(group);
		}

		bar = new FloatBar();
		bar.addAction(check);
		bar.addAction(upload);
		bar.addAction(extraColumn);
		bar.addAction(calculatedColumn);
		bar.addAction(copiedColumn);
		bar.addAction(settings);
		bar.addAction(back);
		return super.showScreen(dataObject);
	}

	/** The fields of the column being edited: its type and default, and its calculation. */
	private FieldGroup createColumnGroup(Mutaties mutaties, ColumnTypes columnTypes)
	{
		FieldGroup group = new FieldGroup("column");
		OutputField title = new OutputField("kolomtitel", "text", "KOLOMTITEL", -1);
		title.setValue(mutaties.getColumnTitle(iSelectedColumn));
		group.add(title);
		columnType = new ComboBox("columntype");
		Iterator iterator = columnTypes.iterator();
		while (iterator.hasNext())
		{
			ColumnType ct = (ColumnType)iterator.next();
			// The option shows the type's name but carries its id, which APPLY looks up through
			// getColumnTypeById.
			columnType.addOption(new Option(ct.getColumnName(), ct.getId()));
		}
		ColumnType current = mutaties.getColumnType(iSelectedColumn);
		// A column without a type selects the empty value.
		columnType.setSelectedOptionValue(current == null ? "" : current.getId());
		group.add(columnType);
		defaultValue.setValue(mutaties.getDefaultForColumn(iSelectedColumn));
		group.add(defaultValue);

		CalculatedColumn calccol = mutaties.getCalculatedColumn(iSelectedColumn);
		// Built for every column but shown only for copied columns, where it is the source, and
		// for depending columns, where it is the compare column of the next condition.
		sourceColumn = createColumnChoice("sourcecolumn", mutaties);
		if (calccol instanceof CopiedColumn)
		{
			sourceColumn.setSelectedOptionValue(Integer.toString(((CopiedColumn)calccol).getSource()));
			group.add(sourceColumn);
		}
		group.add(apply);
		if (calccol instanceof DependingColumn)
		{
			// The values so far, each with its conditions, then the fields for one more value.
			Iterator values = ((DependingColumn)calccol).getFieldValues().iterator();
			while (values.hasNext())
			{
				CalculatedFieldValue fieldValue = (CalculatedFieldValue)values.next();
				String text = fieldValue.getTargetValue();
				Iterator restrictions = fieldValue.getRestrictions().iterator();
				while (restrictions.hasNext())
				{
					CalculatedFieldRestriction restriction = (CalculatedFieldRestriction)restrictions.next();
					// For example, a value 21 with one condition on a column titled Land, "=", NL
					// reads as "21", then the language text for "als", then "Land = NL".
					text += " " + LanguageHelper.getString("als") + " " + mutaties.getColumnTitle(restriction.getCompareColumn()) + " "
							+ restriction.getCompareType() + " " + restriction.getCompareValue();
				}
				group.add(new OutputField("text", text, text.length()));
			}
			// Cleared so that every new value starts from blank inputs.
			targetValue.setValue("");
			compareValue.setValue("");
			group.add(targetValue);
			group.add(sourceColumn);
			group.add(compareType);
			group.add(compareValue);
			group.add(addValue);
		}
		return group;
	}

	/** A choice of the columns by title, the zero-based column number as value. */
	private ComboBox createColumnChoice(String name, Mutaties mutaties)
	{
		// Option values are zero-based indices, so three columns give "0", "1" and "2".
		ComboBox comboBox = new ComboBox(name);
		for (int i = 0; i < mutaties.getColumnCount(); i++)
			comboBox.addOption(new Option(mutaties.getColumnTitle(i), Integer.toString(i)));
		return comboBox;
	}

	@Override
	public void post(String actionId, DataObject dataObject) throws Exception
	{
		super.post(actionId, dataObject);
		Action action = dataObject.getExecutedActionObject();
		// Without an executed action there is nothing to apply.
		if (action == null)
			return;
		SheetCreator sheetCreator = EtransactionSessionHelper.getSheetCreator(dataObject);
		Mutaties mutaties = sheetCreator.getMutaties();
		ColumnTypes columnTypes = sheetCreator.getExportDefinitie().getColumnTypes();
		String name = action.getName();
		if ("SELECT".equals(name))
		{
			Mutatie mutatie = (Mutatie)TableHelper.getSelectedItem(dataObject);
			if (mutatie != null)
				iSelectedColumn = mutatie.getColumnNumber() - 1;
		}
		else if ("APPLY".equals(name) && iSelectedColumn >= 0)
		{
			ColumnType ct = columnTypes.getColumnTypeById(columnType.getSelectedOptionValue());
			// An empty or unknown id falls back to the default column type.
			mutaties.setColumnType(iSelectedColumn, ct == null ? columnTypes.getDefault() : ct);
			mutaties.setDefaultForColumn(iSelectedColumn, defaultValue.getValue());
			// Only a copied column reads sourceColumn. An unreadable choice gives -1, and
			// CopiedColumn then returns "" for it.
			if (mutaties.getCalculatedColumn(iSelectedColumn) instanceof CopiedColumn)
				((CopiedColumn)mutaties.getCalculatedColumn(iSelectedColumn)).setSource(getColumnNumber(sourceColumn));
		}
		else if ("EXTRA".equals(name))
		{
			// addColumn returns the new column's index, which becomes the edited column, so its
			// group shows on the next render.
			iSelectedColumn = mutaties.addColumn(columnTypes.getDefault());
		}
		else if ("CALCULATED".equals(name) || "COPIED".equals(name))
		{
			iSelectedColumn = mutaties.addColumn(columnTypes.getDefault());
			// CALCULATED creates a depending column and COPIED a copied one, both on a freshly
			// added column.
			mutaties.createCalculatedColumn(iSelectedColumn, "CALCULATED".equals(name) ? CalculatedColumn.TYPE_DEPENDING : CalculatedColumn.TYPE_COPIED);
		}
		else if ("ADDVALUE".equals(name) && mutaties.getCalculatedColumn(iSelectedColumn) instanceof DependingColumn)
		{
			// Each click appends one value with exactly one condition. Because DependingColumn
			// uses the first value that applies, the order of clicks decides which value wins.
			CalculatedFieldRestriction restriction = new CalculatedFieldRestriction();
			restriction.setCompareColumn(getColumnNumber(sourceColumn));
			restriction.setCompareType(compareType.getSelectedOptionValue());
			restriction.setCompareValue(compareValue.getValue());
			CalculatedFieldValue fieldValue = new CalculatedFieldValue();
			fieldValue.setTargetValue(targetValue.getValue());
			fieldValue.addRestriction(restriction);
			((DependingColumn)mutaties.getCalculatedColumn(iSelectedColumn)).addFieldValue(fieldValue);
		}
		else if ("INVOICE".equals(name))
		{
			// -1 is stored when the choice cannot be read as a number.
			mutaties.setInvoiceConstantColumnNr(getColumnNumber(invoiceConstantColumn));
		}
		else if ("CHECK".equals(name))
		{
			controleer(sheetCreator);
		}
	}

	private int getColumnNumber(ComboBox comboBox)
	{
		// The combo box is null until a showScreen has built it.
		if (comboBox == null)
			return -1;
		try
		{
			return Integer.parseInt(comboBox.getSelectedOptionValue());
		}
		catch (NumberFormatException nfe)
		{
			return -1;
		}
	}

	/**
	 * A validatable export definition checks the mutaties itself; for the others this lists per row
	 * the values that cannot be read as a date or an amount in a column of such a type.
	 */
	private void controleer(SheetCreator sheetCreator) throws Exception
	{
		Mutaties mutaties = sheetCreator.getMutaties();
		// Earlier errors are cleared first, so only this run's findings remain, whichever check
		// runs.
		mutaties.clearErrors();
		ExportDefinitie exportDefinitie = sheetCreator.getExportDefinitie();
		// A validatable export definition replaces the per-cell checks below entirely.
		if (exportDefinitie.isValidatable())
		{
			exportDefinitie.controleer(mutaties);
			return;
		}
		for (int iRow = 0; iRow < mutaties.getMutatieCount(); iRow++)
		{
			for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++)
			{
				ColumnType ct = mutaties.getColumnType(iCol);
				String value = mutaties.getValue(iRow, iCol).trim();
				// Cells of untyped columns and blank cells are not checked.
				if (ct == null || value.length() == 0)
					continue;
				String type = ct.getApiSetterParamType();
				if (ColumnType.API_PARAMTYPE_DATE.equals(type))
				{
					try
					{
						DateHelper.convertToDDMMYY(value);
					}
					catch (EPortException e)
					{
						mutaties.addError(iRow, "ongeldig_datumformaat", LanguageHelper.getString("ongeldig_datumformaat"));
					}
				}
				else if ((ColumnType.API_PARAMTYPE_BEDRAG.equals(type) || ColumnType.API_PARAMTYPE_NEGATIEF_BEDRAG.equals(type))
						&& ValueFormatter.NO_FORMAT.equals(AmountFormatter.guessFormat(value)))
				{
					mutaties.addError(iRow, "ongeldige_waarde_voor_bedrag", LanguageHelper.getString("ongeldige_waarde_voor_bedrag"));
				}
			}
		}
	}

	/**
	 * The matching as a settings XML file, to be given again on the upload screen. The matching
	 * screen stays as it was.
	 */
	public DataObject downloadSettings(DataObject dataObject) throws Exception
	{
		// Rebuilding the screen first leaves the matching screen as it was, while the file itself
		// is returned as the response.
		showScreen(dataObject);
		Mutaties mutaties = EtransactionSessionHelper.getSheetCreator(dataObject).getMutaties();
		// The settings XML is sent as UTF-8 bytes with type text/xml and offered to save as
		// settings.xml.
		BinaryObject binaryObject = new BinaryObject(mutaties.getSettingsXml().getBytes("UTF-8"), "text/xml", dataObject);
		binaryObject.openSaveAsDialog("settings.xml");
		return binaryObject;
	}
}
