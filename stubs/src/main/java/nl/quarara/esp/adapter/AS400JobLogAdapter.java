/* Stand-in for the ESP web framework: the page about the host job (its connection hooks only). */
package nl.quarara.esp.adapter;

import com.ibm.as400.access.AS400;

import nl.quarara.esp.dataobject.DataObject;

public class AS400JobLogAdapter extends Adapter {
	private static final long serialVersionUID = 1L;

	public AS400JobLogAdapter(DataObject dataObject) {
		super(dataObject);
	}

	protected void closeAS400Connection(AS400 as400) throws Exception {
		as400.disconnectAllServices();
	}

	protected AS400 getAS400Connection() throws Exception {
		throw new UnsupportedOperationException("no host connection configured");
	}
}
