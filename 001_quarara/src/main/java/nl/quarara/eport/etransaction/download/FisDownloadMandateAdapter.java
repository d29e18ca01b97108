package nl.quarara.eport.etransaction.download;

import java.io.Serializable;

import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.upload.FisExportMandate;

/**
 * Mandates of the debtors (code 1) whose status is the chosen one ("1" active, "3" processed), in
 * the columns of FisExportMandate.
 */
public class FisDownloadMandateAdapter implements Serializable {
	private static final long serialVersionUID = -1863560392377716829L;

	/**
	 * Only records whose trimmed E0STA equals status exactly are written; a status with blanks
	 * around it never matches.
	 */
	public byte[] getDownload(FisAS400Binding binding, String status) throws Exception {
		return FisDcase0Download.csv(binding, new FisExportMandate(binding).getColumnTypes(), "1", 0, 0,
				dcase0 -> status.equals(dcase0.getE0STA().trim()));
	}
}
