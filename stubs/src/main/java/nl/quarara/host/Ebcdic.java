// Part of the IBM i host stand-in: text in CCSID 37 through jt400's own conversion table.
package nl.quarara.host;

import java.io.UnsupportedEncodingException;

import com.ibm.as400.access.CharConverter;

/** CCSID 37 conversion as the jt400 client does it. */
class Ebcdic {
	private static final CharConverter CCSID37;

	static {
		try {
			CCSID37 = new CharConverter(37);
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static String text(byte[] b, int off, int len) {
		return CCSID37.byteArrayToString(b, off, len);
	}

	/** A name field (user, program) without its blank padding; "" for null. */
	static String name(byte[] b) {
		return b == null ? "" : text(b, 0, b.length).trim();
	}

	static byte[] bytes(String s) {
		return CCSID37.stringToByteArray(s);
	}

	/** s in exactly length bytes: cut off or padded with blanks. */
	static byte[] padded(String s, int length) {
		byte[] b = new byte[length];
		java.util.Arrays.fill(b, (byte) 0x40);
		byte[] t = bytes(s);
		System.arraycopy(t, 0, b, 0, Math.min(t.length, length));
		return b;
	}
}
