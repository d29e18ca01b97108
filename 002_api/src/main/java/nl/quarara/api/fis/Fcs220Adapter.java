package nl.quarara.api.fis;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;

/**
 * Wraps the host program FCS220, which checks an import user id (GBID) for a kind of data. Its six
 * parameters are those of the FCS2xx request programs: PSTK (1), REQANT (4 packed), REQSTS (4),
 * REQTYP (8), REQLVL (2) and the 1020-byte request data. In the request data IPSTK is at 0, IPGBID
 * at 1 to 10 and IPWBV at 11; the answer OPEXIS ("N": the id has no import set yet) is at 12, and
 * with a non-blank REQSTS the data holds the error text from 0 (status "04": invalid id).
 * Unlike FCS200 (5-byte id at 1, OPEXIS at 5, IPWBV at 6) the id here is 10 bytes long.
 */
public class Fcs220Adapter extends BaseApi {
	/**
	 * Lengths in parameter order: PSTK, REQANT, REQSTS, REQTYP, REQLVL and the request data.
	 */
	private static final int[] LEN = { 1, 4, 4, 8, 2, 1020 };
	private final byte[][] buffer = new byte[LEN.length][];

	public Fcs220Adapter(AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "FCS220");
		for (int i = 0; i < LEN.length; i++) {
			buffer[i] = new byte[LEN[i]];
			stringToByte(" ", LEN[i], buffer[i], 0);
		}
		// REQANT is packed; blanks are not a valid packed number, so it starts as zero.
		bigDecimalToByte(BigDecimal.ZERO, 4, buffer[1], 0, 0, PACKED);
	}

	public void setPSTK(String pstk) {
		stringToByte(pstk, 1, buffer[0], 0);
	}

	public String getREQSTS() {
		return byteToString(buffer[2], 0, 4);
	}

	/** Blanks the request data. */
	public void initREQDTAPARM() {
		// Blank the data before a new request so that an earlier error text or OPEXIS does not
		// remain.
		stringToByte(" ", LEN[5], buffer[5], 0);
	}

	/** The whole request data, 1020 characters, trailing blanks included. */
	public String getREQDTAPARM() {
		// With a non-blank REQSTS this holds the error text from offset 0 rather than the answer.
		return byteToString(buffer[5], 0, LEN[5]);
	}

	public void setIPSTK(String ipstk) {
		stringToByte(ipstk, 1, buffer[5], 0);
	}

	public void setIPGBID(String gebruikersId) {
		// 10 bytes at 1 to 10, against 5 in FCS200; that moves IPWBV to 11 and OPEXIS to 12.
		stringToByte(gebruikersId, 10, buffer[5], 1);
	}

	public void setIPWBV(String soortGegeven) {
		stringToByte(soortGegeven, 1, buffer[5], 11);
	}

	/**
	 * Meaningful only when REQSTS is blank; "N" means the id has no import set yet.
	 */
	public String getOPEXIS() {
		return byteToString(buffer[5], 12, 1);
	}

	@Override
	public ProgramParameter[] createInputParameterList() {
		ProgramParameter[] list = new ProgramParameter[LEN.length];
		for (int i = 0; i < LEN.length; i++) {
			list[i] = new ProgramParameter(buffer[i], LEN[i]);
		}
		return list;
	}

	@Override
	public void handleOutputFromCall(ProgramParameter[] parameterList) {
		for (int i = 0; i < LEN.length; i++) {
			// Each returned parameter replaces ours, so REQSTS and the request data read the
			// host's answer.
			buffer[i] = getProgramParameterOutputData(i);
		}
	}
}
