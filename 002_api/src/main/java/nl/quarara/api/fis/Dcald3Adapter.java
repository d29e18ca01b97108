package nl.quarara.api.fis;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;

/**
 * Wraps the host program DCALD3, which reads the bank accounts of one debtor/creditor. HP1STK "O"
 * opens and "C" closes the read; " " starts the list of the keyed debtor/creditor from the
 * sequence number HP1VNR and "R" reads on. HP1RTC is blank or "R" while an account came back.
 * <p>
 * One parameter of 71 bytes (zoned numbers, text blank-padded): HP1STK 0 (1), HP1BDR 1 (3,0),
 * HP1VST 4 (3,0), HP1KDC 7 (2), HP1NR 9 (9,0), HP1VNR 18 (9,0), HP1RTC 27 (1); the account:
 * D3NR 28 (9,0), D3IBAN 37 (34).
 */
public class Dcald3Adapter extends BaseApi {
	/**
	 * 71 = 28 bytes of keys and HP1RTC, then 9 for D3NR and 34 for D3IBAN.
	 */
	private static final int LEN = 71;
	private byte[] buffer = new byte[LEN];

	public Dcald3Adapter(AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "DCALD3");
		// Blanks first, then zeros in the zoned fields: a blank zoned field is not a valid number
		// for the host.
		stringToByte(" ", LEN, buffer, 0);
		// Each pair is offset and digits; all five zoned fields, account number included.
		for (int[] number : new int[][] { { 1, 3 }, { 4, 3 }, { 9, 9 }, { 18, 9 }, { 28, 9 } }) {
			bigDecimalToByte(BigDecimal.ZERO, number[1], buffer, number[0], 0, ZONED);
		}
	}

	/** Calls the program for an open or close; a failing call throws with the host's messages. */
	public void call() {
		// execute reports failure by returning false, so the host's messages become the exception
		// text.
		if (!execute()) {
			throw new IllegalStateException("DCALD3: " + getAS400MessagesAsString());
		}
	}

	public void setHP1STK(String stk) {
		stringToByte(stk, 1, buffer, 0);
	}

	public void setHP1BDR(BigDecimal bedrijf) {
		bigDecimalToByte(bedrijf, 3, buffer, 1, 0, ZONED);
	}

	public void setHP1VST(BigDecimal vestiging) {
		bigDecimalToByte(vestiging, 3, buffer, 4, 0, ZONED);
	}

	public void setHP1KDC(String kdcd) {
		stringToByte(kdcd, 2, buffer, 7);
	}

	public void setHP1NR(BigDecimal nr) {
		bigDecimalToByte(nr, 9, buffer, 9, 0, ZONED);
	}

	public void setHP1VNR(BigDecimal volgnummer) {
		bigDecimalToByte(volgnummer, 9, buffer, 18, 0, ZONED);
	}

	public String getHP1RTC() {
		return byteToString(buffer, 27, 1);
	}

	public BigDecimal getD3NR() {
		return byteToBigDecimal(buffer, 28, 9, 0, ZONED);
	}

	public String getD3IBAN() {
		return byteToString(buffer, 37, 34);
	}

	@Override
	public ProgramParameter[] createInputParameterList() {
		return new ProgramParameter[] { new ProgramParameter(buffer, LEN) };
	}

	@Override
	public void handleOutputFromCall(ProgramParameter[] parameterList) {
		// The returned buffer replaces ours, so the getters read the account and the next "R" call
		// sends these keys back.
		buffer = getProgramParameterOutputData(0);
	}
}
