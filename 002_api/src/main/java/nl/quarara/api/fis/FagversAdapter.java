package nl.quarara.api.fis;

import com.ibm.as400.access.ProgramParameter;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;

/**
 * Wraps the host program FAGVERS, which returns the version level of the FIS programs on the host
 * in its one parameter: VERSLEV, 9 characters (e.g. "201101005"), compared as text with the level
 * the application needs.
 */
public class FagversAdapter extends BaseApi {
	private static final int LEN = 9;
	private byte[] buffer = new byte[LEN];

	public FagversAdapter(AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "FAGVERS");
		// Blanks, so getVERSLEV returns blanks when no call has filled the buffer.
		stringToByte(" ", LEN, buffer, 0);
	}

	/** The version level; blanks when the program was not called or failed. */
	public String getVERSLEV() {
		// Text comparison holds only between levels of the full 9 characters: "201101005" sorts
		// after "060100005".
		return byteToString(buffer, 0, LEN);
	}

	@Override
	public ProgramParameter[] createInputParameterList() {
		return new ProgramParameter[] { new ProgramParameter(buffer, LEN) };
	}

	@Override
	public void handleOutputFromCall(ProgramParameter[] parameterList) {
		buffer = getProgramParameterOutputData(0);
	}
}
