/*
 * Converts amount strings between several textual formats by routing every conversion through the
 * decimal-point form. It also checks whether a value fits a format and guesses a format from a
 * value.
 */
package nl.quarara.eport.common;

import java.util.Hashtable;

public class AmountFormatter extends ValueFormatter {

	private static final long serialVersionUID = -3157340191040498804L;

	public static final String AMOUNT_DECIMAL_POINT = "AMOUNT_DECIMAL_POINT";
	public static final String AMOUNT_DECIMAL_COMMA = "AMOUNT_DECIMAL_COMMA";
	public static final String AMOUNT_DECIMAL_ISERIES_2DEC = "AMOUNT_DECIMAL_ISERIES_2DEC";
	public static final String AMOUNT_INTEGER = "AMOUNT_INTEGER";
	public static final String AMOUNT_NO_FORMAT = "AMOUNT_NO_FORMAT";

	public static Hashtable getAllFormatTypes() {
		Hashtable htAllFormats = new Hashtable();
		// Keys are the five format constants, each mapped to the description ValueFormatter gives
		// it.
		htAllFormats.put(AMOUNT_DECIMAL_POINT, getFormatDescription(AMOUNT_DECIMAL_POINT));
		htAllFormats.put(AMOUNT_DECIMAL_COMMA, getFormatDescription(AMOUNT_DECIMAL_COMMA));
		htAllFormats.put(AMOUNT_DECIMAL_ISERIES_2DEC, getFormatDescription(AMOUNT_DECIMAL_ISERIES_2DEC));
		htAllFormats.put(AMOUNT_INTEGER, getFormatDescription(AMOUNT_INTEGER));
		htAllFormats.put(AMOUNT_NO_FORMAT, getFormatDescription(AMOUNT_NO_FORMAT));

		return htAllFormats;
	}

	public static String getInternalFormat() {
		return AMOUNT_DECIMAL_POINT;
	}

	public static String format(String sValue, String sFormatIn, String sFormatOut) {
		String sFormattedValue = sValue;
		// When neither side is the internal form, the value takes two steps. For example, "12,50"
		// from comma to iSeries becomes "12.50" and then "1250".
		if (getInternalFormat().equals(sFormatOut)) {
			sFormattedValue = toInternalFormat(sValue, sFormatIn);
		} else if (getInternalFormat().equals(sFormatIn)) {
			sFormattedValue = fromInternalFormat(sValue, sFormatOut);
		} else {
			// transformatie naar internal
			String sInternalFormattedValue = toInternalFormat(sValue, sFormatIn);
			// transformatie vanuit internal
			sFormattedValue = fromInternalFormat(sInternalFormattedValue, sFormatOut);
		}

		return sFormattedValue;
	}

	public static String toInternalFormat(String sValue, String sFormatIn) {
		String sFormattedValue = sValue.trim();
		
		if (AMOUNT_DECIMAL_COMMA.equals(sFormatIn)) {
			sFormattedValue = sFormattedValue.replace(',', '.');
		} else if (AMOUNT_DECIMAL_ISERIES_2DEC.equals(sFormatIn)) {
			// Inserts a point before the last two characters, so "12345" gives "123.45". A value
			// shorter than two characters makes substring throw StringIndexOutOfBoundsException.
			// Integer and unformatted values are only trimmed.
			int iDecimalPos = sFormattedValue.length() - 2;
			sFormattedValue = sFormattedValue.substring(0, iDecimalPos) + "." + sFormattedValue.substring(iDecimalPos);
		}

		return sFormattedValue;
	}

	public static String fromInternalFormat(String sValue, String sFormatOut) {
		String sFormattedValue = sValue;
		
		if (AMOUNT_DECIMAL_COMMA.equals(sFormatOut)) {
			sFormattedValue = sFormattedValue.replace('.', ',');
		} else if (AMOUNT_DECIMAL_ISERIES_2DEC.equals(sFormatOut)) {
			// Removes the point, the reverse of the inbound conversion, so
			// "123.45" gives "12345". Unlike toInternalFormat, this does not trim.
			int iDecimalPos = sFormattedValue.indexOf('.');
			if (iDecimalPos >= 0) {
				sFormattedValue = sFormattedValue.substring(0, iDecimalPos) + sFormattedValue.substring(iDecimalPos + 1);
			}
		}

		return sFormattedValue;
	}

	public static boolean compliesWith(String sValue, String sFormat) {
		boolean bComplies = false;

		if (AMOUNT_DECIMAL_POINT.equals(sFormat)) {
			bComplies = compliesWithAMOUNT_DECIMAL_POINT(sValue);
		} else if (AMOUNT_DECIMAL_COMMA.equals(sFormat)) {
			bComplies = compliesWithAMOUNT_DECIMAL_COMMA(sValue);
		} else if (AMOUNT_INTEGER.equals(sFormat) || AMOUNT_DECIMAL_ISERIES_2DEC.equals(sFormat)) {
			bComplies = compliesWithAMOUNT_INTEGER(sValue);
		}

		return bComplies;
	}

	private static boolean compliesWithAMOUNT_DECIMAL_POINT(String sValue) {
		boolean bComplies = false;

		try {
			// Float.parseFloat ignores surrounding whitespace and accepts exponents, so " 1e3 "
			// complies.
			Float.parseFloat(sValue);
			bComplies = true;
		} catch (NumberFormatException nfe) {
			bComplies = false;
		}

		return bComplies;
	}

	private static boolean compliesWithAMOUNT_DECIMAL_COMMA(String sValue) {
		boolean bComplies = false;

		String value = sValue.replace(',', '.');

		try {
			Float.parseFloat(value);
			bComplies = true;
		} catch (NumberFormatException nfe) {
			bComplies = false;
		}

		return bComplies;
	}

	private static boolean compliesWithAMOUNT_INTEGER(String sValue) {
		boolean bComplies = false;

		try {
			Integer.parseInt(sValue);
			bComplies = true;
		} catch (NumberFormatException nfe) {
			bComplies = false;
		}

		return bComplies;
	}

	public static String guessFormat(String sValue) {
		String sGuessedFormat = "NO_FORMAT";

		// Checked in this order, so "12" gives AMOUNT_DECIMAL_POINT and "12,5" gives
		// AMOUNT_DECIMAL_COMMA. A value matching none gives "NO_FORMAT".
		if (compliesWithAMOUNT_DECIMAL_POINT(sValue)) {
			sGuessedFormat = AMOUNT_DECIMAL_POINT;
		} else if (compliesWithAMOUNT_DECIMAL_COMMA(sValue)) {
			sGuessedFormat = AMOUNT_DECIMAL_COMMA;
		} else if (compliesWithAMOUNT_INTEGER(sValue)) {
			sGuessedFormat = AMOUNT_INTEGER;
		}

		return sGuessedFormat;
	}

}
