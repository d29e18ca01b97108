/*
 * Lists FMS batches of one kind through the EKF9XFR adapter as FmsBatchListItem entries in a
 * Vector. getList picks module and batch-kind restrictors from the type argument. It then executes
 * repeatedly while the return field P0RTN is blank and keeps only batches with active records,
 * before logging out.
 */
package nl.quarara.eport.etransaction.download;

import java.io.Serializable;
import java.util.Vector;

import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.fms.japi.EKF9XFRAdapter;

public class FmsBatchListAdapter implements Serializable {
	private static final long serialVersionUID = 1L;

	public Vector getList(FmsAS400Binding fmsAS400Binding, String type) throws Exception {
		Vector list = new Vector();
		EKF9XFRAdapter xfradapter = new EKF9XFRAdapter(fmsAS400Binding.login());
		// Any type other than the two named below keeps the defaults 0100 and 010. equals is
		// called on the literal, so a null type does not throw.
		String module = "0100";
		String soort = "010";
		if("begrotingssoort".equals(type)) {
			module = "0710";
			soort = "160";
		} else if("meerjarenbegroting".equals(type)) {
			module = "0700";
			soort = "150";
		}
		xfradapter.setModuleAsRestrictor(module);
		xfradapter.setBatchsoortAsRestrictor(soort);

		// The loop ends as soon as execute returns false or P0RTN holds any non-blank text.
		while (xfradapter.execute() && xfradapter.getP0RTN().trim().compareTo("") == 0) {
			int nrRecords = xfradapter.getAantalAktieveRecords().intValue();
			// Toon alleen maar boekingen in lijst die ook echt wat bevatten.
			if (nrRecords > 0) {
				// The batch number becomes the item ID through toString(), and the description is
				// passed untrimmed.
				FmsBatchListItem item = new FmsBatchListItem(xfradapter.getBatchnummer().toString(), xfradapter.getBatchOmschrijving()); 
				item.setType(xfradapter.getSoortGegevenBatch().trim());
				item.setLineCount(nrRecords);
				item.setCreatedBy(xfradapter.getAdmGebruiker().trim());
				list.add(item);
			}
		}
		
		fmsAS400Binding.logout();
		return list;
	}
}
