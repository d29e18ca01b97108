/*
 * Shared base for FIS exports. It holds the options bean, the AS400 connection and the error flag
 * that subclasses fill during an export, and it provides helpers for the FCS221 and FCS220 host
 * programs. initDataAdapter validates nothing itself. It records the highest existing ids when
 * adding to an existing user id and sends a request containing the user id and data kind.
 * closeDataAdapter sends two closing requests and, if error is set, removeGebruikersId undoes the
 * upload: it deletes only rows above the recorded id, or it removes the user's members entirely.
 * Column types can be loaded from columntypes-fis.xml, and fixed-width buffers are built from
 * their offsets and lengths.
 */
package nl.quarara.eport.etransaction.upload;

import com.ibm.as400.data.PcmlException;

import java.io.File;
import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Iterator;

import nl.quarara.api.fis.FCS221DataAdapter;
import nl.quarara.api.fis.Fcs220Adapter;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.FisColumnType;
import nl.quarara.eport.etransaction.FisColumnTypes;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.util.AS400Enhanced;

/**
 * Abstract class which is extended by all Fis export classes,
 * which implements general Fis data adapter processing methods
 * needed for extending FIS import classes
 */
public abstract class FisExportDefinitie extends ExportDefinitie
{
    private static final long serialVersionUID = -3155908475950934924L;
    public static final String COLUMNTYPESFILE = "columntypes-fis.xml";
    /**
     * Returned by getOptionsBean and replaced by setOptionsBean; subclasses read the user id and
     * the add-to-existing choice from it.
     */
    protected FisOptionsBean optionsbean;
	protected FisValueFormatter formatter;
    protected String sSchermnr;
    /**
     * Counter for getNextMDMBID; it is 8 after the two-argument constructor and 0 after the
     * one-argument one.
     */
    private int iMDMBID;
    private static final int iMDMBIDdelta = 2;
	protected AS400Enhanced as400;
	/**
	 * Set by subclasses when an export fails; closeDataAdapter checks it to decide whether the
	 * uploaded data is removed.
	 */
	protected boolean error=false; 
	/**
	 * Highest MDID or MBID found before adding to an existing user id; on failure, rows above it
	 * are deleted.
	 */
	private int minId;

    /**
     * Constructor for a Fis export definitiie.
     * Create FisColumnTypes object for offset/length access 
     * @param binding AS400 binding.
     * @param forInvoices Whether the column types are loaded for invoices.
     * @exception Exception In case of an error initializing the column types.
     */
    public FisExportDefinitie(FisAS400Binding binding, boolean forInvoices) throws Exception
    {
		super(binding);
		optionsbean = new FisOptionsBean();
        ApplicationProperty property = new ApplicationProperty(COLUMNTYPESFILE);
        File fileXml = new File(property.getUrl());
		// Column types come from the XML file here; the one-argument constructor below leaves them
		// for the subclass to set.
		setColumnTypes(new FisColumnTypes(binding, fileXml, forInvoices));
		// FIS screen number of the binding
        sSchermnr = binding.getScherm();
        iMDMBID = 8;
    }

	public FisExportDefinitie(FisAS400Binding binding) {
		super(binding);
		optionsbean = new FisOptionsBean();
    }
	
    /**
     * Gets the options bean
     * @return the bean.
     */
	public Object getOptionsBean(){
		return optionsbean;
	}

    /**
     * Create newly options bean
     * @return the new bean.
     */
	protected Object setOptionsBean(){
		optionsbean = new FisOptionsBean();
		return optionsbean;
	}
	
	protected void parseCompulsoryValue(String sValue, String sColumnTypeId, FCS221DataAdapter fcs221adapter) throws EPortException {
	    FisColumnType columntype = getCompulsoryColumnType(sColumnTypeId);
	    // Writes the formatted value at the column's offset and length in the FCS221 buffer;
	    // formatter is not assigned by either constructor here, so it must be set before this
	    // runs.
	    fcs221adapter.setValue(formatter.formatValue(sValue, columntype), columntype.getOffset(), columntype.getLength());
	}

	protected FisColumnType getCompulsoryColumnType(String sColumnTypeId) throws EPortException {
	    FisColumnType columntype = (FisColumnType) getColumnTypes().getColumnTypeById(sColumnTypeId);
		if (columntype == null) {
			throw new EPortException(
				LanguageHelper.getString("veld_is_niet_beschikbaar")
					+ ": "
					+ sColumnTypeId);
		}
		return columntype;
	}

	protected String getNextMDMBID() {
		// Each call advances by 2 before returning, so after the two-argument constructor the
		// values are "10", "12", "14" and so on.
		iMDMBID = iMDMBID + iMDMBIDdelta;
		return Integer.toString(iMDMBID);
	}

	public void controleer(Mutaties mutaties) throws EPortException {
	}

	/**
	 * Checks the user id.
	 * @throws PcmlException in case of a Pcml error.
	 * @param sSoortGegeven The kind of data for which the given user ID is checked.
	 */
	protected void validateGebruikersId(String sSoortGegeven) throws EPortException, PcmlException {
		Fcs220Adapter fcs220adapter= new Fcs220Adapter(as400);
		fcs220adapter.setPSTK("F");//bit0
		fcs220adapter.initREQDTAPARM();
		fcs220adapter.setIPGBID(optionsbean.getGebruikersId().trim());//bit 1-10
		fcs220adapter.setIPWBV(sSoortGegeven);//bit 11
		fcs220adapter.setIPSTK("F");
		fcs220adapter.execute();
		// A non-blank status with request data is an error: status "04" means an invalid user id,
		// and any other status reports the first 80 characters of the request data.
		if (fcs220adapter.getREQSTS().trim().length()>0 && !"".equals(fcs220adapter.getREQDTAPARM())) {
		
			if ("04".equals(fcs220adapter.getREQSTS().trim())){
					throw new EPortException(LanguageHelper.getString("gebr_is_ongeldig"));
			}
			throw new EPortException(LanguageHelper.getString("gebr_is_onbekend") + " " + fcs220adapter.getREQDTAPARM().substring(0,80).trim());
			
		}
		// When adding to an existing user id, OPEXIS must not be "N"; when creating a new one, it
		// must be "N".
		if(optionsbean.addToExisting()){
            if("N".equals(fcs220adapter.getOPEXIS().trim())){
                String message = LanguageHelper.getString("gebrid_bestaat_niet");
				throw new EPortException(message);
            }
		}else{
			if(!"N".equals(fcs220adapter.getOPEXIS().trim())){
				String message = LanguageHelper.getString("gebrid_bestaat_al");
				throw new EPortException(message);
			}			
		}
	}
    
    protected void initDataAdapter(FCS221DataAdapter fcs221adapter, String soortGegeven) throws Exception  {
        // bij toevoegen het hoogste bestaande id onthouden, zodat bij een fout alleen nieuwe records verwijderd worden
        if(this.optionsbean.addToExisting()){
            FisAS400Binding fisAS400Binding = (FisAS400Binding)getAS400Binding();
            String dataLib = fisAS400Binding.getDtaLib();
            // The user id is checked against the member-name pattern before it is placed in the
            // alias SQL.
            String gebrid = toMemberName(optionsbean.getGebruikersId());
            Connection con = null;
            try {
                con = fisAS400Binding.getConnection();
                // Each alias is dropped before it is created, so the same QTEMP.TEMP name can
                // point first at the FAM20 member and then at the FAM21 member.
                fisAS400Binding.executeUpdate(con, "DROP ALIAS QTEMP.TEMP", true);
                fisAS400Binding.executeUpdate(con, "CREATE ALIAS QTEMP.TEMP FOR " + dataLib + ".FAM20 (" + gebrid + ")", false);
                minId = fisAS400Binding.executeMaxQuery(con, "SELECT MAX(MDID) FROM QTEMP.TEMP");
                fisAS400Binding.executeUpdate(con, "DROP ALIAS QTEMP.TEMP", true);
                fisAS400Binding.executeUpdate(con, "CREATE ALIAS QTEMP.TEMP FOR " + dataLib + ".FAM21 (" + gebrid + ")", false);
                int i = fisAS400Binding.executeMaxQuery(con, "SELECT MAX(MBID) FROM QTEMP.TEMP");
                // minId keeps the larger of the two maxima, so one threshold covers both files in
                // removeGebruikersId.
                if (i > minId) {
                    minId = i;
                }
            } finally {
                if (con != null) {
                    con.close();
                }
            }
        }
        fcs221adapter.setRETOURLENGTE(new BigDecimal(50));
        //importeer gegevens
        fcs221adapter.setSTUURKODESERVER("F");
        fcs221adapter.setIPSTK("O");
        // Overrides the "O" set just above when adding to an existing user id.
        if(this.optionsbean.addToExisting())
            fcs221adapter.setIPSTK("A");
        // Request layout: position 0 holds "F", positions 1 to 10 the user id, and position 11 the
        // data kind.
        fcs221adapter.setValue("F",0,1);
        fcs221adapter.setValue(optionsbean.getGebruikersId(),1,10);
        fcs221adapter.setValue(soortGegeven,11,1);
        fcs221adapter.execute();
        // Any text in Buffer5 counts as a failure and is thrown along with the host messages.
        if (!"".equals(fcs221adapter.getBuffer5().trim())){
        	throw new EPortException("["+fcs221adapter.getBuffer5()+"] [" + fcs221adapter.getAS400MessagesAsString() +"]");
        }
    }
    
    protected void closeDataAdapter(FCS221DataAdapter fcs221adapter) throws Exception {
        //close alias
        fcs221adapter.setIPSTK("C");
        fcs221adapter.setSTUURKODESERVER("F");
        // Two requests are sent in order: one with IPSTK "C" and control code "F", then one with
        // control code "C" and the user id.
        fcs221adapter.execute();
        //close alle bestanden
        fcs221adapter.setSTUURKODESERVER("C");
        fcs221adapter.setValue(optionsbean.getGebruikersId(),1,10);
        fcs221adapter.execute();
        // This check comes before the error cleanup, so a non-blank Buffer5 throws and
        // removeGebruikersId is not reached.
        if (!"".equals(fcs221adapter.getBuffer5().trim())){
            throw new EPortException("["+fcs221adapter.getBuffer5()+"] [" + fcs221adapter.getAS400MessagesAsString() +"]");
        }
    	if(error)
    	{
    		removeGebruikersId();
    	}
    }

    /**
     * Create template for dataadapter
     * All numeric fields get a default 0 value
     * 
     * @param sDataType The data type for which the template must be generated. The dataType is defined
     * in the columntypes-fis.xml configuration file.
     * @return The template for the given data type.
     */
	protected String createAdapterTemplate (String sDataType) {
		// Numeric fields of the requested data type are zero-filled, and all other positions stay
		// spaces. For example, a field at offset 3 with length 2 gives "   00 ": the buffer is
		// padded to length 6 and positions 3 and 4 are set to '0'.
		StringBuffer sbAdapterTemplate = new StringBuffer(250);
		Iterator iteratorColtypes = getColumnTypes().iterator();
		final String sZero = "0";
		final char cSpace = ' ';
		
		// Vul de posities van numerieke velden met nullen
		while (iteratorColtypes.hasNext()) {
			Object oColtype = iteratorColtypes.next();
			if (oColtype instanceof FisColumnType) {
				FisColumnType fct = (FisColumnType) oColtype;
				if (sDataType.equals(fct.getDataType())) {
					if (fct.getFieldType().equals("N")) {
						int iStartPos = fct.getOffset();
						int iLength = fct.getLength();
						int iEndPos = iStartPos + iLength;
						// Pads one position past the field end; positions already written by
						// earlier fields are kept.
						while (sbAdapterTemplate.length() <= iEndPos ) {
							sbAdapterTemplate.append(cSpace);
						}
						for (int iPos = iStartPos; iPos < iEndPos; iPos++) {
							sbAdapterTemplate.replace(iPos,iPos + 1, sZero);
						}
					}
				}
			}
		}
		return sbAdapterTemplate.toString();
	}
	
	private void removeGebruikersId() throws Exception {
		FisAS400Binding fisAS400Binding = (FisAS400Binding)getAS400Binding();
		String dataLib = fisAS400Binding.getDtaLib();
		String gebrid = optionsbean.getGebruikersId();
		String member = toMemberName(gebrid);
		// When adding to an existing user id, only rows above minId are deleted, which keeps the
		// records that were there before. Otherwise the user's members in FAM2, FAM20 and FAM21
		// are removed, along with the user's FAGPGI rows.
		if (optionsbean.addToExisting()) {
			Connection con = null;
			try {
				con = fisAS400Binding.getConnection();
				fisAS400Binding.executeUpdate(con, "DROP ALIAS QTEMP.TEMP", true);
				fisAS400Binding.executeUpdate(con, "CREATE ALIAS QTEMP.TEMP FOR " + dataLib + ".FAM20 (" + member + ")", false);
				fisAS400Binding.executeUpdate(con, "DELETE FROM QTEMP.TEMP WHERE MDID > " + minId, false);
				fisAS400Binding.executeUpdate(con, "DROP ALIAS QTEMP.TEMP", true);
				fisAS400Binding.executeUpdate(con, "CREATE ALIAS QTEMP.TEMP FOR " + dataLib + ".FAM21 (" + member + ")", false);
				fisAS400Binding.executeUpdate(con, "DELETE FROM QTEMP.TEMP WHERE MBID > " + minId, false);
			} finally {
				if (con != null) {
					con.close();
				}
			}
		} else {
			fisAS400Binding.runCommand("RMVM FILE(" + dataLib + "/FAM2) MBR(" + member + ")");
			fisAS400Binding.runCommand("RMVM FILE(" + dataLib + "/FAM20) MBR(" + member + ")");
			fisAS400Binding.runCommand("RMVM FILE(" + dataLib + "/FAM21) MBR(" + member + ")");
			Connection con = null;
			try {
				con = fisAS400Binding.getConnection();
				// Uses the raw user id with single quotes doubled, while the member commands above
				// use the validated member name.
				fisAS400Binding.executeUpdate(con, "DELETE FROM " + dataLib + ".FAGPGI WHERE GIGBID = '" + String.valueOf(gebrid).replace("'", "''") + "'", false);
			} finally {
				if (con != null) {
					con.close();
				}
			}
		}
	}

	/**
	 * Accepts 1 to 10 characters, starting with a letter, $, # or @ and followed by letters,
	 * digits, $, #, @, _ or "."; for example "abc1" passes, and "1abc" or a null id throws.
	 */
	private static String toMemberName(String gebrid) throws EPortException {
		String name = gebrid == null ? "" : gebrid.trim();
		if (!name.matches("[A-Za-z$#@][A-Za-z0-9$#@_.]{0,9}")) {
			throw new EPortException(LanguageHelper.getString("gebr_is_ongeldig"));
		}
		return name;
	}
}
