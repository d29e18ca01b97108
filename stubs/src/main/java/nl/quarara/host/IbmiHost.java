// Stand-in for the IBM i host: port mapper, sign-on, remote command, file (handshake), database and FTP servers
// on 127.0.0.1, served to the real jt400 client from a data folder (see HostData).
package nl.quarara.host;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.apache.ftpserver.FtpServer;

/** Start it with {@link #start(File)} (tests) or {@link #main(String[])}. */
public class IbmiHost {
	static final int MAPPER_PORT = 449, SIGNON_PORT = 8476, COMMAND_PORT = 8475, FILE_PORT = 8473, DATABASE_PORT = 8471,
			FTP_PORT = 21;
	static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
	/**
	 * Every successful host-server sign-on reports this same job name, unlike IBM i, where each
	 * connection is served by a job with its own number.
	 */
	private static final String JOB_NAME = "123456/QUSER/QZRCSRVS";
	private static final SecureRandom RANDOM = new SecureRandom();

	private final HostData data;
	private final List<ServerSocket> listeners = new ArrayList<>();
	private final List<Thread> acceptors = new ArrayList<>();
	private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
	private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
	private FtpServer ftp;

	/** One program call as the host received it. */
	public static class Call {
		private final String program, library;
		private final List<byte[]> parameters;

		Call(String program, String library, List<byte[]> parameters) {
			this.program = program;
			this.library = library;
			this.parameters = Collections.unmodifiableList(parameters);
		}

		public String getProgram() {
			return program;
		}

		public String getLibrary() {
			return library;
		}

		/** The parameters as received, input data padded to the maximum length. */
		public List<byte[]> getParameters() {
			return parameters;
		}

		/** Parameter i decoded from CCSID 37. */
		public String getText(int i) {
			return Ebcdic.text(parameters.get(i), 0, parameters.get(i).length);
		}
	}

	private interface Handler {
		void serve(Socket socket) throws IOException;
	}

	private IbmiHost(File dataDir) {
		data = new HostData(dataDir);
	}

	/** Starts all servers on 127.0.0.1 with the given data folder. */
	public static IbmiHost start(File dataDir) throws IOException {
		IbmiHost host = new IbmiHost(dataDir);
		try {
			host.listen(MAPPER_PORT, host::portMapper);
			host.listen(SIGNON_PORT, host::signon);
			host.listen(COMMAND_PORT, socket -> host.hostServer(socket, null));
			host.listen(FILE_PORT, socket -> host.hostServer(socket, null));
			host.listen(DATABASE_PORT, host::database);
			host.ftp = HostFtp.start(host.data);
		} catch (IOException | RuntimeException e) {
			host.stop();
			throw e;
		}
		return host;
	}

	/** Closes every listener and open connection and stops FTP. */
	public void stop() {
		for (ServerSocket listener : listeners) {
			close(listener);
		}
		listeners.clear();
		// close() returns while accept() still holds the listening socket (port taken): wait for accept() to end
		for (Thread acceptor : acceptors) {
			try {
				acceptor.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		acceptors.clear();
		for (Socket socket : sockets) {
			close(socket);
		}
		if (ftp != null) {
			ftp.stop();
			ftp = null;
		}
	}

	/** args[0] = data folder; runs until killed. */
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: IbmiHost DATA_DIR");
			System.exit(2);
		}
		IbmiHost host = start(new File(args[0]));
		Runtime.getRuntime().addShutdownHook(new Thread(host::stop));
		System.out.println("IBM i host stand-in on 127.0.0.1 (449, 8476, 8475, 8473, 8471, FTP 21), data " + args[0]);
		new CountDownLatch(1).await();
	}

	public List<Call> getCalls() {
		synchronized (calls) {
			return new ArrayList<>(calls);
		}
	}

	public void clearCalls() {
		calls.clear();
	}

	private void listen(int port, Handler handler) throws IOException {
		ServerSocket listener = new ServerSocket();
		listener.setReuseAddress(true);
		listener.bind(new InetSocketAddress(LOOPBACK, port));
		listeners.add(listener);
		Thread acceptor = new Thread(() -> {
			while (!listener.isClosed()) {
				try {
					Socket socket = listener.accept();
					sockets.add(socket);
					Thread worker = new Thread(() -> {
						try {
							handler.serve(socket);
						} catch (IOException e) {
							// the client went away
						} catch (RuntimeException e) {
							e.printStackTrace(); // a request the stand-in cannot read
						} finally {
							close(socket);
							sockets.remove(socket);
						}
					}, "ibmi-host-" + port);
					worker.setDaemon(true);
					worker.start();
				} catch (IOException e) {
					// closed by stop()
				}
			}
		}, "ibmi-host-accept-" + port);
		acceptor.setDaemon(true);
		acceptor.start();
		acceptors.add(acceptor);
	}

	private static void close(java.io.Closeable c) {
		try {
			c.close();
		} catch (IOException e) {
			// already closed
		}
	}

	/** Port mapper: the service name in ASCII in, '+' and the port out. */
	private void portMapper(Socket socket) throws IOException {
		byte[] buffer = new byte[64];
		int n = socket.getInputStream().read(buffer);
		String service = n > 0 ? new String(buffer, 0, n, StandardCharsets.US_ASCII) : "";
		int port = service.equals("as-signon") ? SIGNON_PORT
				: service.equals("as-rmtcmd") ? COMMAND_PORT : service.equals("as-file") ? FILE_PORT
				: service.equals("as-database") ? DATABASE_PORT : 0;
		OutputStream out = socket.getOutputStream();
		out.write(port == 0 ? new byte[] { '-', 0, 0, 0, 0 } : Frame.join(new byte[] { '+' }, Frame.four(port)));
		out.flush();
	}

	/** Sign-on server (E009): exchange attributes, sign-on info, change password. */
	private void signon(Socket socket) throws IOException {
		DataInputStream in = new DataInputStream(socket.getInputStream());
		OutputStream out = socket.getOutputStream();
		byte[] clientSeed = null, serverSeed = null;
		for (byte[] f; (f = readFrame(in)) != null;) {
			int from = 20 + Frame.u16(f, 16);
			switch (Frame.u16(f, 18)) {
			case 0x7003:
				clientSeed = Frame.item(f, 20, 0x1103);
				serverSeed = seed();
				new Frame(f, 0xE009, 0xF003).int4(0).item(0x1101, Frame.four(0x00070500))
						.item(0x1102, Frame.two(10)).item(0x1103, serverSeed).item(0x1119, new byte[] { 2 })
						.send(out);
				break;
			case 0x7004: {
				String user = Ebcdic.name(Frame.item(f, from, 0x1104));
				int rc = data.verify(user, Frame.item(f, from, 0x1105), serverSeed, clientSeed, true);
				Frame reply = new Frame(f, 0xE009, 0xF004).int4(rc);
				if (rc == 0) {
					byte[] now = Frame.date();
					reply.item(0x1106, now).item(0x1107, now).item(0x1114, Frame.four(37));
				}
				reply.send(out);
				if (rc != 0) {
					return;
				}
				break;
			}
			case 0x7005: {
				String user = Ebcdic.name(Frame.item(f, from, 0x1104));
				int rc = data.verify(user, Frame.item(f, from, 0x1105), serverSeed, clientSeed, false);
				if (rc == 0) {
					byte[] length = Frame.item(f, from, 0x111D);
					rc = data.changePassword(user, Frame.item(f, from, 0x110D),
							length == null ? -1 : Frame.u32(length, 0), serverSeed, clientSeed);
				}
				new Frame(f, 0xE009, 0xF005).int4(rc).send(out);
				break;
			}
			default: // 7006 end server, or anything unknown
				return;
			}
		}
	}

	/** Database server (E004): the sign-on of the host servers, then the requests of one database job. */
	private void database(Socket socket) throws IOException {
		try (HostDatabase job = new HostDatabase(data)) {
			hostServer(socket, job);
		}
	}

	/**
	 * Remote command (E008) and file (E002) servers: seeds, start server, then commands and program calls; with a
	 * database job, the database requests.
	 */
	private void hostServer(Socket socket, HostDatabase database) throws IOException {
		DataInputStream in = new DataInputStream(socket.getInputStream());
		OutputStream out = socket.getOutputStream();
		byte[] clientSeed = null, serverSeed = null;
		for (byte[] f; (f = readFrame(in)) != null;) {
			int serverId = Frame.u16(f, 6);
			switch (Frame.u16(f, 18)) {
			case 0x7001:
				clientSeed = Arrays.copyOfRange(f, 20, 28);
				serverSeed = seed();
				new Frame(f, serverId, 0xF001).headerByte5(2).int4(0).bytes(serverSeed).send(out);
				break;
			case 0x7002: {
				String user = Ebcdic.name(Frame.item(f, 22, 0x1104));
				int rc = data.verify(user, Frame.item(f, 22, 0x1105), serverSeed, clientSeed, true);
				Frame reply = new Frame(f, serverId, 0xF002).int4(rc);
				if (rc == 0) {
					reply.item(0x111F, Frame.join(Frame.four(37), Ebcdic.bytes(JOB_NAME)));
				}
				reply.send(out);
				if (rc != 0) {
					return;
				}
				break;
			}
			case 0x1001:
				// The reply always gives CCSID 37 and language 2924, whatever the user profile
				// holds, unlike IBM i, which answers with the values of the server job.
				new Frame(f, serverId, 0x8001).int2(0).int4(37).bytes(Ebcdic.bytes("2924")).int4(1).int2(10)
						.send(out);
				break;
			case 0x1002:
				// The command is only logged and never run, and the reply always reports success,
				// unlike IBM i, which runs the command and returns its messages when it fails.
				data.log("COMMAND " + commandText(f));
				new Frame(f, serverId, 0x8002).int2(0).int2(0).send(out);
				break;
			case 0x1003:
				callProgram(f, out);
				break;
			default: // 1004 end job, 1FFF end, or anything unknown
				if (database == null || !database.serve(f, out)) {
					return;
				}
			}
		}
	}

	private static String commandText(byte[] f) {
		byte[] unicode = Frame.item(f, 21, 0x1104);
		if (unicode != null) {
			return new String(unicode, 4, unicode.length - 4, StandardCharsets.UTF_16BE);
		}
		byte[] ebcdic = Frame.item(f, 21, 0x1101);
		return ebcdic == null ? "" : Ebcdic.text(ebcdic, 0, ebcdic.length);
	}

	/** 1003: decodes the parameters, records the call, and answers with 8003 or 9003. */
	private void callProgram(byte[] f, OutputStream out) throws IOException {
		String program = Ebcdic.text(f, 20, 10).trim(), library = Ebcdic.text(f, 30, 10).trim();
		int count = Frame.u16(f, 41);
		int[] usage = new int[count];
		List<byte[]> received = new ArrayList<>();
		for (int i = 0, o = 43; i < count; i++) {
			int ll = Frame.u32(f, o), max = Frame.u32(f, o + 6);
			usage[i] = Frame.u16(f, o + 10);
			byte[] value = Arrays.copyOfRange(f, o + 12, o + ll);
			if (usage[i] == 21 || usage[i] == 23) { // run-length encoded input
				value = Frame.unRle(value);
			}
			received.add(usage[i] == 255 ? new byte[0] : Arrays.copyOf(value, Math.max(max, value.length)));
			o += ll;
		}
		calls.add(new Call(program, library, received));
		data.logCall(program, library, received);

		List<byte[]> params = new ArrayList<>();
		for (byte[] p : received) {
			params.add(p.clone());
		}
		// No program is run, unlike on IBM i: the output parameters and any failure come from
		// data.answer, which gets copies, so the recorded call keeps the values as received.
		String[] failure = data.answer(program, library, params);
		if (failure != null) {
			// A failure always yields exactly one escape message from QSYS/QCPFMSG, unlike IBM i,
			// which returns the messages the program actually sent.
			new Frame(f, 0xE008, 0x9003).int2(0x0501).int2(1).item(0x1102, message(failure[0], failure[1]))
					.send(out);
			return;
		}
		Frame reply = new Frame(f, 0xE008, 0x8003).int2(0).int2(0);
		for (int i = 0; i < count; i++) {
			int kind = usage[i] % 10; // usage 11 input, 12/22 output, 13/23/33 inout, 255 null
			if (usage[i] != 255 && (kind == 2 || kind == 3)) {
				byte[] p = params.get(i);
				reply.int4(12 + p.length).int2(0x1103).int4(p.length).int2(kind).bytes(p);
			}
		}
		reply.send(out);
	}

	/** An escape message in the old format (CP 0x1102), without substitution data. */
	private static byte[] message(String id, String text) {
		byte[] t = Ebcdic.bytes(text);
		return Frame.join(Ebcdic.padded(id, 7), Ebcdic.bytes("15"), Frame.two(40), Ebcdic.padded("QCPFMSG", 10),
				Ebcdic.padded("QSYS", 10), Frame.two(0), Frame.two(t.length), t);
	}

	private static byte[] seed() {
		byte[] seed = new byte[8];
		RANDOM.nextBytes(seed);
		return seed;
	}

	private static byte[] readFrame(DataInputStream in) throws IOException {
		int length;
		try {
			length = in.readInt();
		} catch (EOFException e) {
			return null;
		}
		if (length < 20 || length > 64 * 1024 * 1024) {
			throw new IOException("bad frame length " + length);
		}
		byte[] f = new byte[length];
		System.arraycopy(Frame.four(length), 0, f, 0, 4);
		in.readFully(f, 4, length - 4);
		return f;
	}
}
