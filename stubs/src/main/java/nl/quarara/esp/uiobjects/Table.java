/* Stand-in for the ESP web framework: a table. */
package nl.quarara.esp.uiobjects;

public class Table extends UIObject {
	private static final long serialVersionUID = 1L;
}
