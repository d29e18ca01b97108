/* Stand-in for the ESP web framework: a link to a web address. */
package nl.quarara.esp.uiobjects;

public class LinkAction extends Action {
	private static final long serialVersionUID = 1L;
	private final String url;

	public LinkAction(String name, String url) {
		super(name);
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
