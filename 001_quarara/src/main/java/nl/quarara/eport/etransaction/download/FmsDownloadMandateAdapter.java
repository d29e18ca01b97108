/*
 * Builds the mandate download as semicolon-separated bytes: a title row first, then
 * FmsDownloadTools.next drives the EKMLXFR list program record by record, and each record becomes
 * one row whose date is turned from CYYMMDD into dd-mm-yyyy. The connection opened by login is
 * released in the finally block, even when a read throws.
 */
package nl.quarara.eport.etransaction.download;

import java.io.Serializable;

import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.fms.japi.EKMLXFRAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * The SEPA mandates of the administration as semicolon-separated text, one row per mandate.
 */
public class FmsDownloadMandateAdapter implements Serializable
{
	private static final long serialVersionUID = 2316637316986316577L;
	private static final String[] TITELS = { "Stamkode", "Machtiging relatie", "Machtigingnummer", "Machtigingsdatum",
			"IBAN" };

	/** status: the mandates with that status; null or empty: all. */
	public byte[] getDownload(FmsAS400Binding binding, String status) throws Exception
	{
		StringBuffer sb = new StringBuffer();
		// The title row is written before login, so a list without records still gives a file
		// holding only the titles.
		FmsDownloadTools.row(sb, TITELS);
		try
		{
			AS400Enhanced as400 = binding.login();
			EKMLXFRAdapter mandaten = new EKMLXFRAdapter(as400);
			mandaten.setAdministratieAsRestrictor(binding.getAdmin());
			mandaten.setStatusAsRestrictor(status);
			while (FmsDownloadTools.next(mandaten, as400))
			{
				FmsDownloadTools.row(sb, mandaten.getRelStamkode().trim(), mandaten.getRelatie().trim(),
						mandaten.getMachtigingnummer().trim(), FmsDownloadTools.datum(mandaten.getMachtigingsdatum()),
						mandaten.getRelatieIBANNummer().trim());
			}
		}
		finally
		{
			binding.logout();
		}
		return sb.toString().getBytes();
	}
}
