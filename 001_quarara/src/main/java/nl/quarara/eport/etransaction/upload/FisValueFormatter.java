package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

import nl.quarara.eport.common.AmountFormatter;
import nl.quarara.eport.common.DateHelper;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.etransaction.FisColumnType;
import nl.quarara.esp.language.LanguageHelper;

/**
 * Helper class to correct a values in a mutation-record.<br>
 * There are methods for correction:
 *
 * <ul>
 * <li>of a given Bedrag-value: convert, calculate and add a leading sign where needed,
 * and add leading zeroes where needed,</li>
 * <li>of a given Date-value: convert the date to the correct format,
 * and add leading zeroes where needed,</li>
 * <li>and an Integer value (e.g. debtor-number): add leading zeroes where needed.</li>
 * </ul>
 *
 * At the end it throws an EPortException when a value is incorrect.
 *
 */
public class FisValueFormatter implements Serializable {
	private static final long serialVersionUID = -3280503313674287523L;
	private final static boolean TOGGLE_SIGN = true;
	private final static boolean KEEP_SIGN   = false;

	/**
	 * The two strings are paired by position: a negative amount replaces its last digit d with the
	 * character at index d of the negative string, so 5 becomes N.
	 */
	private final static String  BCD_DIGITS_POSITIVE  = "0123456789";
	private final static String  BCD_DIGITS_NEGATIVE  = "}JKLMNOPQR";

	/*
	 * Main for test-purposes.
	 */
	public static void main(String[] argv) {
		System.out.println("-----------------------------------------------------");
		try {
			FisValueFormatter formatter = new FisValueFormatter();

	        System.out.println(formatter.addLeadingZeroes("34", 5));

	        System.out.println(formatter.formatBedragValue("59500.00", 2, KEEP_SIGN));
	        System.out.println(formatter.formatBedragValue("-59500.00", 2, KEEP_SIGN));

	        System.out.println(formatter.formatBedragValue("59500.00", 2, TOGGLE_SIGN));
	        System.out.println(formatter.formatBedragValue("-59500.00", 2, TOGGLE_SIGN));

	        System.out.println(formatter.formatBedragValue("-5950000", 2, TOGGLE_SIGN));
	        System.out.println(formatter.formatBedragValue("5950000", 2, TOGGLE_SIGN));

			System.out.println(formatter.formatDateValue("2002-07-18"));
			System.out.println(formatter.formatDateValue("0"));
			System.out.println(formatter.formatDateValue(""));
			System.out.println(formatter.formatDateValue("*DATE"));

		}
		catch (Exception e) {
			System.out.println(e.getMessage());
		}
		System.out.println("-----------------------------------------------------");
		System.exit(0);
	}

    /**
     * Checks and if needed corrects a given value of a field in a given column of a mutations-row.<br>
     *
     *
     * @param sValue String - The field-value from the xml-file.
     * @param coltype FisColumnType - Contains the parameters for handling and/or function-calls.
     * @return String - The corrected value of the field.
     * @throws EPortException
     */
    public String formatValue(String sValue, FisColumnType coltype) throws EPortException {
        String sFormattedValue = sValue;
		// Only the API setter type and, for plain numbers, the field type choose the handling; any
		// other value is passed on unchanged and unpadded.
		String sApiSetterParamType = coltype.getApiSetterParamType().trim();
        //Check which setter must be used:
        if (sApiSetterParamType.equals("date")) {
        	sFormattedValue = formatDateValue(sValue);
        	sFormattedValue = addLeadingZeroes(sFormattedValue, coltype.getLength());
        }
        else if (sApiSetterParamType.equals("bedrag")) {
        	// "-bedrag" flips the sign before it is coded, so a positive input comes out as a
        	// negative value.
        	sFormattedValue = formatBedragValue(sValue, 2, false);
        	sFormattedValue = addLeadingZeroes(sFormattedValue, coltype.getLength());
        }
        else if (sApiSetterParamType.equals("-bedrag")) {
        	sFormattedValue = formatBedragValue(sValue, 2, true);
        	sFormattedValue = addLeadingZeroes(sFormattedValue, coltype.getLength());
        }
        else if (sApiSetterParamType.equals("java.math.BigDecimal")) {
        	// BigDecimal fields shift zero places, so "12.7" becomes 12; the fractional part is
        	// truncated, not rounded.
        	sFormattedValue = formatBedragValue(sValue, 0, false);
        	sFormattedValue = addLeadingZeroes(sFormattedValue, coltype.getLength());
        }
        else if ("N".equals(coltype.getFieldType())) {
        	//For the period-field, 'BB' is converted to 99.
        	if ("MDBPER".equals(coltype.getFieldName())) {
        		// For MDBPER the value 'BB' is stored as period 99.
        		if (sFormattedValue.equalsIgnoreCase("BB")) {
        			sFormattedValue = "99";
        		}
        	}
        	//Trim spaces:
        	sFormattedValue = sFormattedValue.trim();
        	//Check value:
    		if (sFormattedValue.length() > 0) {
    			try {
    				new BigInteger(sFormattedValue);
    			}
    			catch (Exception ex) {
    				throw new EPortException(LanguageHelper.getString("ongeldige_waarde") + ": " + sFormattedValue);
    			}
    		}
            sFormattedValue = addLeadingZeroes(sFormattedValue, coltype.getLength());
        }
        return(sFormattedValue);
	}

	/**
	 * Calculates the needed sign and an amount (converted from a double-value to an integer-value, without a point)
	 * of a number-amount.
	 *
	 * @param sValue String - the amount-value from the input-file.
	 * @param iDecimalsCount int - the number of digits after the point.
	 * @param bToggleSign boolean - When true, toggle the sign, for special amounts
	 *                              like 'handelswaarde BTW' and 'Prijs valuta'.
	 *                              When false, maintain the original sign.
	 * @return String - The amount without a point, with a negative sign coded in the last digit.
	 * @throws EPortException
	 */
	private String formatBedragValue(String sValue, int iDecimalsCount, boolean bToggleSign)
			       throws EPortException {
		String sFormattedValue = sValue;
		//Handle all values as Strings:
		if (! "".equals(sValue.trim())) {
			//Depending on the location of (thousand-)comma's:
			if (sValue.indexOf(',') >= 0) {
				sValue = AmountFormatter.format(sValue, "AMOUNT_DECIMAL_COMMA", "AMOUNT_DECIMAL_POINT");
			}
			// A plain positive integer is passed on as typed when the sign is not toggled, with no
			// decimal shift, so "5950000" stays 5950000 rather than becoming 595000000.
			if (sValue.indexOf('.') >= 0 || sValue.indexOf('-') >= 0 || bToggleSign) {
				//Without a point, the decimals are not shifted:
				if (sValue.indexOf('.') < 0) {
					iDecimalsCount = 0;
				}
				try {
					//Handle the sign and the amount correctly:
					BigDecimal bdBedrag = new BigDecimal(sValue);
					bdBedrag = bdBedrag.movePointRight(iDecimalsCount);
					boolean bNegative = bdBedrag.compareTo(BigDecimal.valueOf(0)) < 0;
					//After the manipulation of the sign the value must be positive:
					BigInteger iBedrag = bdBedrag.toBigInteger().abs();
					sFormattedValue = iBedrag.toString();
					//The sign is coded when negative and not toggled, or positive and toggled:
					if (bNegative ^ bToggleSign) {
						//Get the bcd-conversion for the position of the sign.
						int iBcdDigitNr = (BCD_DIGITS_POSITIVE).indexOf(sFormattedValue.charAt(sFormattedValue.length()-1));
						//Add the sign.
						sFormattedValue = sFormattedValue.substring(0, sFormattedValue.length()-1);
						sFormattedValue = sFormattedValue + (BCD_DIGITS_NEGATIVE).charAt(iBcdDigitNr);
					}
				}
				catch (Exception ex) {
					throw new EPortException(
					        LanguageHelper.getString("ongeldige_waarde_voor_bedrag") + ": " + sValue);
				}
			}
		}
		return(sFormattedValue);
	}

	/**
	 * Converts the date from the input-file into 'ddmmyy'.
	 *
	 * @param sValue java.lang.String - given date.
	 * @return java.lang.String - the converted date.
	 * @throws EPortException
	 */
	private String formatDateValue(String sValue)
	               throws EPortException {
		return(DateHelper.convertToDDMMYY(sValue));
	}

	/**
	 * Formats the field-value further, by adding leading zeroes to the given value,
	 * till a total of the given iLength positions.
	 *
	 * @param sValue String - the value as created in the methods above. With a sign, if needed.
	 * @param iLength int - the length of the field.
	 * @return String - the formatted string with the needed leading zeroes.
	 */
	private String addLeadingZeroes(String sValue, int iLength) {

		StringBuffer sbFormattedValue = new StringBuffer(iLength);
		String sTrimmedValue = sValue.trim();
		//Add the leading zeroes:
		int iValueLength = sTrimmedValue.length();
		// Values longer than iLength are not cut off; the result is then longer than the field.
		for (int iZeroesAdded = 0; iValueLength < (iLength - iZeroesAdded); iZeroesAdded++) {
			sbFormattedValue.append('0');
		}
		//Add the value without leading spaces:
		sbFormattedValue.append(sTrimmedValue);
		return(sbFormattedValue.toString());
	}

}
