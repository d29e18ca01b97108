/* Stand-in for the ESP web framework: a table built from a cursor. */
package nl.quarara.esp.uiobjects;

import nl.quarara.esp.util.Cursor;

/**
 * buildTable puts the header and one row per object of the cursor's first page in the table.
 */
public abstract class AbstractTable extends UIObject {
	private static final long serialVersionUID = 1L;
	private final Cursor cursor;

	public AbstractTable(Cursor cursor) {
		this.cursor = cursor;
	}

	protected void buildTable() throws Exception {
		children.clear();
		addChild(getTableHeader());
		for (Object object : cursor.firstPage()) {
			addChild(createTableRow(object));
		}
	}

	protected abstract TableRow createTableRow(Object object);

	protected Cursor getCursor() {
		return cursor;
	}

	protected abstract TableHeader getTableHeader();

	/** The console host picks no rows of such a table: nothing to keep. */
	protected void setSelectable(boolean selectable) {
	}
}
