/*
 * Turns a date string into a seven-character code: a century digit (0 for 19xx, 1 for 20xx)
 * followed by two digits each of year, month and day, or "0" when the input can't be read.
 * convertDateToFms trims the input and sends it on by content: any non-digit goes to
 * convertDateWithSeparators, all digits to convertDateNoSeparators. Both place year, month and day
 * by the mask and treat any mask other than "YMD" or "MDY" as day-month-year. Both also reject any
 * result that is not exactly seven characters long.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;

/**
 * Converts a date in string format to the FMS date format (c yy mm dd).
 * The format of the string date can either be 'yyyy-mm-dd', a date with
 * separators or a date without any seperators.
 */
public class FmsDateFormatter implements Serializable {

	private static final long serialVersionUID = -1758358412384920744L;

	/**
	 * Converts a date in string format to the FMS date format.
	 * @param date A date in string format 'yyyy-mm-dd', with separators or
	 * without any separators, in the order defined in the second argument.
	 * @param mask The order of the three date parts in the first
	 * argument, given as 'Y' (year), 'M' (month), 'D' (day).
	 * @return The FMS date format (c yy mm dd).
	 */
	public static String convertDateToFms(String date, String mask) {
		String retDate;

		retDate = date.trim();
		if (hasNonDigits(retDate)) {
			retDate = convertDateWithSeparators(retDate, mask);
		} else {
			retDate = convertDateNoSeparators(retDate, mask);
		}
		if (retDate.length() == 0) {
			retDate = "0";
		}
		return retDate;
	}

	private static boolean hasNonDigits(String s) {
		boolean nonDigitsfound = false;
		for (int i = 0; ((i < s.length()) && !(nonDigitsfound)); i++) {
			if (!Character.isDigit(s.charAt(i))) {
				nonDigitsfound = true;
			}
		}
		return nonDigitsfound;
	}

	/**
	 * The input length fixes the layout: 8 digits hold a four-digit year, 6 a two-digit year, and
	 * 7 or 5 have a one-digit month or day. For example, "17052023" with "DMY" gives century "20"
	 * → "1", year "23", month "05" and day "17", so "1230517".
	 */
	private static String convertDateNoSeparators(String date, String mask) {
		String datum = date.trim();
		String eeuw = "";
		String jj = "";
		String mm = "";
		String dd = "";
		String retDate;

		if (datum.length() == 8) {
			if (mask.equals("YMD")) {
				eeuw = convertEeuw(datum.substring(0, 2));
				jj = datum.substring(2, 4);
				mm = datum.substring(4, 6);
				dd = datum.substring(6, 8);
			} else if (mask.equals("MDY")) {
				eeuw = convertEeuw(datum.substring(4, 6));
				jj = datum.substring(6, 8);
				mm = datum.substring(0, 2);
				dd = datum.substring(2, 4);
			} else {
				eeuw = convertEeuw(datum.substring(4, 6));
				jj = datum.substring(6, 8);
				mm = datum.substring(2, 4);
				dd = datum.substring(0, 2);
			}

			retDate = eeuw + jj + mm + dd;
		} else if (datum.length() == 7) {
			if (mask.equals("YMD")) {
				retDate = "0";
			} else if (mask.equals("MDY")) {
				eeuw = convertEeuw(datum.substring(3, 5));
				jj = datum.substring(5, 7);
				mm = "0" + datum.substring(0, 1);
				dd = datum.substring(1, 3);
				retDate = eeuw + jj + mm + dd;
			} else {
				eeuw = convertEeuw(datum.substring(3, 5));
				jj = datum.substring(5, 7);
				mm = datum.substring(1, 3);
				dd = "0" + datum.substring(0, 1);
				retDate = eeuw + jj + mm + dd;
			}
		} else if (datum.length() == 6) {
			if (mask.equals("YMD")) {
				eeuw = convertEeuwFromJaar(datum.substring(0, 2));
				jj = datum.substring(0, 2);
				mm = datum.substring(2, 4);
				dd = datum.substring(4, 6);
			} else if (mask.equals("MDY")) {
				eeuw = convertEeuwFromJaar(datum.substring(4, 6));
				jj = datum.substring(4, 6);
				mm = datum.substring(0, 2);
				dd = datum.substring(2, 4);
			} else {
				eeuw = convertEeuwFromJaar(datum.substring(4, 6));
				jj = datum.substring(4, 6);
				mm = datum.substring(2, 4);
				dd = datum.substring(0, 2);
			}

			retDate = eeuw + jj + mm + dd;
		} else if (datum.length() == 5) {
			if (mask.equals("YMD")) {
				retDate = "0";
			} else if (mask.equals("MDY")) {
				eeuw = convertEeuwFromJaar(datum.substring(3, 5));
				jj = datum.substring(3, 5);
				mm = "0" + datum.substring(0, 1);
				dd = datum.substring(1, 3);
				retDate = eeuw + jj + mm + dd;
			} else {
				eeuw = convertEeuwFromJaar(datum.substring(3, 5));
				jj = datum.substring(3, 5);
				mm = datum.substring(1, 3);
				dd = "0" + datum.substring(0, 1);
				retDate = eeuw + jj + mm + dd;
			}
		} else {
			retDate = "0";
		}

		// A four-digit year that starts with neither 19 nor 20 leaves the century empty, so the
		// result has six characters and ends up as "0".
		if (retDate.length() != 7) {
			retDate = "0";
		}

		return retDate;
	} // convertDateNoSeperators


	private static String convertDateWithSeparators(String date, String mask) {
		String retDate = date.trim();
		String datum = date.trim();
		String eeuw = "";
		String jj = "";
		String mm = "";
		String dd = "";
		int Y, M, D, datePart;

		// Y, M and D hold each part's position (0, 1 or 2) in the input; the loop compares its
		// count of parts against them.
		if (mask.equals("YMD")) {
			Y = 0; M = 1; D = 2;
		} else if (mask.equals("MDY")) {
			Y = 2; M = 0; D = 1;
		} else { //DMY
			Y = 2; M = 1; D = 0;
		}

		// The first dash at index 4 marks a yyyy-mm-dd date, which is read by fixed offsets
		// whatever the mask. Any year not starting with "20" gets century "0".
		if (date.indexOf((int) '-') == 4) { //YYYY-MM-DD
			if (date.substring(0,2).equals("20")) {
				eeuw = "1";
			} else {
				eeuw = "0";
			}
			jj = date.substring(2, 4);
			mm = date.substring(5, 7);
			dd = date.substring(8);
			retDate = eeuw + jj + mm + dd;
		} else {
			int i = 0;
			int startPos = 0;
			int endPos = 0;
			datePart = -1;

			// Each non-digit closes the part running from startPos up to it, and datePart counts
			// the closed parts.
			while ((i < date.length()) && (datePart < 3)) {
				if (!(Character.isDigit(date.charAt(i)))) {
					datePart++;
					endPos = i;
					if (datePart == Y) {
						if (((endPos - startPos) == 4) || ((endPos - startPos) == 3)) {
							eeuw = datum.substring(startPos, (endPos - 2));
							jj = datum.substring((endPos - 2), endPos);
						} else if (((endPos - startPos) == 2) || ((endPos - startPos) == 1)) {
							if (convertEeuwFromJaar(datum.substring(startPos, endPos)).equals("1")) {
								eeuw = "20";
							} else if (convertEeuwFromJaar(datum.substring(startPos, endPos)).equals("0")) {
								eeuw = "19";
							}
							jj = datum.substring(startPos, endPos);
						}
					} else if (datePart == M) {
						mm = datum.substring(startPos, endPos);
					} else if (datePart == D) {
						dd = datum.substring(startPos, endPos);
					}

					startPos = endPos + 1;
				}
				i++;
			} // while

			// The last part has no separator after it, so it is closed here; startPos != 0 means a
			// separator was seen. For example, "17.5.2023" with "DMY" gives day "17", month "5",
			// and here year "2023".
			if ((i == date.length()) && (startPos != 0)) {
				datePart++;
				endPos = i;
				if (datePart == Y) {
					if (((endPos - startPos) == 4) || ((endPos - startPos) == 3)) {
						eeuw = datum.substring(startPos, (endPos - 2));
						jj = datum.substring((endPos - 2), endPos);
					} else if (((endPos - startPos) == 2) || ((endPos - startPos) == 1)) {
						if (convertEeuwFromJaar(datum.substring(startPos, endPos)).equals("1")) {
							eeuw = "20";
						} else if (convertEeuwFromJaar(datum.substring(startPos, endPos)).equals("0")){
							eeuw = "19";
						}
						jj = datum.substring(startPos, endPos);
					}
				} else if (datePart == M) {
					mm = datum.substring(startPos, endPos);
				} else if (datePart == D) {
					dd = datum.substring(startPos, endPos);
				}
			}

			// Exactly three parts are required, so the example becomes "1" + "23" + "05" + "17". A
			// trailing separator or a fourth part changes the count and gives "0".
			if (datePart == 2) { //3 datumdeelen gevonden
				eeuw = convertEeuw(eeuw);
				jj = fillWithZeros(jj, 2);
				mm = fillWithZeros(mm, 2);
				dd = fillWithZeros(dd, 2);
				retDate = eeuw + jj + mm + dd;
			} else {
				retDate = "0";
			}
		}

		if (retDate.length() != 7) {
			retDate = "0";
		}

		return retDate;
	}

	/**
	 * Years 46 to 99 count as 19xx ("0") and 0 to 45 as 20xx ("1"); a non-numeric year gives an
	 * empty string.
	 */
	private static String convertEeuwFromJaar(String year) {
		int i;
		String retEeuw = "";

		try {
			i = Integer.parseInt(year);
			if (i > 45) {
				retEeuw = "0";
			} else {
				retEeuw = "1";
			}
		} catch (NumberFormatException nfe) {
			//do nothing
		}

		return retEeuw;
	}

	/**
	 * Any text other than "19" or "20" gives an empty string, which later fails the
	 * seven-character check.
	 */
	private static String convertEeuw(String eeuw) {
		String retEeuw = "";
		if (eeuw.equals("19")) {
			retEeuw = "0";
		} else if (eeuw.equals("20")) {
			retEeuw = "1";
		}
		return retEeuw;
	}

	/**
	 * Pads on the left, so "5" with len 2 becomes "05"; longer values come back unchanged.
	 */
	private static String fillWithZeros(String snumber, int len) {
		String s = snumber.trim();
		for (int i = s.length(); i < len; i++) {
			s = "0" + s;
		}
		return s;
	}

}
