/*
 * Shows a user filter and a searchable table of list items fetched from the backend, and lets the
 * user pick one row to download. Each showScreen call reads the full list through the session's
 * AS400 binding and rebuilds the user combo from the distinct users in it. It then filters the
 * rows by the chosen user. The combo's OK action calls showScreen again, so the previous combo's
 * choice carries into the next build. Each call also refills the inherited type map with every
 * item's id and type.
 */
package nl.quarara.eport.etransaction.adapters;

import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.download.FisDownloadGBRIDAdapter;
import nl.quarara.eport.etransaction.download.FisGBRIDListAdapter;
import nl.quarara.eport.etransaction.download.FisGBRIDListItem;
import nl.quarara.eport.etransaction.processes.DownloadGebridProcess;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CollectionTable;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.esp.uiobjects.OutputField;

public class DownloadGebridAdapter extends DownloadAdapter {

  private static final long serialVersionUID = 908630846128902400L;

  /**
   * Property names of FisGBRIDListItem, matched by position with LABELS; the empty label leaves
   * the ext column without a title.
   */
  private static final String[] NAMES = { "id", "ext", "omschrijving", "typeDescription", "lineCount", "user" };

  private static final String[] LABELS = { "gebrid_short", "", "description", "type", "count", "user"};

  private static final short[] SIZES = { 0, 15, 250, 150, 0, 0, 0 };

  private ComboBox userName;

  /**
   * Calls showScreen again, so changing the user only redraws the screen with a new filter.
   */
  private Action ok = new Action("OK", "text", "OK", DownloadGebridProcess.getStartPage(), "showScreen");

  public DownloadGebridAdapter(ESPProcess process, DataObject indo)  throws Exception {
    super(process, indo);
  }
  
  public DataObject showScreen(DataObject indo) throws Exception {
    indo.addUIObject( new Header("downloadGebrid", "screen_name", null) );
    adapter = new FisDownloadGBRIDAdapter();
    FieldGroup field_group = new FieldGroup();
    saveAs.setWidth("60");
    field_group.add(saveAs);
    FisAS400Binding binding = (FisAS400Binding) SessionHelper.getAS400Binding(indo);
    FisGBRIDListAdapter listadapter = new FisGBRIDListAdapter();
    Vector vector_full = listadapter.getList(binding);
    // On the first display there is no combo yet, so the logged-in user is preselected. After that
    // the previous combo's choice is kept, which may be the empty no_selection value.
    String selecteduser;
    if (userName == null) {
    	selecteduser = binding.getUsername();
    } else {
    	selecteduser = userName.getSelectedOptionValue();
    }
    userName = new ComboBox("username");
    userName.addOption(new Option("no_selection", ""));
    // The TreeSet sorts the names and drops duplicates. The logged-in user is added in upper case,
    // so that name is offered even when it owns no items.
    TreeSet<String> usernames = new TreeSet<String>();
    usernames.add(binding.getUsername().toUpperCase());
    type = new HashMap<String, String>();
    for (int index = 0; index < vector_full.size(); index++) {
    	FisGBRIDListItem listitem = (FisGBRIDListItem) vector_full.get(index);
    	String username = listitem.getUser();
    	// Blank users are skipped so that no second empty option appears beside no_selection.
    	if (username.trim().length() > 0) {
    		usernames.add(username);
    	}
    	type.put(listitem.getId(),listitem.getType());
    }
    for (Iterator<String> it = usernames.iterator(); it.hasNext();) {
    	String suser = it.next();
    	userName.addOption(new Option(suser, suser));
    }
    // Upper case matches the logged-in name as it was added; with no_selection the empty value is
    // selected.
    userName.setSelectedOptionValue(selecteduser.toUpperCase());
    userName.add(ok);
    userName.setWidth("120");
    field_group.add(userName);

    indo.addUIObject(field_group);

    Vector<FisGBRIDListItem> vector = new Vector<FisGBRIDListItem>();
    for (int index = 0; index < vector_full.size(); index++) {
      FisGBRIDListItem listitem = (FisGBRIDListItem) vector_full.get(index);
      // An empty selection keeps every user's rows; otherwise the user must match, ignoring case
      // and surrounding spaces. Items whose ext is "*" are always dropped.
      if (((selecteduser.trim().length() == 0) || (selecteduser.trim().equalsIgnoreCase(listitem.getUser().trim()))) && (!listitem.getExt().equals("*"))) {
        vector.add(listitem);
      }
    }

    // A message replaces the table only when a specific user has no rows; with no user selected,
    // an empty table is still shown.
    if ((vector.size() == 0) && (selecteduser.trim().length() != 0)) {
      field_group = new FieldGroup();
      String text = LanguageHelper.getString("No_gebrid_for_this_user");
      OutputField mt_table = new OutputField("text", text, text.length());
      field_group.add(mt_table);

      indo.addUIObject(field_group);
    } else {
      CollectionTable mt_table = new CollectionTable(FisGBRIDListItem.class, vector, 10);
      mt_table.setColumnNames(NAMES);
      mt_table.setColumnLabels(LABELS);
      mt_table.setColumnSizes(SIZES);
      mt_table.orderByColumn(NAMES[0]);
      mt_table.setSortable(true);
      // A separate action so that a row click starts a download through save, while the combo's ok
      // only redraws.
      Action anotherOK = new Action("OK", "text", "OK", DownloadGebridProcess.getStartPage(), "save");
      anotherOK.setIsDownloadAction(true);
      mt_table.setRowAction(anotherOK);
      mt_table.reloadPage();
      indo.addUIObject(mt_table.createSearch(NAMES, LABELS));
      indo.addUIObject(mt_table);
    }
    return super.showScreen(indo);
  }

}
