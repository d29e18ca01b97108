/*
 * Serializable holder of the options entered for an upload: user id, first invoice number, file
 * name, and two flags. Only the user id setter checks its input; all other setters store their
 * value as given.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;

/**
 * This bean is used for storing all entered options during the upload.
 */
public class FisOptionsBean implements Serializable {
	private static final long serialVersionUID = -452036944263542208L;
	private String gebruikersId;
	private String startFactuurnr;
	private boolean addToExisting;
	private String fileName;
	private boolean updateEmptyValues;

	public String getGebruikersId() {
		return gebruikersId;
	}

	public void setGebruikersId(String gebruikersId) {
		if ("".equals(gebruikersId)) {
			// The message passed to the exception is a language key, not display text.
			throw new IllegalArgumentException("gebrid_is_empty");
		}
		// A user id is accepted only with at most 10 characters and a first character that is '#'
		// or a letter; for example, "#ADMIN" passes and "1ABC" is rejected. A null id passes the
		// empty check and then fails with a NullPointerException on length().
		if (gebruikersId.length()>10 || !('#'==gebruikersId.charAt(0) || Character.isLetter(gebruikersId.charAt(0)))) {
			throw new IllegalArgumentException("gebrid_max_10_karakters_eerste_een_letter");
		}
		this.gebruikersId = gebruikersId;
	}

	/**
	 * @return Returns the startFactuurnr.
	 */
	public String getStartFactuurnr() {
		return startFactuurnr;
	}

	/**
	 * @param startFactuurnr The startFactuurnr to set.
	 */
	public void setStartFactuurnr(String startFactuurnr) {
		// The invoice upload trims this value. Blank disables automatic numbering, and a number
		// sets the first invoice number to be used.
		this.startFactuurnr = startFactuurnr;
	}

	public boolean addToExisting() {
		return addToExisting;
	}

	public void setAddToExisting(boolean addToExisting) {
	        this.addToExisting = addToExisting;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public boolean isUpdateEmptyValues() {
		return updateEmptyValues;
	}

	public void setUpdateEmptyValues(boolean updateEmptyValues) {
		this.updateEmptyValues = updateEmptyValues;
	}

}
