/*
 * Lists the infosets through the EKILXFR list program, filtered on the multi-year budget flag
 * passed as "J" or "N", reading records with FmsDownloadTools.next until the end-of-list code and
 * turning each into a trimmed ListItem. Logout runs in finally, so the session closes even when a
 * read throws.
 */
package nl.quarara.eport.etransaction.download;

import java.io.Serializable;
import java.util.Vector;

import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.fms.japi.EKILXFRAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * The infosets of the administration as list items (id, description): the multi-year budget ones
 * or the others.
 */
public class FmsInfosetListAdapter implements Serializable
{
	private static final long serialVersionUID = -2975203399155040172L;

	public Vector getList(FmsAS400Binding binding, boolean meerjarenbegroting) throws Exception
	{
		// No records give an empty Vector, not null.
		Vector list = new Vector();
		try
		{
			AS400Enhanced as400 = binding.login();
			EKILXFRAdapter infosets = new EKILXFRAdapter(as400);
			infosets.setMeerjarenbegrotingAsRestrictor(meerjarenbegroting ? "J" : "N");
			while (FmsDownloadTools.next(infosets, as400))
				list.add(new ListItem(infosets.getInfoset().trim(), infosets.getInfosetOmschrijving().trim()));
		}
		finally
		{
			binding.logout();
		}
		return list;
	}
}
