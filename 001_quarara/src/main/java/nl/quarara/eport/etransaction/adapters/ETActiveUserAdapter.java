package nl.quarara.eport.etransaction.adapters;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.session.ActiveUserAdapter;

/**
 * Keep a list of all currently active users.
 * 
 */
public class ETActiveUserAdapter extends ActiveUserAdapter {

	/**
	 * Adds nothing to ActiveUserAdapter apart from its own serialVersionUID.
	 */
	private static final long serialVersionUID = 5690355083967883604L;

  public ETActiveUserAdapter(DataObject _dataObject ) throws Exception {
    super(_dataObject);
  }

}
