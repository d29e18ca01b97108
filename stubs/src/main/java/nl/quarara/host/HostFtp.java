// Part of the IBM i host stand-in: the host's FTP server (Apache FtpServer) with <data>/ifs as root.
package nl.quarara.host;

import java.io.IOException;
import java.util.Arrays;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authentication;
import org.apache.ftpserver.ftplet.AuthenticationFailedException;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.User;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.UsernamePasswordAuthentication;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * FTP on 127.0.0.1:21 for the users of users.txt; data connections only passive, on 127.0.0.1 (active mode
 * would connect out to any address a client names).
 */
class HostFtp {
	static FtpServer start(HostData data) throws IOException {
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress(IbmiHost.LOOPBACK.getHostAddress());
		listener.setPort(IbmiHost.FTP_PORT);
		DataConnectionConfigurationFactory dataConnections = new DataConnectionConfigurationFactory();
		// Data connections are passive only, unlike the FTP server of IBM i, which also accepts
		// active (PORT) data connections.
		dataConnections.setActiveEnabled(false);
		dataConnections.setPassiveAddress(IbmiHost.LOOPBACK.getHostAddress());
		dataConnections.setPassiveExternalAddress(IbmiHost.LOOPBACK.getHostAddress());
		listener.setDataConnectionConfiguration(dataConnections.createDataConnectionConfiguration());
		FtpServerFactory factory = new FtpServerFactory();
		factory.addListener("default", listener.createListener());
		factory.setUserManager(new Users(data));
		FtpServer server = factory.createServer();
		try {
			server.start();
		} catch (FtpException e) {
			throw new IOException("FTP server did not start: " + e.getMessage(), e);
		}
		return server;
	}

	/** The users of users.txt, each with write access to the whole IFS folder. */
	private static class Users implements UserManager {
		private final HostData data;

		Users(HostData data) {
			this.data = data;
		}

		public User authenticate(Authentication authentication) throws AuthenticationFailedException {
			if (authentication instanceof UsernamePasswordAuthentication) {
				UsernamePasswordAuthentication login = (UsernamePasswordAuthentication) authentication;
				String[] user = data.user(login.getUsername());
				if (user != null && user[1].equals(login.getPassword())) {
					return getUserByName(login.getUsername());
				}
			}
			throw new AuthenticationFailedException("wrong user or password");
		}

		public User getUserByName(String name) {
			if (data.user(name) == null) {
				return null;
			}
			BaseUser user = new BaseUser();
			user.setName(name);
			user.setHomeDirectory(data.ifs().getAbsolutePath());
			// Every user may write anywhere under the IFS folder, unlike IBM i, where each
			// object's authority decides what a user may read or change.
			user.setAuthorities(Arrays.asList(new WritePermission(), new ConcurrentLoginPermission(0, 0)));
			return user;
		}

		public boolean doesExist(String name) {
			return data.user(name) != null;
		}

		public String[] getAllUserNames() {
			return data.userNames();
		}

		public void delete(String name) throws FtpException {
			throw new FtpException("users are kept in users.txt");
		}

		public void save(User user) throws FtpException {
			throw new FtpException("users are kept in users.txt");
		}

		public String getAdminName() {
			return "QSECOFR";
		}

		public boolean isAdmin(String name) {
			return false;
		}
	}
}
