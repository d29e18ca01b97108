/*
 * Produces a semicolon-separated export of cumulative amounts from the Fcs400 AS400 program, and
 * separately a count of the matching rows. Both public methods log in, fill the same range filters
 * through setParms, run the program and log out in a finally block. getDownload starts with a
 * fixed header, requests rows with 'lees eerste' and pages through further sets with 'lees
 * volgende', appending one line per row. When getOmschrijvingen is set, a description column
 * follows each code column and the longer header is used. getCount sends 'count' and returns the
 * total that the program reports.
 */
package nl.quarara.eport.etransaction.download;

import com.ibm.as400.data.PcmlException;

import java.io.Serializable;
import java.math.BigDecimal;

import nl.quarara.api.fis.Fcs400Adapter;
import nl.quarara.eport.common.FisAS400Binding;

public class FisDownloadCumAdapter implements Serializable
{
	private static final long serialVersionUID = -7019144945381936663L;
	/**
	 * Its 21 columns must match the append order in getDownload; each name ends with a semicolon,
	 * like each data field.
	 */
	private final static String HEADER = "BEDRIJFSNUMMER;VESTIGINGSNUMMER;BOEKJAAR;PERIODE;REKENING;KOSTENPLAATS;KOSTENDRAGER;STATISTIEKNUMMER 1;STATISTIEKNUMMER 2;STATISTIEKNUMMER 3;VALUTA CODE;DAGBOEK;BEDRAG WERKELIJK;BEDRAG BEGROOT;BEDRAG VERPLICHT;BEDRAG VV WERKELIJK;BEDRAG VV BEGROOT;BEDRAG VV VERPLICHT;AANTAL WERKELIJK;AANTAL BEGROOT;AANTAL VERPLICHT;";
	/**
	 * Same as HEADER with a description column inserted after each of the eight code columns,
	 * giving 29 columns; used only when descriptions are requested.
	 */
	private final static String HEADEROMS = "BEDRIJFSNUMMER;VESTIGINGSNUMMER;BOEKJAAR;PERIODE;REKENING;REKENINGOMSCHRIJVING;KOSTENPLAATS;KOSTENPLAATSOMSCHRIJVING;KOSTENDRAGER;KOSTENDRAGEROMSCHRIJVING;STATISTIEKNUMMER 1;STATISTIEKNUMMER 1 OMSCHRIJVING;STATISTIEKNUMMER 2;STATISTIEKNUMMER 2 OMSCHRIJVING;STATISTIEKNUMMER 3;STATISTIEKNUMMER 3 OMSCHRIJVING;VALUTA CODE;VALUTA OMSCHRIJVING;DAGBOEK;DAGBOEKOMSCHRIJVING;BEDRAG WERKELIJK;BEDRAG BEGROOT;BEDRAG VERPLICHT;BEDRAG VV WERKELIJK;BEDRAG VV BEGROOT;BEDRAG VV VERPLICHT;AANTAL WERKELIJK;AANTAL BEGROOT;AANTAL VERPLICHT;";

	/**
	 * Company, branch and bookyear come from the binding, and the rows are filtered by each
	 * from/to pair given here.
	 */
	public byte[] getDownload(FisAS400Binding binding, boolean getOmschrijvingen,int periodeVan, int periodeTM, int rekeningVan, int rekeningTM,int kostenplaatsVan,int kostenplaatsTM,int kostendragerVan,int kostendragerTM,int stat1Van,int stat1TM,int stat2Van,int stat2TM,int stat3Van,int stat3TM,int valVAN,int valTM, int daybookvan,int daybooktm) throws Exception
 {
		StringBuffer sb;
		if (getOmschrijvingen){
			sb = new StringBuffer(HEADEROMS);
		}
		else{
			sb = new StringBuffer(HEADER);
		}
		sb.append(MutatiesOutputCreator.LINESEPARATOR);
	try
	{
		// The header is already in the buffer before login; if login or any call throws, the
		// exception propagates and the partial buffer is dropped.
		Fcs400Adapter fcs400Adapter=new Fcs400Adapter(binding.login());
		setParms(binding, periodeVan, periodeTM, rekeningVan, rekeningTM, kostenplaatsVan, kostenplaatsTM, kostendragerVan, kostendragerTM, stat1Van, stat1TM, stat2Van, stat2TM, stat3Van, stat3TM, valVAN, valTM, daybookvan, daybooktm, fcs400Adapter);
		if (getOmschrijvingen){
			// J is set only when descriptions are wanted, matching the branches below that read
			// the _OMS fields.
			fcs400Adapter.setPI_GETOMS("J");
		}
		// The first set is requested with 'lees eerste'; every later set is requested with 'lees
		// volgende' at the end of the loop.
		fcs400Adapter.setPI_STK("lees eerste");
	fcs400Adapter.execute();
	int bordRegel=0;
		 // read set by set until an empty set or a return code is received
		 while (fcs400Adapter.getPF_SETCOUNT().intValue() > 0)
		 {
		 	// PF_SETCOUNT is the number of rows in the current set, and bordRegel indexes them.
		 	// Example: a count of 3 writes three lines, for indices 0, 1 and 2.
		 	for (bordRegel=0; bordRegel < fcs400Adapter.getPF_SETCOUNT().intValue(); bordRegel++)
		 	{
			// Code and amount fields are appended as returned, each followed by a semicolon; only
			// the descriptions are trimmed and passed through MutatiesCsvCreator.append.
			sb.append(fcs400Adapter.getPO_PARMPO_BDR(bordRegel));
			sb.append(';');
			sb.append(fcs400Adapter.getPO_PARMPO_VST(bordRegel));
			sb.append(';');
			sb.append(fcs400Adapter.getPO_PARMPO_BJR(bordRegel));
			sb.append(';');
			sb.append(fcs400Adapter.getPO_PARMPO_PER(bordRegel));
			sb.append(';');
			sb.append(fcs400Adapter.getPO_PARMPO_REK(bordRegel));
			sb.append(';');
			if(getOmschrijvingen){	
				// Each description comes directly after its code, in the same position as in
				// HEADEROMS.
				MutatiesCsvCreator.append(fcs400Adapter.getPO_PARMPO_REK_OMS(bordRegel).trim(), sb);
			}
			sb.append(fcs400Adapter.getPO_PARMPO_KPL(bordRegel));
			sb.append(';');
			if(getOmschrijvingen){
				MutatiesCsvCreator.append(fcs400Adapter.getPO_PARMPO_KPL_OMS(bordRegel).trim(), sb);
			}
			sb.append(fcs400Adapter.getPO_PARMPO_KDR(bordRegel));
			sb.append(';');
			if(getOmschrijvingen){
				MutatiesCsvCreator.append(fcs400Adapter.getPO_PARMPO_KDR_OMS(bordRegel).trim(), sb);
			}
			sb.append(fcs400Adapter.getPO_PARMPO_ST1(bordRegel));
			sb.append(';');
			if(getOmschrijvingen){
				MutatiesCsvCreator.append(fcs400Adapter.getPO_PARMPO_ST1_OMS(bordRegel).trim(), sb);
			}
			sb.append(fcs400Adapter.getPO_PARMPO_ST2(bordRegel));
			sb.append(';');
			if(getOmschrijvingen){
				MutatiesCsvCreator.append(fcs400Adapter.getPO_PARMPO_ST2_OMS(bordRegel).trim(), sb);
			}
			sb.append(fcs400Adapter.getPO_PARMPO_ST3(bordRegel));
			sb.append(';');
			if(getOmschrijvingen){
				MutatiesCsvCreator.append(fcs400Adapter.getPO_PARMPO_ST3_OMS(bordRegel).trim(), sb);
			}
			sb.append(fcs400Adapter.getPO_PARMPO_VAL(bordRegel));
			sb.append(';');
			if(getOmschrijvingen){
				MutatiesCsvCreator.append(fcs400Adapter.getPO_PARMPO_VAL_OMS(bordRegel).trim(), sb);	
			}
			sb.append(fcs400Adapter.getPO_PARMPO_DAG(bordRegel));
			sb.append(';');
			if(getOmschrijvingen){
				MutatiesCsvCreator.append(fcs400Adapter.getPO_PARMPO_DAG_OMS(bordRegel).trim(), sb);
			}
			// Nine numeric fields follow in header order: W, B and V for BEDRAG, then for BEDRVV,
			// then for AANTAL.
			sb.append(fcs400Adapter.getPO_PARMPO_BEDRAG_W(bordRegel));
			sb.append(';');
			sb.append(fcs400Adapter.getPO_PARMPO_BEDRAG_B(bordRegel));
			sb.append(';');
			sb.append(fcs400Adapter.getPO_PARMPO_BEDRAG_V(bordRegel));
			sb.append(';');
			sb.append(fcs400Adapter.getPO_PARMPO_BEDRVV_W(bordRegel));
			sb.append(';');
			sb.append(fcs400Adapter.getPO_PARMPO_BEDRVV_B(bordRegel));
			sb.append(';');
			 sb.append(fcs400Adapter.getPO_PARMPO_BEDRVV_V(bordRegel));
			sb.append(';');
			sb.append(fcs400Adapter.getPO_PARMPO_AANTAL_W(bordRegel));
			sb.append(';');
			sb.append(fcs400Adapter.getPO_PARMPO_AANTAL_B(bordRegel));
			sb.append(';');
			sb.append(fcs400Adapter.getPO_PARMPO_AANTAL_V(bordRegel));
			sb.append(';');
			// Each row ends with a trailing semicolon before the separator, like the header.
			sb.append(MutatiesOutputCreator.LINESEPARATOR);
		 }
		 // A non-blank return code ends paging only after the current set has been written, so the
		 // rows of a set returned with a code are still included.
		 if (fcs400Adapter.getPF_RTC().trim().length() > 0)
			 break;
			fcs400Adapter.setPI_STK("lees volgende");
		// If this read returns a set count of 0, the while condition ends the loop.
		fcs400Adapter.execute();
		 }
		 }
		catch (Exception eas)
		{
		 throw eas;
		}
		finally
		{
		 binding.logout();
		}
		return sb.toString().getBytes();
	}
	
	/**
	 * Runs the program once with 'count' and returns PF_TOTCOUNT; a return code of F is turned
	 * into an Exception carrying PF_ERRTEXT.
	 */
	public int getCount(FisAS400Binding binding,boolean getOmschrijvingen ,int periodeVan, int periodeTM, int rekeningVan, int rekeningTM,int kostenplaatsVan,int kostenplaatsTM,int kostendragerVan,int kostendragerTM,int stat1Van,int stat1TM,int stat2Van,int stat2TM,int stat3Van,int stat3TM,int valVAN,int valTM, int daybookvan,int daybooktm) throws Exception
	 {
			Fcs400Adapter fcs400Adapter = null;
			try
			{
				fcs400Adapter=new Fcs400Adapter(binding.login());
				// The code is set before setParms here; setParms touches only the PI_ range and
				// key fields, so this order does not change the request.
				fcs400Adapter.setPI_STK("count");
				setParms(binding,periodeVan, periodeTM, rekeningVan, rekeningTM, kostenplaatsVan, kostenplaatsTM, kostendragerVan, kostendragerTM, stat1Van, stat1TM, stat2Van, stat2TM, stat3Van, stat3TM, valVAN, valTM, daybookvan, daybooktm, fcs400Adapter);
				fcs400Adapter.execute();
				String rtc = fcs400Adapter.getPF_RTC().trim();
				if ("F".equals(rtc))
				{
					throw new Exception(fcs400Adapter.getPF_ERRTEXT());
				}
			}
			catch (Exception eas)
			{
				throw eas;
			}
			finally
			{
				// Logout happens before the total is read, so the count comes from the adapter
				// object after the session has ended.
				binding.logout();
			}
		// Reached only when no exception was thrown, so the adapter is non-null here.
		return fcs400Adapter.getPF_TOTCOUNT().intValue();
	}

	/**
	 * Fills company, branch and bookyear from the binding and converts each int bound to
	 * BigDecimal; the binding strings must be numeric, or new BigDecimal throws
	 * NumberFormatException.
	 */
	private void setParms(FisAS400Binding as400Binding, int periodeVan,
			int periodeTM, int rekeningVan, int rekeningTM, int kostenplaatsVan,
			int kostenplaatsTM, int kostendragerVan, int kostendragerTM,
			int stat1Van, int stat1TM, int stat2Van, int stat2TM, int stat3Van,
			int stat3TM, int valVAN, int valTM, int daybookvan, int daybooktm,
			Fcs400Adapter fcs400Adapter) throws PcmlException {
		fcs400Adapter.setPI_BDR(new BigDecimal(as400Binding.getBedrijf()));
		fcs400Adapter.setPI_VST(new BigDecimal(as400Binding.getVestiging()));
		fcs400Adapter.setPI_BJR(new BigDecimal(as400Binding.getBoekjaar()));
		fcs400Adapter.setPI_PER_VAN(new BigDecimal(periodeVan));
		fcs400Adapter.setPI_PER_TM(new BigDecimal(periodeTM));
		fcs400Adapter.setPI_VAL_VAN(new BigDecimal(valVAN));
		fcs400Adapter.setPI_VAL_TM(new BigDecimal(valTM));
		fcs400Adapter.setPI_REK_VAN(new BigDecimal(rekeningVan));
		fcs400Adapter.setPI_REK_TM(new BigDecimal(rekeningTM));
		fcs400Adapter.setPI_KPL_VAN(new BigDecimal(kostenplaatsVan));
		fcs400Adapter.setPI_KPL_TM(new BigDecimal(kostenplaatsTM));
		fcs400Adapter.setPI_KDR_VAN(new BigDecimal(kostendragerVan));
		fcs400Adapter.setPI_KDR_TM(new BigDecimal(kostendragerTM));
		fcs400Adapter.setPI_ST1_VAN(new BigDecimal(stat1Van));
		fcs400Adapter.setPI_ST1_TM(new BigDecimal(stat1TM));
		fcs400Adapter.setPI_ST2_VAN(new BigDecimal(stat2Van));
		fcs400Adapter.setPI_ST2_TM(new BigDecimal(stat2TM));
		fcs400Adapter.setPI_ST3_VAN(new BigDecimal(stat3Van));
		fcs400Adapter.setPI_ST3_TM(new BigDecimal(stat3TM));
		fcs400Adapter.setPI_DAG_VAN(new BigDecimal(daybookvan));
		fcs400Adapter.setPI_DAG_TM(new BigDecimal(daybooktm));
	}

}
