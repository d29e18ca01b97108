package nl.quarara.api.fis;

import com.ibm.as400.access.ProgramParameter;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;

/**
 * Wraps the host program FCS100CL, which ends the FIS session of the job for a program and data
 * library. One parameter: PGMLIB at 0 and DTALIB at 10, 10 characters each.
 */
public class Fcs100clAdapter extends BaseApi {
	/**
	 * 20 = two library names of 10 characters.
	 */
	private static final int LEN = 20;
	private byte[] buffer = new byte[LEN];

	public Fcs100clAdapter(AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "FCS100CL");
		stringToByte(" ", LEN, buffer, 0);
	}

	public void setPGMLIB(String pgmLib) {
		stringToByte(pgmLib, 10, buffer, 0);
	}

	public void setDTALIB(String dtaLib) {
		stringToByte(dtaLib, 10, buffer, 10);
	}

	@Override
	public ProgramParameter[] createInputParameterList() {
		return new ProgramParameter[] { new ProgramParameter(buffer, LEN) };
	}

	@Override
	public void handleOutputFromCall(ProgramParameter[] parameterList) {
		// No getter reads the returned buffer; the program only receives the two names.
		buffer = getProgramParameterOutputData(0);
	}
}
