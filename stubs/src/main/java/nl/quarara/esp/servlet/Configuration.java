/* Stand-in for the ESP web framework: the servlet's settings for the application. */
package nl.quarara.esp.servlet;

import java.io.Serializable;

public class Configuration implements Serializable {
	private static final long serialVersionUID = 1L;

	/** The prefix of the help pages' addresses: the console host has none. */
	public String getHelpPrefix() {
		return "";
	}

	/** Names the application in the browser: nothing to show on a console. */
	public void setApplicationName(String applicationName) {
	}
}
