package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;
import java.math.BigDecimal;

import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.upload.FMSAdapterTools;
import nl.quarara.fms.japi.EK1AXFRAdapter;
import nl.quarara.fms.japi.EKBGXFRAdapter;
import nl.quarara.fms.japi.EKGOXFRAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * Creates an FMS batch (EKBGXFR) in the administration the session is signed on to, and closes it
 * (EK1AXFR) once its lines are in; with the options' "process" the closed batch is handed over for
 * processing (EKGOXFR).
 */
public class FMSBatchCreateAdapter implements Serializable {

	private static final long serialVersionUID = 4512805377421263350L;
	private AS400Enhanced as400;
	private String sModule = "";
	private String sSoortGegeven = "";
	private String sBatchsoort = "";
	private String sBatchOmschrijving = "";
	private String sHerkomstKode = "";
	private boolean bWijzigbaar;
	private boolean bWisbaar;
	private BigDecimal bdBatchnumber;
	private FmsOptionsBean options;

	public void setAs400(AS400Enhanced as400) {
		this.as400 = as400;
	}

	public void setModule(String sModule) {
		this.sModule = sModule;
	}

	public void setSoortGegeven(String sSoortGegeven) {
		this.sSoortGegeven = sSoortGegeven;
	}

	public void setBatchsoort(String sBatchsoort) {
		this.sBatchsoort = sBatchsoort;
	}

	public void setBatchOmschrijving(String sBatchOmschrijving) {
		this.sBatchOmschrijving = sBatchOmschrijving;
	}

	public void setHerkomstKode(String sHerkomstKode) {
		this.sHerkomstKode = sHerkomstKode;
	}

	public void setBatchwijzigbaar(boolean bWijzigbaar) {
		this.bWijzigbaar = bWijzigbaar;
	}

	public void setBatchwisbaar(boolean bWisbaar) {
		this.bWisbaar = bWisbaar;
	}

	/**
	 * Creates the batch; its kind (soort) comes from the options.
	 */
	public void createBatch(FmsOptionsBean options) throws EPortException {
		this.options = options;
		EKBGXFRAdapter ekbgxfradapter = new EKBGXFRAdapter(as400);
		ekbgxfradapter.setModule(sModule);
		ekbgxfradapter.setSoortGegeven(sSoortGegeven);
		ekbgxfradapter.setBatchsoort(sBatchsoort);
		ekbgxfradapter.setBatchOmschrijving(sBatchOmschrijving);
		ekbgxfradapter.setHerkomstKode(sHerkomstKode);
		ekbgxfradapter.setSoort(options.getSoort());
		ekbgxfradapter.setBatchwijzigbaar(jn(bWijzigbaar));
		ekbgxfradapter.setBatchwisbaar(jn(bWisbaar));
		check(ekbgxfradapter.execute(), ekbgxfradapter.getP0RTN(), ekbgxfradapter.getAS400MessagesAsString());
		bdBatchnumber = ekbgxfradapter.getBatchnummer();
	}

	public BigDecimal getBatchnumber() {
		return bdBatchnumber;
	}

	public void closeBatch(String sAdmin) throws EPortException {
		EK1AXFRAdapter ek1axfradapter = new EK1AXFRAdapter(as400);
		ek1axfradapter.setAdministratieAsRestrictor(sAdmin);
		ek1axfradapter.setBatchnummerAsRestrictor(bdBatchnumber);
		check(ek1axfradapter.execute(), ek1axfradapter.getP0RTN(), ek1axfradapter.getAS400MessagesAsString());
		if (options != null && options.process()) {
			EKGOXFRAdapter ekgoxfradapter = new EKGOXFRAdapter(as400);
			ekgoxfradapter.setAdministratie(sAdmin);
			ekgoxfradapter.setBatchnummer(bdBatchnumber);
			check(ekgoxfradapter.execute(), ekgoxfradapter.getP0RTN(), ekgoxfradapter.getAS400MessagesAsString());
		}
	}

	static String jn(boolean b) {
		return b ? "J" : "N";
	}

	private void check(boolean bCalled, String sReturnCode, String sMessages) throws EPortException {
		if (!bCalled) {
			throw new EPortException(sMessages);
		}
		String error = new FMSAdapterTools(as400).getError(sReturnCode);
		if (FMSAdapterTools.isError(error)) {
			throw new EPortException(error);
		}
	}
}
