/* Stand-in for the ESP web framework: a page that is a step of a process. */
package nl.quarara.esp.adapter;

import nl.quarara.esp.dataobject.DataObject;

public class ProcessAwareAdapter extends Adapter {
	private static final long serialVersionUID = 1L;
	private final ESPProcess process;

	public ProcessAwareAdapter(ESPProcess process, DataObject dataObject) {
		super(dataObject);
		this.process = process;
	}

	protected ESPProcess getProcess() {
		return process;
	}
}
