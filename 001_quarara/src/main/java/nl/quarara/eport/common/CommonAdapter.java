/*
 * Base adapter for single screens. The constructor marks the adapter as a singleton, shows the
 * task bar and hides the side bar. Its default action is "showScreen". Both descriptions are the
 * language lookup of the label that a subclass supplies. pre clears the screen before an action
 * runs, and post removes the data object's messages afterwards.
 */
package nl.quarara.eport.common;

import nl.quarara.esp.adapter.Adapter;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.language.LanguageHelper;

public abstract class CommonAdapter extends Adapter{
	private static final long serialVersionUID = -3152875799685996195L;
	
	public CommonAdapter(DataObject dataobject){
		super(dataobject);
		setSingleton(true);
		showTaskBar(true);
		showSideBar(false);
	}

	public String getDefaultAction(){
		return "showScreen";
	}
	
	public String getDescription(){
		return getShortDescription();
	}
	
	public String getShortDescription(){
		return LanguageHelper.getString(getLabel());
	}
	
	public abstract String getLabel();
	
	public String getProcessIconUrl(){
		return null;
	}
	
	public void pre(String actionId, DataObject dataObject) throws Exception{
		clearScreen(true, false);
	}

	public void post(String actionId, DataObject dataObject) throws Exception{
		dataObject.removeMessages();
	}

}
