/*
 * Abstract serializable base for download definitions that keeps the AS400 binding a subclass
 * works against and exposes its column types; each concrete subclass reports its own type string
 * through getType.
 */
package nl.quarara.eport.etransaction.download;

import java.io.Serializable;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.AS400BindingInterface;
import nl.quarara.eport.common.ColumnTypes;

public abstract class DownloadDefinitie implements Serializable{
	private static final long serialVersionUID = -5863370792821531254L;
	public final static String TYPE_BANKS_STAMGEGEVENS = "fisBanks";
	public final static String SOORTGEGEVEN_FIS = "FIS";
	private ColumnTypes columntypes;
	private AS400BindingInterface as400binding;
	
	/**
	 * Stores the binding through the setter, so it is held as the interface type and can be
	 * replaced later.
	 */
	public DownloadDefinitie(AS400Binding as400bindingIn){
		setAS400Binding(as400bindingIn);
	}
	
	public abstract String getType();

	public ColumnTypes getColumnTypes() {
		return columntypes;
	}

	public AS400BindingInterface getAS400Binding() {
		return as400binding;
	}

	public void setAS400Binding(AS400BindingInterface as400binding) {
		this.as400binding = as400binding;
	}
	
}
