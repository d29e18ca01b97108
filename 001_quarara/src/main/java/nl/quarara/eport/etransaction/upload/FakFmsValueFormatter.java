package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;
import java.math.BigDecimal;

import nl.quarara.eport.common.AmountFormatter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.DateHelper;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FakFmsAS400Binding;
import nl.quarara.eport.common.upload.FMSAdapterTools;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.fms.japi.EKKJXFRAdapter;
import nl.quarara.util.AS400Enhanced;

/*
 * Class for formating data before it is send to FMS.
 * For "stamkode" the value is validated and converted by FMS.
 */
public class FakFmsValueFormatter implements Serializable {
	
	private static final long serialVersionUID = -2622508937763840558L;

	private static final BigDecimal zero = new BigDecimal("0");
	private FakFmsAS400Binding binding;
	private ColumnTypes columnTypes;
	private Mutaties mutaties;
	private EKKJXFRAdapter ekkjxfradapter;
	private FMSAdapterTools tools;
	
	public FakFmsValueFormatter() {
		
	}
	public FakFmsValueFormatter(AS400Enhanced as400, FakFmsAS400Binding binding, ColumnTypes columnTypes, Mutaties mutaties){
		this.ekkjxfradapter = new EKKJXFRAdapter(as400);
		tools = new FMSAdapterTools(as400);
		this.binding = binding;
		this.mutaties = mutaties;
		this.columnTypes = columnTypes;
	}
	
	/**
	 * Format the value before sending it to FMS
	 * @param value, value to format
	 * @param ct, columntype for the value
	 * @param iRow, number of the row
	 * @return the formatted value
	 * @throws Exception for invalid value
	 */
	public Object formatValue(String value, ColumnType ct, int iRow) throws Exception{
		// The value is trimmed first, so a value of only spaces is treated as empty.
		value = value.trim();
		Object formattedValue = value;
		String apiSetterParamType = ct.getApiSetterParamType().trim();
		// For "stamkode", FMS validates the value and returns the converted value; an FMS error
		// stops the export and names the value.
		if (apiSetterParamType.equals("stamkode")){
			// Let FMS validate and convert the dimension value
			ekkjxfradapter.setAdministratieAsRestrictor(binding.getAdminFMS());
			ekkjxfradapter.setStamkodeAsRestrictor(getStamcode(ct,iRow));
			ekkjxfradapter.setUPDimensieInvoer(value);
			ekkjxfradapter.execute();
			if (FMSAdapterTools.isError(tools.getError(ekkjxfradapter.getP0RTN())))
				throw new EPortException(tools.getError(ekkjxfradapter.getP0RTN()) + " " + value);		
			formattedValue = ekkjxfradapter.getUPDimensieUitvoer();
		}
		else if (apiSetterParamType.equals("bedrag")) {
			if (value.equals("")){
				formattedValue = zero;
			}
			else {				
				String setter = ct.getApiSetter();
				// These three setters read a value without a decimal point as hundredths: "1250"
				// gives 12.50 and "12.50" stays 12.50.
				if ("setP1ABPC".equals(setter) || "setP1ACPC".equals(setter) || "setP1AOPC".equals(setter)) {
					int decimalsCount = 2;
					// A comma is taken as decimal separator.
					// Without a decimal point the value is read as hundredths.
					if (value.indexOf(',') >= 0) {
						// The comma is turned into a point before parsing, so "12,50" is handled
						// like "12.50".
						value = AmountFormatter.format(value,"AMOUNT_DECIMAL_COMMA","AMOUNT_DECIMAL_POINT");
					}
					if (value.indexOf('.') >= 0) {
						decimalsCount = 0;
					}
					try{
						BigDecimal bdBedrag = new BigDecimal(value);				
						formattedValue = bdBedrag.movePointLeft(decimalsCount);
					}
					catch (Exception e){
						throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + ct.getColumnName() + ": " + value);
					}
				} else {
					// Other amounts are sent in hundredths: "12.50" becomes 1250, and "1250" stays
					// 1250.
					int decimalsCount = 0;
					// A comma is taken as decimal separator.
					// With a decimal point the value is moved 2 positions to the right.
					if (value.indexOf(',') >= 0) {
						value = AmountFormatter.format(value,"AMOUNT_DECIMAL_COMMA","AMOUNT_DECIMAL_POINT");
					}
					if (value.indexOf('.') >= 0) {
						decimalsCount = 2;
					}
					try{
						BigDecimal bdBedrag = new BigDecimal(value);				
						formattedValue = bdBedrag.movePointRight(decimalsCount);
					}
					catch (Exception e){
						throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + ct.getColumnName() + ": " + value);
					}
				}
			}
		}
		else if (apiSetterParamType.equals("java.math.BigDecimal")) {
			// Empty numeric values and dates are sent as zero rather than left unset.
			if (value.equals("")){
				formattedValue = zero;
			}
			else {
				try{
					formattedValue = new BigDecimal(value);
				}
				catch (Exception e){
					throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + ct.getColumnName() + ": " + value);
				}
			}			
		}
		else if (apiSetterParamType.equals("date")){
			if (value.equals("")){
				formattedValue = zero;
			}
			else {
				try{
					// Dates are sent as a YYMMDD number, for example 31-12-2024 as 241231,
					// depending on DateHelper's input format.
					String ddmmyy = DateHelper.convertToYYMMDD(value);
					formattedValue = new BigDecimal(ddmmyy);
				}
				catch (Exception e){
					throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + ct.getColumnName() + ": " + value);
				}
			}
		}
		// Types not listed here are passed on as the trimmed string.
		return formattedValue;
		
	}
	
	/**
	 * Gets the correct stamcode to use with the restrictor
	 * @param coltype columntype of the value
	 * @param iRow number of the row
	 * @return the stamcode
	 */
	private String getStamcode(ColumnType coltype, int iRow){
		String sStamcode = coltype.getStamCodeColumnTypeName();
		// When the column type names a stamcode column, that row's cell is used; otherwise the
		// column type's fixed stamcode is used.
		if (sStamcode != null) {
			ColumnType coltypeStamcode = columnTypes.getColumnTypeByName(sStamcode);
			int iColStamcode = mutaties.getColumnNumber(coltypeStamcode);
			sStamcode = mutaties.getValue(iRow,iColStamcode);
		} else {
			sStamcode = coltype.getStamkodeWithoutPrefix();
		}
		return sStamcode;
	}
}
