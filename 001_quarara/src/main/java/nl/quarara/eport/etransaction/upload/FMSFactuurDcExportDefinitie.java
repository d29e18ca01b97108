package nl.quarara.eport.etransaction.upload;

import java.math.BigDecimal;

import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.fms.japi.EKIQXFRAdapter;

public class FMSFactuurDcExportDefinitie extends FMSExportDefinitie {
	
	private static final long serialVersionUID = -6043538568153615418L;


	public static final String MODULE = "0200";		
	public static final String BATCHSOORT = "050";	
	public static final String SOORTGEGEVEN_FACTUUR_DC = "W";
	public static final String HERKOMSTCODE = "ETR";	
	public static final String BEDRAGSTEKEN = "R";
	
	private int[][] aiVatBlocksColumnnrs;
	
	private EKIQXFRAdapter ekiqxfradapter;
	private ColumnType coltypeOms;

	public FMSFactuurDcExportDefinitie(final FmsAS400Binding binding) throws Exception {
		super(binding);
					
		final String[] asAcceptedApis = new String[] {"nl.quarara.fms.japi.EKIQXFRAdapter"};
		setColumnTypes(createColumnTypes(asAcceptedApis, binding));	
			
		coltypeOms = getColumnTypes().getColumnTypeById("factrgloms");
		
	}

	@Override
	public void controleer(final Mutaties mutaties) throws EPortException {
		checkUnusedColumnTypes(mutaties);		
	}

	@SuppressWarnings("unused")
	@Override
	public int exporteer(final Mutaties mutaties) throws Exception {	
			
		checkUnusedColumnTypes(mutaties);
		
		final FMSBatchCreateAdapter batchcreateadapter = initBatchCreateAdapter();
		
		// Bepaal de BTW blokken
		aiVatBlocksColumnnrs = VatBlocksManager.getVatBlockColumnnrs(mutaties);
						
		int iBatchnr = 0;
		try{							
			setAs400(getAS400Binding().login());	
			batchcreateadapter.setAs400(getAs400());	
						
			// Maak de batch aan
			batchcreateadapter.createBatch((FmsOptionsBean) getOptionsBean());	
			iBatchnr = batchcreateadapter.getBatchnumber().intValue();			
			
			// Maak de adapter aan 
			ekiqxfradapter = new EKIQXFRAdapter(getAs400());		
			ekiqxfradapter.setAdministratie(((FmsAS400Binding)getAS400Binding()).getAdmin());
			ekiqxfradapter.setEMBoekjaar(((FmsAS400Binding)getAS400Binding()).getBoekjaar());	
						
			initValueToApiParser(mutaties);
			valueToApiParser.setTargetApiAdapter(ekiqxfradapter);
				
			int iEMVolgnr = 0;
			int iEMTransactienr = 0;
				
			// Voor ieder factuur een aparte boeking regel aanmaken
			for (int iMut = 0; iMut < mutaties.getMutatieCount(); iMut++) {
					
				if (mutaties.isFirstRowOfInvoice(iMut)) {
					iEMVolgnr++;
					iEMTransactienr++;	
							
					createInvoiceHeader(iBatchnr, mutaties, iMut, iEMVolgnr, iEMTransactienr);						
					// Line and VAT numbers keep counting across invoices within one batch. The
					// transaction number goes up once per invoice, so the header, its VAT lines
					// and all its invoice lines share one transaction number.
					iEMVolgnr++;								
					// createVatLines returns the last number it used. Assigning it back keeps the
					// invoice lines after the VAT lines, even when no VAT line is written.
					iEMVolgnr= createVatLines(iBatchnr, mutaties,iMut, iEMVolgnr, iEMTransactienr);
				}
					
				// Each row counts as one invoice line and takes a number here. This includes the
				// first row of an invoice, which has already produced the header and VAT lines
				// above.
				iEMVolgnr++;
				createInvoiceLine(iBatchnr, mutaties, iMut, iEMVolgnr, iEMTransactienr);				
			}
				
			// The batch is closed only when every row was exported. Any exception skips this step
			// but still runs the logout in the finally block.
			batchcreateadapter.closeBatch(((FmsAS400Binding)getAS400Binding()).getAdmin());
					
		} finally {
			// Runs on success and on failure, so the session opened by login() is always ended.
			getAS400Binding().logout();		
		}
			
		return iBatchnr;
	}
	
	/**
	 * Maak de standaard kolommen en roep de setters aan indien ingevuld
	 * @param mutaties
	 * @param iBatchnr
	 * @param iMut
	 * @param iEMVolgnr
	 * @param iEMTransactienr
	 * @throws EPortException
	 */
	private void createInvoiceHeader(final int iBatchnr, final Mutaties mutaties, final int iMut, final int iEMVolgnr, final int iEMTransactienr)
			throws EPortException {
		
		try {
			
			//Header velden
			ekiqxfradapter.setEMSchermnummer(sSchermnr);			
			
			//Speciaal veld voor factuuromschrijving
			final int iColOms = mutaties.getColumnNumber(coltypeOms);
			for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++){
				
				// The description column is not copied as is. The header description comes from
				// the "#1BFTX" column instead.
				if (iCol != iColOms){	
					valueToApiParser.invokeAdapterSetter(iMut, iCol);
				}
				else{
					//tbv Column Type Factuuromschrijving
					ekiqxfradapter.setEMOmschrijving(mutaties.getValue(iMut, mutaties.getColumnNumber(getColumnTypes().getColumnTypeById("#1BFTX"))));			

				}	
			}
			
			// Vaste velden zetten die bepaald worden tijdens de batch fase
			ekiqxfradapter.setBatchnummer(new BigDecimal(iBatchnr));
			ekiqxfradapter.setEMVolgnummer(new BigDecimal(iEMVolgnr));
			ekiqxfradapter.setEMTransaktienummer(new BigDecimal(iEMTransactienr));
						
			final ColumnType coltypeBedrag = getColumnTypes().getColumnTypeById("factbedrag");
			// The invoice amount setter runs again after the column loop, so its value is the one
			// the header is executed with.
			valueToApiParser.invokeAdapterSetter(iMut, mutaties.getColumnNumber(coltypeBedrag));

			// These posting fields are blanked after all column setters have run, so values from
			// the row cannot reach the header.
			ekiqxfradapter.setEMRekening("");
			ekiqxfradapter.setEMKombinatiekode("");
			ekiqxfradapter.setEMAfwijkendePeriode(BigDecimal.ZERO);
			ekiqxfradapter.setEMToerekening("");
			ekiqxfradapter.setEMToerekGrondslag(BigDecimal.ZERO);
			ekiqxfradapter.setEMAfwToerekBedrag(BigDecimal.ZERO);
			
			ekiqxfradapter.execute();

			// Controleer de retourcode		
			if (!"".equals(ekiqxfradapter.getP0RTN().trim())){
				throw new EPortException(BATCHMESSAGE + ". " + tools.getError(ekiqxfradapter.getP0RTN()));					
			}
						
			return;
		} catch (final EPortException etre) {
			throw new EPortException(BATCHMESSAGE + ". " + etre.getMessage());
		}	
	}
		
	/**
	 * Maak voor elk BTW blok een aparte boeking aan
	 * @param mutaties
	 * @param iBatchnr
	 * @param iMut
	 * @param _iEMVolgnr
	 * @param iEMTransactienr
	 * @return
	 * @throws EPortException
	 */
	private int createVatLines(final int iBatchnr, final  Mutaties mutaties, final int iMut, final int _iEMVolgnr, final int iEMTransactienr)
			throws EPortException {
		int iLastUsedEMVolgnr = _iEMVolgnr;

		// VAT blocks are numbered from 1 so that the number matches the "#1SICD" + n column id
		// used in createVatLine. Each block consumes one line number, even if nothing is written
		// for it.
		for (int iBlocknr = 0; iBlocknr < aiVatBlocksColumnnrs.length; iBlocknr++) {				
			iLastUsedEMVolgnr++;
			createVatLine(iBatchnr, mutaties, iMut, iLastUsedEMVolgnr, iEMTransactienr, iBlocknr + 1);
		}
		return iLastUsedEMVolgnr;
	}
		
	/**
	 * Maak voor elk BTW blok een aparte boeking aan
	 * @param mutaties
	 * @param iBatchnr
	 * @param iMut
	 * @param iEMVolgnr
	 * @param iEMTransactienr
	 * @param iVatBlocknr
	 * @throws EPortException
	 */
	private void createVatLine(final int iBatchnr, final  Mutaties mutaties, final int iMut, final int iEMVolgnr, final int iEMTransactienr, final int iVatBlocknr)
			throws EPortException {
		
		boolean bIsOtherVatBlock;
		
		try {
			//Header velden
			int iColOms = mutaties.getColumnNumber(coltypeOms);
			for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++){
				
				if (iCol != iColOms){	
					valueToApiParser.invokeAdapterSetter(iMut, iCol);
				}				
			}
			
			// Velden uit het btw blok
			for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++){
				// Reset for each column. Columns outside every VAT block are still passed on, and
				// only columns of other VAT blocks are skipped.
				bIsOtherVatBlock = false;				
								
				if(VatBlocksManager.isVatBlockColumn(mutaties.getColumnTitle(iCol))) {					
					final int btwblock = VatBlocksManager.getVatBlockNr(mutaties.getColumnTitle(iCol));					
					if (btwblock != iVatBlocknr){
						bIsOtherVatBlock = true;
					}																
				}
				
				if (!bIsOtherVatBlock){
					valueToApiParser.invokeAdapterSetter(iMut, iCol);					
				}
			}
						
			//Standaard velden
			ekiqxfradapter.setBatchnummer(new BigDecimal(iBatchnr));
			ekiqxfradapter.setEMVolgnummer(new BigDecimal(iEMVolgnr));
			ekiqxfradapter.setEMTransaktienummer(new BigDecimal(iEMTransactienr));
						
			ekiqxfradapter.setEMRekening("");
			ekiqxfradapter.setEMKombinatiekode("");
			ekiqxfradapter.setEMMutatieBlokkade("");
			
			// A VAT line is sent with amount zero.
			ekiqxfradapter.setEMBedrag(BigDecimal.ZERO);
			
			//SI-code van dit BTW blok
			ColumnType coltype = getColumnTypes().getColumnTypeById("#1SICD" + iVatBlocknr);
			int iCol= mutaties.getColumnNumber(coltype);
			String value = mutaties.getValue(iMut, iCol);
			
			//Vul deze in als gedefinieerd
			if (!(value.trim().length()<1)){
				iCol = mutaties.getColumnNumber(coltype);	
			}	
			else{
				iCol = -1;
			}
			
			if (iCol!=-1){				
				valueToApiParser.invokeAdapterSetter(iMut, iCol);						
										
				ekiqxfradapter.execute();
				
				// Controleer de retourcode				
				if (!"".equals(ekiqxfradapter.getP0RTN().trim())){
					throw new EPortException(BATCHMESSAGE + ". " + tools.getError(ekiqxfradapter.getP0RTN()));					
				}
			}												
			return;
		} catch (final EPortException etre) {
			throw new EPortException(BATCHMESSAGE + ". " + etre.getMessage());
		}	
	}
	
	/**
	 * Maakt regel aan in de batch
	 * @param mutaties
	 * @param iBatchnr
	 * @param iMut
	 * @param iEMVolgnr
	 * @param iEMTransactienr
	 * @throws EPortException
	 */
	private void createInvoiceLine(final int iBatchnr, final  Mutaties mutaties, final int iMut, final int iEMVolgnr, final int iEMTransactienr)
			throws EPortException {
				
		//Factuurregelbedrag die negatief kan zijn.
		final ColumnType coltypeBedrag = getColumnTypes().getColumnTypeById("factrglbedrag");
		final int iColFactuurregelbedrag = mutaties.getColumnNumber(coltypeBedrag);
		// The line amount may be negative. It is formatted first so that BigDecimal can parse it,
		// and text that will not parse becomes an EPortException below.
		String sBedrag = ColumnTypeValueToApiParser.opmakenBedrag(mutaties.getValue(iMut, iColFactuurregelbedrag), true);
		
		try {
						
			//Regels met bedrag nul worden overgeslagen
			BigDecimal bd = new BigDecimal(sBedrag);			
			// Comparing with compareTo treats "0" and "0.00" alike, so every zero amount is
			// skipped. The line number given to that row stays unused.
			if (bd.compareTo(BigDecimal.valueOf(0)) != 0) {
			
				//Loop over alle velden
				for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++){				
					valueToApiParser.invokeAdapterSetter(iMut, iCol);				
				}
												
				// Vaste velden zetten die bepaald worden tijdens de batch fase
				ekiqxfradapter.setBatchnummer(new BigDecimal(iBatchnr));				
				ekiqxfradapter.setEMVolgnummer(new BigDecimal(iEMVolgnr));
				ekiqxfradapter.setEMTransaktienummer(new BigDecimal(iEMTransactienr));		
					
				//Factuurregelbedrag
				valueToApiParser.invokeAdapterSetter(iMut, iColFactuurregelbedrag);
	
				// These invoice and relation fields are blanked after the row values have been
				// set.
				ekiqxfradapter.setEMFaktNummer(BigDecimal.ZERO);
				ekiqxfradapter.setEMToerekening("");
				ekiqxfradapter.setEMToerekGrondslag(BigDecimal.ZERO);
				ekiqxfradapter.setEMAfwToerekBedrag(BigDecimal.ZERO);
				ekiqxfradapter.setEMMutatieBlokkade("");
				
				ekiqxfradapter.setEMFaktuurkode("");

				ekiqxfradapter.setEMRelatieStamkode("");					
				ekiqxfradapter.setEMRelatie("");
				ekiqxfradapter.setEMFaktDatum(BigDecimal.ZERO);					
							
				ekiqxfradapter.execute();

				// Controleer de retourcode		
				if (!"".equals(ekiqxfradapter.getP0RTN().trim())){
					throw new EPortException(BATCHMESSAGE + ". " + tools.getError(ekiqxfradapter.getP0RTN()));					
				}			
			}
			
			return;
		} catch (NumberFormatException e) {
			throw new EPortException(BATCHMESSAGE + ". " + e.getMessage());
		}
	}
	
	/**
	 * Maak en pre-prop de BatchCreateAdapter
	 * @return
	 */
	private FMSBatchCreateAdapter initBatchCreateAdapter() {
		
		final FMSBatchCreateAdapter batchcreateadapter = new FMSBatchCreateAdapter();

		batchcreateadapter.setModule(MODULE);		
		batchcreateadapter.setSoortGegeven(SOORTGEGEVEN_FACTUUR_DC);				
		batchcreateadapter.setBatchsoort(BATCHSOORT);		
		batchcreateadapter.setBatchOmschrijving(((FmsOptionsBean) getOptionsBean()).getBatchDescription());
		batchcreateadapter.setHerkomstKode(((FmsOptionsBean) getOptionsBean()).getOriginCode());				
		batchcreateadapter.setBatchwijzigbaar(((FmsOptionsBean) getOptionsBean()).getChangeable());
		batchcreateadapter.setBatchwisbaar(((FmsOptionsBean) getOptionsBean()).getRemovable());
	
		return batchcreateadapter;
	}

	/**
	 * Overschrijf de default implementatie
	 */
	@Override
	public boolean isForInvoices() {	
		// This definition always handles invoices: rows are grouped by invoice through
		// isFirstRowOfInvoice.
		return true;
	}
	
	/**
	 * Overschrijf de getType()-methode derzelve om een unique type aan te maken.
	 */
	@Override
	public String getType() {		
		return "facturen_DC";
	}

	/**
	 *
	 * Het batch-deel kan vooraf niet tegen script-expressies worden gevalideerd.
	 * @return boolean
	 */
	@Override
	public boolean isValidatable() {
		// Always false, because the batch part cannot be checked against script expressions
		// beforehand.
		return false;
	}
}
