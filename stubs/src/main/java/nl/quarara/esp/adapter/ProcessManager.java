/* Stand-in for the ESP web framework: the process manager page (its title only). */
package nl.quarara.esp.adapter;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Header;

public class ProcessManager extends Adapter {
	private static final long serialVersionUID = 1L;

	public ProcessManager(DataObject dataObject) {
		super(dataObject);
	}

	public DataObject refresh(DataObject dataObject) {
		dataObject.setUIObject(new Header("MenuItem.Esp-processes", "screen_name"));
		return dataObject;
	}
}
