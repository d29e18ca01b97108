package nl.quarara.websphere;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400FTP;

import java.io.File;

import nl.quarara.jeelog.Log;

/**
 * Uploads an EAR over FTP to the root directory of the connected host, then installs it there.
 */
public class InstallEAR {
	/**
	 * Upload an EAR and install it on WebSphere
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {

		// Arguments: earFileName, optional contextName, optional source directory; ".ear" is
		// appended to earFileName.
		if (args.length == 0){
			throw new Exception("earFileName is missing");
		}
		// File paths
		String earFileName = args[0];
		String fromFile = earFileName+".ear";
		String contextName = earFileName;
		if (args.length > 1){
			contextName = args[1];
		}
		String fromFileAndPath = fromFile;
		if (args.length == 3){
			// Only with three arguments is the directory prefixed, e.g. "lib", "app" gives
			// "lib/app.ear".
			fromFileAndPath = args[2]+"/"+fromFile;
		}

		try {
			// upload EAR to the server
			File file = new File(fromFileAndPath);
			Log.info(file.getName());
			Log.info(file.length() + "");
			AS400 as400 = new AS400();
			// No host is given to AS400, so the connection details are prompted through its GUI.
			as400.setGuiAvailable(true);
			as400.setShowCheckboxes(false);
			as400.connectService(AS400.FILE);
			// create FTP connection
			AS400FTP ftp = new AS400FTP(as400);
			// binary transfer
			ftp.setDataTransferType(1);
			ftp.setCurrentDirectory("/");
			// do the upload
			boolean ok = ftp.put(file, file.getName());
			Log.info("upload finished: " + ok);
			// disconnect FTP
			ftp.disconnect();
			if (!ok){
				throw new Exception("upload of " + file.getName() + " failed");
			}
			// Install runs only after a successful upload; InstallApplication.main calls
			// System.exit, so nothing after this line runs.
			InstallApplication.main(new String[]{as400.getSystemName(),earFileName,contextName});
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

}
