/*
 * Extends AS400Binding with an FMS sign-on context made of a verzgebied, an administration and a
 * boekjaar, which login passes to FMSOAINIT_Adapter.aanmelden after the base login and logout
 * passes to afmelden before the base logout. getAdmins and getDimensionAttributes open and close
 * their own session around their work. checkActivated, checkVersion and formatId use the inherited
 * as400 field as it stands, so they rely on an earlier login.
 */
package nl.quarara.eport.common;

import java.io.Serializable;
import java.util.ArrayList;

import nl.quarara.api.fms.FmsLicenseChecker;
import nl.quarara.api.util.LicenseChecker;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.fms.japi.EKHPXFRAdapter;
import nl.quarara.fms.japi.EKO9XFRAdapter;
import nl.quarara.fms.japi.EKQFXFRAdapter;
import nl.quarara.api.fms.EKYPXFRAdapter;
import nl.quarara.fms.japi.EKYSXFRAdapter;
import nl.quarara.fms.japi.FMSOAINIT_Adapter;
import nl.quarara.util.AS400Enhanced;

public class FmsAS400Binding extends AS400Binding implements AS400BindingInterface, Serializable
{
	private static final long serialVersionUID = 7320864045987820218L;
	/**
	 * Return code that ends the administration loop in getAdmins.
	 */
	private static final String END_OF_FILE = "USR0001";

	public final static String DEBITEUREN = "D";
	public final static String CREDITEUREN = "C";
	public final static String RELATIES = "R";

	// Attribuut types (EKQ9)
	public static final String ALPHA = "A";
	public static final String NUMERIC = "N";

	private String      sVerzgebied;
	private String      sAdmin;
	/**
	 * Minimum FMS release that checkVersion compares against; longVersion is only used in its
	 * error message.
	 */
	private String version;
	private String longVersion;
	
	public FmsAS400Binding(ApplicationConstants applicationConstants)
	{
		super(applicationConstants);
		version = applicationConstants.getFMSVersion();
		longVersion = applicationConstants.getFMSLongVersion();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setBoekjaar(String sBoekjaar) throws EPortException
	{
		// An empty boekjaar is allowed and passed on unchanged; any other value must be exactly
		// four characters accepted by isNumeric, so a three-character value throws. A null value
		// throws NullPointerException at length().
		if (sBoekjaar.length() > 0) {
			if (sBoekjaar.length() != 4 || !isNumeric(sBoekjaar)) {
				throw new EPortException(LanguageHelper.getString("het_boekjaar_moet_uit_4_cijfers_bestaan"));
			}
		}
		super.setBoekjaar(sBoekjaar);
	}

	public void setVerzgebied(String sVerzgebied)
	{
		// Only the empty string is rejected here; a null value passes this test and then fails at
		// toUpperCase().
		if ("".equals(sVerzgebied)) {
			throw new IllegalArgumentException("verzgebied_is_empty");
		}
		this.sVerzgebied = sVerzgebied.toUpperCase();
	}

	public String getVerzgebied()
	{
		return sVerzgebied;
	}

	public FmsAS400Binding setAdmin(String sAdmin)
	{
		// Stored upper-cased and returns this so setters can be chained; null throws at
		// toUpperCase().
		this.sAdmin = sAdmin.toUpperCase();
		return this;
	}

	public String getAdmin()
	{
		return sAdmin;
	}

	public AS400Enhanced login() throws Exception
	{
		as400 = super.login();
		// When the base login yields no connection, the FMS sign-on is skipped and null is
		// returned to the caller.
		if (as400 == null) {
			return as400;
		}

		FMSOAINIT_Adapter fmsoainitadapter = new FMSOAINIT_Adapter(as400);

		String sMelding = fmsoainitadapter.aanmelden(sVerzgebied, sAdmin, sBoekjaar);

		// A blank message, or one containing "*AANLOG", counts as a successful sign-on. Any other
		// message closes the base session through super.logout, which skips afmelden because the
		// FMS sign-on never succeeded, and its first seven characters become the language key of
		// the error.
		if ((!sMelding.trim().equals("")) && (sMelding.indexOf("*AANLOG") < 0)) {
			super.logout();
			throw new EPortException(LanguageHelper.getString(sMelding.substring(0, 7)));
		}
		return as400;
	}

	public java.util.ArrayList getAdmins() throws Exception
	{
		login();
		ArrayList<FMSCompany> result = new ArrayList<FMSCompany>();
		try {
			// Get admins no matter if session is detached or not
			EKHPXFRAdapter admAd = new EKHPXFRAdapter(as400);
			FMSOAINIT_Adapter fmsOAInit = new FMSOAINIT_Adapter(as400);
			boolean ok = admAd.execute();
			// Each record is added only when switching the sign-on to that administration returns
			// a blank message. Reading stops when execute returns false or the return code equals
			// END_OF_FILE.
			if (ok && !admAd.getP0RTN().trim().equals(END_OF_FILE)) {
				String id = admAd.getAdministratie();
				if(fmsOAInit.wijzigAanmelding(sVerzgebied, id, sBoekjaar).trim().length() == 0)
					result.add(new FMSCompany(id, admAd.getAdministratieNaam()));
				ok = admAd.execute();
			}
			while (ok && !admAd.getP0RTN().trim().equals(END_OF_FILE)) {
				String id = admAd.getAdministratie();
				if(fmsOAInit.wijzigAanmelding(sVerzgebied, id, sBoekjaar).trim().length() == 0)
					result.add(new FMSCompany(id, admAd.getAdministratieNaam()));
				ok = admAd.execute();
			}
		}
		catch (Exception e) {
			throw e;
		}
		finally {
			logout();
		}
		return result;
	}

	public BindingResult checkActivated() throws Exception
	{
		return checkActivated(applicationCode, moduleCode);
	}

	/**
	 * Check if application is activated in fms
	 * @param application
	 * @param module
	 * @throws Exception
	 */
	public BindingResult checkActivated(String application, String module) throws Exception
	{
		LicenseChecker.Result result;
		try {
			FmsLicenseChecker checker = new FmsLicenseChecker(as400);
			result = checker.validateLicense(application, module);
		}
		catch(Exception e) {
			// Any failure while checking becomes an empty Result carrying the exception message,
			// so getResult still gets a result instead of the exception reaching the caller.
			LicenseChecker checker = new LicenseChecker(null);
			result = checker.new Result();
			result.setMessage(e.getMessage());
		}
		return getResult(result);
	}

	public void checkVersion() throws Exception
	{
		// Haal huidig versienummer van de EPort software op
		EKYSXFRAdapter systemAdapter = new EKYSXFRAdapter(as400);
		systemAdapter.setAPIRtvAddChg("RTV");
		systemAdapter.setGebruikerAsRestrictor(as400.getUserId());
		systemAdapter.execute();

		// Haal de versionindicatie op...
		EKYPXFRAdapter versionAdapter = new EKYPXFRAdapter(as400);
		versionAdapter.setVersieIndicatieAsRestrictor(systemAdapter.getVersieIndicatie());
		versionAdapter.execute();
		// Check FMS versienummer
		if(versionAdapter.getVersieReleasenummer().compareTo(version) < 0)
			throw new EPortException("FMS " + LanguageHelper.getString("version_must_be_at_least") + ": " + longVersion);
	}

	public void logout() throws Exception
	{
		// afmelden is only sent when a connection exists; the base logout runs in every case.
		if (as400 != null) {
			FMSOAINIT_Adapter fmsoainitadapter = new FMSOAINIT_Adapter(as400);
			// Meld af in FMS omgeving
			fmsoainitadapter.afmelden(sVerzgebied, sAdmin, sBoekjaar);
		}
		super.logout();
	}

	public String toString()
	{
		return "FMS:" + sVerzgebied + "/" + sAdmin + "/" + sBoekjaar;
	}
	
	public String[] getDimensionAttributes(String stamCode) throws Exception
	{
		String[] result = null;
		try {
			login();
			EKQFXFRAdapter stamKodeAdapter = new EKQFXFRAdapter(as400);
			stamKodeAdapter.setStamkodeAsRestrictor(stamCode);
			stamKodeAdapter.execute();
			String type = ALPHA;
			// Numeric when the flag is one of the values getBoolean accepts; for example flag "J"
			// with length 6 yields {"N", "6"}, any other flag with length 6 yields {"A", "6"}.
			if(getBoolean(stamKodeAdapter.getStamkodeNumeriek()))
				type = NUMERIC;
			result = new String[] {type, stamKodeAdapter.getStamkodeLengte().intValue() + ""};
		}
		catch (Exception e) {
			throw e;
		}
		finally {
			logout();
		}
		return result;
	}

	private boolean getBoolean(String value)
	{
		// Only these four exact upper-case strings count as true; null, lower case or any other
		// value is false.
		return "J".equals(value) || "O".equals(value) || "Y".equals(value) || "1".equals(value);
	}

	public String formatId(String id, String stamCode) throws Exception
	{
		try {
			// Runs without its own login or logout, so the caller must already hold a logged-in
			// as400.
			EKO9XFRAdapter adapterOpmaak = new EKO9XFRAdapter(as400);
			adapterOpmaak.setStamkodeAsRestrictor(stamCode);
			adapterOpmaak.setUPDimensieInvoer(id);
			adapterOpmaak.execute();
			return adapterOpmaak.getUPDimensieUitvoer();
		}
		catch (Exception e) {
			throw e;
		}
	}

	
}
