/* Stand-in for the ESP web framework: a question with an OK action. */
package nl.quarara.esp.uiobjects;

public class ConfirmationWindow extends UIObject {
	private static final long serialVersionUID = 1L;

	public ConfirmationWindow(String text, Action ok) {
		this.label = text;
		addChild(ok);
	}
}
