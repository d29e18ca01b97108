/*
 * Stores and fetches the upload SheetCreator and OptionsBean as session attributes of a DataObject
 * under fixed keys, so later calls working with the same session get the same instances. Each
 * getter casts whatever is stored under its key, so an object of another type stored there would
 * cause a ClassCastException.
 */
package nl.quarara.eport.etransaction.session;

import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.upload.OptionsBean;
import nl.quarara.eport.etransaction.upload.SheetCreator;
import nl.quarara.esp.dataobject.DataObject;

public class EtransactionSessionHelper extends SessionHelper {

  private static String SHEETCREATOR = "SheetCreator";
  private static String OPTIONSBEAN = "OptionsBean";

  public static void setSheetCreator(SheetCreator sheetCreator, DataObject dataObject) {
    dataObject.setSessionAttribute(SHEETCREATOR, sheetCreator);
  }

  public static SheetCreator getSheetCreator(DataObject dataObject) {
    return (SheetCreator) dataObject.getSessionAttribute(SHEETCREATOR);
  }
  
  public static void setOptionsBean(OptionsBean optionsBean, DataObject dataObject) {
    dataObject.setSessionAttribute(OPTIONSBEAN, optionsBean);
  }

  public static OptionsBean getOptionsBean(DataObject dataObject) {
    return (OptionsBean) dataObject.getSessionAttribute(OPTIONSBEAN);
  }

}
