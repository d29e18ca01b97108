/* Stand-in for the ESP web framework: the panel of the login screen. */
package nl.quarara.esp.uiobjects;

/**
 * Holds the login fields, a header, a message (null: none) and the version text.
 */
public class LoginPanel extends UIObject {
	private static final long serialVersionUID = 1L;
	private String message;
	private String versionInfo;

	public void addField(Field field) {
		addChild(field);
	}

	public void setHeader(String header) {
		this.label = header;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setVersionInfo(String versionInfo) {
		this.versionInfo = versionInfo;
	}

	public String getVersionInfo() {
		return versionInfo;
	}
}
