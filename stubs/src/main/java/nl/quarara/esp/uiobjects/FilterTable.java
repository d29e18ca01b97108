/* Stand-in for the ESP web framework: a table of from/to fields for a selection. */
package nl.quarara.esp.uiobjects;

import nl.quarara.esp.dataobject.DataObject;

/**
 * Holds rows of a from and a to field; its clear action empties them all. Headers and sizes are not kept.
 */
public class FilterTable extends UIObject {
	private static final long serialVersionUID = 1L;
	private final Action clearAction = new Action("clear", "text", "CLEAR") {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean execute(DataObject dataObject) {
			for (UIObject field : FilterTable.this.children) {
				((InputComponent) field).setValueAsString("");
			}
			return true;
		}
	};

	public FilterTable(String[] headers, boolean arg1, boolean arg2, boolean arg3, int width) {
	}

	public void addRow(int row, Field from, Field to) {
		children.add(from);
		children.add(to);
	}

	public Action getClearAction() {
		return clearAction;
	}

	/** The rows are the fields themselves: nothing to read again. */
	public void reload() {
	}

	public void setHeight(int height) {
	}

	public void setWidth(int width) {
	}
}
