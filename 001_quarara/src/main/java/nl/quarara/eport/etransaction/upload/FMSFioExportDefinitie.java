/*
 * Exports the rows of a Mutaties table to FMS on an AS/400 as invoices in circulation, through a
 * chain of FMS adapter calls. exporteer logs in and creates a batch, then writes one journal
 * record. For each invoice it then writes a header, one VAT line per VAT block and the invoice
 * lines, and closes the invoice; last it closes the batch and logs out. Invoice boundaries come
 * from mutaties.isFirstRowOfInvoice, and each adapter is filled by the shared valueToApiParser
 * from the columns whose ColumnType names that adapter's class. The per-invoice fields are reset
 * by createFactuur, updated by createFactuurregel and read by closeFactuur, so these calls must
 * keep that order.
 */
package nl.quarara.eport.etransaction.upload;

import java.math.BigDecimal;

import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.fms.japi.EK01FOAdapter;
import nl.quarara.fms.japi.EK03FOAdapter;
import nl.quarara.fms.japi.EK06FOAdapter;
import nl.quarara.fms.japi.EK12FOAdapter;
import nl.quarara.fms.japi.EKNEXFRAdapter;
import nl.quarara.fms.japi.EKTNXFRAdapter;

/**
 * The export definition for exports of invoices in circulation ('facturen in omloop') to FMS.
 * The FMS Origin Code is set to 'FKR'.
 */
public class FMSFioExportDefinitie extends FMSExportDefinitie {

  private static final long serialVersionUID = -5422057754646243652L;

  /**
   * Module to be used in FMS when importing invoices in circulation.
   */
  public static final String MODULE = "0500";

  /**
   * batchsoort to be used in FMS when importing invoices in circulation
   */
  public static final String BATCHSOORT = "140";

  /**
   * (De)bet-mark voor FMS.
   */
  public static final String BEDRAGSTEKEN = "R";

  /**
   * Soort gegeven voor FMS.
   */
  public static final String SOORT_GEGEVEN_FIO = "W";

  /**
   * Column numbers of the VAT blocks, filled at the start of each export. Only its length is used
   * here: it gives how many VAT lines each invoice gets.
   */
  private int[][] aiVatBlocksColumnnrs;

  /**
   * Running total of the calculated amounts of the lines sent for the current invoice. It is reset
   * to zero in createFactuur and in closeFactuur.
   */
  private double dReedsVerantwoordBedrag = 0.0D;

  /**
   * Line number of the last invoice line actually sent for the current invoice. Rows without an
   * amount are skipped, so this can be lower than the row count would suggest, and it stays 0 when
   * no line was sent.
   */
  private int iLaatsteFactuurregelnr = 0;

  /**
   * Standard constructor.
   * 
   * @param binding the FMS AS/400 binding
   * @throws Exception - if creation of ColumnTypes fails
   */
  public FMSFioExportDefinitie(FmsAS400Binding binding) throws Exception {
    super(binding);

    ((FmsOptionsBean) getOptionsBean()).setOriginCode("FKR");

    // Column types are created only for these adapter classes; later every fill loop matches a
    // column to an adapter by comparing this class name with getFullApiClassName.
    String[] asAcceptedApis = new String[] { "nl.quarara.fms.japi.EKTNXFRAdapter", "nl.quarara.fms.japi.EK01FOAdapter",
        "nl.quarara.fms.japi.EK12FOAdapter", "nl.quarara.fms.japi.EK03FOAdapter" };

    setColumnTypes(createColumnTypes(asAcceptedApis, binding));
  }

  @Override
  public void controleer(Mutaties mutaties) throws EPortException {
    // Only the column mapping is checked; row values are not validated, which matches
    // isValidatable returning false.
    checkUnusedColumnTypes(mutaties);
  }

  @Override
  public int exporteer(Mutaties mutaties) throws Exception {
    checkUnusedColumnTypes(mutaties);
    int iBatchnr = 0;

    // The batch adapter is configured before login; it gets the AS/400 connection only after login
    // below.
    FMSBatchCreateAdapter batchcreateadapter = initBatchCreateAdapter();

    // The VAT block layout depends only on the columns, so it is computed once for all invoices.
    aiVatBlocksColumnnrs = VatBlocksManager.getVatBlockColumnnrs(mutaties);

    try {
      // aanloggen op het i-Series Access-systeem
      setAs400(getAS400Binding().login());
      // The login must come before any adapter is built, since every adapter constructor takes
      // getAs400().
      batchcreateadapter.setAs400(getAs400());

      // create batch and retrieve batch number
      batchcreateadapter.createBatch((FmsOptionsBean) getOptionsBean());
      BigDecimal bdBatchnummer = batchcreateadapter.getBatchnumber();

      iBatchnr = bdBatchnummer.intValue();
      // The parser must be initialised here, after login and before createDagboek, because every
      // later step retargets and uses it.
      initValueToApiParser(mutaties);

      createDagboek(bdBatchnummer, mutaties);

      int iMut = 0;

      boolean bAutoFactnr = isAutoFactnr();

      // create all invoices in the batch; createFactuurregels advances iMut
      for (; iMut < mutaties.getMutatieCount();) {
        BigDecimal bdFactuurnr = createFactuur(bdBatchnummer, mutaties, iMut, bAutoFactnr);
        // create vat-lines
        createBtwRegels(bdBatchnummer, bdFactuurnr, mutaties, iMut);
        // create all invoice lines, setting iMut to point to line AFTER this invoice
        iMut = createFactuurregels(bdBatchnummer, bdFactuurnr, mutaties, iMut);
        // close the invoice
        closeFactuur(bdBatchnummer, bdFactuurnr, (iMut - 1), mutaties);
      }

      // close the batch
      batchcreateadapter.closeBatch(((FmsAS400Binding) getAS400Binding()).getAdmin());

    } finally {
      // Logout runs even when a step throws; in that case closeBatch is not reached.
      getAS400Binding().logout();
    }
    return iBatchnr;
  }

  private void createDagboek(BigDecimal bdBatchnumber, Mutaties mutaties) throws EPortException {
    // Writes the journal record of the batch, with the batch number, the book year and the screen
    // number.
    EKTNXFRAdapter ektnxfradapter = new EKTNXFRAdapter(getAs400());

    ektnxfradapter.setBatchnummer(bdBatchnumber);
    ektnxfradapter.setBoekjaar(((FmsAS400Binding) getAS400Binding()).getBoekjaar());

    ektnxfradapter.setDgbFMSchermnummer(sSchermnr);

    valueToApiParser.setTargetApiAdapter(ektnxfradapter);

    try {
      for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
        ColumnType coltype = mutaties.getColumnType(iCol);
        if ((coltype != null) && ektnxfradapter.getClass().getName().equals(coltype.getFullApiClassName())) {
          // Journal values always come from row 0, whatever the number of invoices.
          valueToApiParser.invokeAdapterSetter(0, iCol);
        }
      }

      ektnxfradapter.execute();

      // A blank P0RTN return code means success; any other code is translated by tools.getError
      // into the exception message.
      if (!"".equals(ektnxfradapter.getP0RTN().trim())) {
        throw new EPortException(BATCHMESSAGE + ". " + tools.getError(ektnxfradapter.getP0RTN()));
      }
    } catch (EPortException etre) {
      throw new EPortException(BATCHMESSAGE + ". " + etre.getMessage());
    }
  }

  /**
   * Asks FMS whether the administration numbers invoices itself.
   */
  private boolean isAutoFactnr() throws EPortException {
    EKNEXFRAdapter eknexfrAdapter = new EKNEXFRAdapter(getAs400());

    eknexfrAdapter.setAdministratieAsRestrictor(((FmsAS400Binding) getAS400Binding()).getAdmin());

    eknexfrAdapter.execute();

    String sAutoNummeren = eknexfrAdapter.getFOADFaktAutomNummeren();

    // Any one of these five flag values turns automatic invoice numbering on; any other value,
    // blank included, turns it off.
    boolean bAutoFactnr = "J".equals(sAutoNummeren) || "1".equals(sAutoNummeren) || "/".equals(sAutoNummeren)
        || "Y".equals(sAutoNummeren) || "O".equals(sAutoNummeren);

    // The return code is checked only after the flag is read; on an error the flag is discarded
    // with the exception.
    if (!"".equals(eknexfrAdapter.getP0RTN().trim())) {
      throw new EPortException(BATCHMESSAGE + ". " + tools.getError(eknexfrAdapter.getP0RTN()));
    }

    return bAutoFactnr;
  }

  private BigDecimal createFactuur(BigDecimal bdBatchnumber, Mutaties mutaties, int iMut, boolean bAutoFactnr)
      throws EPortException {
    EK01FOAdapter ek01foAdapter = new EK01FOAdapter(getAs400());

    ek01foAdapter.setAdministratie(((FmsAS400Binding) getAS400Binding()).getAdmin());
    ek01foAdapter.setBatchnummer(bdBatchnumber);

    // Without automatic numbering, the number comes from getNewFactuurnummer, which returns zero.
    if (!bAutoFactnr) {
      BigDecimal bdFactnr = getNewFactuurnummer();
      // do not set invoicenr if it should be generated by FMS
      ek01foAdapter.setFKKPFaktuurStuknummer(bdFactnr);
    }

    ek01foAdapter.setBoekjaar(((FmsAS400Binding) getAS400Binding()).getBoekjaar());

    valueToApiParser.setTargetApiAdapter(ek01foAdapter);

    int iCol = 0;
    try {
      for (; iCol < mutaties.getColumnCount(); iCol++) {
        ColumnType coltype = mutaties.getColumnType(iCol);
        if ((coltype != null) && ek01foAdapter.getClass().getName().equals(coltype.getFullApiClassName())) {
          // Header values are taken from the invoice's first row, iMut.
          valueToApiParser.invokeAdapterSetter(iMut, iCol);
        }
      }
    } catch (EPortException etre) {
      throw new EPortException(BATCHMESSAGE + ". " + etre.getMessage());
    }

    ek01foAdapter.execute();

    // The number is read back after execute, so a number generated by FMS is the one used for the
    // VAT lines, invoice lines and close.
    BigDecimal bdFactuurnr = ek01foAdapter.getFKKPFaktuurStuknummer();

    if (!"".equals(ek01foAdapter.getP0RTN().trim())) {
      throw new EPortException(BATCHMESSAGE + ". " + tools.getError(ek01foAdapter.getP0RTN()));
    }

    // The per-invoice state is reset here, so each invoice starts counting its lines from zero.
    dReedsVerantwoordBedrag = 0.0;
    iLaatsteFactuurregelnr = 0;

    return bdFactuurnr;
  }

  /**
   * iLastFactLineNr is a row index in mutaties, not an FMS line number; the FMS line number comes
   * from iLaatsteFactuurregelnr.
   */
  private void closeFactuur(final BigDecimal bdBatchnumber, final BigDecimal bdFactuurnr, final int iLastFactLineNr,
      final Mutaties mutaties) throws EPortException {
    EK06FOAdapter ek06foAdapter = new EK06FOAdapter(getAs400());

    ek06foAdapter.setAdministratie(((FmsAS400Binding) getAS400Binding()).getAdmin());
    ek06foAdapter.setBatchnummer(bdBatchnumber);
    ek06foAdapter.setFKKPFaktuurStuknummer(bdFactuurnr);
    ek06foAdapter.setFKKPLaatsteFaktuurrgl(new BigDecimal(iLaatsteFactuurregelnr));
    dReedsVerantwoordBedrag = 0.0;
    // The already-accounted amount is optional: it is set only when the definition knows column
    // type "fkrdsverbdrg" and mutaties holds that column.
    final ColumnType ctReedsVerantwoordBedrag = getColumnTypes().getColumnTypeById("fkrdsverbdrg");
    if (ctReedsVerantwoordBedrag != null) {
      int iReedsVerantwCol = mutaties.getColumnNumber(ctReedsVerantwoordBedrag);
      if (iReedsVerantwCol >= 0) {
        valueToApiParser.setTargetApiAdapter(ek06foAdapter);
        valueToApiParser.invokeAdapterSetter(iLastFactLineNr, iReedsVerantwCol);
      }
    }

    ek06foAdapter.execute();

    if (!"".equals(ek06foAdapter.getP0RTN().trim())) {
      throw new EPortException(BATCHMESSAGE + ". " + tools.getError(ek06foAdapter.getP0RTN()));
    }
  }

  private void createBtwRegels(BigDecimal bdBatchnumber, BigDecimal bdFactuurnr, Mutaties mutaties, int iMut)
      throws EPortException {
    // Block numbers are 1-based: with two blocks, createBtwRegel is called with 1 and then 2. With
    // no blocks, the invoice gets no VAT lines.
    for (int iBlocknr = 0; iBlocknr < aiVatBlocksColumnnrs.length; iBlocknr++) {
      createBtwRegel(bdBatchnumber, bdFactuurnr, mutaties, iMut, iBlocknr + 1);
    }
  }

  private void createBtwRegel(BigDecimal bdBatchnumber, BigDecimal bdFactuurnr, Mutaties mutaties, int iMut,
      int iVatBlocknr) throws EPortException {
    EK12FOAdapter ek12foAdapter = new EK12FOAdapter(getAs400());

    ek12foAdapter.setAdministratie(((FmsAS400Binding) getAS400Binding()).getAdmin());
    ek12foAdapter.setBatchnummer(bdBatchnumber);
    ek12foAdapter.setFKKPFaktuurStuknummer(bdFactuurnr);
    ek12foAdapter.setBoekjaar(((FmsAS400Binding) getAS400Binding()).getBoekjaar());

    boolean toerek = false;

    valueToApiParser.setTargetApiAdapter(ek12foAdapter);

    try {
      for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
        boolean bIsOtherVatBlock = false;

        ColumnType coltype = mutaties.getColumnType(iCol);

        // Columns of the other VAT blocks are skipped, while columns outside any block apply to
        // every block. Example: for block 2, a column whose title gives block 1 is ignored.
        if (VatBlocksManager.isVatBlockColumn(mutaties.getColumnTitle(iCol))) {
          if (VatBlocksManager.getVatBlockNr(mutaties.getColumnTitle(iCol)) == iVatBlocknr) {
            bIsOtherVatBlock = false;
          } else {
            bIsOtherVatBlock = true;
          }
        } else {
          bIsOtherVatBlock = false;
        }
        if (!bIsOtherVatBlock && (coltype != null)
            && ek12foAdapter.getClass().getName().equals(coltype.getFullApiClassName())) {
          valueToApiParser.invokeAdapterSetter(iMut, iCol);
          // A non-blank value for setToerekening marks that this VAT line has an allocation.
          if (coltype.getApiSetter().equals("setToerekening") && !"".equals(mutaties.getValue(iMut, iCol).trim())) {
            toerek = true;
          }
        }
      }

      // The block-specific column, for example "btwtoerek2", is applied last. When it exists, its
      // value alone decides toerek and replaces any earlier finding.
      ColumnType coltype = getColumnTypes().getColumnTypeById("btwtoerek" + iVatBlocknr);
      int iCol = mutaties.getColumnNumber(coltype);
      if (iCol != -1) {
        valueToApiParser.invokeAdapterSetter(iMut, iCol);
        toerek = !"".equals(mutaties.getValue(iMut, iCol).trim());
      }
      // A VAT line without an allocation stops the export before anything is sent for it.
      if (!toerek) {
        throw new EPortException(LanguageHelper.getString("no_vat_code"));
      }

      ek12foAdapter.execute();

      String errorCode = ek12foAdapter.getP0RTN().trim();
      if (!"".equals(errorCode)) {
        // Return code Y2U0005 gets its own invalid-VAT-code message; other codes go through
        // tools.getError.
        if (errorCode.equals("Y2U0005")) {
          throw new EPortException(LanguageHelper.getString("invalid_vat_code"));
        } else {
          throw new EPortException(tools.getError(errorCode));
        }
      }
    } catch (EPortException etre) {
      throw new EPortException(BATCHMESSAGE + ". " + etre.getMessage());
    }
  }

  /**
   * Returns the index of the first row after this invoice: the next invoice's first row, or the
   * row count.
   */
  private int createFactuurregels(BigDecimal bdBatchnumber, BigDecimal bdFactuurnr, Mutaties mutaties, int iStartMut)
      throws Exception {
    int iMutatie = iStartMut;

    // Line numbers step by 10: 10, 20, 30. A row that sends nothing still uses up its number.
    int iFactuurregelnr = 10;

    // bFirstLine: if the first invoice line is for a new invoice, still make this invoice
    boolean bFirstLine = true;

    // The first row always belongs to this invoice even though it is marked as an invoice start;
    // after it, rows are consumed until the next marked start or the end.
    while (bFirstLine || (iMutatie < mutaties.getMutatieCount() && !mutaties.isFirstRowOfInvoice(iMutatie))) {
      createFactuurregel(bdBatchnumber, bdFactuurnr, iFactuurregelnr, mutaties, iMutatie);
      iMutatie++;
      iFactuurregelnr += 10;

      bFirstLine = false;
    }
    return iMutatie;
  }

  /**
   * A row becomes an FMS line only when quantity times price or an amount column gives a non-zero
   * amount; otherwise nothing is sent and the invoice state is unchanged.
   */
  private void createFactuurregel(BigDecimal bdBatchnumber, BigDecimal bdFactuurnr, int iFactregelnr, Mutaties mutaties,
      int iMut) throws Exception {

    ColumnType coltypeFactuurregelBerekendbedrag = getColumnTypes().getColumnTypeById("fctrrglbrkndbdrg");

    ColumnType coltypeFactuurregelbedrag = getColumnTypes().getColumnTypeById("fctrrglbdrg");

    ColumnType coltypeFactuurregelAantal = getColumnTypes().getColumnTypeById("aantal");

    ColumnType coltypeFactuurregelPrijs = getColumnTypes().getColumnTypeById("fctrrglprijs");

    String sAantal = mutaties.getValue(iMut, mutaties.getColumnNumber(coltypeFactuurregelAantal));

    String sPrijs = ColumnTypeValueToApiParser.opmakenBedrag(
        mutaties.getValue(iMut, mutaties.getColumnNumber(coltypeFactuurregelPrijs)), false);

    double dBerekendbedrag = 0.0;

    // which combination of amount parameters do we have?:
    boolean bIsAantalPrijsUsed = coltypeFactuurregelAantal != null && coltypeFactuurregelPrijs != null;

    // we have aantal and prijs if both columntypes diff from null:
    if (bIsAantalPrijsUsed) {
      // are both empty?
      bIsAantalPrijsUsed = false;

      double dPrijs = 0.0D;
      double dAantal = 0.0D;

      if (sPrijs.length() > 0) {
        // A comma is turned into a dot, so decimal commas such as "2,50" can be parsed.
        dPrijs = Double.parseDouble(sPrijs.replace(',', '.'));
      }

      if (sAantal.length() > 0) {
        dAantal = Double.parseDouble(sAantal.replace(',', '.'));
      }

      // Quantity and price count only when both are non-zero. Example: quantity "3" and price
      // "2,50" give 7.5; a quantity of 0 falls through to the amount columns.
      bIsAantalPrijsUsed = (dAantal != 0.0) && (dPrijs != 0.0);

      if (bIsAantalPrijsUsed) {
        dBerekendbedrag = dPrijs * dAantal;
      }
    }

    // we have bedrag and berekendbedrag if one of the columntypes diff from null:
    boolean bIsBedragUsed = coltypeFactuurregelbedrag != null || coltypeFactuurregelBerekendbedrag != null;

    // The amount columns are used only when quantity and price gave no amount.
    if (!bIsAantalPrijsUsed && bIsBedragUsed) {
      // bedrag of berekendbedrag is used, and also diff from zero:
      bIsBedragUsed = false;

      double dBedrag = 0.0D;

      int iBedragCol = mutaties.getColumnNumber(coltypeFactuurregelbedrag);
      if (iBedragCol >= 0 && mutaties.getValue(iMut, iBedragCol).trim().length() > 0) {
        dBedrag = Double.parseDouble(mutaties.getValue(iMut, iBedragCol).trim().replace(',', '.'));
      }

      int iBerBedragCol = mutaties.getColumnNumber(coltypeFactuurregelBerekendbedrag);
      if (iBerBedragCol >= 0 && mutaties.getValue(iMut, iBerBedragCol).trim().length() > 0) {
        dBerekendbedrag = Double.parseDouble(mutaties.getValue(iMut, iBerBedragCol).trim().replace(',', '.'));
      } else {
        dBerekendbedrag = 0.0;
      }

      // A non-zero plain amount replaces the calculated one.
      bIsBedragUsed = (dBedrag != 0.0) || (dBerekendbedrag != 0);
      // Example: a plain amount of 0 with a calculated amount of 12.40 keeps 12.40; a plain amount
      // of 10 makes it 10.
      if (dBedrag != 0.0) {
        dBerekendbedrag = dBedrag;
      }
    }

    // A row without any usable amount sends no line.
    if (bIsBedragUsed || bIsAantalPrijsUsed) {

      EK03FOAdapter ek03foAdapter = new EK03FOAdapter(getAs400());

      ek03foAdapter.setAdministratie(((FmsAS400Binding) getAS400Binding()).getAdmin());
      ek03foAdapter.setBatchnummer(bdBatchnumber);
      ek03foAdapter.setFKKPFaktuurStuknummer(bdFactuurnr);
      ek03foAdapter.setFKRGFaktuurregel(new BigDecimal(iFactregelnr));

      valueToApiParser.setTargetApiAdapter(ek03foAdapter);

      int iValutacodeCol = -1;

      // The currency column is looked up by its name and applied before the other columns. The
      // loop below excludes it, so it is applied once. Without it, two currency decimals are
      // assumed.
      ColumnType coltypeValutacode = mutaties.getColumnTypeByName("fk Valuta");
      if (coltypeValutacode != null) {
        iValutacodeCol = mutaties.getColumnNumber(coltypeValutacode);

        if (iValutacodeCol >= 0) {
          if (ek03foAdapter.getClass().getName().equals(coltypeValutacode.getFullApiClassName())) {
            valueToApiParser.invokeAdapterSetter(iMut, iValutacodeCol);
          }
        } else {
          valueToApiParser.setCurrencyDecimalsCount(2);
        }
      } else {
        valueToApiParser.setCurrencyDecimalsCount(2);
      }

      for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
        if (iCol != iValutacodeCol) {
          ColumnType coltype = mutaties.getColumnType(iCol);
          if ((coltype != null) && ek03foAdapter.getClass().getName().equals(coltype.getFullApiClassName())) {
            valueToApiParser.invokeAdapterSetter(iMut, iCol);
          }
        }
      }

      // The amount derived above overrides any value the column loop set; it is formatted through
      // the calculated-amount column type.
      BigDecimal bdBerBedrag = (BigDecimal) valueToApiParser.getFormattedParamValue(
          coltypeFactuurregelBerekendbedrag, Double.toString(dBerekendbedrag), iMut);

      ek03foAdapter.setFKRGBerekendBedrag(bdBerBedrag);

      ek03foAdapter.execute();

      if (!"".equals(ek03foAdapter.getP0RTN().trim())) {
        // thrown without the batch message prefix
        throw new EPortException(tools.getError(ek03foAdapter.getP0RTN()));
      }
      // The totals are updated only after FMS accepts the line, so a failed line never counts.
      dReedsVerantwoordBedrag += dBerekendbedrag;
      iLaatsteFactuurregelnr = iFactregelnr;
    }
  }

  private FMSBatchCreateAdapter initBatchCreateAdapter() {
    FMSBatchCreateAdapter batchcreateadapter = new FMSBatchCreateAdapter();
    batchcreateadapter.setModule(MODULE);
    batchcreateadapter.setSoortGegeven(SOORT_GEGEVEN_FIO);
    // The batch kind comes from the register option in the options bean, not from the BATCHSOORT
    // constant.
    batchcreateadapter.setBatchsoort(((FmsOptionsBean) getOptionsBean()).getsRegister());
    batchcreateadapter.setBatchOmschrijving(((FmsOptionsBean) getOptionsBean()).getBatchDescription());
    batchcreateadapter.setHerkomstKode(((FmsOptionsBean) getOptionsBean()).getOriginCode());
    batchcreateadapter.setBatchwijzigbaar(((FmsOptionsBean) getOptionsBean()).getChangeable());
    batchcreateadapter.setBatchwisbaar(((FmsOptionsBean) getOptionsBean()).getRemovable());
    return batchcreateadapter;
  }

  /**
   * Always returns zero; its value is used only when FMS does not number invoices itself.
   */
  private BigDecimal getNewFactuurnummer() {
    BigDecimal bdFactnr = BigDecimal.ZERO;
    return bdFactnr;
  }

  @Override
  public boolean isForInvoices() {
    // Marks this definition as one that produces invoices.
    return true;
  }

  @Override
  public String getType() {
    // Type key of this export definition.
    return "facturen_in_omloop";
  }

  @Override
  public boolean isValidatable() {
    // No validation pass is offered; controleer only checks the column mapping.
    return false;
  }
}
