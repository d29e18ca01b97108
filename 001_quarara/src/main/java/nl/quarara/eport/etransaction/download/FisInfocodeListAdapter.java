/*
 * Reads the available info codes from the FCS901 server program into a Vector of ListItem pairs of
 * code and description, executing repeatedly while the server answers with control code N, then
 * stops the server program and logs out.
 */
package nl.quarara.eport.etransaction.download;

import java.io.Serializable;
import java.util.Vector;

import nl.quarara.api.fis.FCS901Adapter;
import nl.quarara.eport.common.FisAS400Binding;

public class FisInfocodeListAdapter implements Serializable {
	private static final long serialVersionUID = -477511948280181011L;

	public Vector getList(FisAS400Binding FisAS400Binding) throws Exception {
		Vector list = new Vector();

		FCS901Adapter fcs901adapter = new FCS901Adapter(FisAS400Binding.login());
		fcs901adapter.setIPSTK("G");
		fcs901adapter.setSTUURKODESERVER("F");

		while (fcs901adapter.execute() && "N".equals(fcs901adapter.getSTUURKODESERVER())) {
			// Every record is kept without any content filter, and code and description are passed
			// untrimmed.
			ListItem item = new ListItem(fcs901adapter.getOPIFC(), fcs901adapter.getOPOMS());
			list.add(item);
		}

		// Stop het server programma.
		fcs901adapter.setSTUURKODESERVER("C");
		fcs901adapter.execute();
		
		FisAS400Binding.logout();
		return list;
	}
}
