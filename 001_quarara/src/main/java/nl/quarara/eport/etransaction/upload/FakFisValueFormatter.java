/*
 * Converts a cell value of an upload row into the object that a FakFis adapter setter expects,
 * used by the invoice export before it invokes each setter by reflection. The column type's
 * parameter type picks the branch: amounts become scaled BigDecimals, plain numbers and dates
 * become BigDecimals, and some String codes are validated or zero-padded. Any parse failure
 * becomes an Exception whose message names the column and the rejected value; types without a
 * branch pass the string through unchanged.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import nl.quarara.eport.common.AmountFormatter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.DateHelper;
import nl.quarara.esp.language.LanguageHelper;

/**
 * Class to format some types of values to be used in FakFis api's
 */
public class FakFisValueFormatter implements Serializable {

	private static final long serialVersionUID = 2286839101793914320L;

	/**
	 * DecimalFormat patterns that pad codes with leading zeros to 2, 3 or 9 digits.
	 */
	private static final String ZERO2 = "00";
	private static final String ZERO3 = "000";	
	private static final String ZERO9 = "000000000";

	public static Object formatValue(String value, ColumnType ct) throws Exception {
		Object formattedValue = value;
		// Trimmed so that padding around the type name in the column definition still matches a
		// branch.
		String apiSetterParamType = ct.getApiSetterParamType().trim();

		if (apiSetterParamType.equals("bedrag")) {
			// An empty amount, number or date is sent as zero rather than rejected.
			if(value.equals("")){
				formattedValue = BigDecimal.ZERO;

			}else{
				String setter = ct.getApiSetter();
				int decimalsCount = 0;
				// For these three setters a value without a decimal point is read as hundredths:
				// "1250" becomes 12.50.
				if ("setP1ABPC".equals(setter) || "setP1ACPC".equals(setter) || "setP1AOPC".equals(setter)) {
					decimalsCount = 2;
					if (value.indexOf(',') >= 0)
						value = AmountFormatter.format(value,"AMOUNT_DECIMAL_COMMA","AMOUNT_DECIMAL_POINT");
					// A value that already has a point keeps its scale, so "12.50" stays 12.50.
					if (value.indexOf('.') >= 0) // komma is hierboven al omgezet naar punt
						decimalsCount = 0;
					try {
						BigDecimal bdBedrag = new BigDecimal(value);
						formattedValue = bdBedrag.movePointLeft(decimalsCount);
					} catch (Exception e) {
						throw new java.lang.Exception(LanguageHelper.getString("ongeldige_waarde_voor")+" "+ct.getColumnName()+": "+value);
					}
				}
				else {
					if (value.indexOf(',') >= 0)
						value = AmountFormatter.format(value,"AMOUNT_DECIMAL_COMMA","AMOUNT_DECIMAL_POINT");
					// For the other amount setters it works the other way round: "12.5" is shifted
					// two places right to 1250, while "12" stays 12.
					if (value.indexOf('.') >= 0)
						decimalsCount = 2;
					try {
						BigDecimal bdBedrag = new BigDecimal(value);
						formattedValue = bdBedrag.movePointRight(decimalsCount);
					} catch (Exception e) {
						throw new java.lang.Exception(LanguageHelper.getString("ongeldige_waarde_voor")+" "+ct.getColumnName()+": "+value);
					}
				}
			}
		}
		else if (apiSetterParamType.equals("java.math.BigDecimal")) {
			if(value.equals("")){
				formattedValue = BigDecimal.ZERO;
			}else{
				try {
					formattedValue = new BigDecimal(value);
				} catch (Exception e) {
					throw new java.lang.Exception(LanguageHelper.getString("ongeldige_waarde_voor")+" "+ct.getColumnName()+": "+value);
				}
			}
		}
		else if (apiSetterParamType.equals("date")) {
			if(value.equals("")){
				formattedValue = BigDecimal.ZERO;
			}else{
				try {
					// The result of the date conversion must be all digits, or the BigDecimal
					// constructor throws and the value is reported as invalid.
					String ddmmyy = DateHelper.convertToYYMMDD(value);
					formattedValue = new BigDecimal(ddmmyy);
				} catch (Exception e) {
					throw new java.lang.Exception(LanguageHelper.getString("ongeldige_waarde_voor")+" "+ct.getColumnName()+": "+value);
				}
			}
		}
		else if (apiSetterParamType.equals("java.lang.String")) {
			String setter = ct.getApiSetter();
			if ("setP1A1CD".equals(setter)){
				if(value.equals("")){
					value = ZERO2;
				}
				try {
					DecimalFormat maf = new DecimalFormat(ZERO2);
					// Integer parsing rejects non-digits; a valid value is padded, so "7" becomes
					// "07".
					formattedValue = maf.format(Integer.parseInt(value));
				}catch (Exception e) {
					throw new java.lang.Exception(LanguageHelper.getString("ongeldige_waarde_voor")+" "+ct.getColumnName()+": "+value);
				}
			}
			else if ("setP1AVCD".equals(setter) || "setP1A8CD".equals(setter) || "setP1THCD".equals(setter)) {
				// These codes are only checked: a non-empty value must be exactly four characters
				// and parse as an integer, and the original string is passed on.
				if(!value.equals("")){
					if (value.length()!=4) {
						throw new java.lang.Exception(LanguageHelper.getString("ongeldige_waarde_voor")+" "+ct.getColumnName()+": "+value);
					}
					try {
						Integer.parseInt(value);
					}	catch (Exception e) {
						throw new java.lang.Exception(LanguageHelper.getString("ongeldige_waarde_voor")+" "+ct.getColumnName()+": "+value);
					}
				}
			}
			else if ("setP1A9CD".equals(setter)){
				if(value.equals("")){
					value = ZERO3;
				}
				try {
					DecimalFormat maf = new DecimalFormat(ZERO3);
					formattedValue = maf.format(Integer.parseInt(value));
				}catch (Exception e) {
					throw new java.lang.Exception(LanguageHelper.getString("ongeldige_waarde_voor")+" "+ct.getColumnName()+": "+value);
				}
			}
			else if ("setP1AKNB".equals(setter) || "setP1ATCD".equals(setter) || "setP1AWCD".equals(setter)
				|| "setP1AXCD".equals(setter) || "setP1AYCD".equals(setter) || "setP1A0CD".equals(setter) 
				|| "setP1BCCD".equals(setter) || "setP1BKCD".equals(setter)  || "setP1BFCD".equals(setter) 
				|| "setP1BACD".equals(setter) || "setP1BECD".equals(setter) || "setP1TFCD".equals(setter) ){
				if(value.equals("")){
					value = ZERO9;
				}
				try {
					DecimalFormat maf = new DecimalFormat(ZERO9);
					// Nine-digit padding, for example "42" becomes "000000042".
					formattedValue = maf.format(Integer.parseInt(value));
				}catch (Exception e) {
					throw new java.lang.Exception(LanguageHelper.getString("ongeldige_waarde_voor")+" "+ct.getColumnName()+": "+value);
				}
			}
		}

		// Either the converted object or, when no rule applied, the original string.
		return formattedValue;
	}
}
