/* Stand-in for the ESP web framework: a message to the user. */
package nl.quarara.esp.uiobjects;

public class Message extends UIObject {
	private static final long serialVersionUID = 1L;
	private String type = "info";

	public Message(String message) {
		this.label = message;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
