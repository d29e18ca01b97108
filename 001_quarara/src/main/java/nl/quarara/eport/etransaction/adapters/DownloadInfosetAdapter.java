/*
 * Shows a yes/no choice and a save-as field above a searchable table of sets fetched from the
 * backend, and lets a row start a download. The choice is passed to the list call, so pressing the
 * combo's OK calls showScreen again and reloads the table. Each display rebuilds the combo but
 * first reads the old combo's value, so the choice survives across redraws. The first display
 * defaults to "false".
 */
package nl.quarara.eport.etransaction.adapters;

import java.util.Vector;

import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.download.FmsDownloadSaldiAdapter;
import nl.quarara.eport.etransaction.download.FmsInfosetListAdapter;
import nl.quarara.eport.etransaction.download.ListItem;
import nl.quarara.eport.etransaction.processes.DownloadInfosetProcess;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CollectionTable;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.Option;

public class DownloadInfosetAdapter extends DownloadAdapter {
	
  private static final long serialVersionUID = -6433802245927800503L;
	
  private static final String[] NAMES = { "id", "omschrijving" };

  private static final String[] LABELS = { "infoset", "description" };

  private static final short[] SIZES = { 100, 500 };

  private ComboBox meerJarenBegroting;

  /**
   * Points at showScreen, so changing the choice only redraws the screen with the matching list.
   */
  private Action ok = new Action("OK", "text", "OK", DownloadInfosetProcess.getStartPage(), "showScreen");

  public DownloadInfosetAdapter(ESPProcess process, DataObject indo) throws Exception {
    super(process, indo);
  }

  public DataObject showScreen(DataObject indo) throws Exception {
    indo.addUIObject(new Header("downloadInfoset", "screen_name", null));
    adapter = new FmsDownloadSaldiAdapter();
    FieldGroup field_group = new FieldGroup();
    // Read before the combo is replaced, since the new ComboBox does not carry the old choice.
    String vorigeSelectie;
    if (meerJarenBegroting == null) {
    	vorigeSelectie = "false";
    } else {
    	vorigeSelectie = meerJarenBegroting.getSelectedOptionValue();
    }
    meerJarenBegroting = new ComboBox("meerjarenbegroting");
    meerJarenBegroting.addOption(new Option("yes", "true"));
    meerJarenBegroting.addOption(new Option("no", "false"));
    meerJarenBegroting.setSelectedOptionValue(vorigeSelectie);
    meerJarenBegroting.add(ok);
    meerJarenBegroting.setWidth("60");
    meerJarenBegroting.setHelpId("MJB");
    field_group.add(meerJarenBegroting);
    saveAs.setWidth("60");
    field_group.add(saveAs);
    indo.addUIObject(field_group);
	FmsAS400Binding binding   = (FmsAS400Binding) SessionHelper.getAS400Binding(indo);
    FmsInfosetListAdapter listadapter = new FmsInfosetListAdapter();
    // Only the exact string "true" asks for the alternative list; any other value, null included,
    // counts as false.
    Vector<ListItem> vector_full = (Vector<ListItem>) listadapter.getList(binding,"true".equals(vorigeSelectie));
    CollectionTable mt_table = new CollectionTable(ListItem.class, vector_full, 10);
    mt_table.setColumnNames(NAMES);
    mt_table.setColumnLabels(LABELS);
    mt_table.setColumnSizes(SIZES);
    mt_table.orderByColumn(NAMES[0]);
    mt_table.setSortable(true);
    // This local ok shadows the field of the same name: it goes to save as a download, while the
    // field's ok only redraws.
    Action ok = new Action("OK", "text", "OK", DownloadInfosetProcess.getStartPage(), "save");
    ok.setIsDownloadAction(true);
    mt_table.setRowAction(ok);
    mt_table.reloadPage();
    indo.addUIObject(mt_table.createSearch(NAMES, LABELS));
    indo.addUIObject(mt_table);
    return super.showScreen(indo);
  }
}
