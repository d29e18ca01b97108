/*
 * Binds an AS400 session to FIS2000. login opens the host session and executes FCS101Adapter with
 * the program and data libraries. logout executes Fcs100clAdapter with the same libraries before
 * closing the host session, so both libraries must be set before login. Company, branch and the
 * two-digit book year select an administration: checkAdmin asks FCS122Adapter whether it exists,
 * and getAdmins pages through all administrations inside its own login and logout.
 */
package nl.quarara.eport.common;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

import nl.quarara.api.fis.FCS101Adapter;
import nl.quarara.api.fis.FCS122Adapter;
import nl.quarara.api.fis.FagversAdapter;
import nl.quarara.api.fis.Fcs100clAdapter;
import nl.quarara.api.fis.FisLicenseChecker;
import nl.quarara.api.util.LicenseChecker;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.util.AS400Enhanced;

/**
 * FIS oproepen via CLs.
 */

public class FisAS400Binding extends AS400Binding implements AS400BindingInterface, Serializable {
  

  private static final long serialVersionUID = 5495774596312390036L;

  /**
   * Request status that ends paging in getAdmins; it is compared with the trimmed REQSTATUS.
   */
  private static final String END_OF_FILE = "0010";

  private String sBedrijf;
  private String sVestiging;

  private String sDtaLib;
  private String sPrgLib;

  private String sBedrijfAfw = "";
  private String sVestigingAfw = "";

  private String version;
  private String longVersion;

  public FisAS400Binding(ApplicationConstants applicationConstants) {
    super(applicationConstants);
    version = applicationConstants.getFISVersion();
    longVersion = applicationConstants.getFISLongVersion();
  }

  /**
   * Must pass isNumeric, because checkAdmin later parses it as an int and pads it to three digits.
   */
  public void setBedrijf(String sBedrijf) throws EPortException {
    if (!isNumeric(sBedrijf))
      throw new EPortException(LanguageHelper.getString("het_bedrijf_moet_uit_cijfers_bestaan"));

    this.sBedrijf = sBedrijf;
  }

  public String getBedrijf() {
    return sBedrijf;
  }

  public void setVestiging(String sVestiging) throws EPortException {
    if (!isNumeric(sVestiging))
      throw new EPortException(LanguageHelper.getString("de_vestiging_moet_uit_cijfers_bestaan"));

    this.sVestiging = sVestiging;
  }

  public String getVestiging() {
    return sVestiging;
  }

  @Override
  public void setBoekjaar(String sBoekjaar) throws EPortException {
    // Keeps only the last two of the four digits, so '1234' is stored as '34'. checkAdmin sends
    // this two-digit value as IPBJR.
    if (sBoekjaar.length() == 4 && isNumeric(sBoekjaar))
      super.setBoekjaar(sBoekjaar.substring(sBoekjaar.length() - 2));
    else
      throw new EPortException(LanguageHelper.getString("het_boekjaar_moet_uit_4_cijfers_bestaan"));
  }

  @Override
  public void setScherm(String sScherm) throws EPortException {
    // A blank screen number is replaced with "99" before the two-digit check, so blank input never
    // throws.
    sScherm = sScherm.trim().equals("") ? "99" : sScherm;
    if (sScherm.length() == 2 && isNumeric(sScherm))
      super.setScherm(sScherm);
    else
      throw new EPortException(LanguageHelper.getString("het_schermnummer_moet_uit_2_cijfers_bestaan"));
  }

  public void setDtaLib(String sDtaLib) throws EPortException {
    this.sDtaLib = sDtaLib;
  }

  public String getDtaLib() {
    return sDtaLib;
  }

  public void setPrgLib(String sPrgLib) throws EPortException {
    this.sPrgLib = sPrgLib;
  }

  public String getPrgLib() {
    return sPrgLib;
  }

  public String getBedrijfAfw() {
    return sBedrijfAfw;
  }

  public void setBedrijfAfw(String sBedrijfAfw) {
    this.sBedrijfAfw = sBedrijfAfw;
  }

  public String getVestigingAfw() {
    return sVestigingAfw;
  }

  public void setVestigingAfw(String sVestigingAfw) {
    this.sVestigingAfw = sVestigingAfw;
  }

  @Override
  public AS400Enhanced login() throws Exception {
    // With a null host session no FIS call is made and null is returned.
    as400 = super.login();

    if (as400 != null) {
      FCS101Adapter fcs101adapter = new FCS101Adapter(as400, sPrgLib);
      fcs101adapter.setSTUURKODESERVER("F");
      fcs101adapter.setIPPRGL(sPrgLib);
      fcs101adapter.setIPDTAL(sDtaLib);
      fcs101adapter.execute();

      String sErrorMessage = fcs101adapter.getErrorMessage();
      // Any non-empty error message closes the host session through the base logout and is
      // appended to the translated connection-failure text.
      if (!"".equals(sErrorMessage)) {
        super.logout();
        throw new EPortException(LanguageHelper
                .getString("verbinding_maken_met_AS400_niet_gelukt")
                + ": " + sErrorMessage);
      }
    }
    return as400;
  }

  public BindingResult checkActivated() throws Exception {
    LicenseChecker.Result result;
    try {
      FisLicenseChecker licenseChecker = new FisLicenseChecker(as400);
      result = licenseChecker.validateLicense(applicationCode, moduleCode);
    }
    catch (Exception e) {
      result = new LicenseChecker(null).new Result();
      result.setMessage(e.getMessage());
    }
    return getResult(result);
  }

  public void checkVersion() throws Exception {
    FagversAdapter fagversAdapter = new FagversAdapter(as400);
    fagversAdapter.execute();
    // Versions are compared as strings, character by character. A lower host level throws with
    // longVersion in the message.
    if (fagversAdapter.getVERSLEV().compareTo(version) < 0)
      throw new EPortException("FIS2000 " + LanguageHelper.getString("version_must_be_at_least")
              + ": " + longVersion);
  }

  public void checkAdmin() throws EPortException {
    FCS122Adapter fcs122adapter = new FCS122Adapter(as400);
    fcs122adapter.setSTUURKODESERVER("F");
    fcs122adapter.setIPSTK("F");
    // Company and branch are left-padded to three digits, so '7' becomes '007'. Integer.parseInt
    // throws NumberFormatException if either was never set.
    DecimalFormat maf = new DecimalFormat("000");
    fcs122adapter.setIPBDR(maf.format(Integer.parseInt(sBedrijf)).toString());
    fcs122adapter.setIPVST(maf.format(Integer.parseInt(sVestiging)).toString());
    fcs122adapter.setIPBJR(sBoekjaar);
    fcs122adapter.execute();

    String opsts = fcs122adapter.getOPSTS();
    // Any non-blank OPSTS is treated as a missing administration and throws.
    if (opsts.trim().length() > 0)
      throw new EPortException("administration_not_exist");
  }

  public ArrayList getAdmins() throws Exception {
    // login is outside the try, so a failed login never reaches the logout in finally.
    login();
    ArrayList companies = new ArrayList();
    try {
      FCS122Adapter fcs122adapter = new FCS122Adapter(as400);
      fcs122adapter.setSTUURKODESERVER("F");
      fcs122adapter.setIPSTK("G");
      boolean success = fcs122adapter.execute();
      // The first call uses control code F. A valid record (success, not END_OF_FILE, OPSTS a
      // single space) is stored and later calls switch to N. If none comes back, the loop below
      // fails on the same state and the list stays empty.
      if (success && !fcs122adapter.getREQSTATUS().trim().equals(END_OF_FILE)
              && fcs122adapter.getOPSTS().equals(" ")) {
        companies.add(new FISCompany(fcs122adapter.getOPBDR1().intValue(), fcs122adapter
                .getOPVST1().intValue(), fcs122adapter.getOPBJR1().intValue(), fcs122adapter
                .getOPOMS()));
        fcs122adapter.setSTUURKODESERVER("N");
        success = fcs122adapter.execute();
      }
      // Each pass stores the record and fetches the next; a failed call, END_OF_FILE or any other
      // OPSTS stops it.
      while (success && !fcs122adapter.getREQSTATUS().trim().equals(END_OF_FILE)
              && fcs122adapter.getOPSTS().equals(" ")) {
        companies.add(new FISCompany(fcs122adapter.getOPBDR1().intValue(), fcs122adapter
                .getOPVST1().intValue(), fcs122adapter.getOPBJR1().intValue(), fcs122adapter
                .getOPOMS()));
        success = fcs122adapter.execute();
      }
      // A last call with control code C follows the reading, and its result is ignored.
      fcs122adapter.setSTUURKODESERVER("C");
      fcs122adapter.execute();
    } catch (Exception e) {
      throw e;
    } finally {
      // Runs on success and on failure, so the FIS and host sessions are closed before returning
      // or rethrowing.
      logout();
    }
    return companies;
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
      Fcs100clAdapter fcs100clAdapter = new Fcs100clAdapter(as400);
      // The Fcs100clAdapter result is not checked before the base logout closes the host session.
      fcs100clAdapter.setPGMLIB(sPrgLib);
      fcs100clAdapter.setDTALIB(sDtaLib);
      fcs100clAdapter.execute();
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
    return "FIS2000:" + sBedrijf + "/" + sVestiging + "/" + sBoekjaar;
  }
}
