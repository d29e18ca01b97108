/* Stand-in for the ESP web framework: the header row of a table. */
package nl.quarara.esp.uiobjects;

public class TableHeader extends UIObject {
	private static final long serialVersionUID = 1L;

	public TableHeader() {
	}

	public void add(TableHeaderField field) {
		addChild(field);
	}
}
