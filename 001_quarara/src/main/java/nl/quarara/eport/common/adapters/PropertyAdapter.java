/*
 * Lets a user view, edit and download the key/value pairs of a fixed set of properties files that
 * are found on the classpath. The constructor builds a file combo box and the actions. show builds
 * the table lazily from the selected file and caches it. edit keeps the selected pair in a field
 * that save later writes back, so save depends on an earlier edit. Each save writes the whole
 * collection back to the selected file. Choosing another file drops the cached table so that show
 * rebuilds it.
 */
package nl.quarara.eport.common.adapters;

import java.util.ArrayList;
import java.util.List;

import nl.quarara.esp.adapter.Adapter;
import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.helpers.TableHelper;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CollectionTable;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.HeaderPanel;
import nl.quarara.esp.uiobjects.Message;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.util.NameValuePair;
import nl.quarara.util.PropertiesHelper;

/**
 * This adapter maintains properties files.
 */
public class PropertyAdapter extends Adapter
{
	private static final long serialVersionUID = 5656721750298057832L;

	/**
	 * Used as the name of the table.
	 */
	public final static String PAGE = PropertyAdapter.class.getName();

	private FloatBar fbShow = new FloatBar();
	private FloatBar fbEdit = new FloatBar();
	private Action[] rowActions;
	private Action[] headerActions;

	private CollectionTable table = null;
	/**
	 * LABELS and SIZES are matched by index with the columns in NameValuePair.NAMES.
	 */
	private final static String[] LABELS = {"Label.Name", "Label.Value"};
	private final static short[] SIZES = {200, 500};

	/**
	 * Set by edit and read by save; it is the same object that is held in the table's collection.
	 */
	private NameValuePair pair;
	private Field name = new Field("Label.Name");
	private Field value = new Field("Label.Value");
	private HeaderPanel headerPanel = new HeaderPanel();

	//Properties files to be processed
	private static final String[] FILES = {"emapping", "etransaction", "jeeLog"}; // Change here to add properties files
	private ComboBox files;
	/**
	 * Number of rows the table shows per page.
	 */
	private static final int pageSize = 10;
	
	/**
	 * Constructor
	 */
	public PropertyAdapter(DataObject object) throws Exception
	{
		super(object);
		showTaskBar(false); // Remove task bar

		// Files whose .properties resource cannot be found on the classpath are left out, so the
		// combo box can be empty.
		ArrayList<String> list = new ArrayList<String>(FILES.length);
		for(int i=0; i<FILES.length; i++) {
			if(this.getClass().getClassLoader().getResource(FILES[i] + ".properties") != null)
				list.add(FILES[i]);
		}

		String[] _FILES = list.toArray(new String[list.size()]);
		Option[] options = new Option[_FILES.length];
		for(int i=0; i<_FILES.length; i++) {
			// Each option pairs the base name with its file name; the selected option value is
			// what PropertiesHelper loads, saves and uses as the download name.
			options[i] = new Option(_FILES[i], _FILES[i] + ".properties");
		}
		files = new ComboBox("PropertiesFile", options);
		files.setWidth("200");
		FileChangeAction fileChangeAction = new FileChangeAction();
		// Changing the selected file runs FileChangeAction, which forces the table to be rebuilt.
		files.add(fileChangeAction);
		headerPanel.addUIObject(files);
		
		value.setLength(60);

		Action download = new Action("Button.Download", this, "download");
		download.setIsDownloadAction(true);
		fbShow.addAction(download);
		Action edit = new Action("Button.Edit", this, "edit");
		// edit appears on each row menu and download in the header menu through
		// TableHelper.createMenu.
		rowActions = new Action[] {edit};
		headerActions = new Action[] {download};

		Action save = new Action("Button.OK", this, "save");
		save.setDefault(true);
		// Cancel just shows the list again; the pair is only changed in save, so the edit is
		// discarded.
		Action cancel = new Action("Button.Cancel", this, "show");
		fbEdit.addAction(save);
		fbEdit.addAction(cancel);
	}

	/**
	 * Method show
	 * @see nl.quarara.esp.adapter.Adapter#show(nl.quarara.esp.dataobject.DataObject)
	 */
	public DataObject show(DataObject object) throws Exception
	{
		clearScreen(false, false, true);
		object.addUIObject(new Header("Title.Properties", "screen_name", null));
		object.addUIObject(headerPanel);

		// The table is cached between calls and only rebuilt after FileChangeAction sets it to
		// null.
		if (table == null) {
			createTable();
		}
		object.addUIObject(table);
		object.addUIObject(fbShow);
		return object;
	}

	private void createTable() throws Exception
	{
		// Loads the selected file's pairs into a sortable table sorted by name.
		table = new CollectionTable(NameValuePair.class, PropertiesHelper.getPropertyList(files.getSelectedOptionValue()), pageSize);
		table.setName(PAGE);
		table.setColumnNames(NameValuePair.NAMES);
		table.setColumnLabels(LABELS);
		table.setColumnSizes(SIZES);
		table.orderByColumn("name");
		table.setSortable(true);
		TableHelper.createMenu(table, headerActions, rowActions);
		table.reload();
	}

	/**
	 * Method Edit
	 */
	public DataObject edit(DataObject object) throws Exception
	{
		pair = (NameValuePair) TableHelper.getSelectedItem(object);
		clearScreen(true, false, true);
		object.addUIObject(new Header("Title.Properties", "screen_name", null));
		FieldGroup fg = new FieldGroup();
		name.setValue(pair.getName());
		// The key is read-only, so only the value can change and save updates the existing row
		// instead of adding a row.
		name.setReadonly(true);
		value.setValue(pair.getValue());
		fg.add(name);
		fg.add(value);

		object.addUIObject(fg);

		object.addUIObject(fbEdit);
		return object;
	}

	public DataObject save(DataObject object) throws Exception
	{
		pair.setValue(value.getValue());
		table.updateRow(pair);
		table.reloadPage();
		// The whole collection is written to the file, not only the edited row; a non-null message
		// from the save is shown above the list.
		String message = PropertiesHelper.savePropertyList((List) table.getCollection(), files.getSelectedOptionValue());
		if (message != null)
			object.addUIObject(new Message(message));

		return show(object);
	}

	public DataObject download(DataObject object) throws Exception
	{
	    // This code shows the save dialog.
		BinaryObject bobj = new BinaryObject(PropertiesHelper.getBytes((List) table.getCollection()), "text/plain", object);
		bobj.openSaveAsDialog(files.getSelectedOptionValue());
		return bobj;
	}

	/**
	 * Returns name of this object
	 */
	public String getDescription()
	{
		return translate("Process.Properties");
	}

	public String getShortDescription()
	{
		return "Process.Properties.short";
	}
	
	private class FileChangeAction extends Action
	{
		private static final long serialVersionUID = -5754487294837754394L;

		public boolean execute(DataObject dataObject) throws Exception
		{
			dataObject.clearScreen();
			// Dropping the table makes show call createTable, which reads the newly selected file.
			PropertyAdapter.this.table = null;
			PropertyAdapter.this.show(dataObject);
			return true;
		}
	}
	
}
