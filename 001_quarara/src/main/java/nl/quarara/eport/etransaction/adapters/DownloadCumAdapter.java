/*
 * Builds a selection screen for a cumulative balance download and produces the file in two steps.
 * showScreen sets up eighteen from/to number fields in a nine-row filter table, plus a description
 * checkbox and an OK action. OK asks FisDownloadCumAdapter for a row count and shows a
 * confirmation window. Confirming calls save, which requests the data with the same twenty
 * arguments and returns it as a CSV save-as download. The field objects are instance state, so
 * their values must survive on this adapter between showScreen, the OK action and save.
 */
package nl.quarara.eport.etransaction.adapters;

import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.download.FisDownloadCumAdapter;
import nl.quarara.eport.etransaction.processes.DownloadCumProcess;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CheckBox;
import nl.quarara.esp.uiobjects.ConfirmationWindow;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FilterTable;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.NumberField;

public class DownloadCumAdapter extends CommonProcessAdapter {

	private static final long serialVersionUID = -8010904601175725464L;

	/**
	 * Each criterion is a from/to pair shown in one table row, so only the from field carries a
	 * label key and the to field's label is empty. The second argument is the length, for example
	 * 9 for accounts; the largest 9-digit value, 999999999, still fits in the int that getIntValue
	 * returns.
	 */
	private NumberField mainAccountFrom = new NumberField("mainAccount", 9, true);
	private NumberField periodFrom = new NumberField("periodbb", 2, false);
	private NumberField mainAccountTo = new NumberField("", 9, true);
	private NumberField periodTo = new NumberField("", 2, false);
	private NumberField costCentreFrom = new NumberField("costCentre", 5, true);
	private NumberField costCentreTo = new NumberField("", 5, true);
	private NumberField costUnitFrom = new NumberField("costUnit", 9, true);
	private NumberField statistics1From = new NumberField("statistics1", 9, true);
	private NumberField statistics2From = new NumberField("statistics2", 9, true);
	private NumberField statistics3From = new NumberField("statistics3", 9, true);
	private NumberField currencyFrom = new NumberField("currencyb", 2, false);
	private NumberField daybookFrom = new NumberField("daybook", 3, true);
	private NumberField costUnitTo = new NumberField("", 9, true);
	private NumberField statistics1To = new NumberField("", 9, true);
	private NumberField statistics2To = new NumberField("", 9, true);
	private NumberField statistics3To = new NumberField("", 9, true);
	private NumberField currencyTo = new NumberField("", 2, false);
	private NumberField daybookTo = new NumberField("", 3, true);
	/**
	 * Guards the inherited action bar, so the OK action is added only on the first showScreen call
	 * on this instance and not again on later redisplays.
	 */
	private boolean okButtonIsPresent = false;
	/**
	 * Its boolean value is the first selection argument to both getCount and getDownload, so the
	 * count and the file use the same option.
	 */
	private CheckBox description = new CheckBox("description_retrieve");

	public DownloadCumAdapter(DataObject dobj) throws Exception {
		// Delegates with a null process, so all setup is left to the two-argument constructor.
		this((ESPProcess) null, dobj);
	}

	public DownloadCumAdapter(ESPProcess process, DataObject dobj) throws Exception {
		super(process, dobj);
	}

	public DataObject showScreen(DataObject dobj) throws Exception {
		dobj.addUIObject(new Header("downloadCum", "screen_name", null));
		// Defaults are reassigned on every display: period 1 to 99 and currency 0 to 0, so
		// redisplaying the screen resets these four values.
		periodFrom.setValue(1L);
		periodFrom.setMinValue(0L, true);
		periodTo.setValue(99L);
		// Grouping is switched off so a code such as 123456789 is shown as plain digits, without
		// thousands separators. Only the from fields get a minimum of 0.
		mainAccountFrom.getFormat().setGroupingUsed(false);
		mainAccountFrom.setMinValue(0L, true);
		mainAccountTo.getFormat().setGroupingUsed(false);
		costCentreFrom.getFormat().setGroupingUsed(false);
		costCentreFrom.setMinValue(0L, true);
		costCentreTo.getFormat().setGroupingUsed(false);
		costUnitFrom.getFormat().setGroupingUsed(false);
		costUnitFrom.setMinValue(0L, true);
		costUnitTo.getFormat().setGroupingUsed(false);
		statistics1From.getFormat().setGroupingUsed(false);
		statistics1From.setMinValue(0L, true);
		statistics1To.getFormat().setGroupingUsed(false);
		statistics2From.getFormat().setGroupingUsed(false);
		statistics2From.setMinValue(0L, true);
		statistics2To.getFormat().setGroupingUsed(false);
		statistics3From.getFormat().setGroupingUsed(false);
		statistics3From.setMinValue(0L, true);
		statistics3To.getFormat().setGroupingUsed(false);
		currencyFrom.setValue(0L);
		currencyFrom.getFormat().setGroupingUsed(false);
		currencyFrom.setMinValue(0L, true);
		currencyTo.setValue(0L);
		currencyTo.getFormat().setGroupingUsed(false);
		daybookFrom.getFormat().setGroupingUsed(false);
		daybookFrom.setMinValue(0L, true);
		daybookTo.getFormat().setGroupingUsed(false);
		FieldGroup details = new FieldGroup();
		// The array is sized to nine, the same as the number of rows added below.
		FilterTable selectionTable = new FilterTable(new String[9], false, false, false, 100);
		int rows = 0;
		// The post-increment gives the rows indexes 0 to 8 in this order.
		selectionTable.addRow(rows++, periodFrom, periodTo);
		selectionTable.addRow(rows++, mainAccountFrom, mainAccountTo);
		selectionTable.addRow(rows++, costCentreFrom, costCentreTo);
		selectionTable.addRow(rows++, costUnitFrom, costUnitTo);
		selectionTable.addRow(rows++, statistics1From, statistics1To);
		selectionTable.addRow(rows++, statistics2From, statistics2To);
		selectionTable.addRow(rows++, statistics3From, statistics3To);
		selectionTable.addRow(rows++, currencyFrom, currencyTo);
		selectionTable.addRow(rows++, daybookFrom, daybookTo);
		selectionTable.reload();
		details.add(selectionTable);
		// The clear action comes from the table itself, so it clears the fields in these rows.
		Action clrRetrieve = selectionTable.getClearAction();
		details.add(clrRetrieve);
		dobj.addUIObject(details);

		FieldGroup options = new FieldGroup();
		options.add(description);

		dobj.addUIObject(options);

		

		// The anonymous action reads the adapter's fields when it runs, so it uses whatever the
		// user entered, not the values present when the action was built.
		Action ok = new Action("OK", "text", "OK") {

			private static final long serialVersionUID = -751487933451537903L;

			@Override
			public boolean execute(DataObject dobj) throws Exception {
				FisAS400Binding binding = (FisAS400Binding) SessionHelper.getAS400Binding(dobj);
				FisDownloadCumAdapter fisDwnlddcAdpt = new FisDownloadCumAdapter();
				int getcount = fisDwnlddcAdpt.getCount(binding, description.getValueAsBoolean(),periodFrom.getIntValue(), periodTo.getIntValue(), mainAccountFrom.getIntValue(),
						mainAccountTo.getIntValue(), costCentreFrom.getIntValue(), costCentreTo.getIntValue(),
						costUnitFrom.getIntValue(), costUnitTo.getIntValue(), statistics1From.getIntValue(),
						statistics1To.getIntValue(), statistics2From.getIntValue(), statistics2To.getIntValue(),
						statistics3From.getIntValue(), statistics3To.getIntValue(), currencyFrom.getIntValue(),
						currencyTo.getIntValue(), daybookFrom.getIntValue(), daybookTo.getIntValue());
				// The confirmation's action routes to save on the process start page and is marked
				// as a download, so the file is produced only after the user agrees.
				Action ok = new Action().setAdapter(DownloadCumProcess.getStartPage()).setMethod("save");
				ok.setIsDownloadAction(true);
				// The count is inserted into the Dutch question, for example 250 gives a message
				// reporting 250 rows.
				ConfirmationWindow confirmWindow = new ConfirmationWindow("Uw selectie heeft " + getcount + " regels, wilt u doorgaan?", ok);
				dobj.addUIObject(confirmWindow);
				return true;
			}

		};
		if (!okButtonIsPresent) {
			ok.setIsDownloadAction(true);
			ok.setDefault(true);
			ok.setValidationEnabled(true);
			this.bar.addAction(ok);
			okButtonIsPresent = true;
		}
		// The base class completes the screen after the header, groups and action bar are added.
		dobj = super.showScreen(dobj);
		return dobj;
	}

	public DataObject save(DataObject dobj) throws Exception {
		FisAS400Binding binding = (FisAS400Binding) SessionHelper.getAS400Binding(dobj);
		FisDownloadCumAdapter fisDwnlddcAdpt = new FisDownloadCumAdapter();
		// The arguments are passed in the same order as in getCount, so the file matches the
		// counted selection.
		byte[] download = fisDwnlddcAdpt.getDownload(binding,description.getValueAsBoolean(), periodFrom.getIntValue(), periodTo.getIntValue(), mainAccountFrom.getIntValue(),
				mainAccountTo.getIntValue(), costCentreFrom.getIntValue(), costCentreTo.getIntValue(),
				costUnitFrom.getIntValue(), costUnitTo.getIntValue(), statistics1From.getIntValue(),
				statistics1To.getIntValue(), statistics2From.getIntValue(), statistics2To.getIntValue(),
				statistics3From.getIntValue(), statistics3To.getIntValue(), currencyFrom.getIntValue(),
				currencyTo.getIntValue(), daybookFrom.getIntValue(), daybookTo.getIntValue());

		// The bytes are labelled with the Excel MIME type and offered under a .csv file name.
		BinaryObject obj = new BinaryObject(download, "application/vnd.ms-excel", dobj);
		obj.openSaveAsDialog("Saldi-Cumulatief.csv");
		return obj;
	}

}
