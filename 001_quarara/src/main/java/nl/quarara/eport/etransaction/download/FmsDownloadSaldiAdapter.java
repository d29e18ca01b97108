package nl.quarara.eport.etransaction.download;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.fms.japi.EKISXFRAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * The figures of one FMS infoset as rows: a row of column headings (the texts of every heading row
 * joined per column), then one row per line: its description and one amount per column. No lines:
 * no rows.
 */
public class FmsDownloadSaldiAdapter implements Serializable
{
	private static final long serialVersionUID = 6121838290178513506L;

	public ArrayList getDownload(FmsAS400Binding binding, String id) throws Exception
	{
		ArrayList rows = new ArrayList();
		try
		{
			AS400Enhanced as400 = binding.login();
			EKISXFRAdapter infoset = new EKISXFRAdapter(as400);
			infoset.setInfosetAsRestrictor(id);
			// Below zero until the first record is read; that record fixes the number of columns.
			int kolommen = -1;
			String[] koppen = null;
			while (FmsDownloadTools.next(infoset, as400))
			{
				// the first row fixes the number of columns
				if (kolommen < 0)
				{
					// Capped at EKISXFRAdapter.KOLOMMEN so getKolomkop and getBedrag are never
					// asked for a column the adapter lacks.
					kolommen = Math.min(infoset.getAantalKolommen().intValue(), EKISXFRAdapter.KOLOMMEN);
					// Index 0 is the heading of the description column, 1 up to kolommen those of
					// the amount columns.
					koppen = new String[kolommen + 1];
					Arrays.fill(koppen, "");
				}
				if ("K".equals(infoset.getRegelSoort()))
				{
					for (int i = 0; i <= kolommen; i++)
						koppen[i] = (koppen[i] + " " + (i == 0 ? infoset.getOmschrijving() : infoset.getKolomkop(i)).trim()).trim();
					continue;
				}
				if (rows.isEmpty())
					rows.add(new ArrayList(Arrays.asList(koppen)));
				ArrayList regel = new ArrayList();
				regel.add(infoset.getOmschrijving().trim());
				for (int i = 1; i <= kolommen; i++)
					regel.add(infoset.getBedrag(i));
				rows.add(regel);
			}
		}
		finally
		{
			binding.logout();
		}
		return rows;
	}
}
