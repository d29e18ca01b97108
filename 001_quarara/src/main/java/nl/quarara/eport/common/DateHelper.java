package nl.quarara.eport.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import nl.quarara.esp.language.LanguageHelper;

public class DateHelper {
	public static final String CURRENT  = "*DATE";

	/**
	 * Converts a date string to YYMMDD format
	 * Preconditions:	Date string is accepted by convertToDDMMYY
	 */
	public static String convertToYYMMDD(String sValue) throws EPortException {
		// An empty date or "0" means no date and comes back unchanged.
		sValue = convertToDDMMYY(sValue);
		if (sValue.length() < 6) return sValue;
		return sValue.substring(4, 6) + sValue.substring(2, 4) + sValue.substring(0, 2);
	}
	
	/**
	 * Converts a date string to DDMMYY format
	 *
	 * Preconditions:	Date string is in DD-MM-YYYY format or
	 *					Date string is in DDMMYYYY format or
 	 * 		  			Date string is YYYY-MM-DD format or
	 *					Date string is YYYY/MM/DD format
	 */
	public static String convertToDDMMYY(String sValue) throws EPortException {
	
		sValue=sValue.trim();
		int l = sValue.length();
		// Empty, "0" and "000000" mean "no date" and are returned as-is without validation.
		if (!(l == 0 || sValue.equals("0") || sValue.equals("000000"))) { 
			// "*DATE" becomes today as DDMMYYYY, e.g. "05032024", and is then shortened like any
			// other 8-digit value.
			if (sValue.equalsIgnoreCase(CURRENT)) {
				Calendar cal = Calendar.getInstance();
				StringBuffer sb = new StringBuffer();
				int day = cal.get(Calendar.DAY_OF_MONTH);
				if (day<10) sb.append('0');
				sb.append(day);
				int month = cal.get(Calendar.MONTH)+1;
				if (month<10) sb.append('0');
				sb.append(month);
				sb.append(cal.get(Calendar.YEAR));
				sValue = sb.toString();
				l = sValue.length();
			}
			if (l > 10 || l < 5) throw new EPortException(LanguageHelper.getString("ongeldig_datumformaat") + ": '" + sValue + "'");
			int i1 = sValue.indexOf('-');
			int i2 = sValue.lastIndexOf('-');
			if (i1 == -1) {
				i1 = sValue.indexOf('/');
				i2 = sValue.lastIndexOf('/');
			}
			if ((i1 == -1 && i2 > 0) || (i2 == -1 && i1 > 0)) throw new EPortException(LanguageHelper.getString("ongeldig_datumformaat") + ": '" + sValue + "'");
			if (i1 != -1 && i2 != -1) { // format met scheidingstekens, bv. dd-mm-yyyy of yyyy-mm-dd
				// A first separator at index 4 with at most 4 characters after the last one means
				// year first, e.g. "2003-01-15".
				if (i1 == 4 && l-i2 < 5) { 
					return convertYYYYMMDD(sValue); //  format 'yyyy-mm-dd'
				}
				String dd = sValue.substring(0, i1);
				if (i1 == 1) dd = '0' + dd;
				String mm= sValue.substring(i1+1, i2);
				if (i2-i1 == 2) mm = '0' + mm;
				// Day-first input is rebuilt as year-month-day with single digits padded, e.g.
				// "1-2-2003" becomes "2003-02-01".
				return convertYYYYMMDD(sValue.substring(i2+1, l) +'-'+ mm +'-'+ dd);
			}
			else if (l == 5) { // formaat heeft geen slash/dashes, dus D MM JJ met 1 digit voor de dag
				sValue = "0"+sValue;
			} 
			else if (l == 7) { // formaat van-de-vorm DMMYYYY
				// DMMYYYY keeps the day and month plus the last two year digits: "1012003" becomes
				// "010103".
				sValue = "0"+sValue.substring(0, 3) + sValue.substring(5, 7); // Long vorm naar korte vorm converteren
			}
			else if (l == 8) { // formaat van-de-vorm DDMMYYYY
				sValue = sValue.substring(0, 4) + sValue.substring(6, 8); // Long vorm naar korte vorm converteren
			}
			validateDDMMYY(sValue);
		}
		return sValue;
	}
	
	private static String convertYYYYMMDD(String sValue) throws EPortException {
		sValue=sValue.trim();
		int l = sValue.length();
		// Rejects inputs such as "03-1-1" that are too short for the yyyy-MM-dd pattern.
		if (l < 8) throw new EPortException(LanguageHelper.getString("ongeldig_datumformaat") + ": '" + sValue + "'");
		SimpleDateFormat dateformat = new SimpleDateFormat();
		dateformat.applyPattern("yyyy-MM-dd");
		Date date = null;
		try {
			// Strict parsing rejects impossible dates such as 31-02.
			dateformat.setLenient(false);
			date = dateformat.parse(sValue);
		} catch (ParseException pe) {
			throw new EPortException(LanguageHelper.getString("ongeldig_datumformaat") + ": '" + sValue + "'");
		}
		dateformat.applyPattern("ddMMyy");
		return dateformat.format(date);
	}
	
	private static void validateDDMMYY(String sValue) throws EPortException {
		int l = sValue.trim().length();
		if (l < 5 || l > 6) throw new EPortException(LanguageHelper.getString("ongeldig_datumformaat") + ": '" + sValue + "'");
		SimpleDateFormat dateformat = new SimpleDateFormat();
		dateformat.applyPattern("ddMMyy");
		try {
			dateformat.setLenient(false);
			dateformat.parse(sValue);
		} catch (ParseException pe) {
			throw new EPortException(LanguageHelper.getString("ongeldig_datumformaat") + ": '" + sValue + "'");
		}
	}
}
