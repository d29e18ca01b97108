/* Stand-in for the ESP web framework: the menu item for updating the application (none here). */
package nl.quarara.esp.uiobjects;

public class ApplicationUpdateAction extends Action {
	private static final long serialVersionUID = 1L;

	public ApplicationUpdateAction() {
		super("application_update");
	}
}
