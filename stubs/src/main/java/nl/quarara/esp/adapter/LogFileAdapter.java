/* Stand-in for the ESP web framework: the log file page (only its name is used). */
package nl.quarara.esp.adapter;

import nl.quarara.esp.dataobject.DataObject;

public class LogFileAdapter extends Adapter {
	private static final long serialVersionUID = 1L;

	public LogFileAdapter(DataObject dataObject) {
		super(dataObject);
	}
}
