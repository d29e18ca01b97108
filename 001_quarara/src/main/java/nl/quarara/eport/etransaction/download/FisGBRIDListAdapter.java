/*
 * Lists the bookings reported by the FCS900 server program as FisGBRIDListItem entries in a
 * Vector. getList logs in, sets the inputs, then executes repeatedly while the server answers with
 * control code N. It skips entries whose OPNRRC record count is zero or less, then stops the
 * server program and logs out.
 */
package nl.quarara.eport.etransaction.download;

import java.io.Serializable;
import java.util.Vector;

import nl.quarara.api.fis.FCS900Adapter;
import nl.quarara.eport.common.FisAS400Binding;

public class FisGBRIDListAdapter implements Serializable {
	private static final long serialVersionUID = -8422229016586964122L;

	public Vector getList(FisAS400Binding FisAS400Binding) throws Exception {
		Vector list = new Vector();

		FCS900Adapter adapter = new FCS900Adapter(FisAS400Binding.login());
		adapter.setIPSTK("G");
		adapter.setIPSRT("F");
		adapter.setSTUURKODESERVER("F");

		while (adapter.execute() && "N".equals(adapter.getSTUURKODESERVER())) {
			int nrRecords = adapter.getOPNRRC().intValue();
			// Toon alleen maar boekingen in lijst die ook echt wat bevatten.
			if (nrRecords > 0) {
				// ID and description are passed untrimmed, unlike type and user below.
				FisGBRIDListItem item = new FisGBRIDListItem(adapter.getOPGBIX(), adapter.getOPOMSC()); 
				item.setType(adapter.getOPWBV().trim());
				item.setLineCount(nrRecords);
				item.setUser(adapter.getOPUSR().trim());
				String ext = adapter.getOPTYPE();
				// OPTYPE "1", ignoring padding, is marked with an asterisk. Anything else,
				// including null, gets a single space, so the marker is one character either way.
				if(ext != null && "1".equals(ext.trim())) {
					item.setExt("*");
				} else {
					item.setExt(" ");
				}
				list.add(item);
			}
		}

		// Stop het server programma.
		adapter.setSTUURKODESERVER("C");
		adapter.execute();
		
		FisAS400Binding.logout();
		return list;
	}
}
