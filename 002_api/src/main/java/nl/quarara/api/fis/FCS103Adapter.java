/*
 * Wraps calls to the host program FCS103. Request values are written into six fixed-size byte
 * buffers, those buffers are passed as the program's six parameters in order, and the returned
 * bytes are read back through getters. The first five buffers each hold one field. The 1020-byte
 * sixth buffer is a shared area where several field groups (IP, UP, OP, O0, O1 and MT with DSDATA)
 * all start at offset 0 and overlap, each field being a getter/setter pair over a fixed offset and
 * length. processXMLRequest runs a whole round trip: InputArguments elements go in through the
 * setters, the inherited execute() runs, and every getter's value, or the host messages on
 * failure, goes into OutputArguments. createInputParameterList and handleOutputFromCall build the
 * parameter list from the buffers and swap the returned arrays back in, so the buffer fields are
 * the only state shared by setters, getters and the call.
 */
package nl.quarara.api.fis;

import com.ibm.as400.access.ProgramParameter;

import electric.xml.Document;
import electric.xml.Element;

import java.math.BigDecimal;
import java.util.Arrays;

import nl.quarara.common.japi.ApiInterface;
import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Instances keep their buffers between calls, so values left by one call are still present for the
 * next. For example, a second processXMLRequest with null input sends whatever the previous call
 * returned, because nothing resets the buffers except initializeBuffers.
 */
public class FCS103Adapter extends BaseApi implements ApiInterface {
	/**
	 * processXMLRequest uses the literal "InputArguments" rather than this field, so changing this
	 * value alone does not change which element is read.
	 */
	public static String InputArguments = "InputArguments";
	/**
	 * As with InputArguments, processXMLRequest uses its own literal "OutputArguments", both when
	 * removing the element from the request and when fetching it for results.
	 */
	public static String OutputArguments = "OutputArguments";

	/**
	 * Each lenBufferN sizes its buffer and save arrays and is also the output length in
	 * createInputParameterList, which keeps the array sizes and parameter lengths equal. buffer0
	 * holds only STUURKODESERVER across its single byte.
	 */
	private int		lenBuffer0 = 1;							// Length of the buffer byte array.
	private byte[]	buffer0 = new byte[lenBuffer0];			// Buffer byte array.
	/**
	 * Starts as a separate array of the same length, so isBufferImageChanged can compare against
	 * it before saveBufferImage is ever called.
	 */
	private byte[]	saveBuffer0 = new byte[lenBuffer0];	// Copy of buffer byte array.
	/**
	 * buffer1 holds only RETOURLENGTE, a 4-digit number with no decimals, across all four bytes.
	 */
	private int		lenBuffer1 = 4;							// Length of the buffer byte array.
	private byte[]	buffer1 = new byte[lenBuffer1];			// Buffer byte array.
	private byte[]	saveBuffer1 = new byte[lenBuffer1];	// Copy of buffer byte array.
	/**
	 * buffer2 holds only the 4-character REQSTATUS.
	 */
	private int		lenBuffer2 = 4;							// Length of the buffer byte array.
	private byte[]	buffer2 = new byte[lenBuffer2];			// Buffer byte array.
	private byte[]	saveBuffer2 = new byte[lenBuffer2];	// Copy of buffer byte array.
	/**
	 * buffer3 holds only the 8-character REQTYPEPC.
	 */
	private int		lenBuffer3 = 8;							// Length of the buffer byte array.
	private byte[]	buffer3 = new byte[lenBuffer3];			// Buffer byte array.
	private byte[]	saveBuffer3 = new byte[lenBuffer3];	// Copy of buffer byte array.
	/**
	 * buffer4 holds only the 2-character LEVELCODEPC.
	 */
	private int		lenBuffer4 = 2;							// Length of the buffer byte array.
	private byte[]	buffer4 = new byte[lenBuffer4];			// Buffer byte array.
	private byte[]	saveBuffer4 = new byte[lenBuffer4];	// Copy of buffer byte array.
	/**
	 * The named fields of buffer5 reach no further than byte 552 (O1ALTB ends there), so bytes 553
	 * to 1019 are reached only through getValue and setValue. They are still sent and returned
	 * whole, because the parameter length is this full 1020.
	 */
	private int		lenBuffer5 = 1020;						// Length of the buffer byte array.
	private byte[]	buffer5 = new byte[lenBuffer5];			// Buffer byte array.
	private byte[]	saveBuffer5 = new byte[lenBuffer5];	// Copy of buffer byte array.

	/**
	 * initializeBuffers runs after super(...) so every buffer has default contents before any
	 * setter or call touches it. The program name FCS103 is fixed here, and only the library
	 * varies.
	 */
	public FCS103Adapter(AS400Enhanced targetSystem, String programLibrary) {
		super(targetSystem, programLibrary, "FCS103");
		initializeBuffers();
	}

	/**
	 * Same as the other constructor but passes "%LIBL%" as the library. Only that argument
	 * differs, and initialization is identical.
	 */
	public FCS103Adapter(AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "FCS103");
		initializeBuffers();
	}

	/**
	 * Public, so it can also reset an instance between calls. It blank-fills each buffer across
	 * its full length first, then writes zeros into the numeric fields over the blanks. Text
	 * fields keep the blank fill. Reordering so a blank fill runs after a numeric write would
	 * overwrite that zero.
	 */
	public void initializeBuffers() {
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		// This must follow the blank fill of buffer1 on the line above. If it came first, that
		// fill would replace the zero it writes.
		setRETOURLENGTE(new BigDecimal(0));
		stringToByte(" ", lenBuffer2, buffer2, 0);
		stringToByte(" ", lenBuffer3, buffer3, 0);
		stringToByte(" ", lenBuffer4, buffer4, 0);
		// Blanks all 1020 bytes of buffer5 in one call. Every numeric zero below then lands on top
		// of this fill.
		stringToByte(" ", lenBuffer5, buffer5, 0);
		// UPID covers bytes 8-12, the same bytes as O0ID, O1ID and the text field IPRCNO. The
		// later O0 and O1 zero writes repeat this at the same place.
		setUPID(new BigDecimal(0));
		// Only the numeric O0 fields are zeroed here. The O0 text fields such as O0KKD at 52 or
		// O0PNRV at 96-104 keep the blanks, though several of those bytes are rewritten by the O1
		// zeros that follow.
		setO0ID(new BigDecimal(0));
		setO0DBNR(new BigDecimal(0));
		setO0BDR(new BigDecimal(0));
		setO0VST(new BigDecimal(0));
		setO0BJR(new BigDecimal(0));
		setO0DNR(new BigDecimal(0));
		setO0PNR(new BigDecimal(0));
		setO0TREK(new BigDecimal(0));
		setO0ENR(new BigDecimal(0));
		setO0BED(new BigDecimal(0));
		setO0BPER(new BigDecimal(0));
		setO0SCHN(new BigDecimal(0));
		setO0DTEL(new BigDecimal(0));
		setO0TTEL(new BigDecimal(0));
		// The O1 zeros run last, so wherever an O0 numeric field and an O1 field share bytes, the
		// O1 write decides the final content. For example, O0BED (54-65) sits under O1DNR (53-61)
		// and O1PNR (62-66), which are zeroed afterwards.
		setO1ID(new BigDecimal(0));
		setO1BED(new BigDecimal(0));
		setO1AANT(new BigDecimal(0));
		setO1DNR(new BigDecimal(0));
		setO1PNR(new BigDecimal(0));
		setO1REK(new BigDecimal(0));
		setO1ENR(new BigDecimal(0));
		setO1STN(new BigDecimal(0));
		setO1BDAT(new BigDecimal(0));
		setO1VDAT(new BigDecimal(0));
		setO1REFN(new BigDecimal(0));
		setO1KPC(new BigDecimal(0));
		setO1VALK(new BigDecimal(0));
		setO1APC(new BigDecimal(0));
		setO1BVG(new BigDecimal(0));
		setO1BDR(new BigDecimal(0));
		setO1VST(new BigDecimal(0));
		setO1PCR(new BigDecimal(0));
		setO1APER(new BigDecimal(0));
		setO1APCB(new BigDecimal(0));
		setO1ABJR(new BigDecimal(0));
		setO1PTOT(new BigDecimal(0));
		setO1BJRT(new BigDecimal(0));
		setO1TREK(new BigDecimal(0));
		setO1COMP(new BigDecimal(0));
		setO1BTW2(new BigDecimal(0));
		setO1DOKN(new BigDecimal(0));
		setO1GIRO(new BigDecimal(0));
		setO1STN1(new BigDecimal(0));
		setO1STN2(new BigDecimal(0));
		setO1STN3(new BigDecimal(0));
		setO1BCMB(new BigDecimal(0));
		setO1DOSS(new BigDecimal(0));
		setO1BVLG(new BigDecimal(0));
		setO1PGRK(new BigDecimal(0));
		setO1FKTB(new BigDecimal(0));
		setO1BGRK(new BigDecimal(0));
		setO1VPL7(new BigDecimal(0));
	}

	/**
	 * Takes a request document, copies each InputArguments child into the field of the same name,
	 * calls the program, and returns the same document with an OutputArguments element added. The
	 * element names match the getter and setter suffixes exactly, for example O1OMS maps to
	 * setO1OMS and getO1OMS. Parse or call failures surface as the thrown Exception.
	 */
	public String processXMLRequest(String xmlString) throws Exception {
		Document d = null;
		// Only a non-null request is parsed. A null one skips every setter, so the call uses the
		// buffers as they stand.
		if (xmlString != null) {
			d = new Document(xmlString);
			Element input = getElement(d.getRoot(), "InputArguments");
			// Any OutputArguments the caller sent is dropped before results are added. This keeps
			// stale values from being returned next to the fresh ones fetched later into the same
			// root.
			d.getRoot().removeElement("OutputArguments");
			// The five single-field buffers are written first. These have no overlaps, so their
			// order among themselves does not matter.
			setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
			setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
			setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
			setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
			setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
			// From here every group writes buffer5 starting at offset 0 again, so for a shared
			// byte the last setter to run decides what the program receives. For example, offset 0
			// is written by IPSTK, then UPERR, OPRTK, O0ERR and O1ERR, and finally MTERR, whose
			// four bytes are what is sent.
			setIPSTK(getElementValueAsString(input, "IPSTK"));
			setIPSRT(getElementValueAsString(input, "IPSRT"));
			setIPGBID(getElementValueAsString(input, "IPGBID"));
			setIPWBV(getElementValueAsString(input, "IPWBV"));
			// IPRCNO writes text into bytes 8-12. The numeric UPID, O0ID and O1ID written below
			// then replace those same bytes, with O1ID last.
			setIPRCNO(getElementValueAsString(input, "IPRCNO"));
			setUPERR(getElementValueAsString(input, "UPERR"));
			setUPSTS(getElementValueAsString(input, "UPSTS"));
			setUPRCID(getElementValueAsString(input, "UPRCID"));
			setUPSTAT(getElementValueAsString(input, "UPSTAT"));
			// UPID is a 5-digit number at bytes 8-12 that closes the UP group.
			setUPID(getElementValueAsBigDecimal(input, "UPID"));
			setOPRTK(getElementValueAsString(input, "OPRTK"));
			setOPRTC(getElementValueAsString(input, "OPRTC"));
			// OPNRRC spans bytes 5-13, covering the same bytes as UPRCID, UPSTAT and UPID and one
			// byte past them.
			setOPNRRC(getElementValueAsString(input, "OPNRRC"));
			// The O0 group spans bytes 0-113 and is itself overwritten almost entirely by the O1
			// group, which starts at 0 and runs to 552.
			setO0ERR(getElementValueAsString(input, "O0ERR"));
			setO0STS(getElementValueAsString(input, "O0STS"));
			setO0RCID(getElementValueAsString(input, "O0RCID"));
			setO0STAT(getElementValueAsString(input, "O0STAT"));
			setO0ID(getElementValueAsBigDecimal(input, "O0ID"));
			setO0DBNR(getElementValueAsBigDecimal(input, "O0DBNR"));
			setO0BDR(getElementValueAsBigDecimal(input, "O0BDR"));
			setO0VST(getElementValueAsBigDecimal(input, "O0VST"));
			setO0BJR(getElementValueAsBigDecimal(input, "O0BJR"));
			setO0DNR(getElementValueAsBigDecimal(input, "O0DNR"));
			setO0PNR(getElementValueAsBigDecimal(input, "O0PNR"));
			setO0TREK(getElementValueAsBigDecimal(input, "O0TREK"));
			setO0ENR(getElementValueAsBigDecimal(input, "O0ENR"));
			setO0KKD(getElementValueAsString(input, "O0KKD"));
			setO0KKP(getElementValueAsString(input, "O0KKP"));
			setO0BED(getElementValueAsBigDecimal(input, "O0BED"));
			setO0BPER(getElementValueAsBigDecimal(input, "O0BPER"));
			setO0SCHN(getElementValueAsBigDecimal(input, "O0SCHN"));
			setO0TTBK(getElementValueAsString(input, "O0TTBK"));
			setO0KPE(getElementValueAsString(input, "O0KPE"));
			setO0DTEL(getElementValueAsBigDecimal(input, "O0DTEL"));
			setO0TTEL(getElementValueAsBigDecimal(input, "O0TTEL"));
			setO0PNRV(getElementValueAsString(input, "O0PNRV"));
			setO0PNRT(getElementValueAsString(input, "O0PNRT"));
			// The O1 group writes bytes 0 to 552, the widest layout. Its values survive into the
			// call except where the MT group below writes afterwards.
			setO1ERR(getElementValueAsString(input, "O1ERR"));
			setO1STS(getElementValueAsString(input, "O1STS"));
			setO1RCID(getElementValueAsString(input, "O1RCID"));
			setO1STAT(getElementValueAsString(input, "O1STAT"));
			setO1ID(getElementValueAsBigDecimal(input, "O1ID"));
			setO1BED(getElementValueAsBigDecimal(input, "O1BED"));
			setO1AANT(getElementValueAsBigDecimal(input, "O1AANT"));
			setO1OMS(getElementValueAsString(input, "O1OMS"));
			setO1DNR(getElementValueAsBigDecimal(input, "O1DNR"));
			setO1PNR(getElementValueAsBigDecimal(input, "O1PNR"));
			setO1REK(getElementValueAsBigDecimal(input, "O1REK"));
			setO1ENR(getElementValueAsBigDecimal(input, "O1ENR"));
			setO1STN(getElementValueAsBigDecimal(input, "O1STN"));
			setO1BDAT(getElementValueAsBigDecimal(input, "O1BDAT"));
			setO1VDAT(getElementValueAsBigDecimal(input, "O1VDAT"));
			setO1REFN(getElementValueAsBigDecimal(input, "O1REFN"));
			setO1KOR(getElementValueAsString(input, "O1KOR"));
			setO1KPC(getElementValueAsBigDecimal(input, "O1KPC"));
			setO1VALK(getElementValueAsBigDecimal(input, "O1VALK"));
			setO1APC(getElementValueAsBigDecimal(input, "O1APC"));
			setO1BVG(getElementValueAsBigDecimal(input, "O1BVG"));
			setO1BDR(getElementValueAsBigDecimal(input, "O1BDR"));
			setO1VST(getElementValueAsBigDecimal(input, "O1VST"));
			setO1PCR(getElementValueAsBigDecimal(input, "O1PCR"));
			setO1APER(getElementValueAsBigDecimal(input, "O1APER"));
			setO1APCB(getElementValueAsBigDecimal(input, "O1APCB"));
			setO1ABJR(getElementValueAsBigDecimal(input, "O1ABJR"));
			setO1PTOT(getElementValueAsBigDecimal(input, "O1PTOT"));
			setO1BJRT(getElementValueAsBigDecimal(input, "O1BJRT"));
			setO1TREK(getElementValueAsBigDecimal(input, "O1TREK"));
			setO1COMP(getElementValueAsBigDecimal(input, "O1COMP"));
			setO1IND1(getElementValueAsString(input, "O1IND1"));
			setO1IND2(getElementValueAsString(input, "O1IND2"));
			setO1IND3(getElementValueAsString(input, "O1IND3"));
			setO1BTW2(getElementValueAsBigDecimal(input, "O1BTW2"));
			setO1DOKN(getElementValueAsBigDecimal(input, "O1DOKN"));
			setO1KDMS(getElementValueAsString(input, "O1KDMS"));
			setO1IFR1(getElementValueAsString(input, "O1IFR1"));
			setO1IFR2(getElementValueAsString(input, "O1IFR2"));
			setO1IFR3(getElementValueAsString(input, "O1IFR3"));
			setO1IFR4(getElementValueAsString(input, "O1IFR4"));
			setO1IFR5(getElementValueAsString(input, "O1IFR5"));
			setO1IFR6(getElementValueAsString(input, "O1IFR6"));
			setO1KTB(getElementValueAsString(input, "O1KTB"));
			setO1KAM(getElementValueAsString(input, "O1KAM"));
			setO1KFB(getElementValueAsString(input, "O1KFB"));
			setO1GIRO(getElementValueAsBigDecimal(input, "O1GIRO"));
			setO1STN1(getElementValueAsBigDecimal(input, "O1STN1"));
			setO1STN2(getElementValueAsBigDecimal(input, "O1STN2"));
			setO1STN3(getElementValueAsBigDecimal(input, "O1STN3"));
			setO1BETK(getElementValueAsString(input, "O1BETK"));
			setO1KEN1(getElementValueAsString(input, "O1KEN1"));
			setO1VOM1(getElementValueAsString(input, "O1VOM1"));
			setO1KEN2(getElementValueAsString(input, "O1KEN2"));
			setO1VOM2(getElementValueAsString(input, "O1VOM2"));
			setO1AKRT(getElementValueAsString(input, "O1AKRT"));
			setO1BCMB(getElementValueAsBigDecimal(input, "O1BCMB"));
			setO1DOSS(getElementValueAsBigDecimal(input, "O1DOSS"));
			setO1LAND(getElementValueAsString(input, "O1LAND"));
			setO1BLOK(getElementValueAsString(input, "O1BLOK"));
			setO1AANM(getElementValueAsString(input, "O1AANM"));
			setO1BVLG(getElementValueAsBigDecimal(input, "O1BVLG"));
			setO1PGRK(getElementValueAsBigDecimal(input, "O1PGRK"));
			setO1ICTK(getElementValueAsString(input, "O1ICTK"));
			setO1FKTB(getElementValueAsBigDecimal(input, "O1FKTB"));
			setO1BGRK(getElementValueAsBigDecimal(input, "O1BGRK"));
			setO1VPL7(getElementValueAsBigDecimal(input, "O1VPL7"));
			setO1SKR2(getElementValueAsString(input, "O1SKR2"));
			setO1DCID(getElementValueAsString(input, "O1DCID"));
			setO1CODB(getElementValueAsString(input, "O1CODB"));
			setO1IFIS(getElementValueAsString(input, "O1IFIS"));
			setO1ALTB(getElementValueAsString(input, "O1ALTB"));
			// The MT group runs last and occupies bytes 0-29. Here MTERR and MTSTS replace O1ERR
			// and O1STS, and DSDATA replaces O1RCID through O1BED (5-23) plus bytes 24-29 of
			// O1AANT. Only O1AANT's last three bytes (30-32) keep the value written above.
			setMTERR(getElementValueAsString(input, "MTERR"));
			setMTSTS(getElementValueAsString(input, "MTSTS"));
			setDSDATA(getElementValueAsString(input, "DSDATA"));
		} else {
			// With no request, a bare Root is built so there is still a document to attach the
			// output to. The buffers go to the program unchanged from the constructor's defaults
			// or the previous call's output.
			d = new Document("<Root></Root>");
		}
		Element output = getElement(d.getRoot(), "OutputArguments");
		// execute() is inherited. On true, every field is read back and written out. On false,
		// only an Error element is added, so the response then carries no field values at all.
		if (execute()) {
			// After the call the getters read the returned bytes. Getters for the same offsets
			// read identical bytes, so for example UPERR, O0ERR, O1ERR and MTERR all come out with
			// the same four characters, and IPSTK shows the first of them.
			setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
			// Numeric fields are turned into text with BigDecimal.toString(). RETOURLENGTE has no
			// decimals, so a returned 120 appears as "120".
			setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
			setElementValue(output, "REQSTATUS", getREQSTATUS());
			setElementValue(output, "REQTYPEPC", getREQTYPEPC());
			setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
			setElementValue(output, "IPSTK", getIPSTK());
			setElementValue(output, "IPSRT", getIPSRT());
			setElementValue(output, "IPGBID", getIPGBID());
			setElementValue(output, "IPWBV", getIPWBV());
			setElementValue(output, "IPRCNO", getIPRCNO());
			setElementValue(output, "UPERR", getUPERR());
			setElementValue(output, "UPSTS", getUPSTS());
			setElementValue(output, "UPRCID", getUPRCID());
			setElementValue(output, "UPSTAT", getUPSTAT());
			// UPID, O0ID and O1ID read bytes 8-12 of the same buffer, so these three elements
			// carry the same number, and IPRCNO shows those bytes as text.
			setElementValue(output, "UPID", getUPID().toString());
			setElementValue(output, "OPRTK", getOPRTK());
			setElementValue(output, "OPRTC", getOPRTC());
			setElementValue(output, "OPNRRC", getOPNRRC());
			setElementValue(output, "O0ERR", getO0ERR());
			setElementValue(output, "O0STS", getO0STS());
			setElementValue(output, "O0RCID", getO0RCID());
			setElementValue(output, "O0STAT", getO0STAT());
			setElementValue(output, "O0ID", getO0ID().toString());
			setElementValue(output, "O0DBNR", getO0DBNR().toString());
			setElementValue(output, "O0BDR", getO0BDR().toString());
			setElementValue(output, "O0VST", getO0VST().toString());
			setElementValue(output, "O0BJR", getO0BJR().toString());
			setElementValue(output, "O0DNR", getO0DNR().toString());
			setElementValue(output, "O0PNR", getO0PNR().toString());
			setElementValue(output, "O0TREK", getO0TREK().toString());
			setElementValue(output, "O0ENR", getO0ENR().toString());
			setElementValue(output, "O0KKD", getO0KKD());
			setElementValue(output, "O0KKP", getO0KKP());
			setElementValue(output, "O0BED", getO0BED().toString());
			setElementValue(output, "O0BPER", getO0BPER().toString());
			setElementValue(output, "O0SCHN", getO0SCHN().toString());
			setElementValue(output, "O0TTBK", getO0TTBK());
			setElementValue(output, "O0KPE", getO0KPE());
			setElementValue(output, "O0DTEL", getO0DTEL().toString());
			setElementValue(output, "O0TTEL", getO0TTEL().toString());
			setElementValue(output, "O0PNRV", getO0PNRV());
			setElementValue(output, "O0PNRT", getO0PNRT());
			// From here the O1 values are read over bytes 0-552. They describe the same bytes
			// already reported through the UP, OP and O0 elements above, only split at different
			// offsets.
			setElementValue(output, "O1ERR", getO1ERR());
			setElementValue(output, "O1STS", getO1STS());
			setElementValue(output, "O1RCID", getO1RCID());
			setElementValue(output, "O1STAT", getO1STAT());
			setElementValue(output, "O1ID", getO1ID().toString());
			setElementValue(output, "O1BED", getO1BED().toString());
			setElementValue(output, "O1AANT", getO1AANT().toString());
			setElementValue(output, "O1OMS", getO1OMS());
			setElementValue(output, "O1DNR", getO1DNR().toString());
			setElementValue(output, "O1PNR", getO1PNR().toString());
			setElementValue(output, "O1REK", getO1REK().toString());
			setElementValue(output, "O1ENR", getO1ENR().toString());
			setElementValue(output, "O1STN", getO1STN().toString());
			setElementValue(output, "O1BDAT", getO1BDAT().toString());
			setElementValue(output, "O1VDAT", getO1VDAT().toString());
			setElementValue(output, "O1REFN", getO1REFN().toString());
			setElementValue(output, "O1KOR", getO1KOR());
			setElementValue(output, "O1KPC", getO1KPC().toString());
			setElementValue(output, "O1VALK", getO1VALK().toString());
			setElementValue(output, "O1APC", getO1APC().toString());
			setElementValue(output, "O1BVG", getO1BVG().toString());
			setElementValue(output, "O1BDR", getO1BDR().toString());
			setElementValue(output, "O1VST", getO1VST().toString());
			setElementValue(output, "O1PCR", getO1PCR().toString());
			setElementValue(output, "O1APER", getO1APER().toString());
			setElementValue(output, "O1APCB", getO1APCB().toString());
			setElementValue(output, "O1ABJR", getO1ABJR().toString());
			setElementValue(output, "O1PTOT", getO1PTOT().toString());
			setElementValue(output, "O1BJRT", getO1BJRT().toString());
			setElementValue(output, "O1TREK", getO1TREK().toString());
			setElementValue(output, "O1COMP", getO1COMP().toString());
			setElementValue(output, "O1IND1", getO1IND1());
			setElementValue(output, "O1IND2", getO1IND2());
			setElementValue(output, "O1IND3", getO1IND3());
			setElementValue(output, "O1BTW2", getO1BTW2().toString());
			setElementValue(output, "O1DOKN", getO1DOKN().toString());
			setElementValue(output, "O1KDMS", getO1KDMS());
			setElementValue(output, "O1IFR1", getO1IFR1());
			setElementValue(output, "O1IFR2", getO1IFR2());
			setElementValue(output, "O1IFR3", getO1IFR3());
			setElementValue(output, "O1IFR4", getO1IFR4());
			setElementValue(output, "O1IFR5", getO1IFR5());
			setElementValue(output, "O1IFR6", getO1IFR6());
			setElementValue(output, "O1KTB", getO1KTB());
			setElementValue(output, "O1KAM", getO1KAM());
			setElementValue(output, "O1KFB", getO1KFB());
			setElementValue(output, "O1GIRO", getO1GIRO().toString());
			setElementValue(output, "O1STN1", getO1STN1().toString());
			setElementValue(output, "O1STN2", getO1STN2().toString());
			setElementValue(output, "O1STN3", getO1STN3().toString());
			setElementValue(output, "O1BETK", getO1BETK());
			setElementValue(output, "O1KEN1", getO1KEN1());
			setElementValue(output, "O1VOM1", getO1VOM1());
			setElementValue(output, "O1KEN2", getO1KEN2());
			setElementValue(output, "O1VOM2", getO1VOM2());
			setElementValue(output, "O1AKRT", getO1AKRT());
			setElementValue(output, "O1BCMB", getO1BCMB().toString());
			setElementValue(output, "O1DOSS", getO1DOSS().toString());
			setElementValue(output, "O1LAND", getO1LAND());
			setElementValue(output, "O1BLOK", getO1BLOK());
			setElementValue(output, "O1AANM", getO1AANM());
			setElementValue(output, "O1BVLG", getO1BVLG().toString());
			setElementValue(output, "O1PGRK", getO1PGRK().toString());
			setElementValue(output, "O1ICTK", getO1ICTK());
			setElementValue(output, "O1FKTB", getO1FKTB().toString());
			setElementValue(output, "O1BGRK", getO1BGRK().toString());
			setElementValue(output, "O1VPL7", getO1VPL7().toString());
			setElementValue(output, "O1SKR2", getO1SKR2());
			setElementValue(output, "O1DCID", getO1DCID());
			setElementValue(output, "O1CODB", getO1CODB());
			setElementValue(output, "O1IFIS", getO1IFIS());
			setElementValue(output, "O1ALTB", getO1ALTB());
			// MTERR, MTSTS and DSDATA read bytes 0-29 once more, so DSDATA repeats as one
			// 25-character string what O1RCID through O1AANT reported in pieces.
			setElementValue(output, "MTERR", getMTERR());
			setElementValue(output, "MTSTS", getMTSTS());
			setElementValue(output, "DSDATA", getDSDATA());
		} else {
			// The Error element holds the text from getAS400MessagesAsString. It goes into the
			// same OutputArguments element that the success branch would have filled.
			setElementValue(output, "Error", getAS400MessagesAsString());
		}

		// The returned document still holds the InputArguments as received, since only
		// OutputArguments was removed and then refilled.
		return d.toString();
	}

	/**
	 * This stores copies of the current buffer contents, so later setter writes and the output of a
	 * call do not show up in the saved image.
	 */
	public void saveBufferImage() {
		// clone() gives independent arrays. With plain assignment the save fields would alias the
		// live buffers, and isBufferImageChanged would report false after any in-place setter
		// write.
		saveBuffer0 = buffer0.clone();
		saveBuffer1 = buffer1.clone();
		saveBuffer2 = buffer2.clone();
		saveBuffer3 = buffer3.clone();
		saveBuffer4 = buffer4.clone();
		saveBuffer5 = buffer5.clone();
	}

	/**
	 * This returns true when the contents of any buffer differ from the copy recorded by
	 * saveBufferImage.
	 */
	public boolean isBufferImageChanged() {
		// Arrays.equals also returns false when lengths differ. So if handleOutputFromCall
		// installs returned arrays of another length than the snapshot, that buffer counts as
		// changed even if the shared bytes match. The && chain stops at the first buffer found
		// different.
		return !(Arrays.equals(saveBuffer0, buffer0) && Arrays.equals(saveBuffer1, buffer1) && Arrays.equals(saveBuffer2, buffer2) && Arrays.equals(saveBuffer3, buffer3) && Arrays.equals(saveBuffer4, buffer4) && Arrays.equals(saveBuffer5, buffer5));
	}

	/**
	 * Reads from buffer5 using iOffset as a zero-based index, the same convention the named
	 * getters use. For example, getValue(5, 25) returns the same text as getDSDATA.
	 */
	public String getValue(int iOffset, int iLength) {
		return byteToString(buffer5, iOffset, iLength);
	}

	/**
	 * Always decodes with 2 decimals and the same final code 2 the named numeric buffer5 fields
	 * use. For example, getValueAsDecimal(54, 12) reads the bytes of O0BED with the same arguments
	 * as getO0BED.
	 */
	public BigDecimal getValueAsDecimal(int iOffset, int iLength) {
		return byteToBigDecimal(buffer5, iOffset, iLength, 2, 2);
	}

	/**
	 * Writes starting at iOffset+1, not iOffset. So setValue("A", 7, 1) writes byte 8, while
	 * getValue(7, 1) reads byte 7.
	 */
	public void setValue(String sValue, int iOffset, int iLength) {
		stringToByte(sValue, iLength, buffer5, iOffset+1);
	}

	/**
	 * Also writes at iOffset+1. It encodes with 0 decimals and final code 1, the arguments used
	 * for RETOURLENGTE in buffer1, not the code 2 used by the named numeric fields of buffer5.
	 */
	public void setValue(int iValue, int iOffset, int iLength) {
		bigDecimalToByte(new BigDecimal(iValue), iLength, buffer5, iOffset+1, 0, 1);
	}

	/**
	 * Reads offset 0 for length 1, which is all of buffer0.
	 */
	public String getSTUURKODESERVER() {
		return(byteToString(buffer0, 0, 1));
	}

	/**
	 * Writes the whole of buffer0 at offset 0.
	 */
	public void setSTUURKODESERVER(String argSTUURKODESERVER) {
		stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
	}

	/**
	 * Each FieldDescription method returns the layout facts for one field: a host-side name, a
	 * label, the XML/Java name, the length, the decimals and a final code. The length, decimals
	 * and final code match what that field's getter and setter pass to the converters, so all
	 * three must change together when a layout changes.
	 */
	public static FieldInformation getSTUURKODESERVERFieldDescription() {
		return(new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0, 3));
	}

	/**
	 * Decodes the four bytes of buffer1 as a number with 0 decimals and final code 1. No other
	 * named field uses code 1.
	 */
	public BigDecimal getRETOURLENGTE() {
		return(byteToBigDecimal(buffer1, 0, 4, 0, 1));
	}

	/**
	 * initializeBuffers also uses this setter to put a zero into buffer1 after blanking it.
	 */
	public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
		bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
	}

	/**
	 * The first argument "REQANT" is the host-side name and differs from the XML name
	 * RETOURLENGTE, which is the third argument.
	 */
	public static FieldInformation getRETOURLENGTEFieldDescription() {
		return(new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0, 1));
	}

	/**
	 * Reads all four bytes of buffer2.
	 */
	public String getREQSTATUS() {
		return(byteToString(buffer2, 0, 4));
	}

	public void setREQSTATUS(String argREQSTATUS) {
		stringToByte(argREQSTATUS, 4, buffer2, 0);
	}

	public static FieldInformation getREQSTATUSFieldDescription() {
		return(new FieldInformation("REQSTS", "REQ. STATUS", "REQSTATUS", 4, 0, 3));
	}

	/**
	 * Reads all eight bytes of buffer3.
	 */
	public String getREQTYPEPC() {
		return(byteToString(buffer3, 0, 8));
	}

	public void setREQTYPEPC(String argREQTYPEPC) {
		stringToByte(argREQTYPEPC, 8, buffer3, 0);
	}

	public static FieldInformation getREQTYPEPCFieldDescription() {
		return(new FieldInformation("REQTYP", "REQ. TYPE PC", "REQTYPEPC", 8, 0, 3));
	}

	/**
	 * Reads all two bytes of buffer4.
	 */
	public String getLEVELCODEPC() {
		return(byteToString(buffer4, 0, 2));
	}

	public void setLEVELCODEPC(String argLEVELCODEPC) {
		stringToByte(argLEVELCODEPC, 2, buffer4, 0);
	}

	public static FieldInformation getLEVELCODEPCFieldDescription() {
		return(new FieldInformation("REQLVL", "LEVELCODE PC", "LEVELCODEPC", 2, 0, 3));
	}

	/**
	 * Starts the IP group, which lays out bytes 0-12 of buffer5 as IPSTK 0, IPSRT 1, IPGBID 2-6,
	 * IPWBV 7 and IPRCNO 8-12, all text.
	 */
	public String getIPSTK() {
		return(byteToString(buffer5, 0, 1));
	}

	public void setIPSTK(String argIPSTK) {
		stringToByte(argIPSTK, 1, buffer5, 0);
	}

	public static FieldInformation getIPSTKFieldDescription() {
		return(new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3));
	}

	public String getIPSRT() {
		return(byteToString(buffer5, 1, 1));
	}

	public void setIPSRT(String argIPSRT) {
		stringToByte(argIPSRT, 1, buffer5, 1);
	}

	public static FieldInformation getIPSRTFieldDescription() {
		return(new FieldInformation("IPSRT", "IPSRT", "IPSRT", 1, 0, 3));
	}

	/**
	 * Covers five bytes, 2-6. Each field begins right after the previous one ends, so offset plus
	 * length gives the next offset (2+5=7 for IPWBV).
	 */
	public String getIPGBID() {
		return(byteToString(buffer5, 2, 5));
	}

	public void setIPGBID(String argIPGBID) {
		stringToByte(argIPGBID, 5, buffer5, 2);
	}

	public static FieldInformation getIPGBIDFieldDescription() {
		return(new FieldInformation("IPGBID", "IPGBID", "IPGBID", 5, 0, 3));
	}

	public String getIPWBV() {
		return(byteToString(buffer5, 7, 1));
	}

	public void setIPWBV(String argIPWBV) {
		stringToByte(argIPWBV, 1, buffer5, 7);
	}

	public static FieldInformation getIPWBVFieldDescription() {
		return(new FieldInformation("IPWBV", "IPWBV", "IPWBV", 1, 0, 3));
	}

	/**
	 * IPRCNO is text over bytes 8-12, the same bytes the UP, O0 and O1 groups use for a 5-digit
	 * numeric ID.
	 */
	public String getIPRCNO() {
		return(byteToString(buffer5, 8, 5));
	}

	public void setIPRCNO(String argIPRCNO) {
		stringToByte(argIPRCNO, 5, buffer5, 8);
	}

	public static FieldInformation getIPRCNOFieldDescription() {
		return(new FieldInformation("IPRCNO", "IPRCNO", "IPRCNO", 5, 0, 3));
	}

	/**
	 * Starts the UP group. Its header of ERR (0-3), STS (4), RCID (5-6) and STAT (7) has the same
	 * offsets and lengths as the O0 and O1 headers, and MT shares the first five bytes.
	 */
	public String getUPERR() {
		return(byteToString(buffer5, 0, 4));
	}

	public void setUPERR(String argUPERR) {
		stringToByte(argUPERR, 4, buffer5, 0);
	}

	public static FieldInformation getUPERRFieldDescription() {
		return(new FieldInformation("UP#ERR", "UP#ERR", "UPERR", 4, 0, 3));
	}

	public String getUPSTS() {
		return(byteToString(buffer5, 4, 1));
	}

	public void setUPSTS(String argUPSTS) {
		stringToByte(argUPSTS, 1, buffer5, 4);
	}

	public static FieldInformation getUPSTSFieldDescription() {
		return(new FieldInformation("UP#STS", "UP#STS", "UPSTS", 1, 0, 3));
	}

	public String getUPRCID() {
		return(byteToString(buffer5, 5, 2));
	}

	public void setUPRCID(String argUPRCID) {
		stringToByte(argUPRCID, 2, buffer5, 5);
	}

	public static FieldInformation getUPRCIDFieldDescription() {
		return(new FieldInformation("UPRCID", "UPRCID", "UPRCID", 2, 0, 3));
	}

	public String getUPSTAT() {
		return(byteToString(buffer5, 7, 1));
	}

	public void setUPSTAT(String argUPSTAT) {
		stringToByte(argUPSTAT, 1, buffer5, 7);
	}

	public static FieldInformation getUPSTATFieldDescription() {
		return(new FieldInformation("UPSTAT", "UPSTAT", "UPSTAT", 1, 0, 3));
	}

	/**
	 * Decodes the five bytes 8-12 with 0 decimals. Numeric fields advance offsets by their length
	 * argument just as text fields do, so the UP group ends at 8+5=13.
	 */
	public BigDecimal getUPID() {
		return(byteToBigDecimal(buffer5, 8, 5, 0, 2));
	}

	public void setUPID(BigDecimal argUPID) {
		bigDecimalToByte(argUPID, 5, buffer5, 8, 0, 2);
	}

	public static FieldInformation getUPIDFieldDescription() {
		return(new FieldInformation("UPID", "UPID", "UPID", 5, 0, 2));
	}

	/**
	 * Starts the OP group: OPRTK 0-3, OPRTC 4 and OPNRRC 5-13, all text, 14 bytes in total.
	 */
	public String getOPRTK() {
		return(byteToString(buffer5, 0, 4));
	}

	public void setOPRTK(String argOPRTK) {
		stringToByte(argOPRTK, 4, buffer5, 0);
	}

	public static FieldInformation getOPRTKFieldDescription() {
		return(new FieldInformation("OPRTK", "OPRTK", "OPRTK", 4, 0, 3));
	}

	public String getOPRTC() {
		return(byteToString(buffer5, 4, 1));
	}

	public void setOPRTC(String argOPRTC) {
		stringToByte(argOPRTC, 1, buffer5, 4);
	}

	public static FieldInformation getOPRTCFieldDescription() {
		return(new FieldInformation("OPRTC", "OPRTC", "OPRTC", 1, 0, 3));
	}

	/**
	 * At nine bytes this is the longest OP field and the only one reaching past byte 12.
	 */
	public String getOPNRRC() {
		return(byteToString(buffer5, 5, 9));
	}

	public void setOPNRRC(String argOPNRRC) {
		stringToByte(argOPNRRC, 9, buffer5, 5);
	}

	public static FieldInformation getOPNRRCFieldDescription() {
		return(new FieldInformation("OPNRRC", "OPNRRC", "OPNRRC", 9, 0, 3));
	}

	/**
	 * Starts the O0 group, which runs from 0 to 113 and opens with the same four header fields as
	 * the UP group.
	 */
	public String getO0ERR() {
		return(byteToString(buffer5, 0, 4));
	}

	public void setO0ERR(String argO0ERR) {
		stringToByte(argO0ERR, 4, buffer5, 0);
	}

	public static FieldInformation getO0ERRFieldDescription() {
		return(new FieldInformation("O0#ERR", "O0#ERR", "O0ERR", 4, 0, 3));
	}

	public String getO0STS() {
		return(byteToString(buffer5, 4, 1));
	}

	public void setO0STS(String argO0STS) {
		stringToByte(argO0STS, 1, buffer5, 4);
	}

	public static FieldInformation getO0STSFieldDescription() {
		return(new FieldInformation("O0#STS", "O0#STS", "O0STS", 1, 0, 3));
	}

	public String getO0RCID() {
		return(byteToString(buffer5, 5, 2));
	}

	public void setO0RCID(String argO0RCID) {
		stringToByte(argO0RCID, 2, buffer5, 5);
	}

	public static FieldInformation getO0RCIDFieldDescription() {
		return(new FieldInformation("O0RCID", "O0RCID", "O0RCID", 2, 0, 3));
	}

	public String getO0STAT() {
		return(byteToString(buffer5, 7, 1));
	}

	public void setO0STAT(String argO0STAT) {
		stringToByte(argO0STAT, 1, buffer5, 7);
	}

	public static FieldInformation getO0STATFieldDescription() {
		return(new FieldInformation("O0STAT", "O0STAT", "O0STAT", 1, 0, 3));
	}

	/**
	 * Reads the same bytes 8-12 as getUPID and getO1ID with identical arguments, so all three
	 * always return the same value.
	 */
	public BigDecimal getO0ID() {
		return(byteToBigDecimal(buffer5, 8, 5, 0, 2));
	}

	public void setO0ID(BigDecimal argO0ID) {
		bigDecimalToByte(argO0ID, 5, buffer5, 8, 0, 2);
	}

	public static FieldInformation getO0IDFieldDescription() {
		return(new FieldInformation("O0ID", "O0ID", "O0ID", 5, 0, 2));
	}

	/**
	 * Bytes 13-15, starting where O0ID ends (8+5). Bytes 13-23 hold O0DBNR, O0BDR, O0VST and
	 * O0BJR, which together fill exactly the bytes of O1BED.
	 */
	public BigDecimal getO0DBNR() {
		return(byteToBigDecimal(buffer5, 13, 3, 0, 2));
	}

	public void setO0DBNR(BigDecimal argO0DBNR) {
		bigDecimalToByte(argO0DBNR, 3, buffer5, 13, 0, 2);
	}

	public static FieldInformation getO0DBNRFieldDescription() {
		return(new FieldInformation("O0DBNR", "O0DBNR", "O0DBNR", 3, 0, 2));
	}

	public BigDecimal getO0BDR() {
		return(byteToBigDecimal(buffer5, 16, 3, 0, 2));
	}

	public void setO0BDR(BigDecimal argO0BDR) {
		bigDecimalToByte(argO0BDR, 3, buffer5, 16, 0, 2);
	}

	public static FieldInformation getO0BDRFieldDescription() {
		return(new FieldInformation("O0BDR", "O0BDR", "O0BDR", 3, 0, 2));
	}

	public BigDecimal getO0VST() {
		return(byteToBigDecimal(buffer5, 19, 3, 0, 2));
	}

	public void setO0VST(BigDecimal argO0VST) {
		bigDecimalToByte(argO0VST, 3, buffer5, 19, 0, 2);
	}

	public static FieldInformation getO0VSTFieldDescription() {
		return(new FieldInformation("O0VST", "O0VST", "O0VST", 3, 0, 2));
	}

	public BigDecimal getO0BJR() {
		return(byteToBigDecimal(buffer5, 22, 2, 0, 2));
	}

	public void setO0BJR(BigDecimal argO0BJR) {
		bigDecimalToByte(argO0BJR, 2, buffer5, 22, 0, 2);
	}

	public static FieldInformation getO0BJRFieldDescription() {
		return(new FieldInformation("O0BJR", "O0BJR", "O0BJR", 2, 0, 2));
	}

	/**
	 * Bytes 24-32, the same span and length as O1AANT, so both getters read identical bytes.
	 */
	public BigDecimal getO0DNR() {
		return(byteToBigDecimal(buffer5, 24, 9, 0, 2));
	}

	public void setO0DNR(BigDecimal argO0DNR) {
		bigDecimalToByte(argO0DNR, 9, buffer5, 24, 0, 2);
	}

	public static FieldInformation getO0DNRFieldDescription() {
		return(new FieldInformation("O0DNR", "O0DNR", "O0DNR", 9, 0, 2));
	}

	/**
	 * Bytes 33-37. With O0TREK (38-46), O0ENR (47-51) and O0KKD (52) it fills the 20 bytes of
	 * O1OMS.
	 */
	public BigDecimal getO0PNR() {
		return(byteToBigDecimal(buffer5, 33, 5, 0, 2));
	}

	public void setO0PNR(BigDecimal argO0PNR) {
		bigDecimalToByte(argO0PNR, 5, buffer5, 33, 0, 2);
	}

	public static FieldInformation getO0PNRFieldDescription() {
		return(new FieldInformation("O0PNR", "O0PNR", "O0PNR", 5, 0, 2));
	}

	public BigDecimal getO0TREK() {
		return(byteToBigDecimal(buffer5, 38, 9, 0, 2));
	}

	public void setO0TREK(BigDecimal argO0TREK) {
		bigDecimalToByte(argO0TREK, 9, buffer5, 38, 0, 2);
	}

	public static FieldInformation getO0TREKFieldDescription() {
		return(new FieldInformation("O0TREK", "O0TREK", "O0TREK", 9, 0, 2));
	}

	public BigDecimal getO0ENR() {
		return(byteToBigDecimal(buffer5, 47, 5, 0, 2));
	}

	public void setO0ENR(BigDecimal argO0ENR) {
		bigDecimalToByte(argO0ENR, 5, buffer5, 47, 0, 2);
	}

	public static FieldInformation getO0ENRFieldDescription() {
		return(new FieldInformation("O0ENR", "O0ENR", "O0ENR", 5, 0, 2));
	}

	public String getO0KKD() {
		return(byteToString(buffer5, 52, 1));
	}

	public void setO0KKD(String argO0KKD) {
		stringToByte(argO0KKD, 1, buffer5, 52);
	}

	public static FieldInformation getO0KKDFieldDescription() {
		return(new FieldInformation("O0KKD", "O0KKD", "O0KKD", 1, 0, 3));
	}

	public String getO0KKP() {
		return(byteToString(buffer5, 53, 1));
	}

	public void setO0KKP(String argO0KKP) {
		stringToByte(argO0KKP, 1, buffer5, 53);
	}

	public static FieldInformation getO0KKPFieldDescription() {
		return(new FieldInformation("O0KKP", "O0KKP", "O0KKP", 1, 0, 3));
	}

	/**
	 * Twelve digits with 2 decimals over bytes 54-65. It is the only O0 field with decimals, and
	 * the 2 is passed identically to getter, setter and FieldInformation.
	 */
	public BigDecimal getO0BED() {
		return(byteToBigDecimal(buffer5, 54, 12, 2, 2));
	}

	public void setO0BED(BigDecimal argO0BED) {
		bigDecimalToByte(argO0BED, 12, buffer5, 54, 2, 2);
	}

	public static FieldInformation getO0BEDFieldDescription() {
		return(new FieldInformation("O0BED", "O0BED", "O0BED", 12, 2, 2));
	}

	/**
	 * Bytes 66-67, right after O0BED's twelve bytes (54+12=66).
	 */
	public BigDecimal getO0BPER() {
		return(byteToBigDecimal(buffer5, 66, 2, 0, 2));
	}

	public void setO0BPER(BigDecimal argO0BPER) {
		bigDecimalToByte(argO0BPER, 2, buffer5, 66, 0, 2);
	}

	public static FieldInformation getO0BPERFieldDescription() {
		return(new FieldInformation("O0BPER", "O0BPER", "O0BPER", 2, 0, 2));
	}

	public BigDecimal getO0SCHN() {
		return(byteToBigDecimal(buffer5, 68, 2, 0, 2));
	}

	public void setO0SCHN(BigDecimal argO0SCHN) {
		bigDecimalToByte(argO0SCHN, 2, buffer5, 68, 0, 2);
	}

	public static FieldInformation getO0SCHNFieldDescription() {
		return(new FieldInformation("O0SCHN", "O0SCHN", "O0SCHN", 2, 0, 2));
	}

	public String getO0TTBK() {
		return(byteToString(buffer5, 70, 1));
	}

	public void setO0TTBK(String argO0TTBK) {
		stringToByte(argO0TTBK, 1, buffer5, 70);
	}

	public static FieldInformation getO0TTBKFieldDescription() {
		return(new FieldInformation("O0TTBK", "O0TTBK", "O0TTBK", 1, 0, 3));
	}

	public String getO0KPE() {
		return(byteToString(buffer5, 71, 1));
	}

	public void setO0KPE(String argO0KPE) {
		stringToByte(argO0KPE, 1, buffer5, 71);
	}

	public static FieldInformation getO0KPEFieldDescription() {
		return(new FieldInformation("O0KPE", "O0KPE", "O0KPE", 1, 0, 3));
	}

	/**
	 * Bytes 72-83, followed directly by O0TTEL at 84-95 with the same 12-digit layout.
	 */
	public BigDecimal getO0DTEL() {
		return(byteToBigDecimal(buffer5, 72, 12, 0, 2));
	}

	public void setO0DTEL(BigDecimal argO0DTEL) {
		bigDecimalToByte(argO0DTEL, 12, buffer5, 72, 0, 2);
	}

	public static FieldInformation getO0DTELFieldDescription() {
		return(new FieldInformation("O0DTEL", "O0DTEL", "O0DTEL", 12, 0, 2));
	}

	public BigDecimal getO0TTEL() {
		return(byteToBigDecimal(buffer5, 84, 12, 0, 2));
	}

	public void setO0TTEL(BigDecimal argO0TTEL) {
		bigDecimalToByte(argO0TTEL, 12, buffer5, 84, 0, 2);
	}

	public static FieldInformation getO0TTELFieldDescription() {
		return(new FieldInformation("O0TTEL", "O0TTEL", "O0TTEL", 12, 0, 2));
	}

	/**
	 * Text over bytes 96-104, nine characters, followed by O0PNRT at 105-113.
	 */
	public String getO0PNRV() {
		return(byteToString(buffer5, 96, 9));
	}

	public void setO0PNRV(String argO0PNRV) {
		stringToByte(argO0PNRV, 9, buffer5, 96);
	}

	public static FieldInformation getO0PNRVFieldDescription() {
		return(new FieldInformation("O0PNRV", "O0PNRV", "O0PNRV", 9, 0, 3));
	}

	/**
	 * Bytes 105-113, the last O0 field, so the O0 group occupies 114 bytes.
	 */
	public String getO0PNRT() {
		return(byteToString(buffer5, 105, 9));
	}

	public void setO0PNRT(String argO0PNRT) {
		stringToByte(argO0PNRT, 9, buffer5, 105);
	}

	public static FieldInformation getO0PNRTFieldDescription() {
		return(new FieldInformation("O0PNRT", "O0PNRT", "O0PNRT", 9, 0, 3));
	}

	/**
	 * Starts the O1 group, which runs from 0 to 552. Its header matches the UP and O0 headers byte
	 * for byte.
	 */
	public String getO1ERR() {
		return(byteToString(buffer5, 0, 4));
	}

	public void setO1ERR(String argO1ERR) {
		stringToByte(argO1ERR, 4, buffer5, 0);
	}

	public static FieldInformation getO1ERRFieldDescription() {
		return(new FieldInformation("O1#ERR", "O1#ERR", "O1ERR", 4, 0, 3));
	}

	public String getO1STS() {
		return(byteToString(buffer5, 4, 1));
	}

	public void setO1STS(String argO1STS) {
		stringToByte(argO1STS, 1, buffer5, 4);
	}

	public static FieldInformation getO1STSFieldDescription() {
		return(new FieldInformation("O1#STS", "O1#STS", "O1STS", 1, 0, 3));
	}

	public String getO1RCID() {
		return(byteToString(buffer5, 5, 2));
	}

	public void setO1RCID(String argO1RCID) {
		stringToByte(argO1RCID, 2, buffer5, 5);
	}

	public static FieldInformation getO1RCIDFieldDescription() {
		return(new FieldInformation("O1RCID", "O1RCID", "O1RCID", 2, 0, 3));
	}

	public String getO1STAT() {
		return(byteToString(buffer5, 7, 1));
	}

	public void setO1STAT(String argO1STAT) {
		stringToByte(argO1STAT, 1, buffer5, 7);
	}

	public static FieldInformation getO1STATFieldDescription() {
		return(new FieldInformation("O1STAT", "O1STAT", "O1STAT", 1, 0, 3));
	}

	/**
	 * Same bytes 8-12 as UPID and O0ID.
	 */
	public BigDecimal getO1ID() {
		return(byteToBigDecimal(buffer5, 8, 5, 0, 2));
	}

	public void setO1ID(BigDecimal argO1ID) {
		bigDecimalToByte(argO1ID, 5, buffer5, 8, 0, 2);
	}

	public static FieldInformation getO1IDFieldDescription() {
		return(new FieldInformation("O1ID", "O1ID", "O1ID", 5, 0, 2));
	}

	/**
	 * Eleven digits with 2 decimals at bytes 13-23, covering exactly the four O0 numeric fields
	 * from O0DBNR to O0BJR.
	 */
	public BigDecimal getO1BED() {
		return(byteToBigDecimal(buffer5, 13, 11, 2, 2));
	}

	public void setO1BED(BigDecimal argO1BED) {
		bigDecimalToByte(argO1BED, 11, buffer5, 13, 2, 2);
	}

	public static FieldInformation getO1BEDFieldDescription() {
		return(new FieldInformation("O1BED", "O1BED", "O1BED", 11, 2, 2));
	}

	public BigDecimal getO1AANT() {
		return(byteToBigDecimal(buffer5, 24, 9, 0, 2));
	}

	public void setO1AANT(BigDecimal argO1AANT) {
		bigDecimalToByte(argO1AANT, 9, buffer5, 24, 0, 2);
	}

	public static FieldInformation getO1AANTFieldDescription() {
		return(new FieldInformation("O1AANT", "O1AANT", "O1AANT", 9, 0, 2));
	}

	/**
	 * Twenty characters at bytes 33-52. They span O0PNR, O0TREK, O0ENR and O0KKD, so writing text
	 * here changes what those O0 getters decode.
	 */
	public String getO1OMS() {
		return(byteToString(buffer5, 33, 20));
	}

	public void setO1OMS(String argO1OMS) {
		stringToByte(argO1OMS, 20, buffer5, 33);
	}

	public static FieldInformation getO1OMSFieldDescription() {
		return(new FieldInformation("O1OMS", "O1OMS", "O1OMS", 20, 0, 3));
	}

	public BigDecimal getO1DNR() {
		return(byteToBigDecimal(buffer5, 53, 9, 0, 2));
	}

	public void setO1DNR(BigDecimal argO1DNR) {
		bigDecimalToByte(argO1DNR, 9, buffer5, 53, 0, 2);
	}

	public static FieldInformation getO1DNRFieldDescription() {
		return(new FieldInformation("O1DNR", "O1DNR", "O1DNR", 9, 0, 2));
	}

	public BigDecimal getO1PNR() {
		return(byteToBigDecimal(buffer5, 62, 5, 0, 2));
	}

	public void setO1PNR(BigDecimal argO1PNR) {
		bigDecimalToByte(argO1PNR, 5, buffer5, 62, 0, 2);
	}

	public static FieldInformation getO1PNRFieldDescription() {
		return(new FieldInformation("O1PNR", "O1PNR", "O1PNR", 5, 0, 2));
	}

	public BigDecimal getO1REK() {
		return(byteToBigDecimal(buffer5, 67, 9, 0, 2));
	}

	public void setO1REK(BigDecimal argO1REK) {
		bigDecimalToByte(argO1REK, 9, buffer5, 67, 0, 2);
	}

	public static FieldInformation getO1REKFieldDescription() {
		return(new FieldInformation("O1REK", "O1REK", "O1REK", 9, 0, 2));
	}

	public BigDecimal getO1ENR() {
		return(byteToBigDecimal(buffer5, 76, 5, 0, 2));
	}

	public void setO1ENR(BigDecimal argO1ENR) {
		bigDecimalToByte(argO1ENR, 5, buffer5, 76, 0, 2);
	}

	public static FieldInformation getO1ENRFieldDescription() {
		return(new FieldInformation("O1ENR", "O1ENR", "O1ENR", 5, 0, 2));
	}

	/**
	 * O1STN, O1BDAT, O1VDAT and O1REFN are four consecutive 6-digit fields at 81, 87, 93 and 99,
	 * each starting six bytes after the previous one.
	 */
	public BigDecimal getO1STN() {
		return(byteToBigDecimal(buffer5, 81, 6, 0, 2));
	}

	public void setO1STN(BigDecimal argO1STN) {
		bigDecimalToByte(argO1STN, 6, buffer5, 81, 0, 2);
	}

	public static FieldInformation getO1STNFieldDescription() {
		return(new FieldInformation("O1STN", "O1STN", "O1STN", 6, 0, 2));
	}

	public BigDecimal getO1BDAT() {
		return(byteToBigDecimal(buffer5, 87, 6, 0, 2));
	}

	public void setO1BDAT(BigDecimal argO1BDAT) {
		bigDecimalToByte(argO1BDAT, 6, buffer5, 87, 0, 2);
	}

	public static FieldInformation getO1BDATFieldDescription() {
		return(new FieldInformation("O1BDAT", "O1BDAT", "O1BDAT", 6, 0, 2));
	}

	public BigDecimal getO1VDAT() {
		return(byteToBigDecimal(buffer5, 93, 6, 0, 2));
	}

	public void setO1VDAT(BigDecimal argO1VDAT) {
		bigDecimalToByte(argO1VDAT, 6, buffer5, 93, 0, 2);
	}

	public static FieldInformation getO1VDATFieldDescription() {
		return(new FieldInformation("O1VDAT", "O1VDAT", "O1VDAT", 6, 0, 2));
	}

	public BigDecimal getO1REFN() {
		return(byteToBigDecimal(buffer5, 99, 6, 0, 2));
	}

	public void setO1REFN(BigDecimal argO1REFN) {
		bigDecimalToByte(argO1REFN, 6, buffer5, 99, 0, 2);
	}

	public static FieldInformation getO1REFNFieldDescription() {
		return(new FieldInformation("O1REFN", "O1REFN", "O1REFN", 6, 0, 2));
	}

	public String getO1KOR() {
		return(byteToString(buffer5, 105, 1));
	}

	public void setO1KOR(String argO1KOR) {
		stringToByte(argO1KOR, 1, buffer5, 105);
	}

	public static FieldInformation getO1KORFieldDescription() {
		return(new FieldInformation("O1KOR", "O1KOR", "O1KOR", 1, 0, 3));
	}

	/**
	 * A single digit at byte 106, the shortest numeric field in buffer5.
	 */
	public BigDecimal getO1KPC() {
		return(byteToBigDecimal(buffer5, 106, 1, 0, 2));
	}

	public void setO1KPC(BigDecimal argO1KPC) {
		bigDecimalToByte(argO1KPC, 1, buffer5, 106, 0, 2);
	}

	public static FieldInformation getO1KPCFieldDescription() {
		return(new FieldInformation("O1KPC", "O1KPC", "O1KPC", 1, 0, 2));
	}

	public BigDecimal getO1VALK() {
		return(byteToBigDecimal(buffer5, 107, 2, 0, 2));
	}

	public void setO1VALK(BigDecimal argO1VALK) {
		bigDecimalToByte(argO1VALK, 2, buffer5, 107, 0, 2);
	}

	public static FieldInformation getO1VALKFieldDescription() {
		return(new FieldInformation("O1VALK", "O1VALK", "O1VALK", 2, 0, 2));
	}

	/**
	 * Five digits, four of them decimals, at bytes 109-113. This is the only field with 4
	 * decimals, and the same 4 is passed to getter, setter and FieldInformation.
	 */
	public BigDecimal getO1APC() {
		return(byteToBigDecimal(buffer5, 109, 5, 4, 2));
	}

	public void setO1APC(BigDecimal argO1APC) {
		bigDecimalToByte(argO1APC, 5, buffer5, 109, 4, 2);
	}

	public static FieldInformation getO1APCFieldDescription() {
		return(new FieldInformation("O1APC", "O1APC", "O1APC", 5, 4, 2));
	}

	/**
	 * Eleven digits with 0 decimals at 114-124, starting after O1APC's five bytes (109+5).
	 */
	public BigDecimal getO1BVG() {
		return(byteToBigDecimal(buffer5, 114, 11, 0, 2));
	}

	public void setO1BVG(BigDecimal argO1BVG) {
		bigDecimalToByte(argO1BVG, 11, buffer5, 114, 0, 2);
	}

	public static FieldInformation getO1BVGFieldDescription() {
		return(new FieldInformation("O1BVG", "O1BVG", "O1BVG", 11, 0, 2));
	}

	public BigDecimal getO1BDR() {
		return(byteToBigDecimal(buffer5, 125, 3, 0, 2));
	}

	public void setO1BDR(BigDecimal argO1BDR) {
		bigDecimalToByte(argO1BDR, 3, buffer5, 125, 0, 2);
	}

	public static FieldInformation getO1BDRFieldDescription() {
		return(new FieldInformation("O1BDR", "O1BDR", "O1BDR", 3, 0, 2));
	}

	public BigDecimal getO1VST() {
		return(byteToBigDecimal(buffer5, 128, 3, 0, 2));
	}

	public void setO1VST(BigDecimal argO1VST) {
		bigDecimalToByte(argO1VST, 3, buffer5, 128, 0, 2);
	}

	public static FieldInformation getO1VSTFieldDescription() {
		return(new FieldInformation("O1VST", "O1VST", "O1VST", 3, 0, 2));
	}

	public BigDecimal getO1PCR() {
		return(byteToBigDecimal(buffer5, 131, 9, 0, 2));
	}

	public void setO1PCR(BigDecimal argO1PCR) {
		bigDecimalToByte(argO1PCR, 9, buffer5, 131, 0, 2);
	}

	public static FieldInformation getO1PCRFieldDescription() {
		return(new FieldInformation("O1PCR", "O1PCR", "O1PCR", 9, 0, 2));
	}

	public BigDecimal getO1APER() {
		return(byteToBigDecimal(buffer5, 140, 2, 0, 2));
	}

	public void setO1APER(BigDecimal argO1APER) {
		bigDecimalToByte(argO1APER, 2, buffer5, 140, 0, 2);
	}

	public static FieldInformation getO1APERFieldDescription() {
		return(new FieldInformation("O1APER", "O1APER", "O1APER", 2, 0, 2));
	}

	/**
	 * Eleven digits with 2 decimals at bytes 142-152.
	 */
	public BigDecimal getO1APCB() {
		return(byteToBigDecimal(buffer5, 142, 11, 2, 2));
	}

	public void setO1APCB(BigDecimal argO1APCB) {
		bigDecimalToByte(argO1APCB, 11, buffer5, 142, 2, 2);
	}

	public static FieldInformation getO1APCBFieldDescription() {
		return(new FieldInformation("O1APCB", "O1APCB", "O1APCB", 11, 2, 2));
	}

	public BigDecimal getO1ABJR() {
		return(byteToBigDecimal(buffer5, 153, 2, 0, 2));
	}

	public void setO1ABJR(BigDecimal argO1ABJR) {
		bigDecimalToByte(argO1ABJR, 2, buffer5, 153, 0, 2);
	}

	public static FieldInformation getO1ABJRFieldDescription() {
		return(new FieldInformation("O1ABJR", "O1ABJR", "O1ABJR", 2, 0, 2));
	}

	public BigDecimal getO1PTOT() {
		return(byteToBigDecimal(buffer5, 155, 2, 0, 2));
	}

	public void setO1PTOT(BigDecimal argO1PTOT) {
		bigDecimalToByte(argO1PTOT, 2, buffer5, 155, 0, 2);
	}

	public static FieldInformation getO1PTOTFieldDescription() {
		return(new FieldInformation("O1PTOT", "O1PTOT", "O1PTOT", 2, 0, 2));
	}

	public BigDecimal getO1BJRT() {
		return(byteToBigDecimal(buffer5, 157, 2, 0, 2));
	}

	public void setO1BJRT(BigDecimal argO1BJRT) {
		bigDecimalToByte(argO1BJRT, 2, buffer5, 157, 0, 2);
	}

	public static FieldInformation getO1BJRTFieldDescription() {
		return(new FieldInformation("O1BJRT", "O1BJRT", "O1BJRT", 2, 0, 2));
	}

	public BigDecimal getO1TREK() {
		return(byteToBigDecimal(buffer5, 159, 9, 0, 2));
	}

	public void setO1TREK(BigDecimal argO1TREK) {
		bigDecimalToByte(argO1TREK, 9, buffer5, 159, 0, 2);
	}

	public static FieldInformation getO1TREKFieldDescription() {
		return(new FieldInformation("O1TREK", "O1TREK", "O1TREK", 9, 0, 2));
	}

	/**
	 * Eleven digits with 2 decimals at bytes 168-178, the last O1 field with decimals. Every
	 * numeric field after it has 0.
	 */
	public BigDecimal getO1COMP() {
		return(byteToBigDecimal(buffer5, 168, 11, 2, 2));
	}

	public void setO1COMP(BigDecimal argO1COMP) {
		bigDecimalToByte(argO1COMP, 11, buffer5, 168, 2, 2);
	}

	public static FieldInformation getO1COMPFieldDescription() {
		return(new FieldInformation("O1COMP", "O1COMP", "O1COMP", 11, 2, 2));
	}

	/**
	 * First of three consecutive 10-character indicators: O1IND1 at 179-188, then O1IND2 and
	 * O1IND3.
	 */
	public String getO1IND1() {
		return(byteToString(buffer5, 179, 10));
	}

	public void setO1IND1(String argO1IND1) {
		stringToByte(argO1IND1, 10, buffer5, 179);
	}

	public static FieldInformation getO1IND1FieldDescription() {
		return(new FieldInformation("O1IND1", "O1IND1", "O1IND1", 10, 0, 3));
	}

	/**
	 * This covers 10 bytes (189..198), and the next field starts at 199.
	 */
	public String getO1IND2() {
		return(byteToString(buffer5, 189, 10));
	}

	public void setO1IND2(String argO1IND2) {
		stringToByte(argO1IND2, 10, buffer5, 189);
	}

	public static FieldInformation getO1IND2FieldDescription() {
		return(new FieldInformation("O1IND2", "O1IND2", "O1IND2", 10, 0, 3));
	}

	public String getO1IND3() {
		return(byteToString(buffer5, 199, 10));
	}

	/**
	 * O1IND2 is 10 bytes from offset 189, so it ends at byte 198, just before O1IND3 (199-208).
	 */
	public void setO1IND3(String argO1IND3) {
		stringToByte(argO1IND3, 10, buffer5, 199);
	}

	public static FieldInformation getO1IND3FieldDescription() {
		return(new FieldInformation("O1IND3", "O1IND3", "O1IND3", 10, 0, 3));
	}

	/**
	 * Eleven digits at 209-219, right after O1IND3 ends at 208.
	 */
	public BigDecimal getO1BTW2() {
		return(byteToBigDecimal(buffer5, 209, 11, 0, 2));
	}

	public void setO1BTW2(BigDecimal argO1BTW2) {
		bigDecimalToByte(argO1BTW2, 11, buffer5, 209, 0, 2);
	}

	public static FieldInformation getO1BTW2FieldDescription() {
		return(new FieldInformation("O1BTW2", "O1BTW2", "O1BTW2", 11, 0, 2));
	}

	public BigDecimal getO1DOKN() {
		return(byteToBigDecimal(buffer5, 220, 7, 0, 2));
	}

	public void setO1DOKN(BigDecimal argO1DOKN) {
		bigDecimalToByte(argO1DOKN, 7, buffer5, 220, 0, 2);
	}

	public static FieldInformation getO1DOKNFieldDescription() {
		return(new FieldInformation("O1DOKN", "O1DOKN", "O1DOKN", 7, 0, 2));
	}

	public String getO1KDMS() {
		return(byteToString(buffer5, 227, 2));
	}

	public void setO1KDMS(String argO1KDMS) {
		stringToByte(argO1KDMS, 2, buffer5, 227);
	}

	public static FieldInformation getO1KDMSFieldDescription() {
		return(new FieldInformation("O1KDMS", "O1KDMS", "O1KDMS", 2, 0, 3));
	}

	/**
	 * First of six consecutive 10-character fields, O1IFR1 to O1IFR6, covering 229-288 with starts
	 * at 229, 239, 249, 259, 269 and 279.
	 */
	public String getO1IFR1() {
		return(byteToString(buffer5, 229, 10));
	}

	public void setO1IFR1(String argO1IFR1) {
		stringToByte(argO1IFR1, 10, buffer5, 229);
	}

	public static FieldInformation getO1IFR1FieldDescription() {
		return(new FieldInformation("O1IFR1", "O1IFR1", "O1IFR1", 10, 0, 3));
	}

	public String getO1IFR2() {
		return(byteToString(buffer5, 239, 10));
	}

	public void setO1IFR2(String argO1IFR2) {
		stringToByte(argO1IFR2, 10, buffer5, 239);
	}

	public static FieldInformation getO1IFR2FieldDescription() {
		return(new FieldInformation("O1IFR2", "O1IFR2", "O1IFR2", 10, 0, 3));
	}

	public String getO1IFR3() {
		return(byteToString(buffer5, 249, 10));
	}

	public void setO1IFR3(String argO1IFR3) {
		stringToByte(argO1IFR3, 10, buffer5, 249);
	}

	public static FieldInformation getO1IFR3FieldDescription() {
		return(new FieldInformation("O1IFR3", "O1IFR3", "O1IFR3", 10, 0, 3));
	}

	public String getO1IFR4() {
		return(byteToString(buffer5, 259, 10));
	}

	public void setO1IFR4(String argO1IFR4) {
		stringToByte(argO1IFR4, 10, buffer5, 259);
	}

	public static FieldInformation getO1IFR4FieldDescription() {
		return(new FieldInformation("O1IFR4", "O1IFR4", "O1IFR4", 10, 0, 3));
	}

	public String getO1IFR5() {
		return(byteToString(buffer5, 269, 10));
	}

	public void setO1IFR5(String argO1IFR5) {
		stringToByte(argO1IFR5, 10, buffer5, 269);
	}

	public static FieldInformation getO1IFR5FieldDescription() {
		return(new FieldInformation("O1IFR5", "O1IFR5", "O1IFR5", 10, 0, 3));
	}

	public String getO1IFR6() {
		return(byteToString(buffer5, 279, 10));
	}

	public void setO1IFR6(String argO1IFR6) {
		stringToByte(argO1IFR6, 10, buffer5, 279);
	}

	public static FieldInformation getO1IFR6FieldDescription() {
		return(new FieldInformation("O1IFR6", "O1IFR6", "O1IFR6", 10, 0, 3));
	}

	/**
	 * O1KTB, O1KAM and O1KFB are single characters at 289, 290 and 291.
	 */
	public String getO1KTB() {
		return(byteToString(buffer5, 289, 1));
	}

	public void setO1KTB(String argO1KTB) {
		stringToByte(argO1KTB, 1, buffer5, 289);
	}

	public static FieldInformation getO1KTBFieldDescription() {
		return(new FieldInformation("O1KTB", "O1KTB", "O1KTB", 1, 0, 3));
	}

	public String getO1KAM() {
		return(byteToString(buffer5, 290, 1));
	}

	public void setO1KAM(String argO1KAM) {
		stringToByte(argO1KAM, 1, buffer5, 290);
	}

	public static FieldInformation getO1KAMFieldDescription() {
		return(new FieldInformation("O1KAM", "O1KAM", "O1KAM", 1, 0, 3));
	}

	public String getO1KFB() {
		return(byteToString(buffer5, 291, 1));
	}

	public void setO1KFB(String argO1KFB) {
		stringToByte(argO1KFB, 1, buffer5, 291);
	}

	public static FieldInformation getO1KFBFieldDescription() {
		return(new FieldInformation("O1KFB", "O1KFB", "O1KFB", 1, 0, 3));
	}

	/**
	 * Nine digits at 292-300. O1STN1, O1STN2 and O1STN3 follow with the same 9-digit layout at
	 * 301, 310 and 319.
	 */
	public BigDecimal getO1GIRO() {
		return(byteToBigDecimal(buffer5, 292, 9, 0, 2));
	}

	public void setO1GIRO(BigDecimal argO1GIRO) {
		bigDecimalToByte(argO1GIRO, 9, buffer5, 292, 0, 2);
	}

	public static FieldInformation getO1GIROFieldDescription() {
		return(new FieldInformation("O1GIRO", "O1GIRO", "O1GIRO", 9, 0, 2));
	}

	public BigDecimal getO1STN1() {
		return(byteToBigDecimal(buffer5, 301, 9, 0, 2));
	}

	public void setO1STN1(BigDecimal argO1STN1) {
		bigDecimalToByte(argO1STN1, 9, buffer5, 301, 0, 2);
	}

	public static FieldInformation getO1STN1FieldDescription() {
		return(new FieldInformation("O1STN1", "O1STN1", "O1STN1", 9, 0, 2));
	}

	public BigDecimal getO1STN2() {
		return(byteToBigDecimal(buffer5, 310, 9, 0, 2));
	}

	public void setO1STN2(BigDecimal argO1STN2) {
		bigDecimalToByte(argO1STN2, 9, buffer5, 310, 0, 2);
	}

	public static FieldInformation getO1STN2FieldDescription() {
		return(new FieldInformation("O1STN2", "O1STN2", "O1STN2", 9, 0, 2));
	}

	public BigDecimal getO1STN3() {
		return(byteToBigDecimal(buffer5, 319, 9, 0, 2));
	}

	public void setO1STN3(BigDecimal argO1STN3) {
		bigDecimalToByte(argO1STN3, 9, buffer5, 319, 0, 2);
	}

	public static FieldInformation getO1STN3FieldDescription() {
		return(new FieldInformation("O1STN3", "O1STN3", "O1STN3", 9, 0, 2));
	}

	/**
	 * Twenty characters at 328-347.
	 */
	public String getO1BETK() {
		return(byteToString(buffer5, 328, 20));
	}

	public void setO1BETK(String argO1BETK) {
		stringToByte(argO1BETK, 20, buffer5, 328);
	}

	public static FieldInformation getO1BETKFieldDescription() {
		return(new FieldInformation("O1BETK", "O1BETK", "O1BETK", 20, 0, 3));
	}

	/**
	 * O1KEN1 (9 characters, 348-356) and O1VOM1 (20 characters, 357-376) are repeated as O1KEN2
	 * and O1VOM2 at 377 and 386 with the same lengths.
	 */
	public String getO1KEN1() {
		return(byteToString(buffer5, 348, 9));
	}

	public void setO1KEN1(String argO1KEN1) {
		stringToByte(argO1KEN1, 9, buffer5, 348);
	}

	public static FieldInformation getO1KEN1FieldDescription() {
		return(new FieldInformation("O1KEN1", "O1KEN1", "O1KEN1", 9, 0, 3));
	}

	public String getO1VOM1() {
		return(byteToString(buffer5, 357, 20));
	}

	public void setO1VOM1(String argO1VOM1) {
		stringToByte(argO1VOM1, 20, buffer5, 357);
	}

	public static FieldInformation getO1VOM1FieldDescription() {
		return(new FieldInformation("O1VOM1", "O1VOM1", "O1VOM1", 20, 0, 3));
	}

	public String getO1KEN2() {
		return(byteToString(buffer5, 377, 9));
	}

	public void setO1KEN2(String argO1KEN2) {
		stringToByte(argO1KEN2, 9, buffer5, 377);
	}

	public static FieldInformation getO1KEN2FieldDescription() {
		return(new FieldInformation("O1KEN2", "O1KEN2", "O1KEN2", 9, 0, 3));
	}

	public String getO1VOM2() {
		return(byteToString(buffer5, 386, 20));
	}

	public void setO1VOM2(String argO1VOM2) {
		stringToByte(argO1VOM2, 20, buffer5, 386);
	}

	public static FieldInformation getO1VOM2FieldDescription() {
		return(new FieldInformation("O1VOM2", "O1VOM2", "O1VOM2", 20, 0, 3));
	}

	public String getO1AKRT() {
		return(byteToString(buffer5, 406, 2));
	}

	public void setO1AKRT(String argO1AKRT) {
		stringToByte(argO1AKRT, 2, buffer5, 406);
	}

	public static FieldInformation getO1AKRTFieldDescription() {
		return(new FieldInformation("O1AKRT", "O1AKRT", "O1AKRT", 2, 0, 3));
	}

	/**
	 * Nine digits at 408-416, followed by O1DOSS with the same layout at 417-425.
	 */
	public BigDecimal getO1BCMB() {
		return(byteToBigDecimal(buffer5, 408, 9, 0, 2));
	}

	public void setO1BCMB(BigDecimal argO1BCMB) {
		bigDecimalToByte(argO1BCMB, 9, buffer5, 408, 0, 2);
	}

	public static FieldInformation getO1BCMBFieldDescription() {
		return(new FieldInformation("O1BCMB", "O1BCMB", "O1BCMB", 9, 0, 2));
	}

	public BigDecimal getO1DOSS() {
		return(byteToBigDecimal(buffer5, 417, 9, 0, 2));
	}

	public void setO1DOSS(BigDecimal argO1DOSS) {
		bigDecimalToByte(argO1DOSS, 9, buffer5, 417, 0, 2);
	}

	public static FieldInformation getO1DOSSFieldDescription() {
		return(new FieldInformation("O1DOSS", "O1DOSS", "O1DOSS", 9, 0, 2));
	}

	public String getO1LAND() {
		return(byteToString(buffer5, 426, 2));
	}

	public void setO1LAND(String argO1LAND) {
		stringToByte(argO1LAND, 2, buffer5, 426);
	}

	public static FieldInformation getO1LANDFieldDescription() {
		return(new FieldInformation("O1LAND", "O1LAND", "O1LAND", 2, 0, 3));
	}

	public String getO1BLOK() {
		return(byteToString(buffer5, 428, 1));
	}

	public void setO1BLOK(String argO1BLOK) {
		stringToByte(argO1BLOK, 1, buffer5, 428);
	}

	public static FieldInformation getO1BLOKFieldDescription() {
		return(new FieldInformation("O1BLOK", "O1BLOK", "O1BLOK", 1, 0, 3));
	}

	public String getO1AANM() {
		return(byteToString(buffer5, 429, 1));
	}

	public void setO1AANM(String argO1AANM) {
		stringToByte(argO1AANM, 1, buffer5, 429);
	}

	public static FieldInformation getO1AANMFieldDescription() {
		return(new FieldInformation("O1AANM", "O1AANM", "O1AANM", 1, 0, 3));
	}

	/**
	 * O1BVLG and O1PGRK are 2-digit numbers at 430-431 and 432-433.
	 */
	public BigDecimal getO1BVLG() {
		return(byteToBigDecimal(buffer5, 430, 2, 0, 2));
	}

	public void setO1BVLG(BigDecimal argO1BVLG) {
		bigDecimalToByte(argO1BVLG, 2, buffer5, 430, 0, 2);
	}

	public static FieldInformation getO1BVLGFieldDescription() {
		return(new FieldInformation("O1BVLG", "O1BVLG", "O1BVLG", 2, 0, 2));
	}

	public BigDecimal getO1PGRK() {
		return(byteToBigDecimal(buffer5, 432, 2, 0, 2));
	}

	public void setO1PGRK(BigDecimal argO1PGRK) {
		bigDecimalToByte(argO1PGRK, 2, buffer5, 432, 0, 2);
	}

	public static FieldInformation getO1PGRKFieldDescription() {
		return(new FieldInformation("O1PGRK", "O1PGRK", "O1PGRK", 2, 0, 2));
	}

	public String getO1ICTK() {
		return(byteToString(buffer5, 434, 2));
	}

	public void setO1ICTK(String argO1ICTK) {
		stringToByte(argO1ICTK, 2, buffer5, 434);
	}

	public static FieldInformation getO1ICTKFieldDescription() {
		return(new FieldInformation("O1ICTK", "O1ICTK", "O1ICTK", 2, 0, 3));
	}

	/**
	 * Eleven digits at 436-446, followed by O1BGRK with the same layout at 447-457.
	 */
	public BigDecimal getO1FKTB() {
		return(byteToBigDecimal(buffer5, 436, 11, 0, 2));
	}

	public void setO1FKTB(BigDecimal argO1FKTB) {
		bigDecimalToByte(argO1FKTB, 11, buffer5, 436, 0, 2);
	}

	public static FieldInformation getO1FKTBFieldDescription() {
		return(new FieldInformation("O1FKTB", "O1FKTB", "O1FKTB", 11, 0, 2));
	}

	public BigDecimal getO1BGRK() {
		return(byteToBigDecimal(buffer5, 447, 11, 0, 2));
	}

	public void setO1BGRK(BigDecimal argO1BGRK) {
		bigDecimalToByte(argO1BGRK, 11, buffer5, 447, 0, 2);
	}

	public static FieldInformation getO1BGRKFieldDescription() {
		return(new FieldInformation("O1BGRK", "O1BGRK", "O1BGRK", 11, 0, 2));
	}

	/**
	 * Seven digits at 458-464.
	 */
	public BigDecimal getO1VPL7() {
		return(byteToBigDecimal(buffer5, 458, 7, 0, 2));
	}

	public void setO1VPL7(BigDecimal argO1VPL7) {
		bigDecimalToByte(argO1VPL7, 7, buffer5, 458, 0, 2);
	}

	public static FieldInformation getO1VPL7FieldDescription() {
		return(new FieldInformation("O1VPL7", "O1VPL7", "O1VPL7", 7, 0, 2));
	}

	public String getO1SKR2() {
		return(byteToString(buffer5, 465, 2));
	}

	public void setO1SKR2(String argO1SKR2) {
		stringToByte(argO1SKR2, 2, buffer5, 465);
	}

	public static FieldInformation getO1SKR2FieldDescription() {
		return(new FieldInformation("O1SKR2", "O1SKR2", "O1SKR2", 2, 0, 3));
	}

	/**
	 * Twelve characters at 467-478.
	 */
	public String getO1DCID() {
		return(byteToString(buffer5, 467, 12));
	}

	public void setO1DCID(String argO1DCID) {
		stringToByte(argO1DCID, 12, buffer5, 467);
	}

	public static FieldInformation getO1DCIDFieldDescription() {
		return(new FieldInformation("O1DCID", "O1DCID", "O1DCID", 12, 0, 3));
	}

	public String getO1CODB() {
		return(byteToString(buffer5, 479, 1));
	}

	public void setO1CODB(String argO1CODB) {
		stringToByte(argO1CODB, 1, buffer5, 479);
	}

	public static FieldInformation getO1CODBFieldDescription() {
		return(new FieldInformation("O1CODB", "O1CODB", "O1CODB", 1, 0, 3));
	}

	/**
	 * At 60 bytes this is the longest field. It spans offsets 480-539.
	 */
	public String getO1IFIS() {
		return(byteToString(buffer5, 480, 60));
	}

	public void setO1IFIS(String argO1IFIS) {
		stringToByte(argO1IFIS, 60, buffer5, 480);
	}

	public static FieldInformation getO1IFISFieldDescription() {
		return(new FieldInformation("O1IFIS", "O1IFIS", "O1IFIS", 60, 0, 3));
	}

	/**
	 * Thirteen characters at 540-552, the highest byte any named field reaches in buffer5.
	 */
	public String getO1ALTB() {
		return(byteToString(buffer5, 540, 13));
	}

	public void setO1ALTB(String argO1ALTB) {
		stringToByte(argO1ALTB, 13, buffer5, 540);
	}

	public static FieldInformation getO1ALTBFieldDescription() {
		return(new FieldInformation("O1ALTB", "O1ALTB", "O1ALTB", 13, 0, 3));
	}

	/**
	 * Starts the MT group. MTERR and MTSTS use the header offsets 0-3 and 4, so they read the same
	 * bytes as UPERR/UPSTS, O0ERR/O0STS and O1ERR/O1STS.
	 */
	public String getMTERR() {
		return(byteToString(buffer5, 0, 4));
	}

	public void setMTERR(String argMTERR) {
		stringToByte(argMTERR, 4, buffer5, 0);
	}

	public static FieldInformation getMTERRFieldDescription() {
		return(new FieldInformation("MT#ERR", "MT#ERR", "MTERR", 4, 0, 3));
	}

	public String getMTSTS() {
		return(byteToString(buffer5, 4, 1));
	}

	public void setMTSTS(String argMTSTS) {
		stringToByte(argMTSTS, 1, buffer5, 4);
	}

	public static FieldInformation getMTSTSFieldDescription() {
		return(new FieldInformation("MT#STS", "MT#STS", "MTSTS", 1, 0, 3));
	}

	/**
	 * Twenty-five characters at 5-29. Where the other groups place RCID, STAT and ID, this reads
	 * those bytes as one text field.
	 */
	public String getDSDATA() {
		return(byteToString(buffer5, 5, 25));
	}

	public void setDSDATA(String argDSDATA) {
		stringToByte(argDSDATA, 25, buffer5, 5);
	}

	public static FieldInformation getDSDATAFieldDescription() {
		return(new FieldInformation("DSDATA", "DSDATA", "DSDATA", 25, 0, 3));
	}

	/**
	 * Builds the parameter list from the current buffer arrays, so whatever the setters last wrote
	 * is what is sent. Each ProgramParameter(byte[], int) carries the bytes as input and requests
	 * that many bytes of output, so the program sees six parameters in buffer order.
	 */
	public ProgramParameter[] createInputParameterList() {
		// The size 6 equals the number of buffers, and pi ends at exactly 6. Adding a buffer needs
		// both this size and a new line below.
		ProgramParameter[] parmList = new ProgramParameter[6];
		int pi = 0;

		// The position in this list is the index handleOutputFromCall uses to fetch each buffer's
		// output, so reordering here requires the same reordering there.
		parmList[pi++] = new ProgramParameter(buffer0, lenBuffer0);
		parmList[pi++] = new ProgramParameter(buffer1, lenBuffer1);
		parmList[pi++] = new ProgramParameter(buffer2, lenBuffer2);
		parmList[pi++] = new ProgramParameter(buffer3, lenBuffer3);
		parmList[pi++] = new ProgramParameter(buffer4, lenBuffer4);
		// buffer5 goes with its full 1020 length, including the bytes past 552 that no named field
		// covers.
		parmList[pi++] = new ProgramParameter(buffer5, lenBuffer5);

		return (parmList);
	}

	/**
	 * Each buffer is replaced with the array returned for its position, not filled in place. After
	 * this, the getters read the program's output.
	 */
	public void handleOutputFromCall(ProgramParameter[] parameterList) {
		// Index i must match the position the buffer had in createInputParameterList. The
		// parameterList argument is not read, and output is fetched through the inherited
		// getProgramParameterOutputData instead.
		buffer0 = getProgramParameterOutputData(0);
		buffer1 = getProgramParameterOutputData(1);
		buffer2 = getProgramParameterOutputData(2);
		buffer3 = getProgramParameterOutputData(3);
		buffer4 = getProgramParameterOutputData(4);
		// The replaced arrays are the ones later getters and setters use. The save copies made by
		// saveBufferImage are separate clones, so they still hold the pre-call bytes for
		// isBufferImageChanged to compare.
		buffer5 = getProgramParameterOutputData(5);
	}
}
