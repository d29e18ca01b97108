package nl.quarara.eport.common;

import java.io.Serializable;
import java.util.Hashtable;

import nl.quarara.esp.language.LanguageHelper;

/**
 * A class that can format an input value. Supported formats are date and amount.
 */
public class ValueFormatter implements Serializable
{
	private static final long serialVersionUID = -1374738844980154334L;

	public static final int DATE = 1;
	public static final int AMOUNT = 2;
	public static final String NO_FORMAT = "NO_FORMAT";

	/**
	 * Constructor
	 */
	public ValueFormatter()
	{
		super();
	}

	/**
	 * Return all possible formats
	 */
	public static Hashtable getAllFormatTypes()
	{
		// The date formats come first, so an amount key equal to a date key overwrites it.
		Hashtable htAllFormats = DateFormatter.getAllFormatTypes();
		htAllFormats.putAll(AmountFormatter.getAllFormatTypes());
		return htAllFormats;
	}

	/**
	 * Return the internal format for a given format type
	 */
	public static String getInternalFormat(int iType)
	{
		// An unknown type gives null.
		String sInternalFormat = null;
		switch (iType) {
		case DATE :
			sInternalFormat = DateFormatter.getInternalFormat();
			break;
		case AMOUNT :
			sInternalFormat = AmountFormatter.getInternalFormat();
			break;
		}
		return sInternalFormat;
	}

	/**
	 * Returns a description for the format
	 */
	public static String getFormatDescription(String sFormat)
	{
		return LanguageHelper.getString(sFormat);
	}

	/**
	 * Returns a format dependent on the format of the input value
	 */
	public static String guessFormat(String sValue)
	{
		// Date parsing is tried first; the amount format is only guessed when no date format fits.
		String sGuessedFormat = DateFormatter.guessFormat(sValue);
		if (ValueFormatter.NO_FORMAT.equals(sGuessedFormat)) {
			sGuessedFormat = AmountFormatter.guessFormat(sValue);
		}
		return sGuessedFormat;
	}
}
