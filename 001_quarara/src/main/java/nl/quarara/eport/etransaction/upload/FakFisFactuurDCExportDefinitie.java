package nl.quarara.eport.etransaction.upload;

import com.ibm.as400.access.ExtendedIllegalArgumentException;
import com.ibm.as400.data.PcmlException;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import nl.quarara.api.fakfis.Apr8xfrAdapter;
import nl.quarara.api.fakfis.ApsaxfrAdapter;
import nl.quarara.api.fakfis.ApscxfrAdapter;
import nl.quarara.api.fakfis.ApspxfrAdapter;
import nl.quarara.api.fakfis.FakFisAdapter;
import nl.quarara.api.fakfis.Ffa9xfrAdapter;
import nl.quarara.api.fakfis.FfibxfrAdapter;
import nl.quarara.api.fakfis.FknawAdapter;
import nl.quarara.api.fakfis.FknawfAdapter;
import nl.quarara.api.fakfis.Fks2xfrAdapter;
import nl.quarara.api.fakfis.Fks6xfrAdapter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FakfisAS400Binding;
import nl.quarara.eport.etransaction.ColumnTypeXmlHandler;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.util.AS400Enhanced;

/**
 * Deze klasse maakt facturen met -indien opgegeven- automatische factuurnummering.
 */
public class FakFisFactuurDCExportDefinitie extends ExportDefinitie {

	private static final long serialVersionUID = -6138535868018050758L;
	public static final String COLUMNTYPESFILE = "columntypes-fakfis.xml";

	private AS400Enhanced as400;
	private Fks2xfrAdapter closeAdapter;
	private FakFisAdapter headerAdapter;		// APR8xfr of APSAxfr

	private FknawAdapter addressAdapter;
	private FknawfAdapter invoiceAddressAdapter;
	private ApscxfrAdapter lineAdapter;
	private FakOptionsBean optionsbean;
	private String invoiceNumber;
	private ArrayList invoiceNumbers = new ArrayList();

	private static final String[] MESSAGE_IDS = {"FKS0257", "FKS0258", "FKS0259", "FKS0260", "FKS0261", "FKS0573"};

	public FakFisFactuurDCExportDefinitie(FakfisAS400Binding binding) throws EPortException {
		super(binding);
		optionsbean = new FakOptionsBean();
		initColumnTypes();
	}
	
	public void initColumnTypes() throws EPortException{
	    
		ApplicationProperty property = new ApplicationProperty(COLUMNTYPESFILE);
		File fileXml = new File(property.getUrl());
	    ColumnTypeXmlHandler xmlhandler = new ColumnTypeXmlHandler();
        ColumnTypes ctsFromXml= null;
        try {
            ctsFromXml  = xmlhandler.createColumnTypes(fileXml);
        }
        catch ( java.lang.Exception e ) {
            throw new EPortException("columntypes-bestand_bestaat_niet_op_webserver");
        }
        
        setColumnTypes(ctsFromXml);
	}

	@Override
	public void controleer(Mutaties mutaties) throws EPortException {
		
	}

	/**
	 * Deze methode exporteert de mutaties naar FakFis.
	 * @param mutaties
	 * @return 0
	 * @throws Exception
	 */
	@Override
	public int exporteer(Mutaties mutaties) throws Exception{
		try{
			// The connection is kept in a field because autoNumber, the create methods and
			// deleteInvoices all use it; it is only valid until the logout in the finally block.
			as400 = getAS400Binding().login();
			
		    // Bepaal of factuurnummering automatisch gaat
		    optionsbean.setAutoNumber(autoNumber());
	
		    // The header adapter type decides both how the invoice number is obtained and how a
		    // failed batch is rolled back in deleteInvoices.
		    if (optionsbean.isAutoNumber()){
		    	headerAdapter = new Apr8xfrAdapter(as400);
		    }else{
	            headerAdapter = new ApsaxfrAdapter(as400);
		    }
			this.invoiceAddressAdapter = new FknawfAdapter(as400);
			this.addressAdapter = new FknawAdapter(as400);
			this.lineAdapter = new ApscxfrAdapter(as400);
			this.closeAdapter = new Fks2xfrAdapter(as400);
	
			int iMut = 0;
			boolean headCreated = false;
	
			try {
				for( ;iMut < mutaties.getMutatieCount(); iMut++){
					if(mutaties.isFirstRowOfInvoice(iMut)){
						// open nieuwe factuur
						if (headCreated){
							closeInvoice();
							headCreated = false;
						}
						//aanmaken kopgegevens
						createInvoiceHeader(mutaties,iMut);
						// Set right after the header call, so a failure in the address or line
						// calls still leaves the open invoice to be handled by the rollback.
						headCreated=true;
						//aanmaken factuuradres
						createInvoiceAddress(mutaties,iMut);
						//mogelijk extra adressen als ze op de factuur staan toevoegen
						createExtraAddresses(mutaties,iMut,"G");
						createExtraAddresses(mutaties,iMut,"V");
					}

					//aanmaken regels
					createInvoiceLine(mutaties,iMut);
				}
			}
			catch (Exception ex){
				// On any failure every invoice created so far is deleted; a failing delete is only
				// printed so the original exception is the one rethrown.
				try {
					deleteInvoices();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				throw ex;
			}
			try {
			// Sluit laatste factuur in de batch af
				if (headCreated)
					closeInvoice();
			}
			catch (Exception ex){
				ex.printStackTrace();
				try {
					deleteInvoices();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				throw ex;
			}
		}
		finally {
			getAS400Binding().logout();
		}
		return 0;
	}

	private boolean autoNumber(){
		try {
			ApspxfrAdapter apspxfrAdapter = new ApspxfrAdapter(as400);
			String member = ((FakfisAS400Binding) getAS400Binding()).getPrefixedMember();
			apspxfrAdapter.setWP0001(member);
			apspxfrAdapter.execute();
			// The member setting J or N decides directly; any other value falls back to the
			// administration's AUTC setting, where anything but N means automatic numbering.
			if (apspxfrAdapter.getWP0003().equalsIgnoreCase("J")) return true;
			if (apspxfrAdapter.getWP0003().equalsIgnoreCase("N")) return false;
	
			Fks6xfrAdapter fks6xfrAdapter = new Fks6xfrAdapter(as400);
			fks6xfrAdapter.setWP0001(member);
			fks6xfrAdapter.execute();
	
			FfibxfrAdapter ffibxfrAdapter = new FfibxfrAdapter(as400);
			ffibxfrAdapter.setP1ADNR(fks6xfrAdapter.getWP0002());
			ffibxfrAdapter.execute();
	
			return !(ffibxfrAdapter.getP1AUTC().equals("N"));
		}
		catch (PcmlException e) {
			e.printStackTrace();
			// When the settings cannot be read, automatic numbering is assumed.
			return true;
		}
	}

	private void createInvoiceHeader(Mutaties mutaties, int iMut) throws Exception {
        this.headerAdapter.initialize();
		// Apr8xfrAdapter's class name is the lookup key even when the header is an ApsaxfrAdapter,
		// so both share the same column definitions.
		invokeAdapter(mutaties,iMut,headerAdapter,Apr8xfrAdapter.class.getName());
		if (optionsbean.isAutoNumber()){
			invoiceNumber = ((Apr8xfrAdapter)headerAdapter).getP1PARMP1AKNB();
			// The minimum is only stored when the first invoice starts at row 0; deleteInvoices
			// removes the numbers from the list one by one.
			if (iMut == 0)				// save eerste en laatste nummer van batch
				optionsbean.setInvoiceNumberMin(invoiceNumber);
			optionsbean.setInvoiceNumberMax(invoiceNumber);
			invoiceNumbers.add(invoiceNumber);	// voeg toe aan lijst voor evt. terugdraaien
		}else{
			invoiceNumber = ((ApsaxfrAdapter)headerAdapter).getP1PARMP1AKNB();
			invoiceNumbers.add(invoiceNumber);	// voeg toe aan lijst voor evt. terugdraaien
		}
	}
	
	private void createInvoiceAddress(Mutaties mutaties, int iMut) throws Exception {
		this.invoiceAddressAdapter.initialize();
		this.invoiceAddressAdapter.setP1AKNB(invoiceNumber);
		this.invoiceAddressAdapter.setP1BEST("F");
		invokeAdapter(mutaties, iMut, invoiceAddressAdapter,invoiceAddressAdapter.getClass().getName());
	}

	// Voeg mogelijk extra adressen van het opgegeven type aan de factuur toe
	private void createExtraAddresses(Mutaties mutaties, int iMut, String type) throws Exception {
		this.addressAdapter.initialize();
		this.addressAdapter.setP1AKNB(invoiceNumber);
		this.addressAdapter.setP1BEST(type);
		// The type is appended to the class name, so G and V addresses each map to their own
		// columns.
		invokeAdapter(mutaties, iMut, addressAdapter,addressAdapter.getClass().getName()+type);
	}

	private void createInvoiceLine(Mutaties mutaties, int iMut) throws Exception {
        this.lineAdapter.initialize();
		invokeAdapter(mutaties, iMut, lineAdapter, lineAdapter.getClass().getName());
	}

	/**
	 * Een ondersteunende functie die dmv reflectie de adapterfunties aanroept voor
	 * het opvullen van de adapterobjecten met de mutatiewaardes.
	 * @param mutaties Een 'wrapper' om het mutatiestuk heen.
	 * @param iMut Mutatie waar men mee bezig is.
	 * @param adapter De adapter die moet worden opgevuld.
	 * @param className class van de adapter (wordt vergeleken met columntypes)
	 * @throws EPortException
	 */	
	private void invokeAdapter(Mutaties mutaties,
	                           int iMut,
							   FakFisAdapter adapter,
							   String className) throws nl.quarara.eport.common.EPortException {
		String value=null;
		try {
			Class[] classtype = new Class[1];
			Object[] parametertype = new Object[1];
			Method methodsetter;
			ColumnType ct;
			boolean invoke = false;

			for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
				ct = mutaties.getColumnType(iCol);
				if((ct != null) && className.equals(ct.getFullApiClassName())) {
					// getValue must not return null here, since trim() is called on it; blank
					// cells are skipped and leave the setter uncalled.
					value = mutaties.getValue(iMut,iCol).trim();
					if (value.trim().length() > 0){
						parametertype[0] = FakFisValueFormatter.formatValue(value, ct);
						classtype[0] = ct.getApiSetterParamClass();
						methodsetter = adapter.getClass().getMethod(ct.getApiSetter(),classtype);
						methodsetter.invoke(adapter,parametertype);
						invoke = true;
					}
				}
			}

			// If no column for this adapter had a value, the API is not called at all, so an
			// address without data is not created.
			if (!invoke)
				return;

			adapter.call();
			String message = adapter.getMessage();
			if (message != null) {
				// bij regels zonder dimensiecontrole worden bepaalde message id's genegeerd
				if (lineAdapter.getClass().getName().equals(className) && !optionsbean.checkDimensions()) {
					boolean ignore = false;
					for (int i = 0; i < MESSAGE_IDS.length; i++) {
						if (adapter.getP0RTN().equals(MESSAGE_IDS[i])) {
							ignore = true;
							break;
						}
					}
					if (!ignore)
						throw new java.lang.Exception(message);
					return;
				}
				throw new java.lang.Exception(message);
			}
		}
		catch(ExtendedIllegalArgumentException e){
			String message = e.getMessage();
			// Assumes the message holds a token in parentheses; without both brackets substring
			// throws and the original error is lost.
			int i = message.indexOf('(');
			int j = message.indexOf(')');
			String token = message.substring(i+1,j);
			throw new EPortException(LanguageHelper.getString("fout_bij_opsturen_mutatie")
				+ " " + (iMut + 1) + ": " + LanguageHelper.getString("Length_is_not_valid") + ": " + token);
		}
		catch(java.lang.Exception e){
			throw new EPortException(LanguageHelper.getString("fout_bij_opsturen_mutatie")
				+ " " + (iMut + 1) + ": " + LanguageHelper.getString(e.getMessage()));
		}
	}

	private void closeInvoice() throws EPortException {
		try {
			this.closeAdapter.execute();
			String message = this.closeAdapter.getMessage();
			if (message != null)
				throw new java.lang.Exception(message);
		}
		catch (java.lang.Exception e) {
			e.printStackTrace();
			throw new EPortException(LanguageHelper.getString("fout_bij_afsluiten_factuur") + ": "
					+ LanguageHelper.getString(e.getMessage()));
		}
	}

	private void deleteInvoices () {
		try {
			Ffa9xfrAdapter adapter = new Ffa9xfrAdapter(as400);
			String member = ((FakfisAS400Binding) getAS400Binding()).getPrefixedMember();
			adapter.setWP0003(member);
			// Both auto-numbered and manually numbered invoices are removed one by one from the
			// list of invoices created in this batch.
			Iterator iterator = invoiceNumbers.iterator();
			while (iterator.hasNext()) {
				invoiceNumber = ((String) iterator.next());
				adapter.setWP0001(invoiceNumber);
				adapter.setWP0002(invoiceNumber);
				adapter.execute();
			}
		}
		catch (PcmlException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return Booleaans indien mutaties voor factuurverwerking.
	 * @see nl.quarara.eport.etransaction.upload.ExportDefinitie#isForInvoices()
	 */
	@Override
	public boolean isForInvoices() {
		return true;
	}

	/**
	 * @return De upload_type van de Mutatie batch.
	 * @see nl.quarara.eport.etransaction.upload.ExportDefinitie#getType()
	 */
	@Override
	public String getType() {
		return "facturen_DC";
	}

	/**
	 * De invoer- en exportopties voor dit exporttype.
	 * @return Een object dat de invoer en exportopties voor FakFis bevat.
	 */
	@Override
	public Object getOptionsBean(){
		return this.optionsbean;
	}

	@Override
	public boolean isValidatable() {
		return false;
	}
}
