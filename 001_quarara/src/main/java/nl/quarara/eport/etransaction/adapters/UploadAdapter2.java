/*
 * Shows a file upload form and turns what the user chose into the setup for the next upload step.
 * The constructor fills the combo boxes, picking the export types by the kind of AS400 binding
 * held in the session, and restores saved choices from cookies. showScreen lays out the fields and
 * two actions. For UPLOAD, MATCH or Next, post first runs validate, which reads the choices and
 * files into a new OptionsBean and stores it in the session. It then builds a SheetCreator from
 * the binding and those options and stores that too, so validate must run before initiateModel.
 */
package nl.quarara.eport.etransaction.adapters;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.CmsPrsAS400Binding;
import nl.quarara.eport.common.FakFmsAS400Binding;
import nl.quarara.eport.common.FakfisAS400Binding;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.processes.UploadProcess;
import nl.quarara.eport.etransaction.session.EtransactionSessionHelper;
import nl.quarara.eport.etransaction.upload.OptionsBean;
import nl.quarara.eport.etransaction.upload.SheetCreator;
import nl.quarara.esp.adapter.Adapter;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.helpers.CookieHelper;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FileSelectionField;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.InputComponent;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.esp.uiobjects.UserMessageException;

public class UploadAdapter2 extends Adapter {

	private static final long serialVersionUID = -3965437963325744019L;
	private Action upload;
	private Action match;
	private AS400Binding binding = null;
	private ComboBox importType = new ComboBox("importtype");
	private ComboBox exportType = new ComboBox("exporttype");
	/**
	 * Only importType and exportType are saved to and restored from cookies; the separator and
	 * both files are not.
	 */
	private InputComponent[] objects = new InputComponent[] { importType, exportType };
	private ComboBox separator = new ComboBox("separator");
	private FileSelectionField importFile = new FileSelectionField("importfile", 40);
	private FileSelectionField settingsFile = new FileSelectionField("settingsfile", 40);
	/**
	 * Stays null until validate runs; post relies on validate assigning it before the SheetCreator
	 * is built.
	 */
	private OptionsBean options;

	public UploadAdapter2(DataObject dataObject) throws Exception {
		super(dataObject);
		// Leads to UploadOptionsAdapter's showScreen in the upload process, and is the default
		// action with validation on.
		upload = new Action("upload", "text", "UPLOAD", ESPProcess.getProcessAdapterName(UploadProcess.PROCESS_PAGE, UploadOptionsAdapter.class.getName()), "showScreen");
		upload.setDefault(true);
		upload.setValidationEnabled(true);
		match = new Action("match", "text", "MATCH", ESPProcess.getProcessAdapterName(UploadProcess.PROCESS_PAGE, MatchAdapter.class.getName()), "showScreen");
		match.setValidationEnabled(true);
		importType.addOption(new Option("CSV", "MS Excel csv"));
		importType.addOption(new Option("XML", "eBilling XML"));
		separator.addOption(new Option(";", ";"));
		separator.addOption(new Option(",", ","));
		// Read once, when the adapter is built; its concrete subclass picks the export options
		// below, and if no branch matches, exportType gets no options at all.
		binding = EtransactionSessionHelper.getAS400Binding(dataObject);
		
		if (binding instanceof FisAS400Binding) {
			exportType.addOption(new Option("werkelijke_mutaties", "fisw"));
			exportType.addOption(new Option("begrote_mutaties", "fisb"));
			exportType.addOption(new Option("verplichtingen_mutaties", "fisv"));
			exportType.addOption(new Option("facturen", "fisf"));
			exportType.addOption(new Option("DC_stamgegevens", "fisDCstam"));
		} else if (binding instanceof FmsAS400Binding) {
			exportType.addOption(new Option("werkelijke_mutaties", "fmw"));
			exportType.addOption(new Option("begrote_mutaties", "fmb"));
			exportType.addOption(new Option("potlood_mutaties", "fmp"));
			exportType.addOption(new Option("begrotingssoort_mutaties", "fmbgr"));
			exportType.addOption(new Option("meerjarenbegroting_mutaties", "fmmjb"));
			exportType.addOption(new Option("facturen_DC", "ffd"));
			exportType.addOption(new Option("facturen_in_omloop", "fff"));
			exportType.addOption(new Option("DC_stamgegevens", "fmsDCstam"));
		} else if (binding instanceof FakfisAS400Binding) {
			exportType.addOption(new Option("facturen", "fakfisf"));
		} else if (binding instanceof FakFmsAS400Binding) {
			exportType.addOption(new Option("facturen", "fakf"));
		} else if (binding instanceof CmsPrsAS400Binding) {
			exportType.addOption(new Option("werkelijke_mutaties", "prsw"));
			exportType.addOption(new Option("begrote_mutaties", "prsb"));
		}
		// Runs after every option has been added, and restores only the two combos in objects.
		CookieHelper.getCookies(objects, dataObject);
	}

	public DataObject showScreen(DataObject dataObject) throws Exception {
		dataObject.setUIObject(new Header("opgave_bestand", "screen_name", null));

		FieldGroup fieldGroup = new FieldGroup();
		importFile.setMandatory(true);
		fieldGroup.add(importFile);
		importType.setWidth("60");
		fieldGroup.add(importType);
		separator.setWidth("35");
		fieldGroup.add(separator);
		exportType.setWidth("220");
		fieldGroup.add(exportType);
		fieldGroup.add(settingsFile);
		dataObject.addUIObject(fieldGroup);
		
		FloatBar floatBar = new FloatBar();
		floatBar.addAction(upload);
		floatBar.addAction(match);
		dataObject.addUIObject(floatBar);
		return dataObject;
	}
	
	@Override
	public void post(String actionId, DataObject dataObject) throws Exception {
		// The decision rests on the executed action object rather than the actionId argument; with
		// no action, post returns without calling super.
		Action action = dataObject.getExecutedActionObject();
		if (action == null) { return; }
		super.post(actionId, dataObject);
		// The parameter is replaced by the action's own name, so a click on upload gives "UPLOAD".
		actionId = action.getName();
		// 'UPLOAD', 'MATCH' and 'Next' are all handled by the same code
		if ("UPLOAD".equals(actionId) || "MATCH".equals(actionId) || "Next".equals(actionId)) {
			validate(dataObject);
			// 2592000 seconds is 30 days, so the two type choices are remembered for a month.
			CookieHelper.setCookies(objects, dataObject, 2592000);
			SheetCreator sheetCreator = new SheetCreator();
			// Uses the options that validate has just assigned; a UserMessageException from
			// validate stops post before any cookie or session change.
			sheetCreator.initiateModel(binding, options);
			EtransactionSessionHelper.setSheetCreator(sheetCreator, dataObject);
		}
	}

	public void validate(DataObject dataObject) throws Exception {
		options = new OptionsBean();
		options.setImportType(importType.getSelectedOptionValue());
		options.setExportType(exportType.getSelectedOptionValue());
		// Only the first character is kept, so the option ";" gives the char ';'.
		options.setSeparatorSign(separator.getSelectedOptionValue().charAt(0));

		// Clears the marks left by an earlier failed attempt, so only the field that fails now is
		// flagged.
		importFile.removeInvalidTag();
		settingsFile.removeInvalidTag();

		importFile.validateSize(dataObject);
		importFile.validateAll();
		options.setImportFileName(importFile.getFileName());
		byte[] content = importFile.getFileContent(dataObject);
		// Empty content means there was nothing to read for the chosen file; the field is marked
		// and a message key is thrown to the user.
		if (content.length == 0) {
			importFile.setInvalidTag();
			throw new UserMessageException("importfile_not_found");
		}
		options.setImportFile(content);

		// the settings file is optional
		options.setSettingsFileName(settingsFile.getFileName());
		// An empty name means no settings file was chosen, so this check is skipped; the name is
		// still stored, even when it is empty.
		if (settingsFile.getFileName().length() > 0) {
			content = settingsFile.getFileContent(dataObject);
			if (content.length == 0) {
				settingsFile.setInvalidTag();
				throw new UserMessageException("settingsfile_not_found");
			}
			options.setSettingsFile(content);
		}
		// Reached only after every check passes, so the session never holds a half-filled
		// OptionsBean from this call.
		EtransactionSessionHelper.setOptionsBean(options, dataObject);
	}

}
