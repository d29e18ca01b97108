/*
 * Sends each row of a Mutaties table to the FIS host through two program adapters: a Dcale0Adapter
 * that checks and reserves a record key, and an Fcs300Adapter that receives the field values.
 * exporteer logs in, calls both adapters with a start flag, and runs createMutatie for every row.
 * It then always calls both adapters again with a "C" flag and logs out. createMutatie fills the
 * Dcale0Adapter from the binding and from key columns. It then copies the resulting record into
 * the Fcs300Adapter and sets every other column through reflection, using the setter name,
 * parameter class and parameter type that each FisColumnType carries. If a row fails, the host
 * file named by the Fcs300Adapter is deleted.
 */
package nl.quarara.eport.etransaction.upload;

import com.ibm.as400.access.CommandCall;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import nl.quarara.api.fis.Dcale0Adapter;
import nl.quarara.api.fis.Fcs300Adapter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.DateHelper;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.FisColumnType;
import nl.quarara.eport.etransaction.FisColumnTypes;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.language.LanguageHelper;

/**
 * Export definition specifically for FIS. Parameters for the FIS export definition are managed by this class.
 */
public class FisExportDC extends FisExportDefinitie implements Serializable
{
	private static final long serialVersionUID = -3478970321996346290L;

	/**
	 * Same object as the inherited optionsbean, since getOptionsBean returns that field; it is
	 * cast once per export and supplies the target file name and the rule for skipping empty
	 * values in createMutatie.
	 */
	private FisOptionsBean options;
	
    /**
     * Constructor for FIS export definition.
     * @param binding AS400 binding for the connection to a AS400 server.
     * @exception Exception In case of an error initializing the column types for this export.
     */
    public FisExportDC(FisAS400Binding binding) throws Exception
    {
        // The one-argument parent constructor only creates the options bean and loads no column
        // types, so the DC-specific column set is installed on the next lines.
        super(binding);
        FisColumnTypes fct = new FisColumnTypes();
        fct.initColumnTypesForExportDC();
        setColumnTypes(fct);
    }

    /**
     * Exports the given mutaties.
     * @param mutaties The given mutaties that must be exported.
     * @return 0
     * @exception Exception In case of an error during the export of the mutaties.
     */
    public int exporteer(Mutaties mutaties) throws Exception
    {
        // Reset per call, because the instance may be reused; the flag is raised only when a row
        // fails and decides whether the output file is deleted below.
        error = false;
        try
        {
            as400 = getAS400Binding().login();
            Dcale0Adapter dcale0=new Dcale0Adapter(as400);
            // Both adapters get a start call with flag "O" before any row is sent; the finally
            // block further down pairs it with a call using "C".
            dcale0.setHP0STK("O");
            dcale0.call();  
            Fcs300Adapter fcs300=new Fcs300Adapter(as400);
            fcs300.setIPSTK("O");
            fcs300.call();
            options = (FisOptionsBean)getOptionsBean();
            // The file name returned by the Fcs300Adapter's start call is kept in the options so
            // it can be removed with DLTF if a row fails.
            options.setFileName(fcs300.getOPRTC());
            // Declared outside the try so the catch can report which row failed; the report is
            // 1-based, so a failure at iRow 2 is shown as row 3.
            int iRow=0;
            try
            {
                for (;iRow<mutaties.getMutatieCount();iRow++) {
                    createMutatie(dcale0,fcs300,mutaties,iRow);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();            
                error=true;
                // The first failing row ends the whole export, and rows already sent are not
                // retried; the cause's message is looked up as a language key.
                throw new EPortException (LanguageHelper.getString("fout_bij_opsturen_mutatie") + " " + (iRow+1) +": " +LanguageHelper.getString(e.getMessage()));
            }
            finally
            {
                // The closing Dcale0 call clears the key number and key code first, so values left
                // over from the last row are not sent with the "C" call.
                dcale0.setHP0STK("C");
                dcale0.setHP0NR(BigDecimal.ZERO);
                dcale0.setHP0DCD("");
                dcale0.call();
                fcs300.setIPSTK("C");
                fcs300.call();
                if (error){
                    CommandCall cmd=new CommandCall(as400);
                    try
                    {
                        // Cleanup after a failed row: the command removes the whole output file,
                        // and any error from it is only printed, so the EPortException from the
                        // row loop is still the one thrown.
                        cmd.run("DLTF "+options.getFileName());
                    }
                    catch (Exception e2)
                    {
                        e2.printStackTrace();
                    }
                }
            }
        }
        finally
        {
            // Runs even when login or the start calls fail; in those cases error stays false and
            // no file is deleted.
            getAS400Binding().logout();
        }
        // Always 0 when the method returns normally; failures are reported only through
        // exceptions.
        return 0;
    }

    /**
     * Handles one row in two passes over the columns. The first pass fills the Dcale0Adapter key
     * fields and calls it, then stops on return code "A" or "K". The second pass copies the Dcale0
     * record into the Fcs300Adapter and invokes the configured setter for each column. Finally the
     * document flags get defaults and the Fcs300Adapter is called. Columns whose type is not a
     * FisColumnType are ignored in both passes.
     */
    private void createMutatie(Dcale0Adapter dcale0, Fcs300Adapter fcs300, Mutaties mutaties,int iRow) throws Exception {
        FisAS400Binding as400binding=(FisAS400Binding)getAS400Binding();
        dcale0.setHP0STK(" ");//       Flag key in use/ nieuw en nummer beschikbaar
        // Company, branch and year come from the binding first; the column loop below may replace
        // company and branch with non-blank row values.
        dcale0.setHP0BDR(new BigDecimal(as400binding.getBedrijf()));
        dcale0.setHP0VST(new BigDecimal(as400binding.getVestiging()));
        dcale0.setHP0BJR(as400binding.getBoekjaar());
        for (int iCol=0;iCol<mutaties.getColumnCount();iCol++){
            ColumnType ct = mutaties.getColumnType(iCol);
            if (ct instanceof FisColumnType){
                 FisColumnType fct = (FisColumnType)ct;
                 String value = mutaties.getValue(iRow,iCol);
                 if (fct.getApiSetter().equals("setE0NR")){
                     try
                     {
                         // Number and code are set even for blank cells, so a blank number becomes
                         // zero rather than keeping the previous row's value.
                         dcale0.setHP0NR(value.trim().equals("") ? BigDecimal.ZERO : new BigDecimal(value.trim()));
                     }
                     catch (Exception e)
                     {
                         throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + fct.getColumnName() +": " +value);
                     }

                 }
                 else if (fct.getApiSetter().equals("setE0KDCD")){
                        dcale0.setHP0DCD(value);
                 }
                 // The remaining key overrides apply only to non-blank cells, so a blank company
                 // cell keeps the binding's company.
                 if (!value.trim().equals("")){
                     if (fct.getApiSetter().equals("setE0BDR")){
                         try
                         {
                             dcale0.setHP0BDR(new BigDecimal(value.trim()));
                         }
                         catch (Exception e)
                         {
                             throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + fct.getColumnName() +": " +value);
                         }
                     }
                     else if (fct.getApiSetter().equals("setE0VST")){
                         try
                         {
                             dcale0.setHP0VST(new BigDecimal(value.trim()));
                         }
                         catch (Exception e)
                         {
                             throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + fct.getColumnName() +": " +value);
                         }
                     }
                     if (fct.getApiSetter().equals("setE0FBDR")){
                         try
                         {
                             DecimalFormat maf = new DecimalFormat("000");
                             // Zero-pads to three digits, e.g. "7" becomes "007"; the value is
                             // parsed untrimmed, so any non-digit text, including surrounding
                             // spaces, ends in the "invalid value" exception.
                             dcale0.setHP0FBD(maf.format(Integer.parseInt(value)).toString());
                         }
                         catch (Exception e)
                         {
                             throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + fct.getColumnName() +": " +value);
                         }
                     }
                     else if (fct.getApiSetter().equals("setE0FVST")){
                         try
                         {
                             DecimalFormat maf = new DecimalFormat("000");
                             dcale0.setHP0FVS(maf.format(Integer.parseInt(value)).toString());
                         }
                         catch (Exception e)
                         {
                             throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + fct.getColumnName() +": " +value);
                         }
                     }
                     else if (fct.getApiSetter().equals("setE0VLGN")){
                         try
                         {
                             DecimalFormat maf = new DecimalFormat("00");
                             // Two-digit padding, e.g. "5" becomes "05".
                             dcale0.setHP0BVN(maf.format(Integer.parseInt(value)).toString());
                         }
                         catch (Exception e)
                         {
                             throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + fct.getColumnName() +": " +value);
                         }
                     }
                 }
            }
        }
        dcale0.call();
        // The record the Dcale0 call returns is loaded back into the adapter and is then used to
        // seed the Fcs300Adapter, so fields from the host record are present before the row's
        // columns are applied.
        dcale0.setValues(dcale0.getFAEPE0());
        // Return code "A" and return code "K" each stop the row with the key number in the
        // message; any other code lets the row continue.
        if (dcale0.getHP0RTC().equals("A"))
		    throw new EPortException(LanguageHelper.getString("niet_geautoriseerd_voor_het_gebruik_van_deze_gegevens")+": "+dcale0.getHP0NR());
        if (dcale0.getHP0RTC().equals("K"))
            throw new EPortException(LanguageHelper.getString("key_is_in_gebruik")+": "+dcale0.getHP0NR());
        fcs300.setIPSTK("N");
        fcs300.setValues(dcale0.getFAEPE0());
        fcs300.setE0RSRT("E0");
        fcs300.setE0BDR(new BigDecimal(as400binding.getBedrijf()));
        fcs300.setE0VST(new BigDecimal(as400binding.getVestiging()));
        // Set after setValues so the binding's company, branch and year replace whatever the
        // copied record held; a column with the matching setter can still replace them in the loop
        // below.
        fcs300.setE0FBJR(new BigDecimal(as400binding.getBoekjaar()));

        Class[] classtype=new Class[1];
        Object[] parametertype=new Object[1];
        for (int iCol=0;iCol<mutaties.getColumnCount();iCol++){
             ColumnType ct = mutaties.getColumnType(iCol);
             if (ct instanceof FisColumnType){
                 FisColumnType fct = (FisColumnType)ct;
                 classtype[0]=fct.getApiSetterParamClass();
                 String apiSetterParamType = fct.getApiSetterParamType().trim();
                 // The setter is looked up by name and parameter class on the adapter's class; a
                 // missing method throws here, outside the wrapping try, and the exception reaches
                 // exporteer unchanged.
                 Method methodsetter=fcs300.getClass().getMethod(fct.getApiSetter(),classtype);
                 String value;
                 // Only this setter receives the cell untrimmed, so its leading and trailing
                 // spaces are kept; every other value is trimmed first.
                 if (fct.getApiSetter().equals("setE0SELK")){
                     value=mutaties.getValue(iRow,iCol);
                 }
                 else {
                     value=mutaties.getValue(iRow,iCol).trim();
                 }
                 if (apiSetterParamType.equals("date")){
                     value = DateHelper.convertToDDMMYY(value); 
                     
                     // An empty conversion result is replaced by the conversion of "0", and the
                     // result is then parsed as a BigDecimal like any other date.
                     if(value.equals(""))
                         value = DateHelper.convertToDDMMYY("0");
                     else{
                         try
                         {
                             parametertype[0] = new BigDecimal(value);
                         }
                         catch (Exception e) {
                             throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + fct.getColumnName() +": " +value);
                         }
                     }                     
                     parametertype[0] = new BigDecimal(value);
                 }
                 else if (apiSetterParamType.equals("java.math.BigDecimal")){
                     if (value.equals(""))
                         parametertype[0] = new BigDecimal("0");
                     else{
                         try
                         {
                             parametertype[0] = new BigDecimal(value);
                         }
                         catch (Exception e)
                         {
                             throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + fct.getColumnName() +": " +value);
                         }
                     }
                     // With updateEmptyValues off, any zero is skipped, including an explicit "0"
                     // and an empty cell, so the value copied from the host record stays in place.
                     if (((BigDecimal) parametertype[0]).signum() == 0 && !options.isUpdateEmptyValues()){
                          continue;
                     }
                 }
                 else if (apiSetterParamType.equals("java.lang.String")){
                     // Empty strings are skipped unless the options ask for empty values to
                     // overwrite the host record.
                     if (value.length()==0 && !options.isUpdateEmptyValues()){
                        continue;
                    }
                     // een afwijkend veld, deze heeft met voorloopnullen
                     if ("setE0AFVS".equals(fct.getApiSetter()) && !value.equals("")){
                         try
                         {
                             DecimalFormat maf = new DecimalFormat("000000000");
                             // Nine-digit zero padding, e.g. "1234" becomes "000001234".
                             parametertype[0] = maf.format(Integer.parseInt(value));
                         }
                         catch (Exception e)
                         {
                             throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + fct.getColumnName() +": " +value);
                         }
                     }
                     else if (("setE0ZK1".equals(fct.getApiSetter()) || "setE0ZK2".equals(fct.getApiSetter()) || "setE0ZK3".equals(fct.getApiSetter()) ||
                               "setE0ZK4".equals(fct.getApiSetter())) && value.length() > 12){
                         // Longer values are cut to the first 12 characters, e.g. "ABCDEFGHIJKLMN"
                         // becomes "ABCDEFGHIJKL"; shorter ones fall through to the plain
                         // assignment.
                         parametertype[0] = value.substring(0, 12);
                     }
                     else if ("setE0OMS2".equals(fct.getApiSetter()) && value.length() > 20){
                    	 // Cut to the first 20 characters.
                    	 parametertype[0] = value.substring(0, 20);
                     }
                     else{
                         parametertype[0] = value;
                     }    
                 }
                 try
                 {
                     // A reflection failure, such as a value the setter rejects, is reported as an
                     // invalid value for the column.
                     methodsetter.invoke(fcs300,parametertype);
                 }
                 catch (Exception e)
                 {
                     e.printStackTrace();
                     throw new Exception(LanguageHelper.getString("ongeldige_waarde_voor") + " " + fct.getColumnName() +": " +value);
                 }
             }
        }
        // documenten
        if (fcs300.getE0NSG().intValue()>0){
            if (fcs300.getE0KKPG().equals(""))
                fcs300.setE0KKPG("N");
            if (fcs300.getE0KKDG().equals(""))
                fcs300.setE0KKDG("N");
            if (fcs300.getE0KVPG().equals(""))
                fcs300.setE0KVPG("N");
            if (fcs300.getE0KVNR().equals(""))
                fcs300.setE0KVNR("N");
            if (fcs300.getE0KDNR().equals(""))
                fcs300.setE0KDNR("N");
            if (fcs300.getE0KA().equals(""))
                fcs300.setE0KA("F");
        }
        // Pushes the collected field values into the adapter before the call that submits the row.
        fcs300.setValues();
        fcs300.call();
    }

    /**
     * 
     * Returns false, it doesn't store invoices
     */
    public boolean isForInvoices(){
        // Always false for this definition.
        return false;
    }

    /**
     * Returns the type of this export definition.
     * @return The type of this export definition.
     */
    public String getType()
    {
        // Fixed type key for this definition.
        return "DC_stamgegevens";
    }

    /**
     * Returns the fact if the upload can be validated.
     * @return true if upload can be validated. If the export definition can't determine if a mutation
     * can be done or not then false is returned.
     */
    public boolean isValidatable()
    {
        // Always false; no validation pass is offered.
        return false;
    }
}
