package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;

/**
 * Export options for a facturen-DC export
 */
public class FakOptionsBean implements Serializable {
	
	private static final long serialVersionUID = 3223524776482419595L;
	
	private boolean autoNumber;
	/**
	 * Min and max are filled only with automatic numbering, and they bound the range that is
	 * deleted when an export fails.
	 */
	private String invoiceNumberMin;
	private String invoiceNumberMax;
	
	/*
	 * When false, certain FMS messages for invoice lines are ignored.
	 */
	private boolean checkDimensions;

	/**
	 * Returns autoNumber. True indicates the system generates the invoice numbers
	 * @return boolean 
	 */
	public boolean isAutoNumber() {
		return autoNumber;
	}

	/**
	 * Sets autoNumber. True indicates the system generates the invoice numbers
	 * @param autoNumber can be true or false
	 */
	public void setAutoNumber(boolean autoNumber) {
		this.autoNumber = autoNumber;
	}

	/**
	 * Returns minimal invoice number if the system generates the invoice numbers
	 * @return String
	 */
	public String getInvoiceNumberMin() {
		return invoiceNumberMin;
	}

	/**
	 * Sets minimal invoice number if the system generates the invoice numbers
	 * @param invoiceNumberMin minimal invoice number
	 */
	public void setInvoiceNumberMin(String invoiceNumberMin) {
		this.invoiceNumberMin = invoiceNumberMin;
	}

	/**
	 * Returns maximal invoice number if the system generates the invoice numbers
	 * @return String
	 */
	public String getInvoiceNumberMax() {
		return invoiceNumberMax;
	}

	/**
	 * Sets maximal invoice number if the system generates the invoice numbers
	 * @param invoiceNumberMax maximal invoice number
	 */
	public void setInvoiceNumberMax(String invoiceNumberMax) {
		this.invoiceNumberMax = invoiceNumberMax;
	}

	/**
	 * Returns checkDimensions indicating that amounts and dimensions are checked by FMS
	 * @return boolean
	 */
	public boolean checkDimensions() {
		return checkDimensions;
	}

	/**
	 * Sets the property that amounts and dimensions will be checked by FMS
	 * @param checkDimensions can be true or false
	 */
	public void setCheckDimensions(boolean checkDimensions) {
		this.checkDimensions = checkDimensions;
	}
}
