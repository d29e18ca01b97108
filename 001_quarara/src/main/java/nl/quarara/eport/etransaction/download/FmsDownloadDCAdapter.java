package nl.quarara.eport.etransaction.download;

import java.io.Serializable;

import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.fms.japi.EKDLXFRAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * The debtors, creditors or relations of a stamkode in a range as semicolon-separated text, with
 * the column names of the debtor/creditor upload so the file can be uploaded again.
 */
public class FmsDownloadDCAdapter implements Serializable
{
	private static final long serialVersionUID = -4589204460376186398L;
	private static final String[] TITELS = { "DC Stamkode", "DC Relatie", "DC Naam", "DC Adres", "DC Postkode",
			"DC Plaats" };

	/**
	 * An empty bound leaves that side of the range open; numeric bounds are first put in their
	 * stored form (e.g. leading zeros) so that the host compares them as stored.
	 */
	public byte[] getDownload(FmsAS400Binding binding, String stamkode, String van, String tot, boolean numeriek)
			throws Exception
	{
		StringBuffer sb = new StringBuffer();
		// The title row is written before anything is read, so a range without relations still
		// gives one row.
		FmsDownloadTools.row(sb, TITELS);
		try
		{
			AS400Enhanced as400 = binding.login();
			// Inside the try, so a failing formatId still reaches the logout; an empty bound stays
			// "" and leaves that side open.
			if (numeriek && van.length() > 0)
				van = binding.formatId(van, stamkode).trim();
			if (numeriek && tot.length() > 0)
				tot = binding.formatId(tot, stamkode).trim();
			EKDLXFRAdapter relaties = new EKDLXFRAdapter(as400);
			relaties.setAdministratieAsRestrictor(binding.getAdmin());
			relaties.setRelStamkodeAsRestrictor(stamkode);
			relaties.setRelatieVanAsRestrictor(van);
			relaties.setRelatieTotAsRestrictor(tot);
			while (FmsDownloadTools.next(relaties, as400))
			{
				FmsDownloadTools.row(sb, stamkode, relaties.getRelatie().trim(), relaties.getNaam1().trim(),
						relaties.getStraat().trim(), relaties.getPostkode().trim(), relaties.getWoonplaats().trim());
			}
		}
		finally
		{
			binding.logout();
		}
		// getBytes() without a charset uses the platform default, unlike the UTF-8 of the XML
		// output.
		return sb.toString().getBytes();
	}
}
