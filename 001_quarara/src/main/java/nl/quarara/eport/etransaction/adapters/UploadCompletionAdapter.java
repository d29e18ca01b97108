/*
 * Shows the summary screen after an upload, reading the SheetCreator and OptionsBean that
 * UploadAdapter stored in the session. It lists the export type and the import and settings file
 * names. It then adds extra fields chosen by the type of the export definition's options bean: for
 * Fis, the created file name or a changed/created message; for Fms, the batch number and any
 * session message; for Fak with auto numbering, the invoice number range. Its OK action returns to
 * the upload form.
 */
package nl.quarara.eport.etransaction.adapters;

import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.etransaction.session.EtransactionSessionHelper;
import nl.quarara.eport.etransaction.upload.ExportDefinitie;
import nl.quarara.eport.etransaction.upload.FakOptionsBean;
import nl.quarara.eport.etransaction.upload.FisExportDC;
import nl.quarara.eport.etransaction.upload.FisOptionsBean;
import nl.quarara.eport.etransaction.upload.FmsOptionsBean;
import nl.quarara.eport.etransaction.upload.OptionsBean;
import nl.quarara.eport.etransaction.upload.SheetCreator;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.Message;
import nl.quarara.esp.uiobjects.OutputField;

public class UploadCompletionAdapter extends CommonProcessAdapter
{ 
	private static final long serialVersionUID = -1619448698190487671L;
// IMPORTFILE
	private OutputField importFileName = new OutputField("importfile","text","IMPORTFILE",-1);

	private OutputField settingsFileName = new OutputField("settingsfile","text","SETTINGSFILE",-1);

// EXPORTTYPE
	private OutputField exportType = new OutputField("exporttype","text","EXPORTTYPE",-1);

// ACTION
	private Action ok;
    
// BATCH
    private OutputField batch = new OutputField("batch","text","BATCH",-1);
    
// FACS INVOICENUMBER
    private OutputField invoiceNumberMin = new OutputField("invoiceNumberMin","text","MIN",-1);
    private OutputField invoiceNumberMax = new OutputField("invoiceNumberMax","text","MAX",-1);	
    private OutputField fileName = new OutputField("createdfile","text","FILENAME",-1);


	public UploadCompletionAdapter(ESPProcess process, DataObject object) throws Exception
	{
	    super(process,object);
	    // OK leads back to UploadAdapter's showScreen so another upload can start.
	    ok = new Action("ok","text","OK",process.getProcessAdapterName(UploadAdapter.class.getName()),"showScreen");
	}




	@Override
	public DataObject showScreen(DataObject object) throws Exception
	{
	    object.setUIObject(new Header("upload_completed","screen_name",null));
	    FieldGroup group = new FieldGroup();
	    // Expects the session to hold a SheetCreator and an OptionsBean, which UploadAdapter
	    // stores in post after validate succeeds.
	    SheetCreator sheetCreator = EtransactionSessionHelper.getSheetCreator(object);
	    ExportDefinitie exportDefinitie = sheetCreator.getExportDefinitie();
	    // The definition's type is used as a LanguageHelper text key rather than shown as is.
	    exportType.setValue(LanguageHelper.getString(exportDefinitie.getType()));
        OptionsBean bean = EtransactionSessionHelper.getOptionsBean(object);
	    importFileName.setValue(bean.getImportFileName());
	    settingsFileName.setValue(bean.getSettingsFileName());
	    group.add(exportType);
	    group.add(importFileName);
	    group.add(settingsFileName);
	    object.addUIObject(group);
	    // The bean types are checked in order, and an options bean of none of these types adds no
	    // extra group.
	    Object optionsBean = exportDefinitie.getOptionsBean();
	    if (optionsBean instanceof FisOptionsBean)
	    {
	    	group = new FieldGroup();
	        OutputField message = new OutputField("");
	        FisOptionsBean options = (FisOptionsBean)optionsBean;
	        // A DC export shows the name of the file it created. Other Fis exports show the
	        // gebrid_changed or gebrid_created text depending on addToExisting.
	        if (exportDefinitie instanceof FisExportDC)
	        {
	        	fileName.setValue(options.getFileName());
	        	group.add(fileName);
	        }
	        else
	        {
		        if (options.addToExisting())
		        	message.setValue(LanguageHelper.getString("gebrid_changed"));
		        else
		        	message.setValue(LanguageHelper.getString("gebrid_created"));
		        group.add(message);
	        }
	        object.addUIObject(group);
	    }
	    else if (optionsBean instanceof FmsOptionsBean)
	    {
	    	group = new FieldGroup();
	        FmsOptionsBean options = (FmsOptionsBean)optionsBean;
	        batch.setValue(Integer.toString(options.getBatch()));
	        group.add(batch);
	        String message = EtransactionSessionHelper.getMessage(object);
	        // An empty session message adds no Message object; the batch group is added either
	        // way.
	        if (message.length() > 0)
	        	object.setUIObject(new Message(message));
	        object.addUIObject(group);
	    }
	    else if (optionsBean instanceof FakOptionsBean)
	    {
	    	FakOptionsBean options = (FakOptionsBean)optionsBean;
	    	// Without auto numbering, no invoice range group is shown.
	    	if (options.isAutoNumber())
	    	{
	    		group = new FieldGroup();
	    		invoiceNumberMin.setValue(options.getInvoiceNumberMin());
	    		group.add(invoiceNumberMin);
	    		invoiceNumberMax.setValue(options.getInvoiceNumberMax());
	    		group.add(invoiceNumberMax);
	    		object.addUIObject(group);
	    	}
	    }
	    bar = new FloatBar();
	    ok.setDefault(true);
	    bar.addAction(ok);
		return super.showScreen(object);		
   }
	

   
}
