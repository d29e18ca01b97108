/* Stand-in for the ESP web framework: a heading of a screen or part. */
package nl.quarara.esp.uiobjects;

public class Header extends UIObject {
	private static final long serialVersionUID = 1L;

	public Header(String text, String style) {
		this.label = text;
	}

	public Header(String text, String style, Object extra) {
		this(text, style);
	}
}
