/* Stand-in for the ESP web framework: a message meant for the user of the screen. */
package nl.quarara.esp.uiobjects;

public class UserMessageException extends Exception {
	private static final long serialVersionUID = 1L;

	public UserMessageException(String message) {
		super(message);
	}
}
