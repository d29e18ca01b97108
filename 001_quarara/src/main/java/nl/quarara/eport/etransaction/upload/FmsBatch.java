package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;
import java.math.BigDecimal;

import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.upload.FMSAdapterTools;
import nl.quarara.fms.japi.EK1AXFRAdapter;
import nl.quarara.fms.japi.EKBGXFRAdapter;
import nl.quarara.fms.japi.EKGOXFRAdapter;

/**
 * What FMSBatchAdapter and FMSBatchCreateAdapter share: the header of the batch that EKBGXFR
 * creates, and the close (EK1AXFR) with the optional hand-over for processing (EKGOXFR).
 */
abstract class FmsBatch implements Serializable {

	private static final long serialVersionUID = -2736416470312980712L;
	/**
	 * Header values not set go to EKBGXFR as "" and the two flags as "N".
	 */
	private String sModule = "";
	private String sSoortGegeven = "";
	private String sBatchsoort = "";
	private String sBatchOmschrijving = "";
	private String sHerkomstKode = "";
	private boolean bWijzigbaar;
	private boolean bWisbaar;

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
	 * Creates the batch of the given kind (soort) with this header; its number, which is also kept
	 * on the options at once, so that a later failure still shows the batch.
	 */
	BigDecimal create(EKBGXFRAdapter ekbgxfradapter, String sSoort, FmsOptionsBean options, FMSAdapterTools tools) throws EPortException {
		ekbgxfradapter.setModule(sModule);
		ekbgxfradapter.setSoortGegeven(sSoortGegeven);
		ekbgxfradapter.setBatchsoort(sBatchsoort);
		ekbgxfradapter.setBatchOmschrijving(sBatchOmschrijving);
		ekbgxfradapter.setHerkomstKode(sHerkomstKode);
		ekbgxfradapter.setSoort(sSoort);
		// The host takes the flags as "J" or "N".
		ekbgxfradapter.setBatchwijzigbaar(bWijzigbaar ? "J" : "N");
		ekbgxfradapter.setBatchwisbaar(bWisbaar ? "J" : "N");
		tools.execute(ekbgxfradapter);
		BigDecimal bdBatchnummer = ekbgxfradapter.getBatchnummer();
		// Kept as int on the options; the BigDecimal is returned for the host calls that follow.
		options.setBatch(bdBatchnummer.intValue());
		return bdBatchnummer;
	}

	/**
	 * Closes the batch; with an EKGOXFR adapter (not null) the closed batch is handed over for
	 * processing.
	 */
	static void close(EK1AXFRAdapter ek1axfradapter, EKGOXFRAdapter ekgoxfradapter, String sAdmin, BigDecimal bdBatchnummer,
			FMSAdapterTools tools) throws EPortException {
		// Must follow the last line of the batch.
		ek1axfradapter.setAdministratieAsRestrictor(sAdmin);
		ek1axfradapter.setBatchnummerAsRestrictor(bdBatchnummer);
		tools.execute(ek1axfradapter);
		// Processing is requested only after the close call has returned.
		if (ekgoxfradapter != null) {
			// EKGOXFR takes plain setters here, not restrictors as EK1AXFR does.
			ekgoxfradapter.setAdministratie(sAdmin);
			ekgoxfradapter.setBatchnummer(bdBatchnummer);
			tools.execute(ekgoxfradapter);
		}
	}
}
