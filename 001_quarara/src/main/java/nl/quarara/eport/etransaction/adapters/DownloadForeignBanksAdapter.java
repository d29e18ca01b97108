/*
 * Builds a download screen where the user picks a type and a numeric range, then fetches the
 * matching file from the backend. The constructor creates the widgets once and keeps them in
 * fields. showScreen lays them out on each display, and save reads their current values, gets the
 * bytes through the session's AS400 binding and returns them as a save-as attachment.
 */
package nl.quarara.eport.etransaction.adapters;

import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.download.FisDownloadForeignBanksAdapter;
import nl.quarara.eport.etransaction.processes.DownloadForeignBanksProcess;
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

public class DownloadForeignBanksAdapter extends CommonProcessAdapter {

  private static final long serialVersionUID = -2241364800787129090L;
	private ComboBox type                      = new ComboBox("type");
	/**
	 * Points at the save method on the process start page; showScreen makes it the default,
	 * validated download action.
	 */
	private Action ok                          = new Action("OK", "text", "OK", DownloadForeignBanksProcess.getStartPage(), "save");
    private FieldGroup groupRange              = new FieldGroup();
    private FilterTable filterTable;
    private Action clearAction;
    private Field rangeFrom;
    private Field rangeTo;

	public DownloadForeignBanksAdapter(ESPProcess process, DataObject indo) throws Exception {
		super(process, indo);

		type.setWidth("120");
		// The second argument is the option value, so save passes "2" or "3" on as the type
		// selection.
		type.addOption(new Option("CRED", "2"));
		type.addOption(new Option("DIV", "3"));
		
		// The from field is a NumberField of size 9 with a minimum of 0 and grouping off, so
		// 123456789 is shown without separators.
		rangeFrom = new NumberField ("DC_nummer", 9, true);
        ((NumberField)rangeFrom).setMinValue(0L, false);
        ((NumberField)rangeFrom).getFormat().setGroupingUsed(false);
        // The to field has no label and no minimum; only grouping is turned off.
        rangeTo = new NumberField ("", 9, true);
        ((NumberField)rangeTo).getFormat().setGroupingUsed(false);
        
        // Must run after rangeFrom and rangeTo exist, because the table row is built from them. It
        // must also run before groupRange is filled, since filterTable and clearAction stay null
        // until it returns.
        createFilterTable();
        
        groupRange.add(filterTable);
        groupRange.add(clearAction);
    }

	public DataObject showScreen(DataObject indo) throws Exception {
        // A new FloatBar on every display means each screen holds one OK action, not one per
        // earlier display.
        bar = new FloatBar();
        indo.addUIObject( new Header("downloadForeignBanks", "screen_name", null) );
        Panel panel0 = new Panel();
        panel0.setForceBorder( true );
        
        FieldGroup fields = new FieldGroup();
        fields.forceBorder( false );
        fields.add(type);
        panel0.addUIObject(fields);
        
        groupRange.forceBorder( false );
        panel0.addUIObject(groupRange);
        
        indo.addUIObject(panel0);
        
        ok.setIsDownloadAction(true);
        ok.setDefault(true);
        ok.setValidationEnabled(true);
        bar.addAction(ok); 
        
        return super.showScreen(indo);
    }
	
	 private void createFilterTable() throws Exception
     {
         // The table holds a single row with the from and to fields side by side, and it is
         // reloaded after that row is added.
         filterTable = new FilterTable (new String[1], false, false, false, 100);
         int row = 0;
         filterTable.addRow(row, rangeFrom, rangeTo);
         filterTable.reload();
         
         // The clear action is taken from the table so the constructor can place it next to the
         // table in groupRange.
         clearAction = filterTable.getClearAction();
         
         filterTable.setWidth(500);
         filterTable.setHeight(25);
     }
	 
	public DataObject save(DataObject indo) throws Exception
    {
        FisAS400Binding binding = (FisAS400Binding) SessionHelper.getAS400Binding(indo);

        FisDownloadForeignBanksAdapter adapter = new FisDownloadForeignBanksAdapter();
        
        // The range values are read from the fields as they stand at submit time.
        byte[] download = adapter.getDownload(binding, type.getSelectedOptionValue(),
                            ((NumberField)rangeFrom).getIntValue(), ((NumberField)rangeTo).getIntValue());
        
        // The bytes are sent with an Excel MIME type but offered under a .csv file name through
        // the save-as dialog.
        BinaryObject bobj = new BinaryObject(download, "application/vnd.ms-excel", indo);
        bobj.openSaveAsDialog("ForeignBanks.csv");
        
        return bobj;
    }
}
