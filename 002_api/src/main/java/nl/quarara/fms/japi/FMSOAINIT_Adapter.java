package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program FMSOAINIT: signs a job on to FMS (A), off (F) or over to another
 * administration (W).
 */
public class FMSOAINIT_Adapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("Funktie", 1, "Funktie A/F/W"),
			text("Verzgebied", 10, "Verzamelgebied"),
			text("Administratie", 3),
			text("Boekjaar", 4),
			text("Melding", 80) };

	public FMSOAINIT_Adapter(AS400Enhanced targetSystem)
	{
		// P0RTN is sent blank, so every sign-on, sign-off or switch starts with a blank return
		// code.
		super(targetSystem, "%LIBL%", "FMSOAINIT", FIELDS, true);
	}

	public static FieldInformation getFunktieFieldDescription() { return describe(FIELDS, "Funktie"); }
	public static FieldInformation getVerzgebiedFieldDescription() { return describe(FIELDS, "Verzgebied"); }
	public static FieldInformation getAdministratieFieldDescription() { return describe(FIELDS, "Administratie"); }
	public static FieldInformation getBoekjaarFieldDescription() { return describe(FIELDS, "Boekjaar"); }
	public static FieldInformation getMeldingFieldDescription() { return describe(FIELDS, "Melding"); }

	/**
	 * Signs the job on to an environment, administration and book year; returns the host's message,
	 * blank or holding *AANLOG when the sign-on succeeded.
	 */
	public String aanmelden(String sVerzgebied, String sAdmin, String sBoekjaar)
	{
		return call("A", sVerzgebied, sAdmin, sBoekjaar);
	}

	public void afmelden(String sVerzgebied, String sAdmin, String sBoekjaar)
	{
		// The answer is dropped, host messages on failure included.
		call("F", sVerzgebied, sAdmin, sBoekjaar);
	}

	/**
	 * Moves the sign-on to another administration; blank when the user may use it.
	 */
	public String wijzigAanmelding(String sVerzgebied, String sAdmin, String sBoekjaar)
	{
		return call("W", sVerzgebied, sAdmin, sBoekjaar);
	}

	/**
	 * A call that fails on the host gives its messages as the answer.
	 */
	private String call(String sFunktie, String sVerzgebied, String sAdmin, String sBoekjaar)
	{
		// All inputs and Melding are written on every call, because the buffer still holds the
		// previous call's output.
		setText("Funktie", sFunktie);
		setText("Verzgebied", sVerzgebied);
		setText("Administratie", sAdmin);
		setText("Boekjaar", sBoekjaar);
		setText("Melding", "");
		if (!execute())
		{
			// Melding is not read here; the host's messages are the answer instead.
			return getAS400MessagesAsString();
		}
		return getText("Melding");
	}
}
