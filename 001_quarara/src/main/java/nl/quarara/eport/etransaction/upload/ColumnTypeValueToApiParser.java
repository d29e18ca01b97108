package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.RoundingMode;

import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.upload.FMSAdapterTools;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.fms.japi.EKKJXFRAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * Hands the value of a cell to the setter that its column type names on an FMS adapter, in the
 * form the setter takes: a dimension code checked and formatted by FMS (stamkode), an amount with
 * the decimals of the currency (bedrag, -bedrag negated), a date as CYYMMDD (date), the FMS code of
 * an ISO currency (valutacode), a number or the text itself.
 */
public class ColumnTypeValueToApiParser implements Serializable {

	private static final long serialVersionUID = -1205236400931720811L;
	private static final String DATE_MASK = "DMY";

	private AS400Enhanced as400;
	private String sAdmin;
	private ColumnTypes columnTypes;
	private Mutaties mutaties;
	private Object targetApiAdapter;
	/**
	 * Two decimals until a valutacode column sets the currency; that column must come before the
	 * amount columns of a row, or the amount uses the decimals of the previous currency.
	 */
	private int iCurrencyDecimalsCount = 2;
	private FmsValuta valuta;
	// made on first use from the connection, unless given beforehand (FMSBatchAdapter)
	EKKJXFRAdapter ekkjxfradapter;
	FMSAdapterTools tools;

	public void setAs400(AS400Enhanced as400) {
		this.as400 = as400;
	}

	public void setAdmin(String sAdmin) {
		this.sAdmin = sAdmin;
	}

	public void setColumnTypes(ColumnTypes columnTypes) {
		this.columnTypes = columnTypes;
	}

	public ColumnTypes getColumnTypes() {
		return columnTypes;
	}

	public void setMutaties(Mutaties mutaties) {
		this.mutaties = mutaties;
	}

	public void setCurrencyDecimalsCount(int iCount) {
		iCurrencyDecimalsCount = iCount;
	}

	public void setTargetApiAdapter(Object adapter) throws EPortException {
		// Refused here so isForTarget never meets a null adapter.
		if (adapter == null) {
			throw new EPortException("no_api_adapter");
		}
		targetApiAdapter = adapter;
	}

	/**
	 * Calls the setter of the column's type on the target adapter with the cell's value. Columns
	 * without a type, or whose type belongs to another API, are left out.
	 */
	public void invokeAdapterSetter(int iRow, int iCol) throws EPortException {
		ColumnType ct = mutaties.getColumnType(iCol);
		if (ct == null || !isForTarget(ct)) {
			return;
		}
		String value = mutaties.getValue(iRow, iCol);
		Object param = getFormattedParamValue(ct, value, iRow);
		Class paramClass = ct.getApiSetterParamClass();
		// A type without a parameter class takes the value as text.
		if (paramClass == null) {
			paramClass = String.class;
		}
		try {
			// getMethod finds only public methods with exactly paramClass as parameter; any other
			// setter counts as a field that is not available.
			targetApiAdapter.getClass().getMethod(ct.getApiSetter(), paramClass).invoke(targetApiAdapter, param);
		} catch (NoSuchMethodException | IllegalAccessException e) {
			throw new EPortException(LanguageHelper.getString("veld_is_niet_beschikbaar") + ": " + ct.getColumnName());
		} catch (InvocationTargetException e) {
			// e.g. a number with more digits than the field holds
			throw new EPortException(invalid(ct, value));
		}
	}

	private boolean isForTarget(ColumnType ct) {
		// Walks the superclasses, so a type naming a base adapter class also applies to its
		// subclasses, such as the EKICXFR adapter of kontroleerBatch.
		for (Class c = targetApiAdapter.getClass(); c != null; c = c.getSuperclass()) {
			if (c.getName().equals(ct.getFullApiClassName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The value as the column type's setter takes it; an empty number, amount or date is zero.
	 */
	public Object getFormattedParamValue(ColumnType ct, String value, int iRow) throws EPortException {
		String type = ct.getApiSetterParamType().trim();
		// A null cell is handled as an empty one.
		String sValue = value == null ? "" : value.trim();
		if (ColumnType.API_PARAMTYPE_STAMKODE.equals(type)) {
			return formatDimension(ct, sValue, iRow);
		}
		if (ColumnType.API_PARAMTYPE_VALUTACODE.equals(type)) {
			if (valuta == null) {
				valuta = new FmsValuta();
				valuta.setAS400(as400);
			}
			valuta.setOsiValutacode(sValue);
			// These decimals stay for every later amount, in this row and the next ones, until
			// another valutacode cell.
			iCurrencyDecimalsCount = valuta.getDecimalsCount();
			return valuta.getFmsValutacode();
		}
		if (ColumnType.API_PARAMTYPE_BEDRAG.equals(type) || ColumnType.API_PARAMTYPE_NEGATIEF_BEDRAG.equals(type)) {
			// Negatives are allowed here; for -bedrag the sign then flips, so "-5" gives 5.
			String sBedrag = sValue.length() == 0 ? "0" : opmakenBedrag(sValue, true);
			// E.g. "12.345" with 2 decimals gives 12.35; "12.5" with 0 decimals gives 13.
			BigDecimal bd = new BigDecimal(sBedrag).setScale(iCurrencyDecimalsCount, RoundingMode.HALF_UP);
			return ColumnType.API_PARAMTYPE_NEGATIEF_BEDRAG.equals(type) ? bd.negate() : bd;
		}
		if (ColumnType.API_PARAMTYPE_DATE.equals(type)) {
			if (sValue.length() == 0 || "0".equals(sValue)) {
				return BigDecimal.ZERO;
			}
			String sDate = FmsDateFormatter.convertDateToFms(sValue, DATE_MASK);
			// The converter's "0" is taken as a date it could not read.
			if ("0".equals(sDate)) {
				throw new EPortException(LanguageHelper.getString("ongeldig_datumformaat") + ": " + ct.getColumnName() + ": " + sValue);
			}
			return new BigDecimal(sDate);
		}
		if (ColumnType.API_PARAMTYPE_BIGDECIMAL.equals(type)) {
			try {
				// Only a comma as decimal mark is handled; "1.234,5" becomes "1.234.5" and is
				// refused.
				return sValue.length() == 0 ? BigDecimal.ZERO : new BigDecimal(sValue.replace(',', '.'));
			} catch (NumberFormatException e) {
				throw new EPortException(invalid(ct, sValue));
			}
		}
		return sValue;
	}

	/**
	 * Lets FMS check the code of a dimension and give it in its stored form. The stamkode comes from
	 * the column that the type names, else from the type itself.
	 */
	private String formatDimension(ColumnType ct, String value, int iRow) throws EPortException {
		if (ekkjxfradapter == null) {
			ekkjxfradapter = new EKKJXFRAdapter(as400);
		}
		if (tools == null) {
			tools = new FMSAdapterTools(as400);
		}
		String sStamkode = ct.getStamkodeWithoutPrefix();
		// The stamkode is then the cell of that column in the same row.
		if (ct.getStamCodeColumnTypeName() != null) {
			ColumnType ctStamkode = columnTypes.getColumnTypeByName(ct.getStamCodeColumnTypeName());
			sStamkode = mutaties.getValue(iRow, mutaties.getColumnNumber(ctStamkode));
		}
		ekkjxfradapter.setAdministratieAsRestrictor(sAdmin);
		ekkjxfradapter.setStamkodeAsRestrictor(sStamkode);
		ekkjxfradapter.setUPDimensieInvoer(value);
		// False means the call failed; the text comes from the host's messages.
		if (!ekkjxfradapter.execute()) {
			throw new EPortException(ekkjxfradapter.getAS400MessagesAsString());
		}
		String error = tools.getError(ekkjxfradapter.getP0RTN());
		// Only a return code that maps to an error text refuses the value.
		if (FMSAdapterTools.isError(error)) {
			throw new EPortException(error + ": " + value);
		}
		return ekkjxfradapter.getUPDimensieUitvoer().trim();
	}

	private static String invalid(ColumnType ct, String value) {
		return LanguageHelper.getString("ongeldige_waarde_voor") + " " + ct.getColumnName() + ": " + value;
	}

	/**
	 * An amount as BigDecimal reads it: "1.234,50" and "1,234.50" give "1234.50", "12,5" gives
	 * "12.5", a minus sign in front or behind ("15,00-") makes it negative; "" stays "". A negative
	 * amount where bNegatiefToegestaan is false, or text that is no amount, throws.
	 */
	public static String opmakenBedrag(String sBedrag, boolean bNegatiefToegestaan) throws EPortException {
		String s = sBedrag == null ? "" : sBedrag.trim();
		if (s.length() == 0) {
			return s;
		}
		boolean bNegatief = false;
		// Only one sign is removed; "-5-" leaves "5-", which is not a number and throws.
		if (s.startsWith("-") || s.endsWith("-")) {
			bNegatief = true;
			s = s.startsWith("-") ? s.substring(1) : s.substring(0, s.length() - 1);
		} else if (s.startsWith("+")) {
			s = s.substring(1);
		}
		int iComma = s.lastIndexOf(',');
		int iPoint = s.lastIndexOf('.');
		if (iComma >= 0 && iPoint >= 0) {
			// the last of the two marks the decimals, the other groups the thousands
			s = iComma > iPoint ? s.replace(".", "").replace(',', '.') : s.replace(",", "");
		} else if (iComma >= 0) {
			// With commas only, each becomes a point: "1,234" is 1.234 and "1,234,5" is refused.
			s = s.replace(',', '.');
		} else if (iPoint >= 0 && iPoint != s.indexOf('.')) {
			// Several points without a comma group thousands: "1.234.567" gives "1234567"; a
			// single point stays the decimal mark.
			s = s.replace(".", "");
		}
		try {
			BigDecimal bd = new BigDecimal(s.trim());
			// A sign left after stripping, as in "--5" or "+-5", makes the number negative and
			// throws.
			if (bd.signum() < 0 || (bNegatief && !bNegatiefToegestaan)) {
				throw new NumberFormatException();
			}
			// toPlainString keeps exponent forms out, e.g. "1E3" gives "1000".
			return bNegatief ? bd.negate().toPlainString() : bd.toPlainString();
		} catch (NumberFormatException e) {
			throw new EPortException(LanguageHelper.getString("ongeldige_waarde_voor_bedrag") + ": " + sBedrag);
		}
	}
}
