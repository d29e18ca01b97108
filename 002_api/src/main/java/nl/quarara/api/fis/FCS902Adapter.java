/*
 * Maps one host program call, named FCS902, onto six fixed-size byte buffers and back, with an XML
 * front end. processXMLRequest writes the values under a request's InputArguments element into the
 * buffers through typed setters. It then calls the inherited execute, which passes the buffers as
 * the parameters built by createInputParameterList, and handleOutputFromCall swaps in the returned
 * bytes so the getters read results. Every field is then copied into an OutputArguments element,
 * or an Error element is written when the call fails. Most fields sit at fixed offsets in buffer5,
 * and several views cover the same bytes, so writing one field can change what another field's
 * getter returns. saveBufferImage and isBufferImageChanged let a caller detect byte-level changes
 * between two points in this sequence.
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
 * The buffers are instance state, so one adapter carries the parameters of one call at a time. For
 * a result to reflect the values set, the setters, execute and the getters have to run in that
 * order on the same instance.
 */
public class FCS902Adapter extends BaseApi implements ApiInterface {

	/**
	 * Element names for the request and response sections. processXMLRequest spells the same names
	 * as literals, so a rename has to be made in both places.
	 */
	public static String InputArguments = "InputArguments";
	public static String OutputArguments = "OutputArguments";

	/*****************************************************************************
	 * Constructor
	 ****************************************************************************/
	public FCS902Adapter(AS400Enhanced targetSystem, String programLibrary) {
		// Passes the given library and the fixed program name FCS902 to BaseApi.
		super(targetSystem, programLibrary, "FCS902");
		// Instance field initializers run after the super call returns and before this line. Every
		// buffer is therefore already allocated when it is blanked and zeroed here.
		initializeBuffers();
	}

	public FCS902Adapter(AS400Enhanced targetSystem) {
		// %LIBL% is the IBM i special value for the job's library list, used here in place of a
		// named library.
		super(targetSystem, "%LIBL%", "FCS902");
		// Same initial state as the other constructor, so the two differ only in the library
		// passed up.
		initializeBuffers();
	}

	/**
	 * Puts every field in a neutral state: text buffers are blanked and numeric fields set to
	 * zero. The numeric setters for buffer5 must run after buffer5 is blanked, because blanking
	 * all 1020 bytes would otherwise overwrite the zeroed OPVAKL and OPNOK1 to OPNK30. Those
	 * numeric fields share bytes 439 to 830 with the OPALL2, OPALL3 and OPALL4 text views. After
	 * this runs, those views therefore return the zeroed encoding there rather than blanks.
	 * Calling this again puts a used adapter back in the same state before the next request.
	 */
	public void initializeBuffers() {
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		// buffer1 holds only the numeric RETOURLENGTE, so it is zeroed rather than blanked.
		setRETOURLENGTE(new BigDecimal(0));
		stringToByte(" ", lenBuffer2, buffer2, 0);
		stringToByte(" ", lenBuffer3, buffer3, 0);
		stringToByte(" ", lenBuffer4, buffer4, 0);
		// Blanks all 1020 bytes of buffer5, including bytes 861 to 1019 that no getter or setter
		// addresses.
		stringToByte(" ", lenBuffer5, buffer5, 0);
		// From here the numeric fields in buffer5 are zeroed in offset order, 439 through 830,
		// over the blanks written just above.
		setOPVAKL(new BigDecimal(0));
		setOPNOK1(new BigDecimal(0));
		setOPNOK2(new BigDecimal(0));
		setOPNOK3(new BigDecimal(0));
		setOPNOK4(new BigDecimal(0));
		setOPNOK5(new BigDecimal(0));
		setOPNOK6(new BigDecimal(0));
		setOPNOK7(new BigDecimal(0));
		setOPNOK8(new BigDecimal(0));
		setOPNOK9(new BigDecimal(0));
		// The names change from OPNOK to OPNK at 10, but the fields keep the same 13-byte spacing.
		setOPNK10(new BigDecimal(0));
		setOPNK11(new BigDecimal(0));
		setOPNK12(new BigDecimal(0));
		setOPNK13(new BigDecimal(0));
		setOPNK14(new BigDecimal(0));
		setOPNK15(new BigDecimal(0));
		setOPNK16(new BigDecimal(0));
		setOPNK17(new BigDecimal(0));
		setOPNK18(new BigDecimal(0));
		setOPNK19(new BigDecimal(0));
		setOPNK20(new BigDecimal(0));
		setOPNK21(new BigDecimal(0));
		setOPNK22(new BigDecimal(0));
		setOPNK23(new BigDecimal(0));
		setOPNK24(new BigDecimal(0));
		setOPNK25(new BigDecimal(0));
		setOPNK26(new BigDecimal(0));
		setOPNK27(new BigDecimal(0));
		setOPNK28(new BigDecimal(0));
		setOPNK29(new BigDecimal(0));
		setOPNK30(new BigDecimal(0));
	}

	/*****************************************************************************
	 * Process XML Request
	 ****************************************************************************/
	/**
	 * Process XML Request.
	 */
	@Override
	@SuppressWarnings("nls")
	public String processXMLRequest(String xmlString) throws Exception {
		// d ends up holding either the parsed request or an empty Root. It serves both as the
		// input source and as the response that is returned.
		Document d = null;

		// Parse Input first (if present)
		if (xmlString != null) {
			// If parsing fails, the exception leaves this method before any setter has run, so the
			// buffers keep their previous contents.
			d = new Document(xmlString);
			Element input = getElement(d.getRoot(), "InputArguments");
			// Any OutputArguments carried in the request is dropped, so the response carries only
			// the values written after the call.
			d.getRoot().removeElement("OutputArguments");

			// Fill all the fields declared as Input or InputOutput fields
			setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
			// RETOURLENGTE is the only field in buffer1 and is read as a BigDecimal rather than
			// copied as text.
			setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
			// REQSTATUS, REQTYPEPC and LEVELCODEPC each fill their own buffer (2, 3 and 4), so
			// their order relative to the other setters makes no difference.
			setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
			setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
			setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
			// IPSTK and IPIFC write bytes 0 to 8 of buffer5. The OPERR, OPSTS and OPVOOM setters
			// just below write bytes 0 to 46 of the same buffer, so once those have run, bytes 0
			// to 8 hold the later values.
			setIPSTK(getElementValueAsString(input, "IPSTK"));
			setIPIFC(getElementValueAsString(input, "IPIFC"));
			// OPERR covers bytes 0 to 3, OPSTS byte 4 and OPVOOM bytes 5 to 46. Together they form
			// a 47-byte prefix that ends where OPALL1 and OPVOK1 begin.
			setOPERR(getElementValueAsString(input, "OPERR"));
			setOPSTS(getElementValueAsString(input, "OPSTS"));
			setOPVOOM(getElementValueAsString(input, "OPVOOM"));
			// OPALL1 to OPALL4 fill bytes 47 to 829 as three 256-byte blocks and one 15-byte block
			// (47+256=303, 303+256=559, 559+256=815, 815+15=830).
			setOPALL1(getElementValueAsString(input, "OPALL1"));
			setOPALL2(getElementValueAsString(input, "OPALL2"));
			setOPALL3(getElementValueAsString(input, "OPALL3"));
			setOPALL4(getElementValueAsString(input, "OPALL4"));
			// The OPVOK/OPVK, OPVORS, OPVAKL and OPNOK/OPNK setters that follow write over the
			// range 47 to 830 again. Where a request supplies both views, these later setters
			// decide the bytes that are sent; for example, OPVOK1 replaces bytes 47 to 59 that
			// OPALL1 wrote.
			setOPVOK1(getElementValueAsString(input, "OPVOK1"));
			setOPVOK2(getElementValueAsString(input, "OPVOK2"));
			setOPVOK3(getElementValueAsString(input, "OPVOK3"));
			setOPVOK4(getElementValueAsString(input, "OPVOK4"));
			setOPVOK5(getElementValueAsString(input, "OPVOK5"));
			setOPVOK6(getElementValueAsString(input, "OPVOK6"));
			setOPVOK7(getElementValueAsString(input, "OPVOK7"));
			setOPVOK8(getElementValueAsString(input, "OPVOK8"));
			setOPVOK9(getElementValueAsString(input, "OPVOK9"));
			setOPVK10(getElementValueAsString(input, "OPVK10"));
			setOPVK11(getElementValueAsString(input, "OPVK11"));
			setOPVK12(getElementValueAsString(input, "OPVK12"));
			setOPVK13(getElementValueAsString(input, "OPVK13"));
			setOPVK14(getElementValueAsString(input, "OPVK14"));
			setOPVK15(getElementValueAsString(input, "OPVK15"));
			setOPVK16(getElementValueAsString(input, "OPVK16"));
			setOPVK17(getElementValueAsString(input, "OPVK17"));
			setOPVK18(getElementValueAsString(input, "OPVK18"));
			setOPVK19(getElementValueAsString(input, "OPVK19"));
			setOPVK20(getElementValueAsString(input, "OPVK20"));
			setOPVK21(getElementValueAsString(input, "OPVK21"));
			setOPVK22(getElementValueAsString(input, "OPVK22"));
			setOPVK23(getElementValueAsString(input, "OPVK23"));
			setOPVK24(getElementValueAsString(input, "OPVK24"));
			setOPVK25(getElementValueAsString(input, "OPVK25"));
			setOPVK26(getElementValueAsString(input, "OPVK26"));
			setOPVK27(getElementValueAsString(input, "OPVK27"));
			setOPVK28(getElementValueAsString(input, "OPVK28"));
			setOPVK29(getElementValueAsString(input, "OPVK29"));
			setOPVK30(getElementValueAsString(input, "OPVK30"));
			// OPVORS fills bytes 437 and 438, directly after OPVK30, which ends at 436.
			setOPVORS(getElementValueAsString(input, "OPVORS"));
			// OPVAKL and the OPNOK/OPNK fields are read as BigDecimal values and encoded by the
			// numeric setters. They cover bytes 439 to 830 in 13-byte steps after OPVAKL's two
			// bytes.
			setOPVAKL(getElementValueAsBigDecimal(input, "OPVAKL"));
			setOPNOK1(getElementValueAsBigDecimal(input, "OPNOK1"));
			setOPNOK2(getElementValueAsBigDecimal(input, "OPNOK2"));
			setOPNOK3(getElementValueAsBigDecimal(input, "OPNOK3"));
			setOPNOK4(getElementValueAsBigDecimal(input, "OPNOK4"));
			setOPNOK5(getElementValueAsBigDecimal(input, "OPNOK5"));
			setOPNOK6(getElementValueAsBigDecimal(input, "OPNOK6"));
			setOPNOK7(getElementValueAsBigDecimal(input, "OPNOK7"));
			setOPNOK8(getElementValueAsBigDecimal(input, "OPNOK8"));
			setOPNOK9(getElementValueAsBigDecimal(input, "OPNOK9"));
			setOPNK10(getElementValueAsBigDecimal(input, "OPNK10"));
			setOPNK11(getElementValueAsBigDecimal(input, "OPNK11"));
			setOPNK12(getElementValueAsBigDecimal(input, "OPNK12"));
			setOPNK13(getElementValueAsBigDecimal(input, "OPNK13"));
			setOPNK14(getElementValueAsBigDecimal(input, "OPNK14"));
			setOPNK15(getElementValueAsBigDecimal(input, "OPNK15"));
			setOPNK16(getElementValueAsBigDecimal(input, "OPNK16"));
			setOPNK17(getElementValueAsBigDecimal(input, "OPNK17"));
			setOPNK18(getElementValueAsBigDecimal(input, "OPNK18"));
			setOPNK19(getElementValueAsBigDecimal(input, "OPNK19"));
			setOPNK20(getElementValueAsBigDecimal(input, "OPNK20"));
			setOPNK21(getElementValueAsBigDecimal(input, "OPNK21"));
			setOPNK22(getElementValueAsBigDecimal(input, "OPNK22"));
			setOPNK23(getElementValueAsBigDecimal(input, "OPNK23"));
			setOPNK24(getElementValueAsBigDecimal(input, "OPNK24"));
			setOPNK25(getElementValueAsBigDecimal(input, "OPNK25"));
			setOPNK26(getElementValueAsBigDecimal(input, "OPNK26"));
			setOPNK27(getElementValueAsBigDecimal(input, "OPNK27"));
			setOPNK28(getElementValueAsBigDecimal(input, "OPNK28"));
			setOPNK29(getElementValueAsBigDecimal(input, "OPNK29"));
			setOPNK30(getElementValueAsBigDecimal(input, "OPNK30"));
			// The one-byte OPVOD/OPVD fields at 831 to 860 lie past every other field, so no later
			// setter overwrites them.
			setOPVOD1(getElementValueAsString(input, "OPVOD1"));
			setOPVOD2(getElementValueAsString(input, "OPVOD2"));
			setOPVOD3(getElementValueAsString(input, "OPVOD3"));
			setOPVOD4(getElementValueAsString(input, "OPVOD4"));
			setOPVOD5(getElementValueAsString(input, "OPVOD5"));
			setOPVOD6(getElementValueAsString(input, "OPVOD6"));
			setOPVOD7(getElementValueAsString(input, "OPVOD7"));
			setOPVOD8(getElementValueAsString(input, "OPVOD8"));
			setOPVOD9(getElementValueAsString(input, "OPVOD9"));
			setOPVD10(getElementValueAsString(input, "OPVD10"));
			setOPVD11(getElementValueAsString(input, "OPVD11"));
			setOPVD12(getElementValueAsString(input, "OPVD12"));
			setOPVD13(getElementValueAsString(input, "OPVD13"));
			setOPVD14(getElementValueAsString(input, "OPVD14"));
			setOPVD15(getElementValueAsString(input, "OPVD15"));
			setOPVD16(getElementValueAsString(input, "OPVD16"));
			setOPVD17(getElementValueAsString(input, "OPVD17"));
			setOPVD18(getElementValueAsString(input, "OPVD18"));
			setOPVD19(getElementValueAsString(input, "OPVD19"));
			setOPVD20(getElementValueAsString(input, "OPVD20"));
			setOPVD21(getElementValueAsString(input, "OPVD21"));
			setOPVD22(getElementValueAsString(input, "OPVD22"));
			setOPVD23(getElementValueAsString(input, "OPVD23"));
			setOPVD24(getElementValueAsString(input, "OPVD24"));
			setOPVD25(getElementValueAsString(input, "OPVD25"));
			setOPVD26(getElementValueAsString(input, "OPVD26"));
			setOPVD27(getElementValueAsString(input, "OPVD27"));
			setOPVD28(getElementValueAsString(input, "OPVD28"));
			setOPVD29(getElementValueAsString(input, "OPVD29"));
			setOPVD30(getElementValueAsString(input, "OPVD30"));
		} else {
			// Without input, the call runs on whatever the buffers hold: the values from
			// initializeBuffers, values from setters called directly, or the bytes returned by a
			// previous call on this instance.
			d = new Document("<Root></Root>");
		}

		// Define OutputArguments tag
		Element output = getElement(d.getRoot(), "OutputArguments");
		// Call API
		if (execute()) {
			// Fill all the fields declared as Output or InputOutput fields
			setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
			// Output is read through the getters after handleOutputFromCall has swapped in the
			// returned arrays, so these are the program's values, not the request's.
			setElementValue(output, "RETOURLENGTE", getRETOURLENGTE()
					.toString());
			setElementValue(output, "REQSTATUS", getREQSTATUS());
			setElementValue(output, "REQTYPEPC", getREQTYPEPC());
			setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
			// IPSTK and IPIFC are read from bytes 0 to 8 of the returned buffer5, the same bytes
			// that OPERR, OPSTS and the start of OPVOOM report below.
			setElementValue(output, "IPSTK", getIPSTK());
			setElementValue(output, "IPIFC", getIPIFC());
			setElementValue(output, "OPERR", getOPERR());
			setElementValue(output, "OPSTS", getOPSTS());
			setElementValue(output, "OPVOOM", getOPVOOM());
			// OPALL1 to OPALL4 and the field-by-field views that follow report the same returned
			// bytes 47 to 830 twice: once as four large text blocks and once split into text and
			// numeric fields.
			setElementValue(output, "OPALL1", getOPALL1());
			setElementValue(output, "OPALL2", getOPALL2());
			setElementValue(output, "OPALL3", getOPALL3());
			setElementValue(output, "OPALL4", getOPALL4());
			setElementValue(output, "OPVOK1", getOPVOK1());
			setElementValue(output, "OPVOK2", getOPVOK2());
			setElementValue(output, "OPVOK3", getOPVOK3());
			setElementValue(output, "OPVOK4", getOPVOK4());
			setElementValue(output, "OPVOK5", getOPVOK5());
			setElementValue(output, "OPVOK6", getOPVOK6());
			setElementValue(output, "OPVOK7", getOPVOK7());
			setElementValue(output, "OPVOK8", getOPVOK8());
			setElementValue(output, "OPVOK9", getOPVOK9());
			setElementValue(output, "OPVK10", getOPVK10());
			setElementValue(output, "OPVK11", getOPVK11());
			setElementValue(output, "OPVK12", getOPVK12());
			setElementValue(output, "OPVK13", getOPVK13());
			setElementValue(output, "OPVK14", getOPVK14());
			setElementValue(output, "OPVK15", getOPVK15());
			setElementValue(output, "OPVK16", getOPVK16());
			setElementValue(output, "OPVK17", getOPVK17());
			setElementValue(output, "OPVK18", getOPVK18());
			setElementValue(output, "OPVK19", getOPVK19());
			setElementValue(output, "OPVK20", getOPVK20());
			setElementValue(output, "OPVK21", getOPVK21());
			setElementValue(output, "OPVK22", getOPVK22());
			setElementValue(output, "OPVK23", getOPVK23());
			setElementValue(output, "OPVK24", getOPVK24());
			setElementValue(output, "OPVK25", getOPVK25());
			setElementValue(output, "OPVK26", getOPVK26());
			setElementValue(output, "OPVK27", getOPVK27());
			setElementValue(output, "OPVK28", getOPVK28());
			setElementValue(output, "OPVK29", getOPVK29());
			setElementValue(output, "OPVK30", getOPVK30());
			setElementValue(output, "OPVORS", getOPVORS());
			// Numeric fields are rendered with BigDecimal.toString, so the XML text is that
			// method's form of the decoded value.
			setElementValue(output, "OPVAKL", getOPVAKL().toString());
			setElementValue(output, "OPNOK1", getOPNOK1().toString());
			setElementValue(output, "OPNOK2", getOPNOK2().toString());
			setElementValue(output, "OPNOK3", getOPNOK3().toString());
			setElementValue(output, "OPNOK4", getOPNOK4().toString());
			setElementValue(output, "OPNOK5", getOPNOK5().toString());
			setElementValue(output, "OPNOK6", getOPNOK6().toString());
			setElementValue(output, "OPNOK7", getOPNOK7().toString());
			setElementValue(output, "OPNOK8", getOPNOK8().toString());
			setElementValue(output, "OPNOK9", getOPNOK9().toString());
			setElementValue(output, "OPNK10", getOPNK10().toString());
			setElementValue(output, "OPNK11", getOPNK11().toString());
			setElementValue(output, "OPNK12", getOPNK12().toString());
			setElementValue(output, "OPNK13", getOPNK13().toString());
			setElementValue(output, "OPNK14", getOPNK14().toString());
			setElementValue(output, "OPNK15", getOPNK15().toString());
			setElementValue(output, "OPNK16", getOPNK16().toString());
			setElementValue(output, "OPNK17", getOPNK17().toString());
			setElementValue(output, "OPNK18", getOPNK18().toString());
			setElementValue(output, "OPNK19", getOPNK19().toString());
			setElementValue(output, "OPNK20", getOPNK20().toString());
			setElementValue(output, "OPNK21", getOPNK21().toString());
			setElementValue(output, "OPNK22", getOPNK22().toString());
			setElementValue(output, "OPNK23", getOPNK23().toString());
			setElementValue(output, "OPNK24", getOPNK24().toString());
			setElementValue(output, "OPNK25", getOPNK25().toString());
			setElementValue(output, "OPNK26", getOPNK26().toString());
			setElementValue(output, "OPNK27", getOPNK27().toString());
			setElementValue(output, "OPNK28", getOPNK28().toString());
			setElementValue(output, "OPNK29", getOPNK29().toString());
			setElementValue(output, "OPNK30", getOPNK30().toString());
			// The OPVOD/OPVD values come from bytes 831 to 860, which no other view reports.
			setElementValue(output, "OPVOD1", getOPVOD1());
			setElementValue(output, "OPVOD2", getOPVOD2());
			setElementValue(output, "OPVOD3", getOPVOD3());
			setElementValue(output, "OPVOD4", getOPVOD4());
			setElementValue(output, "OPVOD5", getOPVOD5());
			setElementValue(output, "OPVOD6", getOPVOD6());
			setElementValue(output, "OPVOD7", getOPVOD7());
			setElementValue(output, "OPVOD8", getOPVOD8());
			setElementValue(output, "OPVOD9", getOPVOD9());
			setElementValue(output, "OPVD10", getOPVD10());
			setElementValue(output, "OPVD11", getOPVD11());
			setElementValue(output, "OPVD12", getOPVD12());
			setElementValue(output, "OPVD13", getOPVD13());
			setElementValue(output, "OPVD14", getOPVD14());
			setElementValue(output, "OPVD15", getOPVD15());
			setElementValue(output, "OPVD16", getOPVD16());
			setElementValue(output, "OPVD17", getOPVD17());
			setElementValue(output, "OPVD18", getOPVD18());
			setElementValue(output, "OPVD19", getOPVD19());
			setElementValue(output, "OPVD20", getOPVD20());
			setElementValue(output, "OPVD21", getOPVD21());
			setElementValue(output, "OPVD22", getOPVD22());
			setElementValue(output, "OPVD23", getOPVD23());
			setElementValue(output, "OPVD24", getOPVD24());
			setElementValue(output, "OPVD25", getOPVD25());
			setElementValue(output, "OPVD26", getOPVD26());
			setElementValue(output, "OPVD27", getOPVD27());
			setElementValue(output, "OPVD28", getOPVD28());
			setElementValue(output, "OPVD29", getOPVD29());
			setElementValue(output, "OPVD30", getOPVD30());
		} else {
			// On failure no output field is written. The response holds the InputArguments from
			// the request, if there was one, and an Error element with the text from
			// getAS400MessagesAsString.
			setElementValue(output, "Error", getAS400MessagesAsString());
		}

		// Finalize and return
		return d.toString();
	}

	/**
	 * Save the current buffer image. This can be compared afterwards with the
	 * isBufferImageChanged method.
	 */
	public void saveBufferImage() {
		// Stores copies of the current buffer contents.
		saveBuffer0 = buffer0.clone();
		saveBuffer1 = buffer1.clone();
		saveBuffer2 = buffer2.clone();
		saveBuffer3 = buffer3.clone();
		saveBuffer4 = buffer4.clone();
		// Clones are taken because setters write straight into the live arrays; keeping references
		// to those arrays would make every later comparison equal.
		saveBuffer5 = buffer5.clone();
	}

	/**
	 * Check if the buffer image is changed
	 * 
	 * @return True if changed, otherwise false
	 */
	public boolean isBufferImageChanged() {
		// Compares contents: any setter write or call output that alters a buffer's bytes since
		// saveBufferImage makes this return true.
		return !(Arrays.equals(saveBuffer0, buffer0)
			&& Arrays.equals(saveBuffer1, buffer1)
			&& Arrays.equals(saveBuffer2, buffer2)
			&& Arrays.equals(saveBuffer3, buffer3)
			&& Arrays.equals(saveBuffer4, buffer4)
			&& Arrays.equals(saveBuffer5, buffer5));
	}

	/*****************************************************************************
	* INTERNAL MEMORY
	****************************************************************************/
	private int lenBuffer0 = 1;
	/**
	 * Each length also becomes the declared parameter length in createInputParameterList, so
	 * changing a size here changes how many bytes the program receives and returns for that
	 * parameter.
	 */
	private byte []buffer0 = new byte[lenBuffer0];

	/**
	 * buffer1 holds only RETOURLENGTE, a 4-byte numeric field.
	 */
	private int lenBuffer1 = 4;
	private byte []buffer1 = new byte[lenBuffer1];

	/**
	 * buffer2 holds only the 4-byte REQSTATUS.
	 */
	private int lenBuffer2 = 4;
	private byte []buffer2 = new byte[lenBuffer2];

	/**
	 * buffer3 holds only the 8-byte REQTYPEPC.
	 */
	private int lenBuffer3 = 8;
	private byte []buffer3 = new byte[lenBuffer3];

	/**
	 * buffer4 holds only the 2-byte LEVELCODEPC.
	 */
	private int lenBuffer4 = 2;
	private byte []buffer4 = new byte[lenBuffer4];

	/**
	 * buffer5 holds every IP/OP field. Addressed bytes run from 0 to 860, and no getter or setter
	 * reads or writes bytes 861 to 1019.
	 */
	private int lenBuffer5 = 1020;
	private byte []buffer5 = new byte[lenBuffer5];

	/**
	 * These start zero-filled, while initializeBuffers blanks the buffers. Until saveBufferImage
	 * runs, isBufferImageChanged therefore reports a change.
	 */
	private byte[] saveBuffer0 = new byte[lenBuffer0];
	private byte[] saveBuffer1 = new byte[lenBuffer1];
	private byte[] saveBuffer2 = new byte[lenBuffer2];
	private byte[] saveBuffer3 = new byte[lenBuffer3];
	private byte[] saveBuffer4 = new byte[lenBuffer4];
	private byte[] saveBuffer5 = new byte[lenBuffer5];

	/*****************************************************************************
	* Getters and Setters
	****************************************************************************/
	public String getSTUURKODESERVER() {
		// Getters decode the current array, which after a call is the one installed by
		// handleOutputFromCall, not the one the setters wrote to.
		return byteToString(buffer0, 0, 1);
	}

	public void setSTUURKODESERVER(String argSTUURKODESERVER) {
		// The setter writes into buffer0 at once, so the new value is sent on the next call and
		// counts as a change for isBufferImageChanged when the byte differs.
		stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
	}

	public static FieldInformation getSTUURKODESERVERFieldDescription() {
		// Built fresh on each call. The third argument is the XML element name used in
		// processXMLRequest, followed by the byte length and decimal count the accessors use and a
		// type code that is 3 for every text field in this class.
		return new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0, 3);
	}

	public BigDecimal getRETOURLENGTE() {
		// The last argument, 1, matches the type code in getRETOURLENGTEFieldDescription; OPVAKL
		// and the OPNOK/OPNK fields pass 2 in the same position.
		return (byteToBigDecimal(buffer1, 0, 4, 0, 1));
	}

	public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
		// Writes the encoded value into the 4 bytes of buffer1 that the getter reads back.
		bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
	}

	public static FieldInformation getRETOURLENGTEFieldDescription() {
		// The first and third arguments differ here (REQANT and RETOURLENGTE); only the third
		// matches the XML element name.
		return new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0, 1);
	}

	public String getREQSTATUS() {
		// Reads all 4 bytes of buffer2.
		return byteToString(buffer2, 0, 4);
	}

	public void setREQSTATUS(String argREQSTATUS) {
		stringToByte(argREQSTATUS, 4, buffer2, 0);
	}

	public static FieldInformation getREQSTATUSFieldDescription() {
		return new FieldInformation("REQSTS", "REQ. STATUS", "REQSTATUS", 4, 0, 3);
	}

	public String getREQTYPEPC() {
		// Reads all 8 bytes of buffer3.
		return byteToString(buffer3, 0, 8);
	}

	public void setREQTYPEPC(String argREQTYPEPC) {
		stringToByte(argREQTYPEPC, 8, buffer3, 0);
	}

	public static FieldInformation getREQTYPEPCFieldDescription() {
		return new FieldInformation("REQTYP", "REQ. TYPE PC", "REQTYPEPC", 8, 0, 3);
	}

	public String getLEVELCODEPC() {
		// Reads both bytes of buffer4.
		return byteToString(buffer4, 0, 2);
	}

	public void setLEVELCODEPC(String argLEVELCODEPC) {
		stringToByte(argLEVELCODEPC, 2, buffer4, 0);
	}

	public static FieldInformation getLEVELCODEPCFieldDescription() {
		return new FieldInformation("REQLVL", "LEVELCODE PC", "LEVELCODEPC", 2, 0, 3);
	}

	public String getIPSTK() {
		// IPSTK is byte 0 of buffer5, the same byte as the first character of OPERR.
		return byteToString(buffer5, 0, 1);
	}

	public void setIPSTK(String argIPSTK) {
		// Writing IPSTK changes the first character OPERR returns, and writing OPERR changes
		// IPSTK.
		stringToByte(argIPSTK, 1, buffer5, 0);
	}

	public static FieldInformation getIPSTKFieldDescription() {
		return new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3);
	}

	public String getIPIFC() {
		// IPIFC covers bytes 1 to 8: OPERR bytes 1 to 3, OPSTS at byte 4 and OPVOOM bytes 5 to 8.
		return byteToString(buffer5, 1, 8);
	}

	public void setIPIFC(String argIPIFC) {
		// Writing IPIFC alters OPERR, OPSTS and the first four bytes of OPVOOM as well.
		stringToByte(argIPIFC, 8, buffer5, 1);
	}

	public static FieldInformation getIPIFCFieldDescription() {
		return new FieldInformation("IPIFC", "IPIFC", "IPIFC", 8, 0, 3);
	}

	public String getOPERR() {
		// OPERR reads bytes 0 to 3, so its text includes the IPSTK byte and the first three IPIFC
		// bytes.
		return byteToString(buffer5, 0, 4);
	}

	public void setOPERR(String argOPERR) {
		stringToByte(argOPERR, 4, buffer5, 0);
	}

	public static FieldInformation getOPERRFieldDescription() {
		return new FieldInformation("OP#ERR", "OP#ERR", "OPERR", 4, 0, 3);
	}

	public String getOPSTS() {
		// OPSTS is byte 4, which is also the fourth byte of IPIFC.
		return byteToString(buffer5, 4, 1);
	}

	public void setOPSTS(String argOPSTS) {
		stringToByte(argOPSTS, 1, buffer5, 4);
	}

	public static FieldInformation getOPSTSFieldDescription() {
		return new FieldInformation("OP#STS", "OP#STS", "OPSTS", 1, 0, 3);
	}

	public String getOPVOOM() {
		// OPVOOM spans bytes 5 to 46 (5 + 42 = 47); its first four bytes are the last four of
		// IPIFC.
		return byteToString(buffer5, 5, 42);
	}

	public void setOPVOOM(String argOPVOOM) {
		stringToByte(argOPVOOM, 42, buffer5, 5);
	}

	public static FieldInformation getOPVOOMFieldDescription() {
		return new FieldInformation("OPVOOM", "OPVOOM", "OPVOOM", 42, 0, 3);
	}

	public String getOPALL1() {
		// OPALL1 spans 47 to 302, which covers OPVOK1 through OPVK19 and the first nine bytes of
		// OPVK20.
		return byteToString(buffer5, 47, 256);
	}

	public void setOPALL1(String argOPALL1) {
		stringToByte(argOPALL1, 256, buffer5, 47);
	}

	public static FieldInformation getOPALL1FieldDescription() {
		return new FieldInformation("OPALL1", "OPALL1", "OPALL1", 256, 0, 3);
	}

	public String getOPALL2() {
		// OPALL2 spans 303 to 558. It starts inside OPVK20 (294 to 306), covers OPVORS and OPVAKL,
		// and its last byte is the first byte of OPNK10.
		return byteToString(buffer5, 303, 256);
	}

	public void setOPALL2(String argOPALL2) {
		stringToByte(argOPALL2, 256, buffer5, 303);
	}

	public static FieldInformation getOPALL2FieldDescription() {
		return new FieldInformation("OPALL2", "OPALL2", "OPALL2", 256, 0, 3);
	}

	public String getOPALL3() {
		// OPALL3 spans 559 to 814. It starts at the second byte of OPNK10 and ends ten bytes into
		// OPNK29, which runs from 805 to 817.
		return byteToString(buffer5, 559, 256);
	}

	public void setOPALL3(String argOPALL3) {
		stringToByte(argOPALL3, 256, buffer5, 559);
	}

	public static FieldInformation getOPALL3FieldDescription() {
		return new FieldInformation("OPALL3", "OPALL3", "OPALL3", 256, 0, 3);
	}

	public String getOPALL4() {
		// OPALL4 spans 815 to 829: the last three bytes of OPNK29 and the first twelve of OPNK30.
		// OPNK30's last byte, 830, lies outside every OPALL block.
		return byteToString(buffer5, 815, 15);
	}

	public void setOPALL4(String argOPALL4) {
		stringToByte(argOPALL4, 15, buffer5, 815);
	}

	public static FieldInformation getOPALL4FieldDescription() {
		return new FieldInformation("OPALL4", "OPALL4", "OPALL4", 15, 0, 3);
	}

	public String getOPVOK1() {
		// OPVOK1 starts at 47, like OPALL1. Each following OPVOK/OPVK field starts 13 bytes
		// further on, so field n starts at 47 + 13 × (n − 1); for example, OPVOK5 starts at 47 +
		// 52 = 99.
		return byteToString(buffer5, 47, 13);
	}

	public void setOPVOK1(String argOPVOK1) {
		// A write here replaces bytes 47 to 59, which OPALL1 also reports.
		stringToByte(argOPVOK1, 13, buffer5, 47);
	}

	public static FieldInformation getOPVOK1FieldDescription() {
		return new FieldInformation("OPVOK1", "OPVOK1", "OPVOK1", 13, 0, 3);
	}

	public String getOPVOK2() {
		return byteToString(buffer5, 60, 13);
	}

	public void setOPVOK2(String argOPVOK2) {
		stringToByte(argOPVOK2, 13, buffer5, 60);
	}

	public static FieldInformation getOPVOK2FieldDescription() {
		return new FieldInformation("OPVOK2", "OPVOK2", "OPVOK2", 13, 0, 3);
	}

	public String getOPVOK3() {
		return byteToString(buffer5, 73, 13);
	}

	public void setOPVOK3(String argOPVOK3) {
		stringToByte(argOPVOK3, 13, buffer5, 73);
	}

	public static FieldInformation getOPVOK3FieldDescription() {
		return new FieldInformation("OPVOK3", "OPVOK3", "OPVOK3", 13, 0, 3);
	}

	public String getOPVOK4() {
		return byteToString(buffer5, 86, 13);
	}

	public void setOPVOK4(String argOPVOK4) {
		stringToByte(argOPVOK4, 13, buffer5, 86);
	}

	public static FieldInformation getOPVOK4FieldDescription() {
		return new FieldInformation("OPVOK4", "OPVOK4", "OPVOK4", 13, 0, 3);
	}

	public String getOPVOK5() {
		return byteToString(buffer5, 99, 13);
	}

	public void setOPVOK5(String argOPVOK5) {
		stringToByte(argOPVOK5, 13, buffer5, 99);
	}

	public static FieldInformation getOPVOK5FieldDescription() {
		return new FieldInformation("OPVOK5", "OPVOK5", "OPVOK5", 13, 0, 3);
	}

	public String getOPVOK6() {
		return byteToString(buffer5, 112, 13);
	}

	public void setOPVOK6(String argOPVOK6) {
		stringToByte(argOPVOK6, 13, buffer5, 112);
	}

	public static FieldInformation getOPVOK6FieldDescription() {
		return new FieldInformation("OPVOK6", "OPVOK6", "OPVOK6", 13, 0, 3);
	}

	public String getOPVOK7() {
		return byteToString(buffer5, 125, 13);
	}

	public void setOPVOK7(String argOPVOK7) {
		stringToByte(argOPVOK7, 13, buffer5, 125);
	}

	public static FieldInformation getOPVOK7FieldDescription() {
		return new FieldInformation("OPVOK7", "OPVOK7", "OPVOK7", 13, 0, 3);
	}

	public String getOPVOK8() {
		return byteToString(buffer5, 138, 13);
	}

	public void setOPVOK8(String argOPVOK8) {
		stringToByte(argOPVOK8, 13, buffer5, 138);
	}

	public static FieldInformation getOPVOK8FieldDescription() {
		return new FieldInformation("OPVOK8", "OPVOK8", "OPVOK8", 13, 0, 3);
	}

	public String getOPVOK9() {
		return byteToString(buffer5, 151, 13);
	}

	public void setOPVOK9(String argOPVOK9) {
		stringToByte(argOPVOK9, 13, buffer5, 151);
	}

	public static FieldInformation getOPVOK9FieldDescription() {
		return new FieldInformation("OPVOK9", "OPVOK9", "OPVOK9", 13, 0, 3);
	}

	public String getOPVK10() {
		// OPVK10 starts at 47 + 9 × 13 = 164.
		return byteToString(buffer5, 164, 13);
	}

	public void setOPVK10(String argOPVK10) {
		stringToByte(argOPVK10, 13, buffer5, 164);
	}

	public static FieldInformation getOPVK10FieldDescription() {
		return new FieldInformation("OPVK10", "OPVK10", "OPVK10", 13, 0, 3);
	}

	public String getOPVK11() {
		return byteToString(buffer5, 177, 13);
	}

	public void setOPVK11(String argOPVK11) {
		stringToByte(argOPVK11, 13, buffer5, 177);
	}

	public static FieldInformation getOPVK11FieldDescription() {
		return new FieldInformation("OPVK11", "OPVK11", "OPVK11", 13, 0, 3);
	}

	public String getOPVK12() {
		return byteToString(buffer5, 190, 13);
	}

	public void setOPVK12(String argOPVK12) {
		stringToByte(argOPVK12, 13, buffer5, 190);
	}

	public static FieldInformation getOPVK12FieldDescription() {
		return new FieldInformation("OPVK12", "OPVK12", "OPVK12", 13, 0, 3);
	}

	public String getOPVK13() {
		return byteToString(buffer5, 203, 13);
	}

	public void setOPVK13(String argOPVK13) {
		stringToByte(argOPVK13, 13, buffer5, 203);
	}

	public static FieldInformation getOPVK13FieldDescription() {
		return new FieldInformation("OPVK13", "OPVK13", "OPVK13", 13, 0, 3);
	}

	public String getOPVK14() {
		return byteToString(buffer5, 216, 13);
	}

	public void setOPVK14(String argOPVK14) {
		stringToByte(argOPVK14, 13, buffer5, 216);
	}

	public static FieldInformation getOPVK14FieldDescription() {
		return new FieldInformation("OPVK14", "OPVK14", "OPVK14", 13, 0, 3);
	}

	public String getOPVK15() {
		return byteToString(buffer5, 229, 13);
	}

	public void setOPVK15(String argOPVK15) {
		stringToByte(argOPVK15, 13, buffer5, 229);
	}

	public static FieldInformation getOPVK15FieldDescription() {
		return new FieldInformation("OPVK15", "OPVK15", "OPVK15", 13, 0, 3);
	}

	public String getOPVK16() {
		return byteToString(buffer5, 242, 13);
	}

	public void setOPVK16(String argOPVK16) {
		stringToByte(argOPVK16, 13, buffer5, 242);
	}

	public static FieldInformation getOPVK16FieldDescription() {
		return new FieldInformation("OPVK16", "OPVK16", "OPVK16", 13, 0, 3);
	}

	public String getOPVK17() {
		return byteToString(buffer5, 255, 13);
	}

	public void setOPVK17(String argOPVK17) {
		stringToByte(argOPVK17, 13, buffer5, 255);
	}

	public static FieldInformation getOPVK17FieldDescription() {
		return new FieldInformation("OPVK17", "OPVK17", "OPVK17", 13, 0, 3);
	}

	public String getOPVK18() {
		return byteToString(buffer5, 268, 13);
	}

	public void setOPVK18(String argOPVK18) {
		stringToByte(argOPVK18, 13, buffer5, 268);
	}

	public static FieldInformation getOPVK18FieldDescription() {
		return new FieldInformation("OPVK18", "OPVK18", "OPVK18", 13, 0, 3);
	}

	public String getOPVK19() {
		return byteToString(buffer5, 281, 13);
	}

	public void setOPVK19(String argOPVK19) {
		stringToByte(argOPVK19, 13, buffer5, 281);
	}

	public static FieldInformation getOPVK19FieldDescription() {
		return new FieldInformation("OPVK19", "OPVK19", "OPVK19", 13, 0, 3);
	}

	public String getOPVK20() {
		// OPVK20 spans 294 to 306, so its first nine bytes belong to OPALL1 and its last four to
		// OPALL2.
		return byteToString(buffer5, 294, 13);
	}

	public void setOPVK20(String argOPVK20) {
		// Writing OPVK20 changes the tail of OPALL1 and the head of OPALL2 together.
		stringToByte(argOPVK20, 13, buffer5, 294);
	}

	public static FieldInformation getOPVK20FieldDescription() {
		return new FieldInformation("OPVK20", "OPVK20", "OPVK20", 13, 0, 3);
	}

	public String getOPVK21() {
		return byteToString(buffer5, 307, 13);
	}

	public void setOPVK21(String argOPVK21) {
		stringToByte(argOPVK21, 13, buffer5, 307);
	}

	public static FieldInformation getOPVK21FieldDescription() {
		return new FieldInformation("OPVK21", "OPVK21", "OPVK21", 13, 0, 3);
	}

	public String getOPVK22() {
		return byteToString(buffer5, 320, 13);
	}

	public void setOPVK22(String argOPVK22) {
		stringToByte(argOPVK22, 13, buffer5, 320);
	}

	public static FieldInformation getOPVK22FieldDescription() {
		return new FieldInformation("OPVK22", "OPVK22", "OPVK22", 13, 0, 3);
	}

	public String getOPVK23() {
		return byteToString(buffer5, 333, 13);
	}

	public void setOPVK23(String argOPVK23) {
		stringToByte(argOPVK23, 13, buffer5, 333);
	}

	public static FieldInformation getOPVK23FieldDescription() {
		return new FieldInformation("OPVK23", "OPVK23", "OPVK23", 13, 0, 3);
	}

	public String getOPVK24() {
		return byteToString(buffer5, 346, 13);
	}

	public void setOPVK24(String argOPVK24) {
		stringToByte(argOPVK24, 13, buffer5, 346);
	}

	public static FieldInformation getOPVK24FieldDescription() {
		return new FieldInformation("OPVK24", "OPVK24", "OPVK24", 13, 0, 3);
	}

	public String getOPVK25() {
		return byteToString(buffer5, 359, 13);
	}

	public void setOPVK25(String argOPVK25) {
		stringToByte(argOPVK25, 13, buffer5, 359);
	}

	public static FieldInformation getOPVK25FieldDescription() {
		return new FieldInformation("OPVK25", "OPVK25", "OPVK25", 13, 0, 3);
	}

	public String getOPVK26() {
		return byteToString(buffer5, 372, 13);
	}

	public void setOPVK26(String argOPVK26) {
		stringToByte(argOPVK26, 13, buffer5, 372);
	}

	public static FieldInformation getOPVK26FieldDescription() {
		return new FieldInformation("OPVK26", "OPVK26", "OPVK26", 13, 0, 3);
	}

	public String getOPVK27() {
		return byteToString(buffer5, 385, 13);
	}

	public void setOPVK27(String argOPVK27) {
		stringToByte(argOPVK27, 13, buffer5, 385);
	}

	public static FieldInformation getOPVK27FieldDescription() {
		return new FieldInformation("OPVK27", "OPVK27", "OPVK27", 13, 0, 3);
	}

	public String getOPVK28() {
		return byteToString(buffer5, 398, 13);
	}

	public void setOPVK28(String argOPVK28) {
		stringToByte(argOPVK28, 13, buffer5, 398);
	}

	public static FieldInformation getOPVK28FieldDescription() {
		return new FieldInformation("OPVK28", "OPVK28", "OPVK28", 13, 0, 3);
	}

	public String getOPVK29() {
		return byteToString(buffer5, 411, 13);
	}

	public void setOPVK29(String argOPVK29) {
		stringToByte(argOPVK29, 13, buffer5, 411);
	}

	public static FieldInformation getOPVK29FieldDescription() {
		return new FieldInformation("OPVK29", "OPVK29", "OPVK29", 13, 0, 3);
	}

	public String getOPVK30() {
		// OPVK30, the last in the run, starts at 47 + 29 × 13 = 424 and ends at 436; OPVORS
		// follows directly at 437.
		return byteToString(buffer5, 424, 13);
	}

	public void setOPVK30(String argOPVK30) {
		stringToByte(argOPVK30, 13, buffer5, 424);
	}

	public static FieldInformation getOPVK30FieldDescription() {
		return new FieldInformation("OPVK30", "OPVK30", "OPVK30", 13, 0, 3);
	}

	public String getOPVORS() {
		// OPVORS spans 437 and 438, inside OPALL2.
		return byteToString(buffer5, 437, 2);
	}

	public void setOPVORS(String argOPVORS) {
		stringToByte(argOPVORS, 2, buffer5, 437);
	}

	public static FieldInformation getOPVORSFieldDescription() {
		return new FieldInformation("OPVORS", "OPVORS", "OPVORS", 2, 0, 3);
	}

	public BigDecimal getOPVAKL() {
		// OPVAKL is the 2 bytes at 439 and 440, decoded with type code 2, the same code the
		// OPNOK/OPNK fields use.
		return (byteToBigDecimal(buffer5, 439, 2, 0, 2));
	}

	public void setOPVAKL(BigDecimal argOPVAKL) {
		bigDecimalToByte(argOPVAKL, 2, buffer5, 439, 0, 2);
	}

	public static FieldInformation getOPVAKLFieldDescription() {
		// Length 2, decimals 0 and type 2 match the arguments the OPVAKL getter and setter pass.
		return new FieldInformation("OPVAKL", "OPVAKL", "OPVAKL", 2, 0, 2);
	}

	public BigDecimal getOPNOK1() {
		// OPNOK1 starts right after OPVAKL at 441. Field n starts at 441 + 13 × (n − 1): for
		// example, OPNK10 at 441 + 117 = 558 and OPNK30 at 441 + 377 = 818, ending at 830.
		return (byteToBigDecimal(buffer5, 441, 13, 0, 2));
	}

	public void setOPNOK1(BigDecimal argOPNOK1) {
		// A write here replaces bytes 441 to 453, which OPALL2 also reports as text.
		bigDecimalToByte(argOPNOK1, 13, buffer5, 441, 0, 2);
	}

	public static FieldInformation getOPNOK1FieldDescription() {
		// Type 2 here matches the last argument of the OPNOK1 getter and setter. A change to the
		// field's encoding has to be made in all three places.
		return new FieldInformation("OPNOK1", "OPNOK1", "OPNOK1", 13, 0, 2);
	}

	public BigDecimal getOPNOK2() {
		return (byteToBigDecimal(buffer5, 454, 13, 0, 2));
	}

	public void setOPNOK2(BigDecimal argOPNOK2) {
		bigDecimalToByte(argOPNOK2, 13, buffer5, 454, 0, 2);
	}

	public static FieldInformation getOPNOK2FieldDescription() {
		return new FieldInformation("OPNOK2", "OPNOK2", "OPNOK2", 13, 0, 2);
	}

	public BigDecimal getOPNOK3() {
		return (byteToBigDecimal(buffer5, 467, 13, 0, 2));
	}

	public void setOPNOK3(BigDecimal argOPNOK3) {
		bigDecimalToByte(argOPNOK3, 13, buffer5, 467, 0, 2);
	}

	public static FieldInformation getOPNOK3FieldDescription() {
		return new FieldInformation("OPNOK3", "OPNOK3", "OPNOK3", 13, 0, 2);
	}

	public BigDecimal getOPNOK4() {
		return (byteToBigDecimal(buffer5, 480, 13, 0, 2));
	}

	public void setOPNOK4(BigDecimal argOPNOK4) {
		bigDecimalToByte(argOPNOK4, 13, buffer5, 480, 0, 2);
	}

	public static FieldInformation getOPNOK4FieldDescription() {
		return new FieldInformation("OPNOK4", "OPNOK4", "OPNOK4", 13, 0, 2);
	}

	public BigDecimal getOPNOK5() {
		return (byteToBigDecimal(buffer5, 493, 13, 0, 2));
	}

	public void setOPNOK5(BigDecimal argOPNOK5) {
		bigDecimalToByte(argOPNOK5, 13, buffer5, 493, 0, 2);
	}

	public static FieldInformation getOPNOK5FieldDescription() {
		return new FieldInformation("OPNOK5", "OPNOK5", "OPNOK5", 13, 0, 2);
	}

	public BigDecimal getOPNOK6() {
		return (byteToBigDecimal(buffer5, 506, 13, 0, 2));
	}

	public void setOPNOK6(BigDecimal argOPNOK6) {
		bigDecimalToByte(argOPNOK6, 13, buffer5, 506, 0, 2);
	}

	public static FieldInformation getOPNOK6FieldDescription() {
		return new FieldInformation("OPNOK6", "OPNOK6", "OPNOK6", 13, 0, 2);
	}

	public BigDecimal getOPNOK7() {
		return (byteToBigDecimal(buffer5, 519, 13, 0, 2));
	}

	public void setOPNOK7(BigDecimal argOPNOK7) {
		bigDecimalToByte(argOPNOK7, 13, buffer5, 519, 0, 2);
	}

	public static FieldInformation getOPNOK7FieldDescription() {
		return new FieldInformation("OPNOK7", "OPNOK7", "OPNOK7", 13, 0, 2);
	}

	public BigDecimal getOPNOK8() {
		return (byteToBigDecimal(buffer5, 532, 13, 0, 2));
	}

	public void setOPNOK8(BigDecimal argOPNOK8) {
		bigDecimalToByte(argOPNOK8, 13, buffer5, 532, 0, 2);
	}

	public static FieldInformation getOPNOK8FieldDescription() {
		return new FieldInformation("OPNOK8", "OPNOK8", "OPNOK8", 13, 0, 2);
	}

	public BigDecimal getOPNOK9() {
		return (byteToBigDecimal(buffer5, 545, 13, 0, 2));
	}

	public void setOPNOK9(BigDecimal argOPNOK9) {
		bigDecimalToByte(argOPNOK9, 13, buffer5, 545, 0, 2);
	}

	public static FieldInformation getOPNOK9FieldDescription() {
		return new FieldInformation("OPNOK9", "OPNOK9", "OPNOK9", 13, 0, 2);
	}

	public BigDecimal getOPNK10() {
		// OPNK10 spans 558 to 570: the last byte of OPALL2 and the first twelve bytes of OPALL3.
		return (byteToBigDecimal(buffer5, 558, 13, 0, 2));
	}

	public void setOPNK10(BigDecimal argOPNK10) {
		// Writing OPNK10 therefore changes both OPALL2 and OPALL3.
		bigDecimalToByte(argOPNK10, 13, buffer5, 558, 0, 2);
	}

	public static FieldInformation getOPNK10FieldDescription() {
		return new FieldInformation("OPNK10", "OPNK10", "OPNK10", 13, 0, 2);
	}

	public BigDecimal getOPNK11() {
		return (byteToBigDecimal(buffer5, 571, 13, 0, 2));
	}

	public void setOPNK11(BigDecimal argOPNK11) {
		bigDecimalToByte(argOPNK11, 13, buffer5, 571, 0, 2);
	}

	public static FieldInformation getOPNK11FieldDescription() {
		return new FieldInformation("OPNK11", "OPNK11", "OPNK11", 13, 0, 2);
	}

	public BigDecimal getOPNK12() {
		return (byteToBigDecimal(buffer5, 584, 13, 0, 2));
	}

	public void setOPNK12(BigDecimal argOPNK12) {
		bigDecimalToByte(argOPNK12, 13, buffer5, 584, 0, 2);
	}

	public static FieldInformation getOPNK12FieldDescription() {
		return new FieldInformation("OPNK12", "OPNK12", "OPNK12", 13, 0, 2);
	}

	public BigDecimal getOPNK13() {
		return (byteToBigDecimal(buffer5, 597, 13, 0, 2));
	}

	public void setOPNK13(BigDecimal argOPNK13) {
		bigDecimalToByte(argOPNK13, 13, buffer5, 597, 0, 2);
	}

	public static FieldInformation getOPNK13FieldDescription() {
		return new FieldInformation("OPNK13", "OPNK13", "OPNK13", 13, 0, 2);
	}

	public BigDecimal getOPNK14() {
		return (byteToBigDecimal(buffer5, 610, 13, 0, 2));
	}

	public void setOPNK14(BigDecimal argOPNK14) {
		bigDecimalToByte(argOPNK14, 13, buffer5, 610, 0, 2);
	}

	public static FieldInformation getOPNK14FieldDescription() {
		return new FieldInformation("OPNK14", "OPNK14", "OPNK14", 13, 0, 2);
	}

	public BigDecimal getOPNK15() {
		return (byteToBigDecimal(buffer5, 623, 13, 0, 2));
	}

	public void setOPNK15(BigDecimal argOPNK15) {
		bigDecimalToByte(argOPNK15, 13, buffer5, 623, 0, 2);
	}

	public static FieldInformation getOPNK15FieldDescription() {
		return new FieldInformation("OPNK15", "OPNK15", "OPNK15", 13, 0, 2);
	}

	public BigDecimal getOPNK16() {
		return (byteToBigDecimal(buffer5, 636, 13, 0, 2));
	}

	public void setOPNK16(BigDecimal argOPNK16) {
		bigDecimalToByte(argOPNK16, 13, buffer5, 636, 0, 2);
	}

	public static FieldInformation getOPNK16FieldDescription() {
		return new FieldInformation("OPNK16", "OPNK16", "OPNK16", 13, 0, 2);
	}

	public BigDecimal getOPNK17() {
		return (byteToBigDecimal(buffer5, 649, 13, 0, 2));
	}

	public void setOPNK17(BigDecimal argOPNK17) {
		bigDecimalToByte(argOPNK17, 13, buffer5, 649, 0, 2);
	}

	public static FieldInformation getOPNK17FieldDescription() {
		return new FieldInformation("OPNK17", "OPNK17", "OPNK17", 13, 0, 2);
	}

	public BigDecimal getOPNK18() {
		return (byteToBigDecimal(buffer5, 662, 13, 0, 2));
	}

	public void setOPNK18(BigDecimal argOPNK18) {
		bigDecimalToByte(argOPNK18, 13, buffer5, 662, 0, 2);
	}

	public static FieldInformation getOPNK18FieldDescription() {
		return new FieldInformation("OPNK18", "OPNK18", "OPNK18", 13, 0, 2);
	}

	public BigDecimal getOPNK19() {
		return (byteToBigDecimal(buffer5, 675, 13, 0, 2));
	}

	public void setOPNK19(BigDecimal argOPNK19) {
		bigDecimalToByte(argOPNK19, 13, buffer5, 675, 0, 2);
	}

	public static FieldInformation getOPNK19FieldDescription() {
		return new FieldInformation("OPNK19", "OPNK19", "OPNK19", 13, 0, 2);
	}

	public BigDecimal getOPNK20() {
		// OPNK20 starts at 441 + 19 × 13 = 688, inside OPALL3.
		return (byteToBigDecimal(buffer5, 688, 13, 0, 2));
	}

	public void setOPNK20(BigDecimal argOPNK20) {
		bigDecimalToByte(argOPNK20, 13, buffer5, 688, 0, 2);
	}

	public static FieldInformation getOPNK20FieldDescription() {
		return new FieldInformation("OPNK20", "OPNK20", "OPNK20", 13, 0, 2);
	}

	public BigDecimal getOPNK21() {
		return (byteToBigDecimal(buffer5, 701, 13, 0, 2));
	}

	public void setOPNK21(BigDecimal argOPNK21) {
		bigDecimalToByte(argOPNK21, 13, buffer5, 701, 0, 2);
	}

	public static FieldInformation getOPNK21FieldDescription() {
		return new FieldInformation("OPNK21", "OPNK21", "OPNK21", 13, 0, 2);
	}

	public BigDecimal getOPNK22() {
		return (byteToBigDecimal(buffer5, 714, 13, 0, 2));
	}

	public void setOPNK22(BigDecimal argOPNK22) {
		bigDecimalToByte(argOPNK22, 13, buffer5, 714, 0, 2);
	}

	public static FieldInformation getOPNK22FieldDescription() {
		return new FieldInformation("OPNK22", "OPNK22", "OPNK22", 13, 0, 2);
	}

	public BigDecimal getOPNK23() {
		return (byteToBigDecimal(buffer5, 727, 13, 0, 2));
	}

	public void setOPNK23(BigDecimal argOPNK23) {
		bigDecimalToByte(argOPNK23, 13, buffer5, 727, 0, 2);
	}

	public static FieldInformation getOPNK23FieldDescription() {
		return new FieldInformation("OPNK23", "OPNK23", "OPNK23", 13, 0, 2);
	}

	public BigDecimal getOPNK24() {
		return (byteToBigDecimal(buffer5, 740, 13, 0, 2));
	}

	public void setOPNK24(BigDecimal argOPNK24) {
		bigDecimalToByte(argOPNK24, 13, buffer5, 740, 0, 2);
	}

	public static FieldInformation getOPNK24FieldDescription() {
		return new FieldInformation("OPNK24", "OPNK24", "OPNK24", 13, 0, 2);
	}

	public BigDecimal getOPNK25() {
		return (byteToBigDecimal(buffer5, 753, 13, 0, 2));
	}

	public void setOPNK25(BigDecimal argOPNK25) {
		bigDecimalToByte(argOPNK25, 13, buffer5, 753, 0, 2);
	}

	public static FieldInformation getOPNK25FieldDescription() {
		return new FieldInformation("OPNK25", "OPNK25", "OPNK25", 13, 0, 2);
	}

	public BigDecimal getOPNK26() {
		return (byteToBigDecimal(buffer5, 766, 13, 0, 2));
	}

	public void setOPNK26(BigDecimal argOPNK26) {
		bigDecimalToByte(argOPNK26, 13, buffer5, 766, 0, 2);
	}

	public static FieldInformation getOPNK26FieldDescription() {
		return new FieldInformation("OPNK26", "OPNK26", "OPNK26", 13, 0, 2);
	}

	public BigDecimal getOPNK27() {
		return (byteToBigDecimal(buffer5, 779, 13, 0, 2));
	}

	public void setOPNK27(BigDecimal argOPNK27) {
		bigDecimalToByte(argOPNK27, 13, buffer5, 779, 0, 2);
	}

	public static FieldInformation getOPNK27FieldDescription() {
		return new FieldInformation("OPNK27", "OPNK27", "OPNK27", 13, 0, 2);
	}

	public BigDecimal getOPNK28() {
		return (byteToBigDecimal(buffer5, 792, 13, 0, 2));
	}

	public void setOPNK28(BigDecimal argOPNK28) {
		bigDecimalToByte(argOPNK28, 13, buffer5, 792, 0, 2);
	}

	public static FieldInformation getOPNK28FieldDescription() {
		return new FieldInformation("OPNK28", "OPNK28", "OPNK28", 13, 0, 2);
	}

	public BigDecimal getOPNK29() {
		// OPNK29 spans 805 to 817, crossing the boundary at 815 between OPALL3 and OPALL4.
		return (byteToBigDecimal(buffer5, 805, 13, 0, 2));
	}

	public void setOPNK29(BigDecimal argOPNK29) {
		bigDecimalToByte(argOPNK29, 13, buffer5, 805, 0, 2);
	}

	public static FieldInformation getOPNK29FieldDescription() {
		return new FieldInformation("OPNK29", "OPNK29", "OPNK29", 13, 0, 2);
	}

	public BigDecimal getOPNK30() {
		// OPNK30 spans 818 to 830, the highest numeric bytes in buffer5.
		return (byteToBigDecimal(buffer5, 818, 13, 0, 2));
	}

	public void setOPNK30(BigDecimal argOPNK30) {
		// Writing OPNK30 changes the last twelve bytes of OPALL4 and byte 830, which no text view
		// covers.
		bigDecimalToByte(argOPNK30, 13, buffer5, 818, 0, 2);
	}

	public static FieldInformation getOPNK30FieldDescription() {
		return new FieldInformation("OPNK30", "OPNK30", "OPNK30", 13, 0, 2);
	}

	public String getOPVOD1() {
		// OPVOD1 is byte 831, the first byte after OPNK30. Field n sits at 830 + n, so OPVD15 is
		// at 845 and OPVD30 at 860.
		return byteToString(buffer5, 831, 1);
	}

	public void setOPVOD1(String argOPVOD1) {
		// Each OPVOD/OPVD setter writes a single byte, and only its own.
		stringToByte(argOPVOD1, 1, buffer5, 831);
	}

	public static FieldInformation getOPVOD1FieldDescription() {
		return new FieldInformation("OPVOD1", "OPVOD1", "OPVOD1", 1, 0, 3);
	}

	public String getOPVOD2() {
		return byteToString(buffer5, 832, 1);
	}

	public void setOPVOD2(String argOPVOD2) {
		stringToByte(argOPVOD2, 1, buffer5, 832);
	}

	public static FieldInformation getOPVOD2FieldDescription() {
		return new FieldInformation("OPVOD2", "OPVOD2", "OPVOD2", 1, 0, 3);
	}

	public String getOPVOD3() {
		return byteToString(buffer5, 833, 1);
	}

	public void setOPVOD3(String argOPVOD3) {
		stringToByte(argOPVOD3, 1, buffer5, 833);
	}

	public static FieldInformation getOPVOD3FieldDescription() {
		return new FieldInformation("OPVOD3", "OPVOD3", "OPVOD3", 1, 0, 3);
	}

	public String getOPVOD4() {
		return byteToString(buffer5, 834, 1);
	}

	public void setOPVOD4(String argOPVOD4) {
		stringToByte(argOPVOD4, 1, buffer5, 834);
	}

	public static FieldInformation getOPVOD4FieldDescription() {
		return new FieldInformation("OPVOD4", "OPVOD4", "OPVOD4", 1, 0, 3);
	}

	public String getOPVOD5() {
		return byteToString(buffer5, 835, 1);
	}

	public void setOPVOD5(String argOPVOD5) {
		stringToByte(argOPVOD5, 1, buffer5, 835);
	}

	public static FieldInformation getOPVOD5FieldDescription() {
		return new FieldInformation("OPVOD5", "OPVOD5", "OPVOD5", 1, 0, 3);
	}

	public String getOPVOD6() {
		return byteToString(buffer5, 836, 1);
	}

	public void setOPVOD6(String argOPVOD6) {
		stringToByte(argOPVOD6, 1, buffer5, 836);
	}

	public static FieldInformation getOPVOD6FieldDescription() {
		return new FieldInformation("OPVOD6", "OPVOD6", "OPVOD6", 1, 0, 3);
	}

	public String getOPVOD7() {
		return byteToString(buffer5, 837, 1);
	}

	public void setOPVOD7(String argOPVOD7) {
		stringToByte(argOPVOD7, 1, buffer5, 837);
	}

	public static FieldInformation getOPVOD7FieldDescription() {
		return new FieldInformation("OPVOD7", "OPVOD7", "OPVOD7", 1, 0, 3);
	}

	public String getOPVOD8() {
		return byteToString(buffer5, 838, 1);
	}

	public void setOPVOD8(String argOPVOD8) {
		stringToByte(argOPVOD8, 1, buffer5, 838);
	}

	public static FieldInformation getOPVOD8FieldDescription() {
		return new FieldInformation("OPVOD8", "OPVOD8", "OPVOD8", 1, 0, 3);
	}

	public String getOPVOD9() {
		return byteToString(buffer5, 839, 1);
	}

	public void setOPVOD9(String argOPVOD9) {
		stringToByte(argOPVOD9, 1, buffer5, 839);
	}

	public static FieldInformation getOPVOD9FieldDescription() {
		return new FieldInformation("OPVOD9", "OPVOD9", "OPVOD9", 1, 0, 3);
	}

	public String getOPVD10() {
		// OPVD10 is byte 840 (830 + 10).
		return byteToString(buffer5, 840, 1);
	}

	public void setOPVD10(String argOPVD10) {
		stringToByte(argOPVD10, 1, buffer5, 840);
	}

	public static FieldInformation getOPVD10FieldDescription() {
		return new FieldInformation("OPVD10", "OPVD10", "OPVD10", 1, 0, 3);
	}

	public String getOPVD11() {
		return byteToString(buffer5, 841, 1);
	}

	public void setOPVD11(String argOPVD11) {
		stringToByte(argOPVD11, 1, buffer5, 841);
	}

	public static FieldInformation getOPVD11FieldDescription() {
		return new FieldInformation("OPVD11", "OPVD11", "OPVD11", 1, 0, 3);
	}

	public String getOPVD12() {
		return byteToString(buffer5, 842, 1);
	}

	public void setOPVD12(String argOPVD12) {
		stringToByte(argOPVD12, 1, buffer5, 842);
	}

	public static FieldInformation getOPVD12FieldDescription() {
		return new FieldInformation("OPVD12", "OPVD12", "OPVD12", 1, 0, 3);
	}

	public String getOPVD13() {
		return byteToString(buffer5, 843, 1);
	}

	public void setOPVD13(String argOPVD13) {
		stringToByte(argOPVD13, 1, buffer5, 843);
	}

	public static FieldInformation getOPVD13FieldDescription() {
		return new FieldInformation("OPVD13", "OPVD13", "OPVD13", 1, 0, 3);
	}

	public String getOPVD14() {
		return byteToString(buffer5, 844, 1);
	}

	public void setOPVD14(String argOPVD14) {
		stringToByte(argOPVD14, 1, buffer5, 844);
	}

	public static FieldInformation getOPVD14FieldDescription() {
		return new FieldInformation("OPVD14", "OPVD14", "OPVD14", 1, 0, 3);
	}

	public String getOPVD15() {
		return byteToString(buffer5, 845, 1);
	}

	public void setOPVD15(String argOPVD15) {
		stringToByte(argOPVD15, 1, buffer5, 845);
	}

	public static FieldInformation getOPVD15FieldDescription() {
		return new FieldInformation("OPVD15", "OPVD15", "OPVD15", 1, 0, 3);
	}

	public String getOPVD16() {
		return byteToString(buffer5, 846, 1);
	}

	public void setOPVD16(String argOPVD16) {
		stringToByte(argOPVD16, 1, buffer5, 846);
	}

	public static FieldInformation getOPVD16FieldDescription() {
		return new FieldInformation("OPVD16", "OPVD16", "OPVD16", 1, 0, 3);
	}

	public String getOPVD17() {
		return byteToString(buffer5, 847, 1);
	}

	public void setOPVD17(String argOPVD17) {
		stringToByte(argOPVD17, 1, buffer5, 847);
	}

	public static FieldInformation getOPVD17FieldDescription() {
		return new FieldInformation("OPVD17", "OPVD17", "OPVD17", 1, 0, 3);
	}

	public String getOPVD18() {
		return byteToString(buffer5, 848, 1);
	}

	public void setOPVD18(String argOPVD18) {
		stringToByte(argOPVD18, 1, buffer5, 848);
	}

	public static FieldInformation getOPVD18FieldDescription() {
		return new FieldInformation("OPVD18", "OPVD18", "OPVD18", 1, 0, 3);
	}

	public String getOPVD19() {
		return byteToString(buffer5, 849, 1);
	}

	public void setOPVD19(String argOPVD19) {
		stringToByte(argOPVD19, 1, buffer5, 849);
	}

	public static FieldInformation getOPVD19FieldDescription() {
		return new FieldInformation("OPVD19", "OPVD19", "OPVD19", 1, 0, 3);
	}

	public String getOPVD20() {
		// OPVD20 is byte 850 (830 + 20).
		return byteToString(buffer5, 850, 1);
	}

	public void setOPVD20(String argOPVD20) {
		stringToByte(argOPVD20, 1, buffer5, 850);
	}

	public static FieldInformation getOPVD20FieldDescription() {
		return new FieldInformation("OPVD20", "OPVD20", "OPVD20", 1, 0, 3);
	}

	public String getOPVD21() {
		return byteToString(buffer5, 851, 1);
	}

	public void setOPVD21(String argOPVD21) {
		stringToByte(argOPVD21, 1, buffer5, 851);
	}

	public static FieldInformation getOPVD21FieldDescription() {
		return new FieldInformation("OPVD21", "OPVD21", "OPVD21", 1, 0, 3);
	}

	public String getOPVD22() {
		return byteToString(buffer5, 852, 1);
	}

	public void setOPVD22(String argOPVD22) {
		stringToByte(argOPVD22, 1, buffer5, 852);
	}

	public static FieldInformation getOPVD22FieldDescription() {
		return new FieldInformation("OPVD22", "OPVD22", "OPVD22", 1, 0, 3);
	}

	public String getOPVD23() {
		return byteToString(buffer5, 853, 1);
	}

	public void setOPVD23(String argOPVD23) {
		stringToByte(argOPVD23, 1, buffer5, 853);
	}

	public static FieldInformation getOPVD23FieldDescription() {
		return new FieldInformation("OPVD23", "OPVD23", "OPVD23", 1, 0, 3);
	}

	public String getOPVD24() {
		return byteToString(buffer5, 854, 1);
	}

	public void setOPVD24(String argOPVD24) {
		stringToByte(argOPVD24, 1, buffer5, 854);
	}

	public static FieldInformation getOPVD24FieldDescription() {
		return new FieldInformation("OPVD24", "OPVD24", "OPVD24", 1, 0, 3);
	}

	public String getOPVD25() {
		return byteToString(buffer5, 855, 1);
	}

	public void setOPVD25(String argOPVD25) {
		stringToByte(argOPVD25, 1, buffer5, 855);
	}

	public static FieldInformation getOPVD25FieldDescription() {
		return new FieldInformation("OPVD25", "OPVD25", "OPVD25", 1, 0, 3);
	}

	public String getOPVD26() {
		return byteToString(buffer5, 856, 1);
	}

	public void setOPVD26(String argOPVD26) {
		stringToByte(argOPVD26, 1, buffer5, 856);
	}

	public static FieldInformation getOPVD26FieldDescription() {
		return new FieldInformation("OPVD26", "OPVD26", "OPVD26", 1, 0, 3);
	}

	public String getOPVD27() {
		return byteToString(buffer5, 857, 1);
	}

	public void setOPVD27(String argOPVD27) {
		stringToByte(argOPVD27, 1, buffer5, 857);
	}

	public static FieldInformation getOPVD27FieldDescription() {
		return new FieldInformation("OPVD27", "OPVD27", "OPVD27", 1, 0, 3);
	}

	public String getOPVD28() {
		return byteToString(buffer5, 858, 1);
	}

	public void setOPVD28(String argOPVD28) {
		stringToByte(argOPVD28, 1, buffer5, 858);
	}

	public static FieldInformation getOPVD28FieldDescription() {
		return new FieldInformation("OPVD28", "OPVD28", "OPVD28", 1, 0, 3);
	}

	public String getOPVD29() {
		return byteToString(buffer5, 859, 1);
	}

	public void setOPVD29(String argOPVD29) {
		stringToByte(argOPVD29, 1, buffer5, 859);
	}

	public static FieldInformation getOPVD29FieldDescription() {
		return new FieldInformation("OPVD29", "OPVD29", "OPVD29", 1, 0, 3);
	}

	public String getOPVD30() {
		// OPVD30 at 860 is the highest byte of buffer5 that any accessor reads.
		return byteToString(buffer5, 860, 1);
	}

	public void setOPVD30(String argOPVD30) {
		// Writes only byte 860; bytes 861 to 1019 stay as initializeBuffers or the last call left
		// them.
		stringToByte(argOPVD30, 1, buffer5, 860);
	}

	public static FieldInformation getOPVD30FieldDescription() {
		return new FieldInformation("OPVD30", "OPVD30", "OPVD30", 1, 0, 3);
	}

	/*****************************************************************************
	* createInputParameterList method
	****************************************************************************/
	@Override
	@SuppressWarnings("nls")
	public ProgramParameter[] createInputParameterList() {
		// One parameter per buffer, in the order 0 to 5. handleOutputFromCall reads results back
		// by the same indexes, so a reorder here needs the same reorder there.
		ProgramParameter[] parmList = new ProgramParameter[6];
		int pi = 0;
		// ProgramParameter(byte[], int) sends the array as input data and reserves the given
		// number of bytes for output, so every buffer is both sent and received.
		parmList[pi++] = new ProgramParameter(buffer0, lenBuffer0);
		parmList[pi++] = new ProgramParameter(buffer1, lenBuffer1);
		parmList[pi++] = new ProgramParameter(buffer2, lenBuffer2);
		parmList[pi++] = new ProgramParameter(buffer3, lenBuffer3);
		parmList[pi++] = new ProgramParameter(buffer4, lenBuffer4);
		// buffer5 is the last parameter; its 1020 bytes include the unaddressed tail after byte
		// 860.
		parmList[pi++] = new ProgramParameter(buffer5, lenBuffer5);
		return parmList;
	}

	/*****************************************************************************
	* handleOutputFromCall method
	****************************************************************************/
	@Override
	@SuppressWarnings("nls")
	public void handleOutputFromCall(ProgramParameter[] parameterList){
		// Each buffer is replaced by the returned data, in the same positions as the input list.
		// isBufferImageChanged reports true after a call only if the returned bytes differ from
		// the saved copies. Getters read the returned data from here on.
		buffer0 = getProgramParameterOutputData(0);
		// getProgramParameterOutputData takes a parameter index, so index n here must stay the
		// position of buffer n in createInputParameterList.
		buffer1 = getProgramParameterOutputData(1);
		buffer2 = getProgramParameterOutputData(2);
		buffer3 = getProgramParameterOutputData(3);
		buffer4 = getProgramParameterOutputData(4);
		// After this, setters write into the returned arrays, and a later call sends those bytes
		// unless initializeBuffers or processXMLRequest overwrites them first.
		buffer5 = getProgramParameterOutputData(5);
	}

}
