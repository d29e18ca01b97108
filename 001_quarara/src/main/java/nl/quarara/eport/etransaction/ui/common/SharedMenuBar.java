/*
 * Builds the application's top menu bar when constructed: a Download menu whose items depend on
 * the configured server application, then Upload and admin actions, a Maintenance menu, a Help
 * menu and a logoff action. The server application name is read from etransaction.properties
 * through ApplicationProperty while the instance fields are initialised, which happens before the
 * constructor body runs. Each Action pairs a label key with a target adapter or start page and a
 * method name.
 */
package nl.quarara.eport.etransaction.ui.common;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.CmsPrsAS400Binding;
import nl.quarara.eport.common.FakFmsAS400Binding;
import nl.quarara.eport.common.FakfisAS400Binding;
import nl.quarara.eport.common.adapters.JobLogAdapter;
import nl.quarara.eport.etransaction.adapters.About;
import nl.quarara.eport.etransaction.adapters.ETActiveUserAdapter;
import nl.quarara.eport.etransaction.adapters.StartAdapter;
import nl.quarara.eport.etransaction.processes.DownloadBanksProcess;
import nl.quarara.eport.etransaction.processes.DownloadBatchProcess;
import nl.quarara.eport.etransaction.processes.DownloadDCProcess;
import nl.quarara.eport.etransaction.processes.DownloadForeignBanksProcess;
import nl.quarara.eport.etransaction.processes.DownloadGebridProcess;
import nl.quarara.eport.etransaction.processes.DownloadInfocodeProcess;
import nl.quarara.eport.etransaction.processes.DownloadInfosetProcess;
import nl.quarara.eport.etransaction.processes.UploadProcess;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.adapter.LogFileAdapter;
import nl.quarara.esp.adapter.ProcessManager;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.servlet.ESPUserContext;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ApplicationUpdateAction;
import nl.quarara.esp.uiobjects.LinkAction;
import nl.quarara.esp.uiobjects.LogoffActionWithConfirmation;
import nl.quarara.esp.uiobjects.Menu;
import nl.quarara.esp.uiobjects.MenuBar;

public class SharedMenuBar extends MenuBar {

  private static final long serialVersionUID = -1346907423743638387L;
  /**
   * Creating this instance only resolves the file path; the first name lookup below is what loads
   * the file.
   */
  private ApplicationProperty ap = new ApplicationProperty();
  /**
   * Both flags use getProperty, so a missing serverapplication key throws IllegalArgumentException
   * while the menu bar is being created; the exact, case-sensitive matches on "FMS" and "FIS2000"
   * exclude each other, and any other name sets neither flag.
   */
  private boolean fms = ap.getServerapplicationName().equals("FMS");
  private boolean fis = ap.getServerapplicationName().equals("FIS2000");
  private static final String DOWNLOAD = "DOWNLOAD";

  public SharedMenuBar(AS400Binding as400Binding, DataObject data) {
    // Bindings of the three listed types never get a Download menu, whatever the server
    // application; for other bindings FMS gets batch, infoset and DC downloads, FIS2000 gets
    // gebrid, infocode, DC, banks and foreign banks, and any other name gets no Download menu.
    if (!(as400Binding instanceof CmsPrsAS400Binding || as400Binding instanceof FakFmsAS400Binding || as400Binding instanceof FakfisAS400Binding)) {
      if (fms) {
        Menu menuDownload = new Menu("Menu.Download", "text");
        menuDownload.addMenuItem(new Action("MenuItem.DownloadBatch", "text", DOWNLOAD, DownloadBatchProcess.getStartPage(), "showScreen"));
        menuDownload.addMenuItem(new Action("MenuItem.DownloadInfoset", "text", DOWNLOAD, DownloadInfosetProcess.getStartPage(), "showScreen"));
        menuDownload.addMenuItem(new Action("MenuItem.DownloadDC", "text", DOWNLOAD, DownloadDCProcess.getStartPage(), "showScreen"));
        this.addMenu(menuDownload);
      } else if (fis) {
        Menu menuDownload = new Menu("Menu.Download", "text");
        menuDownload.addMenuItem(new Action("MenuItem.DownloadGebrid", "text", DOWNLOAD, DownloadGebridProcess.getStartPage(), "showScreen"));
        menuDownload.addMenuItem(new Action("MenuItem.DownloadInfocode", "text", DOWNLOAD, DownloadInfocodeProcess.getStartPage(), "showScreen"));
        menuDownload.addMenuItem(new Action("MenuItem.DownloadDC", "text", DOWNLOAD, DownloadDCProcess.getStartPage(), "showScreen"));
        menuDownload.addMenuItem(new Action("MenuItem.DownloadBanks", "text", DOWNLOAD, DownloadBanksProcess.getStartPage(), "showScreen"));        
        menuDownload.addMenuItem(new Action("MenuItem.DownloadForeignBanks", "text", DOWNLOAD, DownloadForeignBanksProcess.getStartPage(), "showScreen"));
        this.addMenu(menuDownload);
      }
    }
    // The Upload and admin actions are added for every binding and every server application.
    this.addAction(new Action("MenuItem.Upload", "text", "UPLOAD", UploadProcess.getStartPage(), "showScreen"));
    this.addAction(new Action("MenuItem.Opgave_administratie", "text", "ADMIN", StartAdapter.class.getName(), "showScreen"));

    Menu menuMaintenance = new Menu("Menu.Maintenance", "text");
    menuMaintenance.addMenuItem(new Action("MenuItem.Esp-processes", "text", "PROCESSES", ProcessManager.class.getName(), "refresh"));
    menuMaintenance.addMenuItem(new Action("MenuItem.Esp-active-users", null, "activeUsers", ETActiveUserAdapter.class.getName(), "show"));
    menuMaintenance.addMenuItem(new ApplicationUpdateAction());
    this.addMenu(menuMaintenance);

    Menu menuHelp = new Menu("help", "text");
    // The help link path is built from the session locale and the server application name, e.g.
    // locale nl with FMS gives help/nl/FMS/index.html; the new ApplicationProperty reads the file
    // again instead of reusing ap.
    menuHelp.addMenuItem(new LinkAction("help", "help/" + ESPUserContext.getLocale() + "/" + new ApplicationProperty().getServerapplicationName() + "/index.html").setIcon("help.png"));
    menuHelp.addMenuItem(new Action("Title.LogFiles").setAdapter(LogFileAdapter.class.getName()).setMethod("showWithClose").setIcon("report.png"));
    menuHelp.addMenuItem(new Action("joblog").setAdapter(JobLogAdapter.class.getName()).setMethod("main").setIcon("application_xp_terminal.png"));
    menuHelp.addMenuItem(new Action("about").setAdapter(About.class.getName()).setMethod("about").setIcon("information.png"));
    this.addMenu(menuHelp);

    // The logoff action receives true when the session has a non-null SingleSigOn attribute and
    // false when that attribute is null.
    this.addAction(new LogoffActionWithConfirmation("logoff", data.getSessionAttribute("SingleSigOn") != null));

  }

}
