/*
 * Keeps a list of ColumnType entries. The constructor adds a default entry with an empty id and a
 * localized "unknown" name. The lookups scan the list in order, compare without regard to case,
 * and return the first match or null. The list is a raw ArrayList, and every element is cast to
 * ColumnType when it is read.
 */
package nl.quarara.eport.common;

import java.util.ArrayList;
import java.util.Iterator;

import nl.quarara.esp.language.LanguageHelper;

public class ColumnTypes extends ArrayList {
	private static final long serialVersionUID = 3866964433451627994L;
 
	private ColumnType ctDefault; // "" : kolomtype is onbekend
	
	public ColumnType getColumnTypeByName(String name){
		ColumnType columntype = null;

        Iterator iterator = iterator();
        // The loop stops at the first match, so with duplicate names the earliest entry wins. The
        // default entry is always first.
        while(columntype == null && iterator.hasNext()){
    		ColumnType ctTest = (ColumnType)iterator.next();
            if(ctTest.getColumnName().equalsIgnoreCase(name)){
                columntype = ctTest;
            }
		}

        return columntype;
	}    

	public ColumnType getColumnTypeById(String sId){
		ColumnType columntype = null;

        Iterator iterator = iterator();
        while(columntype == null && iterator.hasNext()){
    		ColumnType ctTest = (ColumnType)iterator.next();
            // An empty id matches the default entry, because its id is set to "".
            if(ctTest.getId().equalsIgnoreCase(sId)){
                columntype = ctTest;
            }
		}

        return columntype;
	}

	public ColumnType getColumnTypeByAltId(String sAltId){
		ColumnType columntype = null;

        Iterator iterator = iterator();
        while(columntype == null && iterator.hasNext()){
    		ColumnType ctTest = (ColumnType)iterator.next();
            if(ctTest.getAltId().equalsIgnoreCase(sAltId)){
                columntype = ctTest;
            }
		}

        return columntype;
	}

	public ColumnType getDefault(){
		return ctDefault;
	}
		
	public ColumnTypes() {
		createDefaultColumnType();
	}
	
	/**
	 * The default is both added to the list and kept in ctDefault, so lookups and toXML include it
	 * and getDefault returns the same object.
	 */
	private void createDefaultColumnType() {
		ColumnType ctDefault = new ColumnType();
		ctDefault.setColumnName(getDefaultColumnType());
		ctDefault.setId("");
		add(ctDefault);
		this.ctDefault = ctDefault;
	}
	
	public String getDefaultColumnType() {
		// The text comes from the language lookup each time this is called. The default entry's
		// name is fixed when the list is built.
		return LanguageHelper.getString("[onbekend]");
	}
	
	public String toXML(){
		String sXml = "<columntypes>\n";

        Iterator iterator = iterator();
        while(iterator.hasNext()){
    		ColumnType ctTest = (ColumnType)iterator.next();
    		sXml += ctTest.toXML();
		}
		
		sXml += "</columntypes>\n";
		return sXml;
	}

}
