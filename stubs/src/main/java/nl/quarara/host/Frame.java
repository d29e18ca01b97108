// Part of the IBM i host stand-in: the host servers' frame (20-byte header, template, LL/CP items).
package nl.quarara.host;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Calendar;

/** Builds one reply frame; static helpers read requests. All numbers are big-endian. */
class Frame {
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	private final byte[] header = new byte[20];

	/** A reply to request with the request's correlation id. */
	Frame(byte[] request, int serverId, int replyId) {
		System.arraycopy(two(serverId), 0, header, 6, 2);
		System.arraycopy(request, 12, header, 12, 4);
		System.arraycopy(two(replyId), 0, header, 18, 2);
	}

	Frame headerByte5(int value) {
		header[5] = (byte) value;
		return this;
	}

	Frame bytes(byte[] b) {
		buffer.write(b, 0, b.length);
		return this;
	}

	Frame int2(int value) {
		return bytes(two(value));
	}

	Frame int4(int value) {
		return bytes(four(value));
	}

	/** An LL/CP item. */
	Frame item(int cp, byte[] value) {
		return int4(6 + value.length).int2(cp).bytes(value);
	}

	void send(OutputStream out) throws IOException {
		byte[] body = buffer.toByteArray();
		System.arraycopy(four(20 + body.length), 0, header, 0, 4);
		out.write(join(header, body));
		out.flush();
	}

	static int u16(byte[] b, int off) {
		return ((b[off] & 0xFF) << 8) | (b[off + 1] & 0xFF);
	}

	static int u32(byte[] b, int off) {
		return (u16(b, off) << 16) | u16(b, off + 2);
	}

	static byte[] two(int value) {
		return new byte[] { (byte) (value >> 8), (byte) value };
	}

	static byte[] four(int value) {
		return new byte[] { (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value };
	}

	static byte[] join(byte[]... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] p : parts) {
			out.write(p, 0, p.length);
		}
		return out.toByteArray();
	}

	/** The data of the first LL/CP item with code point cp from offset from, or null. */
	static byte[] item(byte[] f, int from, int cp) {
		for (int o = from; o + 6 <= f.length;) {
			int ll = u32(f, o);
			if (ll < 6 || o + ll > f.length) {
				return null;
			}
			if (u16(f, o + 4) == cp) {
				return Arrays.copyOfRange(f, o + 6, o + ll);
			}
			o += ll;
		}
		return null;
	}

	/** Now as year(2), month, day, hour, minute, second. */
	static byte[] date() {
		Calendar c = Calendar.getInstance();
		return join(two(c.get(Calendar.YEAR)), new byte[] { (byte) (c.get(Calendar.MONTH) + 1),
				(byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE),
				(byte) c.get(Calendar.SECOND) });
	}

	/** Undoes the client's run-length encoding (escape 0x1B). */
	static byte[] unRle(byte[] in) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < in.length;) {
			if (in[i] != 0x1B) {
				out.write(in[i++]);
			} else if (i + 1 < in.length && in[i + 1] == 0x1B) {
				out.write(0x1B);
				i += 2;
			} else {
				for (int n = u16(in, i + 3); n > 0; n--) {
					out.write(in[i + 1]);
					out.write(in[i + 2]);
				}
				i += 5;
			}
		}
		return out.toByteArray();
	}
}
