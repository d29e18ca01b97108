/* Stand-in for the ESP web framework: helpers for collection tables. */
package nl.quarara.esp.helpers;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CollectionTable;

public class TableHelper {

	public static void createMenu(CollectionTable table, Action[] headerActions, Action[] rowActions) {
		table.setHeaderActions(headerActions);
		table.setRowActions(rowActions);
	}

	/** The item of the row the user picked (null when the action came from no row). */
	public static Object getSelectedItem(DataObject dataObject) {
		Action action = dataObject.getExecutedActionObject();
		return action == null ? null : action.getObject(CollectionTable.SELECTED);
	}
}
