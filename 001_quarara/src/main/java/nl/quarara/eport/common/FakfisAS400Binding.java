/*
 * Binds an AS400 session to FAKFIS. login opens the host session and then signs on with
 * sVerzgebied, the '#'-prefixed member and sBoekjaar; if a message comes back, it closes the host
 * session and throws. logout signs off with the same three values and then closes the host
 * session. isFakFisInstalled probes the host without the FAKFIS sign-on, and checkVersion and
 * checkActivated use the as400 field that login fills.
 */
package nl.quarara.eport.common;

import java.io.Serializable;

import nl.quarara.api.fakfis.ApversAdapter;
import nl.quarara.api.fakfis.FakFisLicenseChecker;
import nl.quarara.api.fakfis.FakoainiteAdapter;
import nl.quarara.api.util.LicenseChecker;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.util.AS400Enhanced;

public class FakfisAS400Binding extends AS400Binding implements AS400BindingInterface, Serializable {
  
  private static final long serialVersionUID = -327910203896864672L;

  private String sVerzgebied; // data bibliotheek

  private String sMember;

  /**
   * The constructor replaces both initial values with those from ApplicationConstants.
   */
  private String version = "060100005";

  private String longVersion = "2006.01.00005";

  public FakfisAS400Binding(ApplicationConstants applicationConstants) {
    super(applicationConstants);
    version = applicationConstants.getFAKFISVersion();
    longVersion = applicationConstants.getFAKFISLongVersion();
  }

  @Override
  public void setBoekjaar(String sBoekjaar) throws EPortException {
    // Needs exactly four digits and passes all four on to the base class.
    if (sBoekjaar.length() == 4 && isNumeric(sBoekjaar))
      super.setBoekjaar(sBoekjaar);
    else
      throw new EPortException(LanguageHelper.getString("het_boekjaar_moet_uit_4_cijfers_bestaan"));
  }

  public void setVerzgebied(String sVerzgebied) {
    // Empty input throws IllegalArgumentException and null fails at toUpperCase; the value is
    // stored upper-cased. setMember follows the same rule.
    if ("".equals(sVerzgebied))
      throw new IllegalArgumentException("data_bibliotheek_is_empty");
    this.sVerzgebied = sVerzgebied.toUpperCase();
  }

  public String getVerzgebied() {
    return sVerzgebied;
  }

  public void setMember(String sMember) {
    if ("".equals(sMember))
      throw new IllegalArgumentException("member_is_empty");
    this.sMember = sMember.toUpperCase();
  }

  public String getMember() {
    return sMember;
  }

  public String getPrefixedMember() {
    // 'ABC' becomes '#ABC'; a value already starting with '#' is returned unchanged.
    return sMember.startsWith("#") ? sMember : "#" + sMember;
  }

  public boolean isFakFisInstalled() throws Exception {
    boolean exist = false;
    as400 = super.login();
    if (as400 != null) {
      try {
        FakoainiteAdapter fakoainiteAdapter = new FakoainiteAdapter(as400);
        // Any exception from the probe is swallowed and reported as false, and the base logout
        // follows in both cases.
        exist = fakoainiteAdapter.isFakFisInstalled();
      }
      catch (Exception e) {
        exist = false;
      }
    }
    super.logout();
    return exist;
  }

  @Override
  public AS400Enhanced login() throws Exception {
    as400 = super.login();

    if (as400 != null) {
      FakoainiteAdapter fakoainiteAdapter = new FakoainiteAdapter(as400);
      fakoainiteAdapter.login(sVerzgebied, getPrefixedMember(), sBoekjaar);
      String sMelding = fakoainiteAdapter.getFirstMessage();
      // getFirstMessage is preferred and getMessage is the fallback; only a non-blank message
      // counts as a failed sign-on.
      if (sMelding == null)
        sMelding = fakoainiteAdapter.getMessage();
      if (sMelding != null && !sMelding.trim().equals("")) {
        // Only the base logout runs here, which closes the host session without a FAKFIS sign-off.
        super.logout();
        throw new EPortException(sMelding);
      }
    }
    return as400;
  }

  public void checkVersion() throws Exception {
    ApversAdapter apversAdapter = new ApversAdapter(as400);
    apversAdapter.execute();
    // Versions are compared as strings, character by character. A host level below version throws
    // with longVersion in the message.
    if (apversAdapter.getVERSLEV().compareTo(version) < 0)
      throw new EPortException("FAKFIS " + LanguageHelper.getString("version_must_be_at_least")
              + ": " + longVersion);
  }

  public BindingResult checkActivated() throws Exception {
    LicenseChecker.Result result;
    try {
      FakFisLicenseChecker licenseChecker = new FakFisLicenseChecker(as400);
      result = licenseChecker.validateLicense(applicationCode, moduleCode);
    }
    catch (Exception e) {
      // Exceptions from the license check become an empty Result that holds the message, so
      // getResult always receives a Result.
      result = new LicenseChecker(null).new Result();
      result.setMessage(e.getMessage());
    }
    return getResult(result);
  }

  /*
   * Logout from AS400 Host
   * 
   * @param none
   * 
   * @return void
   */
  @Override
  public void logout() throws Exception
  {
    if (as400 != null) {
      FakoainiteAdapter fakoainiteAdapter = new FakoainiteAdapter(as400);
      fakoainiteAdapter.logout(sVerzgebied, getPrefixedMember(), sBoekjaar);
    }
    super.logout();
  }

  /******************************************************************************
   * 
   * METHODE: toString DOEL: Print a simple description TYPE: java.lang.String
   * 
   ******************************************************************************/
  @Override
  public String toString() {
    return "FAKFIS:" + sVerzgebied + "/" + sMember + "/" + sBoekjaar;
  }
}
