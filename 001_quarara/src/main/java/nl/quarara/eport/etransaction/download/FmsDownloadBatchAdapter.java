package nl.quarara.eport.etransaction.download;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.fms.japi.EKBLXFRAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * The mutation lines of one FMS batch as rows: a row of column titles (the names the mutation
 * upload knows, so the file can be uploaded again), then one row per line. No lines: no rows.
 */
public class FmsDownloadBatchAdapter implements Serializable
{
	private static final long serialVersionUID = 3170520954386117245L;
	private static final String[] TITELS = { "Dagboek", "Boekingsperiode", "Stuknummer", "Boekdatum", "Rekening",
			"Kostenplaats", "Kostendrager", "Bedrag", "Omschrijving" };

	public ArrayList getDownload(FmsAS400Binding binding, String id) throws Exception
	{
		ArrayList rows = new ArrayList();
		try
		{
			AS400Enhanced as400 = binding.login();
			EKBLXFRAdapter regels = new EKBLXFRAdapter(as400);
			regels.setAdministratieAsRestrictor(binding.getAdmin());
			// The id must be a number; other text throws before any line is read, and the finally
			// still logs out.
			regels.setBatchnummerAsRestrictor(new BigDecimal(id.trim()));
			while (FmsDownloadTools.next(regels, as400))
			{
				// The title row goes in with the first line, so a batch without lines gives an
				// empty list rather than a lone title row.
				if (rows.isEmpty())
					rows.add(new ArrayList(Arrays.asList(TITELS)));
				ArrayList regel = new ArrayList();
				regel.add(regels.getEMDagboek().trim());
				regel.add(regels.getEMBoekingsperiode().toString());
				regel.add(regels.getEMStuknummer().trim());
				regel.add(FmsDownloadTools.datum(regels.getEMBoekdatum()));
				regel.add(regels.getEMRekening().trim());
				regel.add(regels.getEMKostenplaats().trim());
				regel.add(regels.getEMKostendrager().trim());
				// The amount goes in as the adapter returns it, not trimmed or turned into text
				// like the other cells.
				regel.add(regels.getEMBedrag());
				regel.add(regels.getEMOmschrijving().trim());
				rows.add(regel);
			}
		}
		finally
		{
			// Runs also when login or a read throws, so the session is never left signed on.
			binding.logout();
		}
		return rows;
	}
}
