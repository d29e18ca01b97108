/* Stand-in for the ESP web framework: one row of a table. */
package nl.quarara.esp.uiobjects;

public class TableRow extends UIObject {
	private static final long serialVersionUID = 1L;

	public TableRow() {
	}

	public void add(UIObject field) {
		addChild(field);
	}
}
