/*
 * Shows a save-as field and a searchable, sortable table of codes read from the backend through
 * the session's AS400 binding. The table shows ten rows per page, ordered by id. Choosing a row
 * fires a download action aimed at save. The list is fetched again on every display.
 */
package nl.quarara.eport.etransaction.adapters;

import java.util.Vector;

import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.download.FisDownloadSaldiAdapter;
import nl.quarara.eport.etransaction.download.FisInfocodeListAdapter;
import nl.quarara.eport.etransaction.download.ListItem;
import nl.quarara.eport.etransaction.processes.DownloadInfocodeProcess;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CollectionTable;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.Header;

public class DownloadInfocodeAdapter extends DownloadAdapter {

  private static final long serialVersionUID = -8010904601175725464L;

  /**
   * Names pick ListItem properties and line up by position with LABELS and SIZES.
   */
  private static final String[] NAMES      = { "id", "omschrijving" };

  private static final String[] LABELS     = { "infocode", "description" };

  private static final short[] SIZES       = { 100, 500 };

  public DownloadInfocodeAdapter(ESPProcess process, DataObject indo) throws Exception {
    super(process, indo);
  }

  public DataObject showScreen(DataObject indo) throws Exception {
    indo.addUIObject(new Header("downloadInfocode", "screen_name", null));
    // Sets the inherited adapter on each display, before any row action can be taken from this
    // screen.
    adapter = new FisDownloadSaldiAdapter();
    FieldGroup field_group = new FieldGroup();
    saveAs.setWidth("60");
    field_group.add(saveAs);
    indo.addUIObject(field_group);
    FisAS400Binding binding = (FisAS400Binding) SessionHelper.getAS400Binding(indo);
    FisInfocodeListAdapter listadapter = new FisInfocodeListAdapter();
    Vector<ListItem> vector_full = listadapter.getList(binding);
    CollectionTable mt_table = new CollectionTable(ListItem.class, vector_full, 10);
    mt_table.setColumnNames(NAMES);
    mt_table.setColumnLabels(LABELS);
    mt_table.setColumnSizes(SIZES);
    mt_table.orderByColumn(NAMES[0]);
    mt_table.setSortable(true);
    Action ok = new Action("OK", "text", "OK", DownloadInfocodeProcess.getStartPage(), "save");
    ok.setIsDownloadAction(true);
    // Every row fires save as a download, not as a plain redraw.
    mt_table.setRowAction(ok);
    mt_table.reloadPage();
    // The search bar is added before the table, so it sits above it.
    indo.addUIObject(mt_table.createSearch(NAMES, LABELS));
    indo.addUIObject(mt_table);
    return super.showScreen(indo);
  }
}
