/* Stand-in for the ESP web framework: the process manager page (only its name is used). */
package nl.quarara.esp.adapter;

import nl.quarara.esp.dataobject.DataObject;

public class ProcessManager extends Adapter {
	private static final long serialVersionUID = 1L;

	public ProcessManager(DataObject dataObject) {
		super(dataObject);
	}
}
