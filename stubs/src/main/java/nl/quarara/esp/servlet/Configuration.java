/* Stand-in for the ESP web framework: the servlet's settings for the application. */
package nl.quarara.esp.servlet;

import java.io.Serializable;

public class Configuration implements Serializable {
	private static final long serialVersionUID = 1L;
	private String applicationName = "";
	private String helpPrefix = "";

	/** The prefix of the help pages' addresses; "" when none is configured. */
	public String getHelpPrefix() {
		return helpPrefix;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
}
