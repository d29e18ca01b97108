package nl.quarara.eport.etransaction.download;

import java.io.Serializable;

import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.upload.FisExportForeignBanks;

/**
 * Foreign banks of creditors (2) or others (3) numbered from..to (to 0: no end): one row per
 * record with a BIC, in the columns of FisExportForeignBanks; expired (status V) records are left
 * out, as in the DC download.
 */
public class FisDownloadForeignBanksAdapter implements Serializable {
	private static final long serialVersionUID = 5017440526927138450L;

	public byte[] getDownload(FisAS400Binding binding, String kdcd, int from, int to) throws Exception {
		// Status and BIC are compared trimmed, so a padded "V" counts as expired and a blank BIC
		// is left out.
		return FisDcase0Download.csv(binding, new FisExportForeignBanks(binding).getColumnTypes(), kdcd, from, to,
				dcase0 -> !"V".equals(dcase0.getE0STA().trim()) && dcase0.getE0BIC().trim().length() > 0);
	}
}
