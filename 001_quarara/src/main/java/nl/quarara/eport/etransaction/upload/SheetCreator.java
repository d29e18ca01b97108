/*
 * initiateModel picks an export definition from the export type code and reads the import file
 * into Mutaties, through a sheet model chosen by import type. It then applies a settings XML if
 * one is named. The definition must exist before the file is read, because its column types drive
 * both Mutaties.init and parseSettingsXml. Both getters return null until initiateModel has run. A
 * read failure or an empty file becomes an EPortException with text from LanguageHelper.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FakFmsAS400Binding;
import nl.quarara.eport.common.FakfisAS400Binding;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.SheetModel;
import nl.quarara.esp.language.LanguageHelper;

public class SheetCreator implements Serializable {

	private static final long serialVersionUID = 7955563718711945100L;

	/**
	 * @uml.property  name="exportDefinitie"
	 * @uml.associationEnd  
	 */
	private ExportDefinitie exportDefinitie;

	/**
	 * @uml.property  name="mutaties"
	 * @uml.associationEnd  
	 */
	private Mutaties mutaties;

	/**
	 * @uml.property  name="exportDefinitie"
	 */
	public ExportDefinitie getExportDefinitie() {
		return exportDefinitie;
	}

	/**
	 * @uml.property  name="mutaties"
	 */
	public Mutaties getMutaties() {
		return mutaties;
	}

	public void initiateModel(AS400Binding binding, OptionsBean options) throws Exception {
		String exportType = options.getExportType();

		// Each code creates one definition class, and the binding is cast to the subtype that
		// class takes, so a binding of another kind throws ClassCastException. Codes that share a
		// class differ only in the letter and code arguments.
		if (exportType.equals("fisw")) {
			exportDefinitie = new FisMutaties((FisAS400Binding) binding, "W");
		}
		else if (exportType.equals("fisb")) {
			exportDefinitie = new FisMutaties((FisAS400Binding) binding, "B");
		}
		else if (exportType.equals("fisv")) {
			exportDefinitie = new FisMutaties((FisAS400Binding) binding, "V");
		}
		else if (exportType.equals("fisf")) {
			exportDefinitie = new FisFactuurDcExportDefinitie((FisAS400Binding) binding);
		}
		else if (exportType.equals("fisDCstam")) {
			exportDefinitie = new FisExportDC((FisAS400Binding) binding);
		}
		else if (exportType.equals("fakfisf")) {
			exportDefinitie = new FakFisFactuurDCExportDefinitie((FakfisAS400Binding) binding);
		}
		else if (exportType.equals("fmw")) {
			exportDefinitie = new FMSMutaties((FmsAS400Binding) binding, "W", "0100", "010");
		}
		else if (exportType.equals("fmb")) {
			exportDefinitie = new FMSMutaties((FmsAS400Binding) binding, "B", "0100", "010");
		}
		else if (exportType.equals("fmp")) {
			exportDefinitie = new FMSMutaties((FmsAS400Binding) binding, "P", "0100", "010");
		}
		else if (exportType.equals("fmbgr")) {
			exportDefinitie = new FMSMutaties((FmsAS400Binding) binding, "B", "0710", "160");
		}
		else if (exportType.equals("fmmjb")) {
			exportDefinitie = new FMSMutaties((FmsAS400Binding) binding, "M", "0700", "150");
		}
		else if (exportType.equals("ffd")) {
			exportDefinitie = new FMSFactuurDcExportDefinitie((FmsAS400Binding) binding);
		}
		else if (exportType.equals("fff")) {
			exportDefinitie = new FMSFioExportDefinitie((FmsAS400Binding) binding);
		}
		else if (exportType.equals("fmsDCstam")) {
			exportDefinitie = new FMSExportDC((FmsAS400Binding) binding);
		}
		else if (exportType.equals("fakf")) {
			exportDefinitie = new FakFmsFactuurDCExportDefinitie((FakFmsAS400Binding) binding);
		}
		else if (exportType.equals("prsw")) {
			exportDefinitie = new CmsPrsExportDefinitie(binding, "W");
		}
		else if (exportType.equals("prsb")) {
			exportDefinitie = new CmsPrsExportDefinitie(binding, "B");
		}


		try {
			SheetModel sheetModel = null;
			if (options.getImportType().equals("eBilling XML")) {
				ByteArrayInputStream bis = new ByteArrayInputStream(options.getImportFile());
				//check for invoice xml in the first characters
				StringBuffer sb = new StringBuffer();
				for (int i=0; i<60; i++) {
					sb.append((char) bis.read());
				}
				if (sb.toString().indexOf("invoices")!=-1) {
					sheetModel = new EBillingXmlSheetModel();
				} else {
					sheetModel = new XmlSheetModel();
				}
			} else if (options.getImportType().equals("MS Excel csv")) {
				sheetModel = new ExcelSheetModel(options.getSeparatorSign());
			}
			mutaties = new Mutaties(sheetModel);
			// A new stream is needed because the check above already read 60 bytes from the first
			// one.
			ByteArrayInputStream bis = new ByteArrayInputStream(options.getImportFile());
			mutaties.init(bis, exportDefinitie.getColumnTypes());
		} catch (IOException ioe) {
			String message = LanguageHelper.getString("importfile_not_found");
			throw new EPortException(message);
		}
		// A file that parses but yields no mutations is rejected.
		if (mutaties.getMutatieCount() == 0) {
			String message = LanguageHelper.getString("file_is_empty");
			throw new EPortException(message);
		}

		// Settings are skipped only when the name is the empty string; otherwise they are parsed
		// against the same column types as the data.
		if (!"".equals(options.getSettingsFileName())) {
			ByteArrayInputStream bis = new ByteArrayInputStream(options.getSettingsFile());
			mutaties.parseSettingsXml(bis, exportDefinitie.getColumnTypes());
		}
	}

}
