package nl.quarara.eport.etransaction.upload;

import java.io.File;
import java.io.Serializable;

import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.FMSColumnTypes;
import nl.quarara.eport.etransaction.FmsSchermnrColumnTypes;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.fms.japi.EK1AXFRAdapter;
import nl.quarara.fms.japi.EKBGXFRAdapter;
import nl.quarara.fms.japi.EKGOXFRAdapter;
import nl.quarara.fms.japi.EKI1XFRAdapter;
import nl.quarara.fms.japi.EKICXFRAdapter;
import nl.quarara.fms.japi.EKIQXFRAdapter;
import nl.quarara.fms.japi.EKKJXFRAdapter;
import nl.quarara.fms.japi.EKQFXFRAdapter;
import nl.quarara.fms.japi.FMS_Message_Adapter;
import nl.quarara.util.AS400Enhanced;

/**
 * Deze klasse maakt de FMS-API-batch voor de upload van (werkelijke/begrote/
 * meerjarenbegroting-/begrotingssoort-/potlood)mutaties.
 */
public class FMSMutaties extends FMSExportDefinitie implements Serializable
{

	private static final long serialVersionUID = -4608563737558227637L;

	private String			  sSoortGegeven;		// (W) = werkelijke mutaties, (P) = potloodmutaties of (B) = begrotingsmutaties
	private String			  sModule;				// bv. 0100, 0700 of 0710
	private String			  sBatchSoort;
	
	/**
	 * Constructor die de ColumnTypes initialiseert en de module, het soort gegeven
	 * en de batchsoort zet.
	 */
	public FMSMutaties(FmsAS400Binding binding, String soortgegeven, String module, String batchSoort) throws Exception {
		// sSchermnr is read right after this call, so it must already be set by the superclass
		// constructor before the checks below.
		super(binding);

		// Initialiseer ColumnTypes
		ColumnTypes coltypes = null;
		
		ApplicationProperty property = new ApplicationProperty("columntypes-fms.xml");
		File fileXml = new File(property.getUrl());
		
		// Als een schermfoto is opgegeven: laad eerst corresponderende ColumnTypes. 
		if (sSchermnr.trim().length() > 0) {
			try {
				coltypes = new FmsSchermnrColumnTypes(sSchermnr,binding,fileXml);
				
				try {
					// The stamkode column types need a live AS400 connection; the finally block
					// always logs out again, also when the adapter or setter throws.
					EKQFXFRAdapter ekqfxfradapter = new EKQFXFRAdapter(binding.login()); //MOET HIER LOGIN VOOR
					((FMSColumnTypes)coltypes).setColumnTypesStamkodeFMS(ekqfxfradapter);
				} finally {
					binding.logout();					
				}
			} catch (EPortException etransexception) {
				// An EPortException here is not fatal: coltypes is reset to null so the default
				// column types below are used instead.
				coltypes = null;
			}
		}
		
		// Als geen schermfoto is opgegeven of er zijn geen ColumnTypes gevonden,
		// dan gebruiken we de 'default' ColumnTypes.
		if (coltypes == null){
			// Without a matching screen, only columns belonging to the EKIQXFR API are accepted.
			String[] asAcceptedApis = {"nl.quarara.fms.japi.EKIQXFRAdapter"};
			coltypes = createColumnTypes(asAcceptedApis, binding);
		}
		
		setColumnTypes(coltypes);
		
		this.sSoortGegeven	= soortgegeven;
		this.sModule		= module;
		this.sBatchSoort	= batchSoort;
	}

	/**
	 * Deze methode exporteert de mutaties naar FMS.
	 * @param mutaties
	 * @return Batchnummer van batch die wordt aangemaakt
	 * @throws Exception
	 */
	@Override
	public int exporteer(Mutaties mutaties) throws Exception{

		// FMSBatchAdapter verzorgt de creatie van een Mutaties-batch 
		FMSBatchAdapter fmsBatchAdapter = new FMSBatchAdapter();

		fmsBatchAdapter.setModule(this.sModule);
		fmsBatchAdapter.setSoortGegeven(this.sSoortGegeven);
		fmsBatchAdapter.setBatchsoort(this.sBatchSoort);

        // Batchopties 
		FmsOptionsBean options = (FmsOptionsBean) getOptionsBean();
	    fmsBatchAdapter.setBatchOmschrijving(options.getBatchDescription());
	    fmsBatchAdapter.setHerkomstKode(options.getOriginCode());
	    fmsBatchAdapter.setSoort(options.getSoort());
	    fmsBatchAdapter.setBatchwijzigbaar(options.getChangeable());
	    fmsBatchAdapter.setBatchwisbaar(options.getRemovable());
	    
	    // Stays -1 only if makeBatch throws; the finally still logs out and the exception
	    // propagates, so -1 is never returned.
	    int iTerug = -1;

		try{
			AS400Enhanced as400 = getAS400Binding().login();
			// admin en boekjaar uit de AS400Binding halen.
			String sAdmin = ((FmsAS400Binding) getAS400Binding()).getAdmin();
			String sBoekjaar = ((FmsAS400Binding) getAS400Binding()).getBoekjaar();
			
			// All adapters share the single connection from login() above and become unusable
			// after the logout in the finally block.
			fmsBatchAdapter.ekbgxfradapter = new EKBGXFRAdapter(as400);
			fmsBatchAdapter.ek1axfradapter = new EK1AXFRAdapter(as400);
			fmsBatchAdapter.fmsmessageadapter = new FMS_Message_Adapter(as400);
			fmsBatchAdapter.ek1axfradapter.setAdministratieAsRestrictor(sAdmin);
			fmsBatchAdapter.ekiqxfradapter = new EKIQXFRAdapter(as400);
			fmsBatchAdapter.ekiqxfradapter.setAdministratie(sAdmin);
			fmsBatchAdapter.ekiqxfradapter.setEMBoekjaar(sBoekjaar);
			fmsBatchAdapter.ekgoxfradapter = new EKGOXFRAdapter(as400);
			fmsBatchAdapter.ekkjxfradapter = new EKKJXFRAdapter(as400);
			fmsBatchAdapter.eki1xfradapter = new EKI1XFRAdapter(as400);
			
			// Maak een Mutatiebatch aan
			String sTerug = fmsBatchAdapter.makeBatch(mutaties, getColumnTypes(),sAdmin, (FmsOptionsBean) getOptionsBean());
			// makeBatch returns the batch number as text; a non-numeric result makes parseInt
			// throw NumberFormatException.
			iTerug = Integer.parseInt(sTerug);
		}finally {
			getAS400Binding().logout();
		}
		return iTerug;		
	}
	
	/**
	 * Kontroleer de nieuwe batch.
	 * @throws Exception
	 */
	@Override
	public void controleer(Mutaties mutaties) throws Exception{

		// FMSBatchAdapter verzorgt de controle van de nieuwe Mutaties-batch 
		FMSBatchAdapter fmsBatchAdapter = new FMSBatchAdapter();

		fmsBatchAdapter.setModule(this.sModule);
		fmsBatchAdapter.setSoortGegeven(this.sSoortGegeven);
		fmsBatchAdapter.setBatchsoort(this.sBatchSoort);

		try {
			// Control uses EKICXFR instead of EKIQXFR, with the same administration and boekjaar
			// taken from the binding.
			AS400Enhanced as400 = getAS400Binding().login();
			// admin en boekjaar uit de AS400Binding halen.
			String sAdmin = ((FmsAS400Binding) getAS400Binding()).getAdmin();
			String sBoekjaar = ((FmsAS400Binding) getAS400Binding()).getBoekjaar();

			fmsBatchAdapter.ekicxfradapter = new EKICXFRAdapter(as400);
			fmsBatchAdapter.ekicxfradapter.setAdministratie(sAdmin);
			fmsBatchAdapter.ekicxfradapter.setEMBoekjaar(sBoekjaar);
			fmsBatchAdapter.ekkjxfradapter = new EKKJXFRAdapter(as400);
			fmsBatchAdapter.eki1xfradapter = new EKI1XFRAdapter(as400);

			// Kontroleer de Mutatiebatch
			fmsBatchAdapter.kontroleerBatch(mutaties, getColumnTypes(),sAdmin,sBoekjaar);
		}finally {
			getAS400Binding().logout();
		}
		
	}

	/** @return Booleaans indien mutaties voor factuurverwerking.
	 * @see nl.quarara.eport.etransaction.upload.ExportDefinitie#isForInvoices()
	 */
	@Override
	public boolean isForInvoices() {
		return false;
	}

	/**
	 * @return Module en soort gegeven die op dit object is ingesteld.
	 */
	@Override
	public String getType() {
		// Only module 0100 distinguishes by soort gegeven; 0100 with any other soort falls through
		// to the empty string.
		if("0100".equals(sModule)){
			if("W".equals(sSoortGegeven))
				return"werkelijke_mutaties";
			else if ("B".equals(sSoortGegeven))
				return "begrote_mutaties";
			else if ("P".equals(sSoortGegeven))
				return "potlood_mutaties";
		}
		
		if("0700".equals(sModule)){
			return "meerjarenbegroting_mutaties";
		}
		
		if("0710".equals(sModule)){
			return "begrotingssoort_mutaties";
		}
		
		// Onbekende combinatie van module en soort gegeven
		return "";
	}

	@Override
	public boolean isValidatable() {
		return true;
	}
}
