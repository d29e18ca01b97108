package nl.quarara.eport.etransaction.upload;

import com.ibm.as400.access.ExtendedIllegalArgumentException;
import com.ibm.as400.data.PcmlException;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import nl.quarara.api.fakfis.ApspxfrAdapter;
import nl.quarara.api.fakfms.ApvdxfrAdapter;
import nl.quarara.api.fakfms.ApvfxfrAdapter;
import nl.quarara.api.fakfms.ApvhxfrAdapter;
import nl.quarara.api.fakfms.FaapxfrAdapter;
import nl.quarara.api.fakfms.Fag3xfrAdapter;
import nl.quarara.api.fakfms.FakFmsAdapter;
import nl.quarara.api.fakfms.Fao5xfrAdapter;
import nl.quarara.api.fakfms.FknawAdapter;
import nl.quarara.api.fakfms.Fks2xfrAdapter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FakFmsAS400Binding;
import nl.quarara.eport.etransaction.ColumnTypeXmlHandler;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.util.AS400Enhanced;

/**
 * Export definition class for invoices to FMS
 */
public class FakFmsFactuurDCExportDefinitie extends ExportDefinitie {

	private static final long serialVersionUID = -4494284978348592735L;
	public static final String COLUMNTYPESFILE ="columntypes-fakfms.xml";
	
	private AS400Enhanced as400;
	private Fks2xfrAdapter closeAdapter;
	private FakFmsAdapter headerAdapter;
	private FknawAdapter addressAdapter;
	private Fao5xfrAdapter invoiceAddressAdapter;
	private ApvhxfrAdapter lineAdapter;
	
	private FakOptionsBean optionsbean;

	private String invoiceNumber;   // for this invoice
	private ArrayList invoiceNumbers = new ArrayList();  // invoices for this export
	
	private FakFmsValueFormatter valueFormatter;

	/*
	   Messagenumbers in FMS that will be ignored for invoice lines when checkdimensions is false.
	 */
	private static final String[] MESSAGE_IDS = {"FKS0257", "FKS0258", "FKS0259", "FKS0260", "FKS0261"};
	/**
	 * Constructs FakFmsFactuurDCExportDefinitie
	 * @param binding binding with FMS
	 * @throws EPortException 
	 */
	public FakFmsFactuurDCExportDefinitie(FakFmsAS400Binding binding) throws EPortException {
		super(binding);
		optionsbean = new FakOptionsBean();
		initColumnTypes();
	}

	/**
	 * Reads the columntypes from the xml-file
	 * The xml-file name must be set in the constant COLUMNTYPESFILE
	 */
	public void initColumnTypes() throws EPortException {
		ApplicationProperty property = new ApplicationProperty(COLUMNTYPESFILE);
		File fileXml = new File(property.getUrl());
		ColumnTypeXmlHandler xmlhandler = new ColumnTypeXmlHandler();
		ColumnTypes ctsFromXml = null;
		try {
			ctsFromXml = xmlhandler.createColumnTypes(fileXml);
		} catch (Exception e) {
			throw new EPortException("columntypes-bestand_bestaat_niet_op_webserver");
		}
		setColumnTypes(ctsFromXml);
	}

	/**
	 * Checks mutaties before exporting to FMS
	 * This export does not check the mutaties.
	 */
	public void controleer(Mutaties mutaties) throws EPortException {
		// Nothing to check here.
	}

	/**
	 * Exports mutaties to FMS
	 * @throws Exception 
	 */
	public int exporteer(Mutaties mutaties) throws Exception {
		
		FakFmsAS400Binding binding = (FakFmsAS400Binding) this.getAS400Binding();
		try {
			this.as400 = binding.login();
			// Must run after login because autoNumber calls FMS over this.as400.
			optionsbean.setAutoNumber(autoNumber());
			//For autoNumber or not we use differents adapters
			if (optionsbean.isAutoNumber()) {
				this.headerAdapter = new ApvdxfrAdapter(this.as400);
			} else {
				this.headerAdapter = new ApvfxfrAdapter(this.as400);
			}
			this.invoiceAddressAdapter = new Fao5xfrAdapter(this.as400);
			this.addressAdapter = new FknawAdapter(this.as400);
			this.lineAdapter = new ApvhxfrAdapter(this.as400);
			this.closeAdapter = new Fks2xfrAdapter(this.as400);
			
			this.valueFormatter = new FakFmsValueFormatter(this.as400, binding, this.getColumnTypes(), mutaties);
		
			// Becomes true once a header exists, so the next invoice's first row or the end of the
			// loop closes the open invoice exactly once.
			boolean headCreated = false;
			
			for (int iMut = 0; iMut < mutaties.getMutatieCount(); iMut++) {
				try {
					if (mutaties.isFirstRowOfInvoice(iMut)) {
						// The previous invoice is closed before the next header is created, so
						// only one invoice is open in FMS at a time.
						if (headCreated) {
							this.closeInvoice();
							headCreated = false;
						}
						this.createInvoiceHeader(mutaties, iMut);
						headCreated = true;
						// The address steps need the header first, since the extra addresses are
						// keyed on the invoice number that the header call set.
						this.createInvoiceAddress(mutaties, iMut);
						this.createExtraAddresses(mutaties, iMut, "G");
						this.createExtraAddresses(mutaties, iMut, "V");
					}
					this.createInvoiceLine(mutaties, iMut);
		
				} catch (Exception e) {
					e.printStackTrace();
					try {
						// Any failure removes every invoice written so far in this export, not
						// only the current one; a failure during cleanup is printed and the first
						// error is rethrown.
						this.deleteInvoices();
					} catch (Exception e2) {
						e2.printStackTrace();
					}
					throw e;
				}
			}
			try {
				// An export with zero rows never creates a header, so there is nothing to close.
				if (headCreated) {
					this.closeInvoice();
				}
			} catch (Exception e) {
				e.printStackTrace();
				try {
					this.deleteInvoices();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				throw e;
			}
		} finally {
			// Logs out on success and on failure, after any cleanup has run on the still-open
			// connection.
			binding.logout();
		}
		return 0;
	}
	
	/**
	 * Indicates the way the invoice number is generated
	 * @return true when the invoice numbers are generated automatically
	 */
	private boolean autoNumber() {
		try {
			ApspxfrAdapter apspxfrAdapter = new ApspxfrAdapter(this.as400);
			String adminFMS = ((FakFmsAS400Binding) this.getAS400Binding()).getAdminFMS();
			apspxfrAdapter.setWP0001(adminFMS);
			apspxfrAdapter.execute();
			if (apspxfrAdapter.getWP0003().equalsIgnoreCase("J")) { // Autonumber
				return true;
			} else if (apspxfrAdapter.getWP0003().equalsIgnoreCase("N")) { // Manual number
				return false;
			} else { // Uses global setting
				Fag3xfrAdapter fag3xfrAdapter = new Fag3xfrAdapter(this.as400);
				fag3xfrAdapter.setP1ADNR(adminFMS);
				fag3xfrAdapter.execute();
				// Any global value other than "N" counts as automatic numbering.
				return !fag3xfrAdapter.getP1AUTC().equals("N");
			}
		} catch (PcmlException e) {
			e.printStackTrace();
			// If the setting cannot be read, the export falls back to automatic numbering.
			return true;
		}
	}
	
	/**
	 * Creates an invoice head for an invoice in FMS
	 */
	private void createInvoiceHeader(Mutaties mutaties, int iMut) throws Exception {
		this.headerAdapter.initialize();
		// The auto-number class name is always passed, so the column types for either header
		// adapter are matched under ApvdxfrAdapter's name.
		this.invokeAdapter(mutaties, iMut, this.headerAdapter, ApvdxfrAdapter.class.getName());
		
		if (this.optionsbean.isAutoNumber()) {
			this.invoiceNumber = ((ApvdxfrAdapter) this.headerAdapter).getP1PARMP1AKNB();
			
			// Remember invoice numbers, will be used for deleting invoices that were not fully written
			if (iMut == 0) {
				this.optionsbean.setInvoiceNumberMin(this.invoiceNumber);
			}
			this.optionsbean.setInvoiceNumberMax(this.invoiceNumber);
			this.invoiceNumbers.add(this.invoiceNumber);
		} else {
			this.invoiceNumber = ((ApvfxfrAdapter) this.headerAdapter).getP1PARMP1AKNB();
			
			// Remember invoice number, will be used for deleting invoices that were not fully written
			this.invoiceNumbers.add(this.invoiceNumber);
		}
	}
	
	/**
	 * Creates an address for an invoice
	 */
	private void createInvoiceAddress(Mutaties mutaties, int iMut) throws Exception {
		this.invoiceAddressAdapter.initialize();
		this.invokeAdapter(mutaties, iMut, this.invoiceAddressAdapter, this.invoiceAddressAdapter.getClass().getName());
	}
	
	/**
	 * Creates one of the extra addresses for an invoice
	 * @param type address type, 'G' or 'V'
	 */
	private void createExtraAddresses(Mutaties mutaties, int iMut, String type) throws Exception {
		this.addressAdapter.initialize();
		this.addressAdapter.setP1AKNB(this.invoiceNumber);
		this.addressAdapter.setP1BEST(type);
		// The type is appended to the key so that the "G" and "V" addresses can take their values
		// from different columns.
		this.invokeAdapter(mutaties, iMut, this.addressAdapter, this.addressAdapter.getClass().getName() + type);
	}
	
	/**
	 * Creates an invoice line for the invoice in FMS
	 */
	private void createInvoiceLine(Mutaties mutaties, int iMut) throws Exception {
		this.lineAdapter.initialize();
		this.invokeAdapter(mutaties, iMut, this.lineAdapter, this.lineAdapter.getClass().getName());
	}

	/**
	 * Calls an FMS API
	 */
	private void invokeAdapter(Mutaties mutaties, int iMut, FakFmsAdapter adapter, String className) throws Exception {
		String value = null;
		try {
			Class[] classtype = new Class[1];
			Object[] parametertype = new Object[1];

			boolean invoke = false;
			for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {

				ColumnType ct = mutaties.getColumnType(iCol);
				if (ct != null && className.equals(ct.getFullApiClassName())) {
					value = mutaties.getValue(iMut, iCol);
					// A blank cell sets nothing, which leaves the adapter's initialized default in
					// place.
					if (value.trim().length() > 0) {
						parametertype[0] = this.valueFormatter.formatValue(value, ct, iMut);
		                classtype[0] = ct.getApiSetterParamClass();
						Method methodsetter = adapter.getClass().getMethod(ct.getApiSetter(), classtype);
						methodsetter.invoke(adapter, parametertype);
		                invoke = true;
					}
				}
			}
			// Don't invoke the adapter if there are no parameters
			if (!invoke) {
				return;
			}
			adapter.call();
			String message = adapter.getMessage();
			if (message != null) {
				// Only invoice-line calls can have FKS0257 to FKS0261 ignored, and only when
				// checkDimensions is false; any other message stops the export.
				if (this.lineAdapter.getClass().getName().equals(className) && !optionsbean.checkDimensions()) {
					boolean ignore = false;
					for (int i = 0; i < MESSAGE_IDS.length; i++) {
						if (adapter.getP0RTN().equals(MESSAGE_IDS[i])) {
							ignore = true;
							break;
						}
					}
					if (ignore) {
						return;
					} else {
						throw new Exception(message);
					}
				} else {
					throw new Exception(message);
				}
			}
		} catch (ExtendedIllegalArgumentException e) { 
			String message = e.getMessage();
			// This expects the message to hold the offending value between parentheses; that value
			// is shown to the user.
			int i = message.indexOf('(');
			int j = message.indexOf(')');
			String token = message.substring((i+1), j);
			throw new EPortException(LanguageHelper.getString("fout_bij_opsturen_mutatie") + " " + (iMut + 1) + ": " + LanguageHelper.getString("Length_is_not_valid") + ": " + token);
		} catch (Exception e) {
			e.printStackTrace();
			// The row is reported 1-based; the message text is used as a language key.
			throw new EPortException(LanguageHelper.getString("fout_bij_opsturen_mutatie") + " " + (iMut + 1) + ": " + LanguageHelper.getString(e.getMessage()));
		}
	}

	/**
	 * Finalizes an invoice within FMS
	 */
	private void closeInvoice() throws EPortException {
		try {
			this.closeAdapter.execute();
			String message = this.closeAdapter.getMessage();
			if (message != null) {
				throw new Exception(message);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new EPortException(LanguageHelper.getString("fout_bij_afsluiten_factuur") + ": " + LanguageHelper.getString(e.getMessage()));
		}
	}

	/**
	 * Deletes the invoices of this export in FMS, each remembered invoice number.
	 */
	private void deleteInvoices() {
		try {
			FaapxfrAdapter adapter = new FaapxfrAdapter(this.as400);
			String member = ((FakFmsAS400Binding)this.getAS400Binding()).getPrefixedMember();
			adapter.setWP0003(member);
			for (Iterator iterator = invoiceNumbers.iterator(); iterator.hasNext();) {
				// Overwrites the current invoice number; this is harmless because deleting
				// only happens when the export is stopping.
				this.invoiceNumber = (String)iterator.next();
				adapter.setWP0001(invoiceNumber);
				adapter.setWP0002(invoiceNumber);
				adapter.execute();
			}

		} catch (PcmlException e) {
			e.printStackTrace();
		}
	}
	
	public boolean isForInvoices() {
		return true;
	}
	
	public String getType() {
		return "facturen_DC";
	}

	/** 
	 * This method returns an object of type nl.quarara.eport.etransaction.upload.FakOptionsBean
	 * @see nl.quarara.eport.etransaction.upload.ExportDefinitie#getOptionsBean()
	 */
	public Object getOptionsBean() {
		return this.optionsbean;
	}

	public boolean isValidatable() {
		return false;
	}

}
