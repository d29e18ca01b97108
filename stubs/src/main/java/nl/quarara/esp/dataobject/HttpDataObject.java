/* Stand-in for the ESP web framework: a session's data object together with the request. */
package nl.quarara.esp.dataobject;

import nl.quarara.esp.servlet.Configuration;

public class HttpDataObject extends DataObject {
	private static final long serialVersionUID = 1L;
	private final transient Object request;

	public HttpDataObject(Configuration configuration, Object request) {
		super(configuration);
		this.request = request;
	}

	/** The request the host received (the console host passes the context path). */
	public Object getRequest() {
		return request;
	}
}
