package nl.quarara.eport.common.session;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.jeelog.Log;

/**
 * Puts the settings files in place for the application. The application reads them from its class
 * path; each web context keeps its own copies in the folder <settings>/<context name>, where
 * <settings> is the system property quarara.settings (default: the folder quarara in the user's home).
 */
public class StartStopServlet {
	/**
	 * This name is used until a request gives a non-empty context path. It is also the name of the
	 * settings subfolder that copyPropertiesFiles reads.
	 */
	private static String contextName = "etransaction";

	/** The context path of the request (or the text of the request object), without the leading '/'. */
	public static void setContextName(Object request) {
		if (request == null) {
			return;
		}
		String path;
		// Any failure of the reflective call falls back to the object's text, so a plain String
		// such as "/etransaction" also works.
		try {
			// a servlet request; the servlet API is not on this class path
			path = String.valueOf(request.getClass().getMethod("getContextPath").invoke(request));
		} catch (Exception e) {
			path = request.toString();
		}
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		// The root context gives an empty path, e.g. "/" becomes "". That keeps the previous name
		// instead of making the settings folder the base folder itself.
		if (path.length() > 0) {
			contextName = path;
		}
	}

	/** True when etransaction.properties is a file on the class path holding every setting. */
	public static boolean settingsValid(boolean report) {
		ApplicationProperty ap = new ApplicationProperty();
		// The file's absence is reported before any setting is read.
		if (!new File(ap.getUrl()).isFile()) {
			if (report) {
				Log.warn("etransaction.properties is not on the class path");
			}
			return false;
		}
		// Each getter is called only so that it can throw IllegalArgumentException. The first one
		// that throws is the only one reported, and the rest are not checked.
		try {
			ap.getAS400();
			ap.getServerapplicationName();
			ap.getPrgLib();
			ap.getDtaLib();
			ap.getInvoiceConstantColumn();
			ap.getShowSystemName();
			ap.getStartLibrary();
			ap.getStartExtra();
			ap.getDbUser();
			ap.getDbPassword();
		} catch (IllegalArgumentException e) {
			if (report) {
				Log.warn(e.getMessage());
			}
			return false;
		}
		return true;
	}

	/** Copies the context's .properties files over the ones on the class path. */
	public static void copyPropertiesFiles() {
		File source = new File(System.getProperty("quarara.settings",
				System.getProperty("user.home") + File.separator + "quarara"), contextName);
		// listFiles gives null when the folder does not exist or cannot be read. An empty folder
		// gives an empty array and copies nothing.
		File[] files = source.listFiles((dir, name) -> name.endsWith(".properties"));
		if (files == null) {
			Log.warn("no settings folder " + source);
			return;
		}
		try {
			File target = classPathFolder();
			for (File file : files) {
				// Files of the same name are overwritten. An IOException ends the loop, so the
				// files after the failing one are not copied.
				Files.copy(file.toPath(), new File(target, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException | URISyntaxException e) {
			Log.warn("settings not copied from " + source + ": " + e.getMessage());
		}
	}

	/** The folder that holds etransaction.properties, or else the first folder of the class path. */
	private static File classPathFolder() throws URISyntaxException, IOException {
		String url = new ApplicationProperty().getUrl();
		// Without a url, the class loader's root folder is the target.
		if (url.length() > 0) {
			return new File(url).getParentFile();
		}
		URL root = StartStopServlet.class.getClassLoader().getResource("");
		if (root == null) {
			throw new IOException("no folder on the class path");
		}
		// toURI decodes escapes such as %20, so paths with spaces resolve to the real folder.
		return new File(root.toURI());
	}
}
