package nl.quarara.api.fis;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;

/**
 * Wraps the host program DCASE0, which reads the debtor/creditor master records (FAEPE0) one by
 * one. P0STK "O" opens and "C" closes the read; with " " each call returns the next record from
 * the keys (company, branch, debtor/creditor code, number and the optional year and different
 * company/branch) and sets P0RTC: blank or "R" while a record came back, anything else at the end.
 * <p>
 * One parameter of 195 bytes (zoned numbers, text blank-padded):
 * <pre>
 * keys:   P0STK 0 (1)   P0BEDR 1 (3,0)  P0VEST 4 (3,0)  P0KDCD 7 (1,0)  P0BJR 8 (4)
 *         P0NR 12 (9,0) P0FBDR 21 (3,0) P0FVST 24 (3,0) P0RTC 27 (1)
 * record: E0STA 28 (1)  E0KDCD 29 (1,0) E0NR 30 (9,0)   E0KA 39 (10)    E0KDNR 49 (10)
 *         E0KKDG 59 (10) E0KKPG 69 (10) E0KVNR 79 (1)   E0KVPG 80 (10)  E0SELK 90 (8)
 *         E0OMS2 98 (20) E0AFVS 118 (10) E0VLGN 128 (2,0) E0ZK1..4 130/142/154/166 (12)
 *         E0BIC 178 (11) E0MDDT 189 (6,0, DDMMYY)
 * </pre>
 * The record getters are those the downloads derive from the column types' setter names.
 */
public class Dcase0Adapter extends BaseApi {
	/**
	 * 195 = 28 bytes of keys and P0RTC, then the record; E0MDDT's 6 digits at 189 end it.
	 */
	private static final int LEN = 195;
	private byte[] buffer = new byte[LEN];

	public Dcase0Adapter(AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "DCASE0");
		stringToByte(" ", LEN, buffer, 0);
		// Each pair is offset and digits: every zoned field, record fields included, starts as a
		// valid zero rather than blanks.
		for (int[] number : new int[][] { { 1, 3 }, { 4, 3 }, { 7, 1 }, { 12, 9 }, { 21, 3 }, { 24, 3 }, { 29, 1 }, { 30, 9 },
				{ 128, 2 }, { 189, 6 } }) {
			bigDecimalToByte(BigDecimal.ZERO, number[1], buffer, number[0], 0, ZONED);
		}
	}

	/** Calls the program for an open or close; a failing call throws with the host's messages. */
	public void call() {
		if (!execute()) {
			throw new IllegalStateException("DCASE0: " + getAS400MessagesAsString());
		}
	}

	private String text(int offset, int length) {
		return byteToString(buffer, offset, length);
	}

	/**
	 * All numbers in this layout have zero decimals.
	 */
	private BigDecimal number(int offset, int length) {
		return byteToBigDecimal(buffer, offset, length, 0, ZONED);
	}

	private void setNumber(BigDecimal value, int offset, int length) {
		bigDecimalToByte(value, length, buffer, offset, 0, ZONED);
	}

	public void setP0STK(String stk) {
		stringToByte(stk, 1, buffer, 0);
	}

	public void setP0BEDR(BigDecimal bedrijf) {
		setNumber(bedrijf, 1, 3);
	}

	public void setP0VEST(BigDecimal vestiging) {
		setNumber(vestiging, 4, 3);
	}

	public void setP0KDCD(BigDecimal kdcd) {
		setNumber(kdcd, 7, 1);
	}

	/**
	 * Text, not zoned, so it stays blank when no year is set.
	 */
	public void setP0BJR(String boekJaar) {
		stringToByte(boekJaar, 4, buffer, 8);
	}

	public void setP0NR(BigDecimal nr) {
		setNumber(nr, 12, 9);
	}

	/**
	 * The different company and branch; they stay zero when not set.
	 */
	public void setP0FBDR(BigDecimal bedrijf) {
		setNumber(bedrijf, 21, 3);
	}

	public void setP0FVST(BigDecimal vestiging) {
		setNumber(vestiging, 24, 3);
	}

	/**
	 * Blank or "R" means the record fields hold a record; anything else ends the read.
	 */
	public String getP0RTC() {
		return text(27, 1);
	}

	/**
	 * The record getters are called by the name derived from a column type's setter; renaming one
	 * breaks that lookup without a compile error.
	 */
	public String getE0STA() {
		return text(28, 1);
	}

	public BigDecimal getE0KDCD() {
		return number(29, 1);
	}

	public BigDecimal getE0NR() {
		return number(30, 9);
	}

	public String getE0KA() {
		return text(39, 10);
	}

	public String getE0KDNR() {
		return text(49, 10);
	}

	public String getE0KKDG() {
		return text(59, 10);
	}

	public String getE0KKPG() {
		return text(69, 10);
	}

	public String getE0KVNR() {
		return text(79, 1);
	}

	public String getE0KVPG() {
		return text(80, 10);
	}

	public String getE0SELK() {
		return text(90, 8);
	}

	public String getE0OMS2() {
		return text(98, 20);
	}

	public String getE0AFVS() {
		return text(118, 10);
	}

	public BigDecimal getE0VLGN() {
		return number(128, 2);
	}

	public String getE0ZK1() {
		return text(130, 12);
	}

	public String getE0ZK2() {
		return text(142, 12);
	}

	public String getE0ZK3() {
		return text(154, 12);
	}

	public String getE0ZK4() {
		return text(166, 12);
	}

	public String getE0BIC() {
		return text(178, 11);
	}

	/**
	 * DDMMYY read as a number loses a leading zero: day 05, month 11, year 23 reads 51123.
	 */
	public BigDecimal getE0MDDT() {
		return number(189, 6);
	}

	@Override
	public ProgramParameter[] createInputParameterList() {
		return new ProgramParameter[] { new ProgramParameter(buffer, LEN) };
	}

	@Override
	public void handleOutputFromCall(ProgramParameter[] parameterList) {
		// The returned buffer replaces ours, so the record getters read this record and the next
		// call sends its keys back.
		buffer = getProgramParameterOutputData(0);
	}
}
