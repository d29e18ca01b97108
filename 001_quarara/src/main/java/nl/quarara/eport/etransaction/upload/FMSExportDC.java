/*
 * Exports each row of a Mutaties table to FMS as debtor/creditor master data, collected in one
 * external master-data batch on the AS400. exporteer logs in, creates the batch and the value
 * parser, then calls createMutatie once per row; processBatch hands the batch on for processing,
 * and logout runs last. For each row, createMutatie resets and fills the EK85XFR buffer. For
 * update rows it first copies the existing relation record (EK86XFR) and its first two bank
 * entries (EKG8XFR) into that buffer, then writes the mapped column values over them. The
 * adapters, batchNr and DC are instance fields shared by these steps, so they only hold valid
 * state during one exporteer call.
 */
package nl.quarara.eport.etransaction.upload;

import java.math.BigDecimal;

import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.fms.japi.EK85XFRAdapter;
import nl.quarara.fms.japi.EK86XFRAdapter;
import nl.quarara.fms.japi.EKCDXFRAdapter;
import nl.quarara.fms.japi.EKG8XFRAdapter;
import nl.quarara.fms.japi.EKOKXFRAdapter;
import nl.quarara.jeelog.Log;

public class FMSExportDC extends FMSExportDefinitie
{
	private static final long serialVersionUID = 8925054873208834097L;
	/**
	 * Master-data kind sent to FMS; createBatch reads it first, but a column mapped to
	 * setBESSoortExtStamgeg overwrites it, and the new value then holds for later rows and for
	 * processBatch.
	 */
	private String DC = "DC";
	/**
	 * Batch number returned by createBatch; every row's buffer and the final processBatch call
	 * refer to it.
	 */
	private int batchNr;
	private EK86XFRAdapter ek86xfr;
	private EK85XFRAdapter ek85xfr;
	private EKG8XFRAdapter ekg8xfr;
	
	/**
	 * Only column types for the EK85XFR adapter are accepted, since every row is written through
	 * that adapter.
	 */
	public FMSExportDC(FmsAS400Binding binding) throws Exception
	{
		super(binding);
		String[] asAcceptedApis = new String[] {"nl.quarara.fms.japi.EK85XFRAdapter"};
		setColumnTypes(createColumnTypes(asAcceptedApis,binding));
	}
	
	/**
	 * No checks are done before export for this type; isValidatable also returns false.
	 */
	@Override
	public void controleer(Mutaties mutaties) throws Exception
	{
	}

	@Override
	public int exporteer(Mutaties mutaties) throws Exception 
	{
		try
		{
			// Login must come first: setAs400 also builds the tools used for error texts, and
			// createBatch needs the session.
			setAs400(getAS400Binding().login());
			batchNr = createBatch();
			
			// Called after setAs400, because the parser takes its AS400 session from getAs400.
			initValueToApiParser(mutaties);	
			
			ek86xfr = new EK86XFRAdapter(as400);
			// The relation lookup is limited to the administration of the current binding.
			ek86xfr.setAdministratieAsRestrictor(((FmsAS400Binding)getAS400Binding()).getAdmin());
			ekg8xfr = new EKG8XFRAdapter(as400);

			ek85xfr = new EK85XFRAdapter(as400);
			valueToApiParser.setTargetApiAdapter(ek85xfr);
			// Declared outside the try so the catch can report the failing row one-based, e.g. a
			// failure at index 2 is reported as row 3.
			int iRow = 0;		
			try
			{	
				for (iRow = 0; iRow < mutaties.getMutatieCount(); iRow ++) 
				{ 	
					createMutatie(mutaties,iRow);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new EPortException(LanguageHelper.getString("fout_bij_opsturen_mutatie") +" "+(iRow +1)+": "+e.getMessage());
			}
			// Reached only when every row succeeded; a failing row throws first, so the batch
			// already created is left unprocessed.
			processBatch();		
			return batchNr;
		}
		finally
		{
			// Runs on success and on any exception, so the session is always released.
			getAS400Binding().logout();
		}	
	}
	
	/**
	 * Builds and sends one row in two passes: the first reads the mutation code and the lookup
	 * keys, the second invokes the setters for the mapped columns.
	 */
	private void createMutatie(Mutaties mutaties, int iRow) throws Exception
	{
		// Clears values left in the buffer by the previous row before new ones are set.
		ek85xfr.initializeBuffers();
		ek85xfr.setESDCNAWNummer("000000000");
		ek85xfr.setBESSoortExtStamgeg(DC);
		ek85xfr.setBatchnrExtStamgegeven(new BigDecimal(batchNr));
		
		// Stays true unless a mutation-code column holds something other than "U"; only update
		// rows get the existing data copied in.
		boolean call = true;
		for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) 
		{ 	
			ColumnType ct = mutaties.getColumnType(iCol);
			if (ct != null && !ct.equals(valueToApiParser.getColumnTypes().getDefault())) 
			{
				String value = mutaties.getValue(iRow, iCol);
				if (ct.getApiSetter().equals("setESDCMutatiekode"))
				{
					if (!"U".equals(value))
					{
						// The loop stops here, so key columns after the mutation code are not
						// read, but they are only used when call is true.
						call=false;
						break;
					}
				}
				else if (ct.getApiSetter().equals("setBESSoortExtStamgeg"))
				{
					ek85xfr.setBESSoortExtStamgeg(value);
					DC = value;
				}
				else if (ct.getApiSetter().equals("setESDCStamkode"))
				{
					// The relation code restricts both lookups, so the relation and bank data come
					// from the same relation.
					ek86xfr.setRelStamkodeAsRestrictor(value);
					ekg8xfr.setRelStamkodeAsRestrictor(value);
				}
				else if (ct.getApiSetter().equals("setESDCRelatienummer"))
				{
					// Unlike the relation code, the relation number is formatted by the parser
					// before it is used as a restrictor.
					value = (String) valueToApiParser.getFormattedParamValue(ct, value, iRow);
					ek86xfr.setRelatieAsRestrictor(value);
					ekg8xfr.setRelatieAsRestrictor(value);
				}
			}
		}
		// for updates, first copy the existing relation data
		if (call)
		{
			// Done before the second pass so column values overwrite the copied relation data
			// instead of the reverse.
			passParameters();
		}
	
		// One-element holder for the parsed number; it is only used for the zero check below,
		// since invokeAdapterSetter gets the row and column, not this value.
		Object[] parametertype = new Object[1];
		FmsOptionsBean options = (FmsOptionsBean)getOptionsBean();
		for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) 
		{ 	
			// As in the first pass, columns without a type or with the default type are skipped.
			ColumnType ct = mutaties.getColumnType(iCol);
			if (ct == null || ct.equals(valueToApiParser.getColumnTypes().getDefault()))
			{continue;}
			String value = mutaties.getValue(iRow, iCol).trim();
			// With updateEmptyValues off, blank and "0" cells never reach the adapter, so they
			// leave the copied or initial value in place.
			if(value.length() == 0 || value.equals("0") )
			{
				if (!options.isUpdateEmptyValues())
				{continue;}
			}
			String apiSetterParamType = ct.getApiSetterParamType().trim();
			if (apiSetterParamType.equals("java.math.BigDecimal")) 
			{
				// Only reachable with updateEmptyValues on; an empty cell is then sent as zero.
				if(value.equals(""))
				{
					parametertype[0] = new BigDecimal("0");
				}
				else
				{
					try
					{parametertype[0] = new BigDecimal(value);}
					catch (Exception e) 
					{
						// A non-numeric cell aborts the row with the column name and value in the
						// message.
						throw new Exception (LanguageHelper.getString("ongeldige_waarde_voor")+" "+ ct.getColumnName()+ ": "+value);
					}
				}
				// Catches zeros written another way, e.g. "0.00" passes the "0" test above but
				// parses to zero and is skipped when empty values are not updated.
				if (BigDecimal.ZERO.compareTo((BigDecimal) parametertype[0]) == 0 && !options.isUpdateEmptyValues()) 
				{continue;}
			} 
			else if(apiSetterParamType.equals("java.lang.String"))
			{
				if(value.length() == 0 && !options.isUpdateEmptyValues())
				{continue;}
			}
			valueToApiParser.invokeAdapterSetter(iRow, iCol);
		}
		// A non-blank return code is turned into a readable message by tools and aborts the
		// export.
		ek85xfr.execute();
		String returnCode = ek85xfr.getP0RTN().trim();
		if (!returnCode.equals(""))
		{throw new EPortException(tools.getError(returnCode));}
	}

	/**
	 * Copies the current relation record and bank entries 1 and 2 into the EK85XFR buffer; each
	 * part is copied only when its lookup returns a blank code, so a missing record just leaves
	 * those fields unset.
	 */
	private void passParameters() throws Exception 
	{
		ek86xfr.execute();
		if (ek86xfr.getP0RTN().trim().length() == 0)
		{
			ek85xfr.setESDCSubboekaanduiding(ek86xfr.getSubboekDC());
			ek85xfr.setESDCZoeknaam(ek86xfr.getZoeknaam());
			ek85xfr.setESDCVerkorteNaam(ek86xfr.getRelVerkorteNaam());
			ek85xfr.setESDCNaam1(ek86xfr.getNaam1());
			ek85xfr.setESDCNaam2(ek86xfr.getNaam2());
			ek85xfr.setESDCNaam3(ek86xfr.getNaam3());
			ek85xfr.setESDCTypeAdres(ek86xfr.getAdresType());
			ek85xfr.setESDCStraat(ek86xfr.getStraat());
			ek85xfr.setESDCHuisnummer(ek86xfr.getHuisnummer());
			ek85xfr.setESDCToevoegingHuisnr(ek86xfr.getToevoegingHuisnummer());
			ek85xfr.setESDCPostkode(ek86xfr.getPostkode());
			ek85xfr.setESDCWoonplaats(ek86xfr.getWoonplaats());
			ek85xfr.setESDCTelefoonNAW(ek86xfr.getTelefoon());
			ek85xfr.setESDCTelefaxNAW(ek86xfr.getFax());;
			ek85xfr.setESDCTelex(ek86xfr.getTelex());
			ek85xfr.setESDCViditel(ek86xfr.getViditel());
			ek85xfr.setESDCLandKode(ek86xfr.getLand());
			ek85xfr.setESDCProvincieKode(ek86xfr.getProvincie());
			ek85xfr.setESDCTAV(ek86xfr.getRelTerAttentieVan());
			ek85xfr.setESDCKontaktpersoon(ek86xfr.getRelKontaktpersoon());
			ek85xfr.setESDCTelefoon(ek86xfr.getRelTelefoonnummer());
			ek85xfr.setESDCToestelnummer(ek86xfr.getRelToestelnummer());
			ek85xfr.setESDCTelefax(ek86xfr.getRelFaxnummer());
			ek85xfr.setESDCExtraZoek(ek86xfr.getRelExtraZoekgegeven());
			ek85xfr.setESDCSelektiekode(ek86xfr.getRelSelektiekode());
			ek85xfr.setESDCEenmalig(ek86xfr.getRelEenmalig());
			ek85xfr.setESDCAanmaningKategorie(ek86xfr.getAanmaningKategorie());
			ek85xfr.setESDCRekOverzKategorie(ek86xfr.getRekOverzichtKategorie());
			ek85xfr.setESDCAanhefkode(ek86xfr.getAanhefKode());
			ek85xfr.setESDCAutomatischBetalen(ek86xfr.getRelAutoBetalenBankkode());
			ek85xfr.setESDCInkasseren(ek86xfr.getRelInkasserenJN());
			ek85xfr.setESDCInkassoBankkode(ek86xfr.getRelInkasserenBankkode());
			ek85xfr.setESDCKrediettermijn(ek86xfr.getRelKredietTermijn());
			ek85xfr.setESDCKarenzdagen(ek86xfr.getRelKarenzdagen());
			ek85xfr.setESDCKredietlimiet(ek86xfr.getRelKredietlimiet());
			ek85xfr.setESDCBlokkerenJN(ek86xfr.getRelatieBlokkerenJN());
			ek85xfr.setESDCBTWNummer(ek86xfr.getRelBTWNummer());
			ek85xfr.setESDCBTWKode(ek86xfr.getBTWKodeToerekening());
			ek85xfr.setESDCTaalkode(ek86xfr.getTaal());
			ek85xfr.setESDCValuta(ek86xfr.getRelGebValuta());
			ek85xfr.setESDCValutaGebonden(ek86xfr.getRelValutaGebonden());
			ek85xfr.setESDCStamkdeDCROverne(ek86xfr.getRelStamkodeOvernemen());
			ek85xfr.setESDCBedrijfstak(ek86xfr.getBedrijfstakKode());
			ek85xfr.setESDCVerzamelnummer(ek86xfr.getVerzamelingRelatie());
			ek85xfr.setESDCVerzamelstamkode(ek86xfr.getVerzamelingRelStamkode());
			ek85xfr.setESDCKlantnrBijRelatie(ek86xfr.getKlantnummerBijRelatie());
			ek85xfr.setESDCBoekjrBetKortRel(ek86xfr.getBoekjaar());
			ek85xfr.setESDCToerekBetKortRel(ek86xfr.getToerekening());
			ek85xfr.setESDCKodeAantPosRel(ek86xfr.getKodeAantalPosities());
			ek85xfr.setESDCESRKontonummer(ek86xfr.getESRKontonummer());
			ek85xfr.setESDCRelatieBSN(ek86xfr.getRelBSNNummer());
			ek85xfr.setESDCBetalingstermHandm(ek86xfr.getRelBetalingstermijnHmt());
			ek85xfr.setESDCBTWPlichtig(ek86xfr.getRelBTWPlichtig());
			ek85xfr.setESDCInternetadres(ek86xfr.getInternetAdres());
			ek85xfr.setESDCEmailadres(ek86xfr.getRelEmailadres());
			ek85xfr.setESDCRelatieEFacturatie(ek86xfr.getRelEFacturatie());
			ek85xfr.setESDCDefaultInAndereBV(ek86xfr.getDefaultInAndereBasVal());
			ek85xfr.setESDCAanmaningenMailen(ek86xfr.getRelAanmaningenMailen());
			ek85xfr.setESDCRekeningovzMailen(ek86xfr.getRelRekeningovzMailen());
			ek85xfr.setESDCSpecificatiesMailen(ek86xfr.getRelSpecificatiesMailen());
			ek85xfr.setESCDFacturenFAKMailen(ek86xfr.getRelFacturenFAKMailen());
			ek85xfr.setESDCCodeVerzendenEFac(ek86xfr.getRelCodeVerzendenEFac());
			ek85xfr.setESDCRelatieRoutecode(ek86xfr.getRelatieRoutecode());
			ek85xfr.setESDCKVKNummer(ek86xfr.getKVKDossiernr());
			ek85xfr.setESCDKVKVestigingsnummer(ek86xfr.getRelKVKVestigingsnummer());
			ek85xfr.setESCDEORINummer(ek86xfr.getRelEORINummer());
			ek85xfr.setESCDRoutecodeFAKFMS(ek86xfr.getRelRoutecodeFAKFMS());
		}
		
		// Sequence number selects the first bank entry of the relation; the same adapter is reused
		// below for the second.
		ekg8xfr.setAfwRelatieBGVolgnrAsRestrictor(new BigDecimal(1));
		ekg8xfr.execute();
		if(ekg8xfr.getP0RTN().trim().length() == 0)
		{
			// A bank number that does not parse as a number leaves this field unset; the other
			// bank fields are still copied.
			try{ek85xfr.setESDCBanknummer1(new BigDecimal(ekg8xfr.getRelatieBGBanknummer()));}
			catch (NumberFormatException e){}
			ek85xfr.setESDCBanknaam1(ekg8xfr.getRelatieBGNaamBank());
			ek85xfr.setESDCAdresBank1(ekg8xfr.getRelatieBGAdresBank());
			ek85xfr.setESDCBankplaats1(ekg8xfr.getRelatieBGPlaatsBank());
			ek85xfr.setESDCLand1RelBGK(ekg8xfr.getLand());
			ek85xfr.setESDCAfwRelNaam1(ekg8xfr.getRelatieBGAfwRelNaam());
			ek85xfr.setESDCAfwRelWnpl1(ekg8xfr.getRelatieBGAfwijkWoonpl());
			ek85xfr.setESDCPostgiroBank1(ekg8xfr.getRelatieBGPostgironummer());
			ek85xfr.setESDCAutomBetalen1(ekg8xfr.getBGAutoBetalingJN());
			ek85xfr.setESDCAutomInkasso1(ekg8xfr.getBGAutoInkassoJN());
			ek85xfr.setESDCGRekening1(ekg8xfr.getRelatieBGGRekening());
			ek85xfr.setESDCRelatieBGKBIC1(ekg8xfr.getClearingNr());
			ek85xfr.setESDCCheck1RelBGK(ekg8xfr.getBGCheckJN());
			ek85xfr.setESDCInternatBanknr1BGK(ekg8xfr.getRelatieBGGRekening());
			// intValue drops any fractional part before the NAW number is passed as text.
			ek85xfr.setESDCBank1NAWNumber(Integer.toString(ekg8xfr.getNAWNumber().intValue()));
			ek85xfr.setESDCBank1AdresType(ekg8xfr.getAdresType());
			ek85xfr.setESDCCodeBanque1(ekg8xfr.getRelatieCodeBanque());
			ek85xfr.setESDCCodeGuichet1(ekg8xfr.getRelatieCodeGuichet());
			ek85xfr.setESDCCLERib1(ekg8xfr.getRelatieCLERib());
			ek85xfr.setESDCRelatieIBAN1(ekg8xfr.getRelatieIBANNummer());
		}
		ekg8xfr.setAfwRelatieBGVolgnrAsRestrictor(new BigDecimal(2));
		ekg8xfr.execute();
		if(ekg8xfr.getP0RTN().trim().length() == 0)
		{
			try{ek85xfr.setESDCBanknummer2(new BigDecimal(ekg8xfr.getRelatieBGBanknummer()));}
			catch (NumberFormatException e){}
			ek85xfr.setESDCBanknaam2(ekg8xfr.getRelatieBGNaamBank());
			ek85xfr.setESDCAdresBank2(ekg8xfr.getRelatieBGAdresBank());
			ek85xfr.setESDCBankplaats2(ekg8xfr.getRelatieBGPlaatsBank());
			ek85xfr.setESDCLand2RelBGK(ekg8xfr.getLand());
			ek85xfr.setESDCAfwRelNaam2(ekg8xfr.getRelatieBGAfwRelNaam());
			ek85xfr.setESDCAfwRelWnpl2(ekg8xfr.getRelatieBGAfwijkWoonpl());
			ek85xfr.setESDCPostgiroBank2(ekg8xfr.getRelatieBGPostgironummer());
			ek85xfr.setESDCAutomBetalen2(ekg8xfr.getBGAutoBetalingJN());
			ek85xfr.setESDCAutomInkasso2(ekg8xfr.getBGAutoInkassoJN());
			ek85xfr.setESDCGRekening2(ekg8xfr.getRelatieBGGRekening());
			ek85xfr.setESDCRelatieBGKBIC2(ekg8xfr.getClearingNr());
			ek85xfr.setESDCCheck2RelBGK(ekg8xfr.getBGCheckJN());
			ek85xfr.setESDCInternatBanknr2BGK(ekg8xfr.getRelatieBGGRekening());
			ek85xfr.setESDCBank2NAWNumber(Integer.toString(ekg8xfr.getNAWNumber().intValue()));
			ek85xfr.setESDCBank2AdresType(ekg8xfr.getAdresType());
			ek85xfr.setESDCCodeBanque2(ekg8xfr.getRelatieCodeBanque());
			ek85xfr.setESDCCodeGuichet2(ekg8xfr.getRelatieCodeGuichet());
			ek85xfr.setESDCCLERib2(ekg8xfr.getRelatieCLERib());
			ek85xfr.setESDCRelatieIBAN2(ekg8xfr.getRelatieIBANNummer());
		}
	}

	/**
	 * Registers a new batch through EKOKXFR using the options' description, origin code,
	 * changeable flag and the current DC, and returns its number.
	 */
	private int createBatch() throws EPortException
	{
		int batchNr = 0;
		FmsOptionsBean options = (FmsOptionsBean)getOptionsBean();
		// Options hold 0 until FMS returns a batch number, so a failed creation leaves batch 0 in
		// the options.
		options.setBatch(batchNr);
		EKOKXFRAdapter fmsBatchAdapter = new EKOKXFRAdapter(as400);
		fmsBatchAdapter.setBESOmschrijving(options.getBatchDescription());
		fmsBatchAdapter.setBESHerkomstkode(options.getOriginCode());
		fmsBatchAdapter.setBESSoortExtStamgeg(DC);
		// FMS expects "J" or "N" for the changeable flag.
		if (options.getChangeable())
		{fmsBatchAdapter.setBESWijzigbaar("J");}
		else
		{fmsBatchAdapter.setBESWijzigbaar("N");}
		fmsBatchAdapter.execute();
		String returnCode = fmsBatchAdapter.getP0RTN().trim();
		if (returnCode.equals(""))
		{
			batchNr = fmsBatchAdapter.getBatchnrExtStamgegeven().intValue();
			options.setBatch(batchNr);
			if (Log.debug())
				Log.debug("created batch: " + batchNr);
		}
		else
		{throw new EPortException(tools.getError(returnCode));}
		return batchNr;	
	}
	
	/**
	 * Asks FMS through EKCDXFR to process the batch when the options request it; otherwise the
	 * batch is left for later handling.
	 */
	private void processBatch() throws EPortException
	{
		FmsOptionsBean options = (FmsOptionsBean)getOptionsBean();
		if (!options.process()) 
			return;
		EKCDXFRAdapter fmsBatchAdapter = new EKCDXFRAdapter(as400);
		fmsBatchAdapter.setAdministratie(((FmsAS400Binding)getAS400Binding()).getAdmin());
		fmsBatchAdapter.setBESSoortExtStamgeg(DC);
		fmsBatchAdapter.setBatchnrExtStamgegeven(new BigDecimal(batchNr));
		// A blank value is the default; "J" is set only when the options ask to stop on errors.
		fmsBatchAdapter.setAfbrekenBijFouten(" ");
		if (options.stopOnErrors())
			fmsBatchAdapter.setAfbrekenBijFouten("J");
		fmsBatchAdapter.execute();
		if (Log.debug())
			Log.debug("processed batch");
	}
	
	@Override
	public boolean isForInvoices() 
	{
		return false;
	}


	@Override
	public String getType() 
	{
		// Type key under which this export is identified.
		return "DC_stamgegevens";
	}

	@Override
	public boolean isValidatable() 
	{
		return false;
	}
}
