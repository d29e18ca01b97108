/* Stand-in for the ESP web framework: the log-off action; the host opens its logout page. */
package nl.quarara.esp.uiobjects;

public class LogoffActionWithConfirmation extends Action {
	private static final long serialVersionUID = 1L;

	public LogoffActionWithConfirmation(String name, boolean singleSignOn) {
		super(name);
	}
}
