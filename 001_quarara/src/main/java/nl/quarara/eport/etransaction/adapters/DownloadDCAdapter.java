/*
 * Builds a debtor/creditor master download whose fields depend on the server application named in
 * ApplicationProperty. For FMS, a type change action asks the session binding for the dimension's
 * format and rebuilds the range fields as numeric or upper-case text. For FIS2000, the range is
 * always numeric and a two-character year field is added. showScreen lays out the shared range
 * group, and save sends the selected type and range to the matching download adapter. It returns a
 * CSV save-as file, or it redisplays the screen when the FIS year fails validation.
 */
package nl.quarara.eport.etransaction.adapters;

import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.download.FisDownloadDCAdapter;
import nl.quarara.eport.etransaction.download.FmsDownloadDCAdapter;
import nl.quarara.eport.etransaction.processes.DownloadDCProcess;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FilterTable;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.NumberField;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.esp.uiobjects.Panel;

public class DownloadDCAdapter extends CommonProcessAdapter {
	private static final long serialVersionUID = -2241364800787129090L;
	private final ComboBox type = new ComboBox("type");
	private final ApplicationProperty ap = new ApplicationProperty();
	/**
	 * Both flags are fixed at construction time. If the name matches neither, the constructor adds
	 * no options and save returns the input unchanged.
	 */
	private final boolean fms = ap.getServerapplicationName().equals("FMS");
	private final boolean fis = ap.getServerapplicationName().equals("FIS2000");
	/**
	 * Routes to save on the process start page, so the download runs when OK is pressed.
	 */
	private final Action ok = new Action("OK", "text", "OK", DownloadDCProcess.getStartPage(), "save");
	private final FieldGroup groupRange = new FieldGroup();
	private FilterTable filterTable;
	private Action clearAction;
	private Field rangeFrom;
	private Field rangeTo;
	/**
	 * Created only on the FIS2000 path.
	 */
	private Field boekjaar;
	/**
	 * Index 0 is the kind flag, where "N" means numeric, and index 1 is the length as text.
	 */
	private String[] dimensionAttributes;

	public DownloadDCAdapter(ESPProcess process, DataObject dobj) throws Exception {
		super(process, dobj);
		type.setWidth("120");

		if (fms) {
			type.addOption(new Option("DEB", "D"));
			type.addOption(new Option("CRED", "C"));
			type.addOption(new Option("REL", "R"));

			// Running the action once here builds the first range fields and table before the
			// screen is first shown. Adding it to the combo box rebuilds them when the type
			// changes.
			TypeChangeAction typeChangeAction = new TypeChangeAction();
			type.add(typeChangeAction);
			typeChangeAction.execute(dobj);
		} else if (fis) {
			type.addOption(new Option("DEB", "1"));
			type.addOption(new Option("CRED", "2"));
			type.addOption(new Option("DIV", "3"));
			// Left blank by default, and limited to two characters.
			boekjaar = new Field("Boekjaar");
			boekjaar.setMaxLength(2);
			boekjaar.setValue("");
			rangeFrom = new NumberField("DC_nummer", 9, true);
			((NumberField) rangeFrom).setMinValue((long) 0, false);
			((NumberField) rangeFrom).getFormat().setGroupingUsed(false);
			rangeTo = new NumberField("", 9, true);
			((NumberField) rangeTo).getFormat().setGroupingUsed(false);
			createFilterTable();
			groupRange.add(filterTable);
			groupRange.add(clearAction);
		}

	}

	@Override
	public DataObject showScreen(DataObject dobj) throws Exception {
		// A fresh bar on every display keeps the OK action from being added twice.
		bar = new FloatBar();
		dobj.addUIObject(new Header("downloadDC", "screen_name", null));

		Panel panel = new Panel();
		panel.setForceBorder(true);

		FieldGroup criteria = new FieldGroup();
		criteria.forceBorder(false);
		criteria.add(type);
		criteria.add(boekjaar);

		panel.addUIObject(criteria);
		dobj.addUIObject(panel);

		panel = new Panel();
		panel.setForceBorder(true);

		groupRange.forceBorder(false);
		panel.addUIObject(groupRange);
		dobj.addUIObject(panel);

		ok.setIsDownloadAction(true);
		ok.setDefault(true);
		ok.setValidationEnabled(true);

		bar.addAction(ok);

		return super.showScreen(dobj);
	}

	/**
	 * Replaces the table and its clear action each time it is called, so callers must first remove
	 * the old pair from groupRange, as TypeChangeAction does.
	 */
	private void createFilterTable() throws Exception {
		filterTable = new FilterTable(new String[1], false, false, false, 100);
		int rows = 0;
		filterTable.addRow(rows, rangeFrom, rangeTo);
		filterTable.reload();
		clearAction = filterTable.getClearAction();
		filterTable.setWidth(500);
		filterTable.setHeight(25);
	}

	public DataObject save(DataObject dobj) throws Exception {
		byte[] download;
		BinaryObject obj;

		if (fms) {
			FmsAS400Binding binding = (FmsAS400Binding) SessionHelper.getAS400Binding(dobj);
			FmsDownloadDCAdapter fmsDwnlddcAdpt = new FmsDownloadDCAdapter();
			// The values are trimmed, and the instanceof test tells the FMS adapter whether the
			// range is numeric.
			download = fmsDwnlddcAdpt.getDownload(binding, type.getSelectedOptionValue(), rangeFrom.getValue().trim(), rangeTo.getValue().trim(),
				rangeFrom instanceof NumberField);

			obj = new BinaryObject(download, "application/vnd.ms-excel", dobj);
			obj.openSaveAsDialog("DC-stam.csv");
		} else if (fis) {

			FisAS400Binding binding = (FisAS400Binding) SessionHelper.getAS400Binding(dobj);
			// The colour is set before validating, so a colour left by an earlier failed attempt
			// is replaced.
			boekjaar.setBackGroundColor("FCF9F9");
			// Accepts an empty year or digits only. For example, "2a" is tagged invalid and the
			// screen is shown again without downloading.
			if (!boekjaar.getValue().isEmpty() && !boekjaar.getValue().matches("\\d+")) {
				boekjaar.setInvalidTag();
				boekjaar.setBackGroundColor("F90909");
				return showScreen(dobj);
			}
			FisDownloadDCAdapter fisDwnlddcAdpt = new FisDownloadDCAdapter();
			download = fisDwnlddcAdpt.getDownload(binding, type.getSelectedOptionValue(), boekjaar.getValue(),
				((NumberField) rangeFrom).getIntValue(), ((NumberField) rangeTo).getIntValue());

			obj = new BinaryObject(download, "application/vnd.ms-excel", dobj);
			obj.openSaveAsDialog("DC-stam.csv");
		} else {
			return dobj;
		}
		return obj;
	}

	private class TypeChangeAction extends Action {
		private static final long serialVersionUID = -2524011737084810818L;

		@Override
		public boolean execute(DataObject dobj) throws Exception {
			// The old table and clear action are removed first so that the group does not hold two
			// of each.
			groupRange.removeUIObject(filterTable, true);
			groupRange.removeUIObject(clearAction, true);
			FmsAS400Binding binding = (FmsAS400Binding) SessionHelper.getAS400Binding(dobj);
			dimensionAttributes = binding.getDimensionAttributes(type.getSelectedOptionValue());

			// For attributes {"N", "6"}, both range fields become 6-digit number fields. Any other
			// kind gives upper-case text fields limited to that length.
			int dimensionLength = Integer.parseInt(dimensionAttributes[1]);
			if (dimensionAttributes[0].equals("N")) {
				rangeFrom = new NumberField("DC_nummer", dimensionLength, true);
				((NumberField) rangeFrom).setMinValue((long) 0, true);
				((NumberField) rangeFrom).getFormat().setGroupingUsed(false);
				rangeTo = new NumberField("", dimensionLength, true);
				((NumberField) rangeTo).getFormat().setGroupingUsed(false);
			} else {
				rangeFrom = new Field("DC_nummer");
				rangeFrom.setType("upper");
				rangeFrom.setMaxLength(dimensionLength);
				rangeTo = new Field("");
				rangeTo.setType("upper");
				rangeTo.setMaxLength(dimensionLength);
			}
			createFilterTable();
			groupRange.add(filterTable);
			groupRange.add(clearAction);
			return true;
		}
	}
}
