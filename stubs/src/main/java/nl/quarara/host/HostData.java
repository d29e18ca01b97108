// Part of the IBM i host stand-in: its data folder (users, scripted program replies, IFS, database, call log).
package nl.quarara.host;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data folder: {@code users.txt} (lines {@code USER;PASSWORD;DESCRIPTION;EXPIRED}),
 * {@code replies/<PROGRAM>.txt} (one reply per line, used up in call order), {@code ifs/} (FTP root),
 * {@code database.mv.db} (the database server's tables) and {@code calls.log} (every command, program call with its
 * parameters in hex, and SQL statement).
 */
class HostData {
	/** The program that nl.quarara.api.util.LicenseChecker calls: refused always, whatever replies/ holds. */
	static final String LICENCE_PROGRAM = "LICCHK";

	static final String DATABASE_USER = "sa";

	static final int USER_UNKNOWN = 0x00020001, PASSWORD_INCORRECT = 0x0003000B, PASSWORD_EXPIRED = 0x0003000D;

	private final File dir;

	HostData(File dir) {
		this.dir = dir;
		ifs().mkdirs();
	}

	File ifs() {
		return new File(dir, "ifs");
	}

	/** The database server's tables: the H2 database {@code database.mv.db}, user sa without a password. */
	String databaseUrl() {
		return "jdbc:h2:" + new File(dir, "database").getAbsolutePath();
	}

	// ---- users.txt

	private List<String> userLines() {
		try {
			File file = new File(dir, "users.txt");
			return file.isFile() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** {USER, PASSWORD, DESCRIPTION, EXPIRED} of the user (any case), or null. */
	synchronized String[] user(String name) {
		for (String line : userLines()) {
			String[] fields = line.split(";", -1);
			if (fields.length == 4 && fields[0].trim().equalsIgnoreCase(name.trim())) {
				return fields;
			}
		}
		return null;
	}

	synchronized String[] userNames() {
		List<String> names = new ArrayList<>();
		for (String line : userLines()) {
			if (line.split(";", -1).length == 4) {
				names.add(line.split(";")[0].trim());
			}
		}
		return names.toArray(new String[0]);
	}

	/** Sign-on return code for a password substitute (password level 2); 0 when it is right. */
	int verify(String name, byte[] substitute, byte[] serverSeed, byte[] clientSeed, boolean checkExpired) {
		String[] user = user(name);
		if (user == null) {
			return USER_UNKNOWN;
		}
		if (substitute == null || serverSeed == null || clientSeed == null
				|| !Arrays.equals(substitute, sha1(token(name, user[1]), serverSeed, clientSeed, uid16(name), seq(1)))) {
			return PASSWORD_INCORRECT;
		}
		return checkExpired && Boolean.parseBoolean(user[3].trim()) ? PASSWORD_EXPIRED : 0;
	}

	/**
	 * Recovers the new password from the protected one (XOR with SHA-1 blocks of the old token) and stores
	 * it, clearing the expired flag. The old password has been verified.
	 */
	synchronized int changePassword(String name, byte[] protectedNew, int length, byte[] serverSeed,
			byte[] clientSeed) {
		String[] user = user(name);
		if (protectedNew == null) {
			return 0x00030001;
		}
		byte[] token = token(name, user[1]);
		byte[] pw16 = new byte[length < 0 ? protectedNew.length : Math.min(length, protectedNew.length)];
		byte[] mask = null;
		for (int i = 0; i < pw16.length; i++) {
			if (i % 20 == 0) {
				mask = sha1(token, serverSeed, clientSeed, uid16(name), seq(2 + i / 20));
			}
			pw16[i] = (byte) (protectedNew[i] ^ mask[i % 20]);
		}
		List<String> lines = userLines();
		for (int i = 0; i < lines.size(); i++) {
			String[] fields = lines.get(i).split(";", -1);
			if (fields.length == 4 && fields[0].trim().equalsIgnoreCase(name)) {
				fields[1] = new String(pw16, StandardCharsets.UTF_16BE);
				fields[3] = "false";
				lines.set(i, String.join(";", fields));
			}
		}
		try {
			Files.write(new File(dir, "users.txt").toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return 0;
	}

	private static byte[] uid16(String name) {
		return String.format("%-10s", name.toUpperCase()).getBytes(StandardCharsets.UTF_16BE);
	}

	private static byte[] token(String name, String password) {
		return sha1(uid16(name), password.replaceAll("[ \u0000]+$", "").getBytes(StandardCharsets.UTF_16BE));
	}

	private static byte[] seq(long n) {
		byte[] b = new byte[8];
		for (int i = 7; i >= 0; i--, n >>= 8) {
			b[i] = (byte) n;
		}
		return b;
	}

	private static byte[] sha1(byte[]... parts) {
		try {
			MessageDigest sha = MessageDigest.getInstance("SHA-1");
			for (byte[] p : parts) {
				sha.update(p);
			}
			return sha.digest();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- program calls

	/**
	 * Fills the output of one program call into params; returns {message id, text} when the call fails.
	 */
	String[] answer(String program, String library, List<byte[]> params) throws IOException {
		if (program.equals(LICENCE_PROGRAM)) {
			return new String[] { "CPF9898", "No licence for " + text(params, 0) + " " + text(params, 1)
					+ " on this system" };
		}
		if (program.equals("QSYRUSRI") && library.equals("QSYS")) {
			return userInfo(params);
		}
		String reply = nextReply(program);
		if (reply == null) {
			return null;
		}
		if (reply.startsWith("FAIL ")) {
			String[] fail = reply.split(" ", 3);
			return new String[] { fail[1], fail.length > 2 ? fail[2] : "" };
		}
		try {
			for (String item : reply.split("\t")) {
				if (!item.isEmpty()) {
					apply(item, params);
				}
			}
		} catch (RuntimeException e) { // a bad line fails the call, with the reason as its message
			return new String[] { "CPF9898", "replies/" + program + ".txt: " + e.getMessage() };
		}
		return null;
	}

	private static String text(List<byte[]> params, int i) {
		return params.size() > i ? Ebcdic.name(params.get(i)) : "";
	}

	private synchronized String nextReply(String program) throws IOException {
		File file = new File(dir, "replies/" + program + ".txt");
		if (!file.isFile()) {
			return null;
		}
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		if (lines.isEmpty()) {
			return null;
		}
		String reply = lines.remove(0);
		Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		return reply;
	}

	/** One reply item: {@code N=text}, {@code N@OFF=text} or {@code N@OFF:x=HEX}. */
	private static void apply(String item, List<byte[]> params) {
		int eq = item.indexOf('=');
		if (eq < 0) {
			throw new IllegalArgumentException("reply item without '=': " + item);
		}
		String key = item.substring(0, eq), value = item.substring(eq + 1);
		boolean hex = key.endsWith(":x");
		if (hex) {
			key = key.substring(0, key.length() - 2);
		}
		int at = key.indexOf('@');
		byte[] param = params.get(Integer.parseInt(at < 0 ? key : key.substring(0, at)));
		int offset = at < 0 ? 0 : Integer.parseInt(key.substring(at + 1));
		byte[] bytes = hex ? hexBytes(value) : at < 0 ? Ebcdic.padded(value, param.length) : Ebcdic.bytes(value);
		if (offset + bytes.length > param.length) {
			throw new IllegalArgumentException("reply item longer than its parameter: " + item);
		}
		System.arraycopy(bytes, 0, param, offset, bytes.length);
	}

	private static byte[] hexBytes(String hex) {
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++) {
			b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return b;
	}

	/** QSYS/QSYRUSRI format USRI0300 into parameter 0, from users.txt. */
	private String[] userInfo(List<byte[]> params) {
		String name = Ebcdic.name(params.get(3));
		String[] user = user(name);
		if (user == null) {
			return new String[] { "CPF2204", "User profile " + name + " not found." };
		}
		byte[] home = Ebcdic.bytes("/home/" + name.toUpperCase());
		int homeAt = 724, localeAt = homeAt + 32 + home.length;
		byte[] r = new byte[localeAt + 10];
		Arrays.fill(r, (byte) 0x40);
		put(r, 0, Frame.four(Math.min(r.length, params.get(0).length)));
		put(r, 4, Frame.four(r.length));
		put(r, 8, Ebcdic.padded(name.toUpperCase(), 10));
		put(r, 148, Ebcdic.padded("*SIGNOFF", 20));
		put(r, 168, Ebcdic.padded("*NONE", 20));
		put(r, 198, Ebcdic.padded(user[2], 50));
		put(r, 289, Ebcdic.padded("QDFTJOBD", 10));
		put(r, 299, Ebcdic.padded("QGPL", 10));
		put(r, 324, Ebcdic.padded(name.toUpperCase(), 10));
		put(r, 334, Ebcdic.padded("QUSRSYS", 10));
		put(r, 360, Ebcdic.padded("*WRKSTN", 20));
		put(r, 400, Ebcdic.padded("*SYSVAL", 20));
		put(r, 480, Ebcdic.padded("*HEX", 20));
		for (int off : new int[] { 584, 588, 644, 648, 652, 656, 712 }) {
			put(r, off, new byte[4]);
		}
		put(r, 672, new byte[22]);
		put(r, 600, Frame.four(homeAt));
		put(r, 624, Frame.four(localeAt));
		put(r, 628, Frame.four(10));
		put(r, homeAt, new byte[32]);
		put(r, homeAt, Frame.four(37));
		put(r, homeAt + 16, Frame.four(home.length));
		put(r, homeAt + 32, home);
		put(r, localeAt, Ebcdic.padded("*SYSVAL", 10));
		byte[] receiver = params.get(0);
		System.arraycopy(r, 0, receiver, 0, Math.min(r.length, receiver.length));
		return null;
	}

	private static void put(byte[] target, int offset, byte[] value) {
		System.arraycopy(value, 0, target, offset, value.length);
	}

	// ---- calls.log

	synchronized void log(String line) {
		try (Writer out = new FileWriter(new File(dir, "calls.log"), StandardCharsets.UTF_8, true)) {
			out.write(line + System.lineSeparator());
		} catch (IOException e) {
			System.err.println("calls.log: " + e.getMessage());
		}
	}

	void logCall(String program, String library, List<byte[]> params) {
		StringBuilder line = new StringBuilder("CALL " + library + "/" + program);
		for (int i = 0; i < params.size(); i++) {
			line.append(System.lineSeparator()).append("  ").append(i).append(' ');
			for (byte b : params.get(i)) {
				line.append(String.format("%02X", b & 0xFF));
			}
		}
		log(line.toString());
	}
}
