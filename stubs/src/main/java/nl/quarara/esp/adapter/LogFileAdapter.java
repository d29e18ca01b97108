/* Stand-in for the ESP web framework: the log file page (its title and a close action only). */
package nl.quarara.esp.adapter;

import java.util.ArrayList;
import java.util.List;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.UIObject;

public class LogFileAdapter extends Adapter {
	private static final long serialVersionUID = 1L;

	public LogFileAdapter(DataObject dataObject) {
		super(dataObject);
	}

	/** The page with its title; its close action puts the screen before back. */
	public DataObject showWithClose(DataObject dataObject) {
		final List<UIObject> before = new ArrayList<UIObject>(dataObject.getUIObjects());
		dataObject.setUIObject(new Header("Title.LogFiles", "screen_name"));
		dataObject.addUIObject(new Action("close") {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean execute(DataObject dataObject) {
				dataObject.getUIObjects().clear();
				dataObject.getUIObjects().addAll(before);
				return true;
			}
		});
		return dataObject;
	}
}
