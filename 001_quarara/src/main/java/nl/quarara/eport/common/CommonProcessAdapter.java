/*
 * Base adapter for process steps. It hides the side bar, clears the screen before an action and
 * removes the data object's messages after it. showScreen asks the process to refresh the finish
 * button on the adapter's float bar and then adds that bar to the data object.
 */
package nl.quarara.eport.common;

import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.adapter.ProcessAwareAdapter;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.FloatBar;

public abstract class CommonProcessAdapter extends ProcessAwareAdapter {
	private static final long serialVersionUID = 4887342032390281956L;

	/**
	 * One bar per adapter instance, refreshed and added again on each showScreen call.
	 */
	protected FloatBar bar = new FloatBar();	

	public CommonProcessAdapter(ESPProcess process, DataObject dataobject) throws Exception{
		super(process, dataobject);
		showSideBar(false);
	}

	public void pre(String actionId, DataObject dataObject) throws Exception{
		clearScreen(true, false);
	}

	public void post(String actionId, DataObject dataObject) throws Exception{
		dataObject.removeMessages();
	}

	
	public String getDefaultAction(){
		return "showScreen";
	}

	public DataObject showScreen(DataObject dataObject) throws Exception {
		getProcess().refreshFinishButton(bar);
		dataObject.addUIObject(bar);
		return dataObject;
	}
	
}
