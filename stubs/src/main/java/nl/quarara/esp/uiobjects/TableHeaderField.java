/* Stand-in for the ESP web framework: one column title of a table header. */
package nl.quarara.esp.uiobjects;

public class TableHeaderField extends UIObject {
	private static final long serialVersionUID = 1L;

	public TableHeaderField(String text, int width) {
		this.label = text;
	}
}
