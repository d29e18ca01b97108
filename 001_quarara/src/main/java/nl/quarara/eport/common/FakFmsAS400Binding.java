/*
 * Binds an AS400 session to FAKFMS and FMS. login opens the host session and signs on to FAKFMS
 * with verzgebied, the '#'-prefixed member, sBoekjaar and the FMS values. It then signs on to FMS
 * with verzgebiedFMS, adminFMS and sBoekjaar, and a failure in either step closes the host session
 * and throws. logout signs off from both and then closes the host session, so the fields login
 * uses must be set before it and kept until logout. checkVersion and checkActivated work on the
 * as400 field that login fills.
 */
package nl.quarara.eport.common;

import java.io.Serializable;

import nl.quarara.api.fakfms.ApversAdapter;
import nl.quarara.api.fakfms.FakFmsLicenseChecker;
import nl.quarara.api.fakfms.FakoainiteAdapter;
import nl.quarara.api.util.LicenseChecker;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.fms.japi.FMSOAINIT_Adapter;
import nl.quarara.util.AS400Enhanced;

public class FakFmsAS400Binding extends AS400Binding implements AS400BindingInterface, Serializable {
  
  private static final long serialVersionUID = -3789488733638771646L;

  private String verzgebied;

  private String member;

  private String verzgebiedFMS;

  private String adminFMS;

  private String version;

  private String longVersion;

  public FakFmsAS400Binding(ApplicationConstants applicationConstants) {
    super(applicationConstants);
    version = applicationConstants.getFAKFMSVersion();
    longVersion = applicationConstants.getFAKFMSLongVersion();
  }

  @Override
  public void setBoekjaar(String boekjaar) throws EPortException {
    // Requires exactly four digits; unlike the FIS binding, the full four-digit value is passed
    // on.
    if (boekjaar.length() != 4 || !isNumeric(boekjaar))
      throw new EPortException(LanguageHelper.getString("het_boekjaar_moet_uit_4_cijfers_bestaan"));
    super.setBoekjaar(boekjaar);
  }

  public void setVerzgebied(String verzgebied) {
    // Empty input is rejected and null fails at toUpperCase with a NullPointerException; the value
    // is stored in upper case. The other three setters follow the same rule.
    if ("".equals(verzgebied))
      throw new IllegalArgumentException("verzgebied_is_empty");
    this.verzgebied = verzgebied.toUpperCase();
  }

  public String getVerzgebied() {
    return verzgebied;
  }

  public void setMember(String sMember) {
    if ("".equals(sMember))
      throw new IllegalArgumentException("member_is_empty");
    member = sMember.toUpperCase();
  }

  public String getMember() {
    return member;
  }

  public String getPrefixedMember() {
    // Adds a leading '#' unless one is present: 'ABC' becomes '#ABC', while '#ABC' stays as is.
    return member.startsWith("#") ? member : "#" + member;
  }

  public String getAdminFMS() {
    return adminFMS;
  }

  public String getVerzgebiedFMS() {
    return verzgebiedFMS;
  }

  public void setAdminFMS(String string) {
    if ("".equals(string))
      throw new IllegalArgumentException("admin_is_empty");
    adminFMS = string.toUpperCase();
  }

  public void setVerzgebiedFMS(String string) {
    if ("".equals(string))
      throw new IllegalArgumentException("verzgebied_is_empty");
    verzgebiedFMS = string.toUpperCase();
  }

  public boolean isFakFmsInstalled() throws Exception {
    boolean exist = false;
    // Only the host session is opened here, not the FAKFMS sign-on. A null session or any
    // exception from the check yields false.
    as400 = super.login();
    if (as400 != null) {
      try {
        FakoainiteAdapter fakoainiteAdapter = new FakoainiteAdapter(as400);
        exist = fakoainiteAdapter.isFakFmsInstalled();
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
      fakoainiteAdapter.login(verzgebied, getPrefixedMember(), sBoekjaar, verzgebiedFMS, adminFMS);
      String sMelding = fakoainiteAdapter.getFirstMessage();
      // The first message is preferred and the general message is the fallback; a blank or null
      // result counts as success.
      if (sMelding == null)
        sMelding = fakoainiteAdapter.getMessage();
      if (sMelding != null && !sMelding.trim().equals("")) {
        super.logout();
        throw new EPortException(sMelding);
      }
      FMSOAINIT_Adapter fmsoainitadapter = new FMSOAINIT_Adapter(as400);
      sMelding = fmsoainitadapter.aanmelden(verzgebiedFMS, adminFMS, sBoekjaar);
      // A non-blank FMS reply counts as success only if it contains *AANLOG. Otherwise its first
      // seven characters are used as a language key.
      if (!sMelding.trim().equals("") && sMelding.indexOf("*AANLOG") < 0) {
        super.logout();
        throw new EPortException(LanguageHelper.getString(sMelding.substring(0, 7)));
      }
    }
    return as400;
  }

  public void checkVersion() throws Exception {
    ApversAdapter apversAdapter = new ApversAdapter(as400);
    apversAdapter.execute();
    // Versions are compared as strings, character by character. A lower host level throws with
    // longVersion in the message.
    if (apversAdapter.getVERSLEV().compareTo(version) < 0)
      throw new EPortException("FAKFMS " + LanguageHelper.getString("version_must_be_at_least")
              + ": " + longVersion);
  }

  public BindingResult checkActivated() throws Exception {
    LicenseChecker.Result result;
    try {
      FakFmsLicenseChecker licenseChecker = new FakFmsLicenseChecker(as400);
      result = licenseChecker.validateLicense(applicationCode, moduleCode);
    }
    catch (Exception e) {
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
      // The sign-off results from both adapters are not checked before the host session is closed.
      fakoainiteAdapter.logout(verzgebied, getPrefixedMember(), sBoekjaar);
      FMSOAINIT_Adapter fmsoainitadapter = new FMSOAINIT_Adapter(as400);
      fmsoainitadapter.afmelden(verzgebiedFMS, adminFMS, sBoekjaar);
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
    return "FAKFMS:" + verzgebied + "/" + member + "/" + sBoekjaar;
  }
}
