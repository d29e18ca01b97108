/*
 * Builds the upload form: an import file, an optional settings file, the import type, a separator,
 * and an export type list that depends on the session's AS400 binding. Its UPLOAD and MATCH
 * actions lead to the options and match screens. On UPLOAD, MATCH or Next, post validates the form
 * into an OptionsBean, saves the two type choices as cookies, and stores in the session a
 * SheetCreator initiated from the binding and those options. validate must run before the
 * SheetCreator is made, because it fills the options field that initiateModel receives.
 */
package nl.quarara.eport.etransaction.adapters;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.CmsPrsAS400Binding;
import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.common.FakFmsAS400Binding;
import nl.quarara.eport.common.FakfisAS400Binding;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.session.EtransactionSessionHelper;
import nl.quarara.eport.etransaction.upload.OptionsBean;
import nl.quarara.eport.etransaction.upload.SheetCreator;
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

public class UploadAdapter extends CommonProcessAdapter
{ 
	private static final long serialVersionUID = -3965437963325744019L;
	
// ACTION
	private Action upload;
	private Action match;

	private AS400Binding binding = null;

	private ComboBox importType = new ComboBox("importtype");
	private ComboBox exportType = new ComboBox("exporttype");
	/**
	 * Only the import and export type boxes are saved to and restored from cookies; the separator
	 * is not in this array.
	 */
	private InputComponent[] objects = { importType, exportType};
	private ComboBox separator = new ComboBox("separator");
	private FileSelectionField importFile = new FileSelectionField("importfile",40);
	private FileSelectionField settingsFile = new FileSelectionField("settingsfile",40);
	/**
	 * Null until validate runs; every validate call replaces it with a fresh bean.
	 */
	private OptionsBean options;
	


	public UploadAdapter(ESPProcess process, DataObject object) throws Exception
	{
	    super(process,object);
	    
	// ACTIONS
	    upload = new Action("upload", "text", "UPLOAD", process.getProcessAdapterName(UploadOptionsAdapter.class.getName()), "showScreen");
	    upload.setDefault(true);
	    upload.setValidationEnabled(true);
	    match = new Action("match", "text", "MATCH", process.getProcessAdapterName(MatchAdapter.class.getName()), "showScreen");
	    match.setValidationEnabled(true);


	// COMBOBOXES

	    importType.addOption(new Option("CSV", "MS Excel csv"));
	    importType.addOption(new Option("XML", "eBilling XML"));
	    separator.addOption(new Option(";", ";"));
	    separator.addOption(new Option(",", ","));
	    binding = EtransactionSessionHelper.getAS400Binding(object);
	    // Export choices depend on the binding subclass. A binding that matches none of these
	    // checks leaves the export list empty.
	    if (binding instanceof FisAS400Binding)
	    {
	    	exportType.addOption(new Option("werkelijke_mutaties", "fisw"));
	    	exportType.addOption(new Option("begrote_mutaties", "fisb"));
	    	exportType.addOption(new Option("verplichtingen_mutaties", "fisv"));
	    	exportType.addOption(new Option("facturen", "fisf"));
	    	exportType.addOption(new Option("DC_stamgegevens", "fisDCstam"));
	    }
	    else if (binding instanceof FmsAS400Binding)
	    {
	    	exportType.addOption(new Option("werkelijke_mutaties", "fmw"));
	    	exportType.addOption(new Option("begrote_mutaties", "fmb"));
	    	exportType.addOption(new Option("potlood_mutaties", "fmp"));
	    	exportType.addOption(new Option("begrotingssoort_mutaties", "fmbgr"));
	    	exportType.addOption(new Option("meerjarenbegroting_mutaties", "fmmjb"));
	    	exportType.addOption(new Option("facturen_DC", "ffd"));
	    	exportType.addOption(new Option("facturen_in_omloop", "fff"));
	    	exportType.addOption(new Option("DC_stamgegevens", "fmsDCstam"));
	    }
	    else if (binding instanceof FakfisAS400Binding)
	    	exportType.addOption(new Option("facturen", "fakfisf"));
	    else if (binding instanceof FakFmsAS400Binding)
	    	exportType.addOption(new Option("facturen", "fakf"));
	    else if (binding instanceof CmsPrsAS400Binding)
	    {
	    	exportType.addOption(new Option("werkelijke_mutaties", "prsw"));
	    	exportType.addOption(new Option("begrote_mutaties", "prsb"));
	    }
	    // Restores earlier choices of the two type boxes from cookies once their options are
	    // filled.
	    CookieHelper.getCookies(objects, object);

	}



	@Override
	public DataObject showScreen(DataObject object) throws Exception
	{
	    object.setUIObject(new Header("opgave_bestand","screen_name",null));
	    FieldGroup group = new FieldGroup();
	    // The import file is mandatory and the settings file is not; validate reads the settings
	    // file only when a name was given.
	    importFile.setMandatory(true);
	    group.add(importFile);
	    importType.setWidth("60");
	    group.add(importType);
	    separator.setWidth("35");
	    group.add(separator);
	    exportType.setWidth("220");
	    group.add(exportType);
	    group.add(settingsFile);
	    object.addUIObject(group);
	    // bar is inherited and is rebuilt on each showScreen, so the two actions are added once
	    // per render.
	    bar = new FloatBar();
	    bar.addAction(upload);
	    bar.addAction(match);
		return super.showScreen(object);		
   }
	
	
	@Override
	public void post(String actionId, DataObject object) throws Exception
	{
	    Action action = object.getExecutedActionObject();
	    // Posts without an executed action object are ignored before the superclass sees them.
	    if (action==null)
	      return;
	    super.post(actionId,object);
	    // The actionId argument is replaced by the executed action's name, which is what the
	    // following check compares.
	    actionId = action.getName();
	    if ("UPLOAD".equals(actionId) || "MATCH".equals(actionId) || "Next".equals(actionId))
	    {
	    	this.validate(object);
		    // keep the selected import/export types for 30 days
		    CookieHelper.setCookies(objects, object, 2592000);
		    SheetCreator sheetCreator = new SheetCreator();
		    // Uses the options field that validate has just filled. If validate throws, no
		    // SheetCreator is created or stored.
		    sheetCreator.initiateModel(binding,options);
		    EtransactionSessionHelper.setSheetCreator(sheetCreator,object);
	    }
	}
	



    public void validate(DataObject object) throws Exception
    {
    	options = new OptionsBean();
    	options.setImportType(importType.getSelectedOptionValue());
    	options.setExportType(exportType.getSelectedOptionValue());
    	// Each separator option is a single character, so charAt(0) takes the whole sign.
    	options.setSeparatorSign(separator.getSelectedOptionValue().charAt(0));
	    // Invalid marks from an earlier submit are cleared first, so only failures from this pass
	    // stay flagged.
	    importFile.removeInvalidTag();
	    settingsFile.removeInvalidTag();
	    importFile.validateSize(object);
	    importFile.validateAll();
    	options.setImportFileName(importFile.getFileName());
    	byte[] bytes = importFile.getFileContent(object);
    	// An empty byte array counts as a missing file: the field is flagged and a user message is
    	// thrown before the session bean is replaced.
    	if (bytes.length==0)
    	{
    		importFile.setInvalidTag();
    		throw new UserMessageException("importfile_not_found");
    	}
    	options.setImportFile(bytes);
    	options.setSettingsFileName(settingsFile.getFileName());
    	// An empty settings file name skips the read, keeping the settings file optional. A named
    	// but empty file is rejected just like the import file.
    	if (settingsFile.getFileName().length() > 0)
    	{
    		bytes = settingsFile.getFileContent(object);
    		if (bytes.length == 0)
    		{
    			settingsFile.setInvalidTag();
    			throw new UserMessageException("settingsfile_not_found");
    		}
    		options.setSettingsFile(bytes);
    	}
    	// Stored only after every check passes; UploadCompletionAdapter reads this bean back from
    	// the session.
    	EtransactionSessionHelper.setOptionsBean(options,object);
    }
   
}
