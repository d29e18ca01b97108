/*
 * Carries the choices for one import: the import and export type codes, the import and settings
 * file contents with their names, and the CSV separator. SheetCreator reads these to pick the
 * export definition and sheet model and to load the data. The type-code setters reject an empty
 * string with an IllegalArgumentException whose message is a text key, but a null passes the
 * check.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;

/**
 * bean to hold import and export options.
 */

public class OptionsBean implements Serializable {

	private static final long serialVersionUID = 3662055164794003184L;
	private String importType;
	private String exportType;
	/**
	 * The raw bytes are kept as given, without copying. SheetCreator wraps them in a
	 * ByteArrayInputStream to read the data and the settings XML.
	 */
	private byte[] importFile;
	private byte[] settingsFile;
	private String importFileName;
	private String settingsFileName;
	/**
	 * The default is a semicolon; SheetCreator passes this to ExcelSheetModel for the "MS Excel
	 * csv" import type.
	 */
	private char separatorSign = ';';


	/**
	 * @uml.property  name="importType"
	 */
	public void setImportType(String importType) {
		if ("".equals(importType)) {
			throw new IllegalArgumentException("select_importtype");
		}
		this.importType = importType;
	}
	/**
	 * @uml.property  name="importType"
	 */
	public String getImportType() {
		return importType;
	}

	/**
	 * @uml.property  name="exportType"
	 */
	public void setExportType(String exportType) {
		if ("".equals(exportType)) {
		    throw new IllegalArgumentException("select_exporttype");
		}
		this.exportType = exportType;
	}
	/**
	 * @uml.property  name="exportType"
	 */
	public String getExportType() {
		return exportType;
	}

	/**
	 * @uml.property  name="importFileName"
	 */
	public void setImportFileName(String importFileName) {
		if ("".equals(exportType)) {
			throw new IllegalArgumentException("importfile_is_empty");
		}
		this.importFileName = importFileName;
	}
	/**
	 * @uml.property  name="importFileName"
	 */
	public String getImportFileName() {
		return importFileName;
	}

	/**
	 * @uml.property  name="settingsFileName"
	 */
	public void setSettingsFileName(String settingsFileName) {
		this.settingsFileName = settingsFileName;
	}
	/**
	 * @uml.property  name="settingsFileName"
	 */
	public String getSettingsFileName() {
		return settingsFileName;
	}

	/**
	 * @uml.property  name="importFile"
	 */
	public void setImportFile(byte[] importFile) {
		if ("".equals(exportType)) {
			throw new IllegalArgumentException("importfile_is_empty");
		}
		this.importFile = importFile;
	}
	/**
	 * @uml.property  name="importFile"
	 */
	public byte[] getImportFile() {
		return importFile;
	}

	/**
	 * @uml.property  name="settingsFile"
	 */
	public void setSettingsFile(byte[] settingsFile) {
		this.settingsFile = settingsFile;
	}
	/**
	 * @uml.property  name="settingsFile"
	 */
	public byte[] getSettingsFile() {
		return settingsFile;
	}

	public char getSeparatorSign() {
		return separatorSign;
	}

	public void setSeparatorSign(char c) {
		separatorSign = c;
	}
}
