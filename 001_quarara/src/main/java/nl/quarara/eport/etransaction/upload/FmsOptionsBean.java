/*
 * Holds the options for an FMS batch as plain values: some descriptive texts, a batch number and
 * several on/off switches. It only stores and returns what is set, so the booleans start as false
 * and the batch number as 0.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;

/**
 * Bean to hold FMS options.
 */
public class FmsOptionsBean implements Serializable {
	private static final long serialVersionUID = -7251924739518527848L;

	private String sBatchDescription;
	private String sOriginCode;
	private String sSoort;
	private String sRegister;
	private boolean bChangeable;
	private boolean bRemovable;
	private int batch;
	private boolean process;
	private boolean stopOnErrors;
	private boolean updateEmptyValues;

	public String getBatchDescription() {
		return sBatchDescription;
	}
	public void setBatchDescription(String sBatchDescription) {
		this.sBatchDescription = sBatchDescription;
	}
	public String getOriginCode() {
		return sOriginCode;
	}

	/**
	 * Because of the getsRegister/setsRegister naming, JavaBeans introspection exposes this
	 * property as "sRegister", not "register".
	 */
	public String getsRegister() {
		return sRegister;
	}
	public void setsRegister(String sRegister) {
		this.sRegister = sRegister;
	}

	public void setSoort(String sSoort) {
		this.sSoort = sSoort;
	}

	public String getSoort() {
		return sSoort;
	}

	public void setOriginCode(String sOriginCode) {
		this.sOriginCode = sOriginCode;
	}
	public boolean getChangeable() {
		return bChangeable;
	}
	public void setChangeable(boolean bChangeable) {
		this.bChangeable = bChangeable;
	}
	public boolean getRemovable() {
		return bRemovable;
	}
	public void setRemovable(boolean bRemovable) {
		this.bRemovable = bRemovable;
	}

	public int getBatch() {
		return batch;
	}

	public void setBatch(int batch) {
		this.batch = batch;
	}

	/**
	 * process() and stopOnErrors() are not in get/is form, so JavaBeans introspection does not
	 * report them as readable properties; callers must use them by name.
	 */
	public boolean process() {
		return process;
	}

	public void setProcess(boolean b) {
		process = b;
	}

	public boolean stopOnErrors() {
		return stopOnErrors;
	}

	public void setStopOnErrors(boolean b) {
		stopOnErrors = b;
	}

	/**
	 * Indicates whether empty values should be updated.
	 */
	public boolean isUpdateEmptyValues() {
		return updateEmptyValues;
	}

	public void setUpdateEmptyValues(boolean updateEmptyValues) {
		this.updateEmptyValues = updateEmptyValues;
	}
}
