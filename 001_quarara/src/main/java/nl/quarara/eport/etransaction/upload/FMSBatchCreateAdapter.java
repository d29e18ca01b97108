package nl.quarara.eport.etransaction.upload;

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
public class FMSBatchCreateAdapter extends FmsBatch {

	private static final long serialVersionUID = 4512805377421263350L;
	private AS400Enhanced as400;
	private BigDecimal bdBatchnumber;
	private FmsOptionsBean options;

	public void setAs400(AS400Enhanced as400) {
		this.as400 = as400;
	}

	/**
	 * Creates the batch; its kind (soort) comes from the options.
	 */
	public void createBatch(FmsOptionsBean options) throws EPortException {
		this.options = options;
		// The kind comes from the options here, not from a setter as in FMSBatchAdapter.
		bdBatchnumber = create(new EKBGXFRAdapter(as400), options.getSoort(), options, new FMSAdapterTools(as400));
	}

	public BigDecimal getBatchnumber() {
		return bdBatchnumber;
	}

	public void closeBatch(String sAdmin) throws EPortException {
		// Without an earlier createBatch the options are null and the batch is only closed.
		EKGOXFRAdapter ekgoxfradapter = options != null && options.process() ? new EKGOXFRAdapter(as400) : null;
		close(new EK1AXFRAdapter(as400), ekgoxfradapter, sAdmin, bdBatchnumber, new FMSAdapterTools(as400));
	}
}
