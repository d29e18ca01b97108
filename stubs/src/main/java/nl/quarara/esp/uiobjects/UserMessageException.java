package nl.quarara.esp.uiobjects;

/**
 * Stand-in for the ESP framework: a message meant for the user of the screen.
 */
public class UserMessageException extends Exception {
	private static final long serialVersionUID = 1L;

	public UserMessageException(String message) {
		super(message);
	}
}
