/*
 * Describes one import column: its names and ids, whether it is compulsory, and how a value for it
 * is passed to an API class through a named setter, a parameter type and the API class name.
 * getApiSetterParamClass turns the EPort-only parameter types into real Java classes and then
 * loads the class by name. isSupportedApiClass matches a class against the stored API class name.
 * toXML writes the fields as an XML fragment, and copyFrom copies every field except the group
 * name. The stamkode helpers split the stored code at its first dash.
 */
package nl.quarara.eport.common;

import java.io.Serializable;

public class ColumnType implements Serializable {
	private static final long serialVersionUID = -5904794298687954995L;
	/**
	 * Fully qualified class names, so getApiSetterParamClass can pass them straight to
	 * Class.forName.
	 */
	public static final String API_PARAMTYPE_STRING = "java.lang.String";
	public static final String API_PARAMTYPE_BIGDECIMAL = "java.math.BigDecimal";

	// EPort only types; the API classes that correspond to these types can be retrieved by getApiSetterParamClass()
	public static final String API_PARAMTYPE_BEDRAG = "bedrag";
	/**
	 * Like "bedrag", this is mapped to java.math.BigDecimal when the parameter class is resolved.
	 */
	public static final String API_PARAMTYPE_NEGATIEF_BEDRAG = "-bedrag";
	public static final String API_PARAMTYPE_STAMKODE = "stamkode"; 
	public static final String API_PARAMTYPE_DATE = "date";
	public static final String API_PARAMTYPE_VALUTACODE = "valutacode";
	
	private String sName =""; // Column name used throughout EPort
	private String sShortName="";
	private String sId = ""; // id for external use
	private String sAltId = "";
	
	private String sApiSetter="";
	/**
	 * Holds either a fully qualified class name or one of the EPort-only keys above.
	 */
	private String sApiSetterParamType="";  
	private boolean bCompulsory=false;
	
	// Fully qualified name of the API class this column type belongs to
	private String sApiClass ="";
	
	// stamkode = the underlying stamkode
	private String sStamKode;
	private String sStamCodeColumnTypeName;
	private String sGroupname; // groups columntypes
		
	public void setColumnName(String sName){
		this.sName = sName;
	}
	
	public String getId() {
		return sId;
	}
	
	public void setId(String sId) {
		this.sId = sId;
	}
	
	public String getAltId() {
		return sAltId;
	}
	
	public void setAltId(String sAltId) {
		this.sAltId = sAltId;
	}
	
	public void setColumncompulsory(boolean bCompulsory){
		this.bCompulsory = bCompulsory;
	}
	
	public String getColumnName(){
		return sName;
	}
	
	public boolean isColumnCompulsory(){
		return bCompulsory;
	}
	
	/**
	 * Gives a one-character marker: "*" when the column is compulsory, otherwise a single space.
	 */
	public String getColumnIsCompulsory(){
		if(bCompulsory){
			return "*";
		}
		return " ";
	}

	public String getShortName(){
		return sShortName;
	}
	
	public void setShortName(String sShortName){
		this.sShortName = sShortName;
	}	
	
	public String getApiSetter() {
		return sApiSetter;
	}

	public void setApiSetter(String sApiSetter) {
		this.sApiSetter = sApiSetter;
	}	
	
	public String getApiSetterParamType() {
		return sApiSetterParamType;
	}
	
	/**
	 * Resolves the setter's parameter type to a Class. "bedrag", "-bedrag" and "date" become
	 * BigDecimal, and "stamkode" and "valutacode" become String. Any other value is loaded as a
	 * class name as it stands, so "java.lang.String" loads String.
	 */
	public Class getApiSetterParamClass() {
		try {
			String sClass = getApiSetterParamType();
			 if(getApiSetterParamType().equals(API_PARAMTYPE_BEDRAG)){
				sClass = API_PARAMTYPE_BIGDECIMAL;
			} else if(getApiSetterParamType().equals(API_PARAMTYPE_STAMKODE)){
				sClass = API_PARAMTYPE_STRING;
			} else if(getApiSetterParamType().equals(API_PARAMTYPE_DATE)){
					sClass = API_PARAMTYPE_BIGDECIMAL;
			} else if(getApiSetterParamType().equals(API_PARAMTYPE_VALUTACODE)){
				// "valutacode" is passed to the API as a String.
				sClass = API_PARAMTYPE_STRING;
			} else if(getApiSetterParamType().equals(API_PARAMTYPE_NEGATIEF_BEDRAG)){
				sClass = API_PARAMTYPE_BIGDECIMAL;
		}
			
			return Class.forName(sClass);
		} catch (ClassNotFoundException cnfe) {
			// An unknown class name gives null instead of an exception, so callers must check the
			// result.
			return null;
		}
	}
	
	public void setApiSetterParamType(String sApiParamType) {
		this.sApiSetterParamType = sApiParamType;
	}
		
	public void setFullApiClassName(String sapi) {
		this.sApiClass = sapi;
	}
	
	public String getFullApiClassName() {
		return this.sApiClass;
	}
	
	/**
	 * The match is an exact comparison of the fully qualified name, so a subclass or a class with
	 * the same simple name does not match.
	 */
	public boolean isSupportedApiClass(Class sclass) {
		
		boolean bSupported = false;
		
		if(sclass.getName().equals(sApiClass)){
			bSupported = true;
		}
		
		return bSupported;
	}
	
	/**
	 * Only name, id, short name, the API settings and the compulsory flag are written. The alt id,
	 * stamkode and group name are left out.
	 */
	public String toXML() {
		String sXml = "<columntype>\n";
		
		sXml += "  <name>" + getColumnName() + "</name>\n";
		sXml += "     <id>" + getId() + "</id>\n";
		sXml += "     <shortname>" + getShortName() + "</shortname>\n";
		sXml += "     <api>\n";
		sXml += "       <classname>" + sApiClass + "</classname>\n";
		sXml += "       <settermethod>" + getApiSetter() + "</settermethod>\n";
		sXml += "       <setterparamtype>" + getApiSetterParamType() + "</setterparamtype>\n";
		sXml += "     </api>\n";
		// The compulsory flag appears only as an empty element and is absent when the flag is
		// false.
		if(isColumnCompulsory()){
			sXml += "     <compulsory/>\n";
		}
		sXml += "</columntype>\n";
		return sXml;
	}

	public String getStamkode(){
		return sStamKode;
	}

	/**
	 * Drops everything up to and including the character after the first dash. For "X- 42",
	 * indexOf gives 1 and substring(3) gives "42". A code with no dash is returned whole, and a
	 * null code gives null.
	 */
	public String getStamkodeWithoutPrefix(){
		String stamCode = getStamkode();

		if (stamCode == null) {
			return null;
		}

		int startPos = stamCode.indexOf('-');
		if(startPos > -1){
			stamCode = stamCode.substring(startPos + 2);
		}

		return stamCode;
	}

	/**
	 * The counterpart of getStamkodeWithoutPrefix: it keeps the dash and the character after it.
	 * For "X- 42" it gives "X- ", and for a code with no dash it gives "".
	 */
	public String getPrefixOfStamkode(){
		String prefix = "";
		String stamCode = getStamkode();
		int startPos = stamCode.indexOf('-');
		if(startPos > -1){
			prefix = stamCode.substring(0, startPos + 2);
		}

		return prefix;
	}

	public void setStamKode(String sStamKode){
		this.sStamKode = sStamKode;
	}

	public String getStamCodeColumnTypeName(){
		return sStamCodeColumnTypeName;
	}

	public void setStamCodeColumnTypeName(String sStamCodeColumnTypeName){
		this.sStamCodeColumnTypeName = sStamCodeColumnTypeName;
	}	
	
	public void copyFrom(ColumnType ctSource){
		setAltId(ctSource.getAltId());
		setApiSetter(ctSource.getApiSetter());
		setApiSetterParamType(ctSource.getApiSetterParamType());
		setColumnName(ctSource.getColumnName());
		setFullApiClassName(ctSource.getFullApiClassName());
		setId(ctSource.getId());
		setShortName(ctSource.getShortName());
		setStamCodeColumnTypeName(ctSource.getStamCodeColumnTypeName());
		setStamKode(ctSource.getStamkode());
		setColumncompulsory(ctSource.isColumnCompulsory());
	}
	
	public String getGroupname(){
		return sGroupname;
	}
	
	public void setGroupname(String sGroupname){
		this.sGroupname = sGroupname;
	}
	
}
