package nl.quarara.common.japi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;

import org.junit.Test;

/**
 * The field conversions that every byte-buffer wrapper rests on.
 */
public class BaseApiConversionTest {
	/**
	 * Only the conversion helpers are used. No program is called, so the host and sign-on are
	 * never reached.
	 */
	private final BaseApi api = new BaseApi(new AS400Enhanced("localhost", "U", "P"), "%LIBL%", "X") {
		public ProgramParameter[] createInputParameterList() {
			return null;
		}

		public void handleOutputFromCall(ProgramParameter[] parameterList) {
		}
	};

	private static byte[] bytes(int... b) {
		byte[] r = new byte[b.length];
		for (int i = 0; i < b.length; i++) {
			r[i] = (byte) b[i];
		}
		return r;
	}

	@Test
	public void numbersArePackedOrZonedWithSignAndDecimals() {
		byte[] buf = new byte[8];
		// packed (type 1): length in digits, 3 digits take 2 bytes, sign in the last nibble
		api.bigDecimalToByte(new BigDecimal(123), 3, buf, 1, 0, 1);
		api.bigDecimalToByte(new BigDecimal(-45), 3, buf, 3, 0, 1);
		// -45 in 3 digits is 0x04 0x5D: D is the negative sign nibble, F the positive one.
		assertArrayEquals(bytes(0, 0x12, 0x3F, 0x04, 0x5D, 0, 0, 0), buf);
		assertEquals(new BigDecimal(-45), api.byteToBigDecimal(buf, 3, 3, 0, 1));
		// an even number of digits gets a leading zero nibble: 4 digits in 3 bytes
		api.bigDecimalToByte(new BigDecimal(1234), 4, buf, 5, 0, 1);
		assertArrayEquals(bytes(0x01, 0x23, 0x4F), java.util.Arrays.copyOfRange(buf, 5, 8));

		// zoned (type 2): one byte per digit, the sign in the zone of the last one
		byte[] z = new byte[5];
		api.bigDecimalToByte(new BigDecimal("-1.5"), 5, z, 0, 2, 2);
		// -1.5 with 2 decimals in 5 digits is 00150; the last byte carries D for the sign.
		assertArrayEquals(bytes(0xF0, 0xF0, 0xF1, 0xF5, 0xD0), z);
		assertEquals(new BigDecimal("-1.50"), api.byteToBigDecimal(z, 0, 5, 2, 2));
		// the value gets the field's decimals, rounded half up
		api.bigDecimalToByte(new BigDecimal("1.23456"), 5, z, 0, 4, 2);
		assertEquals(new BigDecimal("1.2346"), api.byteToBigDecimal(z, 0, 5, 4, 2));
		api.bigDecimalToByte(new BigDecimal("1234.5"), 5, z, 0, 0, 2);
		// Half up: 1234.5 with no decimals becomes 1235.
		assertEquals(new BigDecimal("1235"), api.byteToBigDecimal(z, 0, 5, 0, 2));

		try {
			// 100 needs 3 digits but the field holds 2, so it throws rather than dropping the high
			// digit.
			api.bigDecimalToByte(new BigDecimal("100"), 2, z, 0, 0, 2);
			fail("a value with too many digits must not be cut");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// 0x40 is the EBCDIC blank.
			api.byteToBigDecimal(bytes(0x40, 0x40, 0x40), 0, 3, 0, 2);
			fail("blanks are no number");
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void textIsCcsid37PaddedWithBlanksAndCut() {
		byte[] buf = bytes(0, 0, 0, 0, 0, 0);
		api.stringToByte("Ab", 4, buf, 1);
		// In CCSID 37, 'A' is 0xC1, 'b' is 0x82 and the blank is 0x40.
		assertArrayEquals(bytes(0, 0xC1, 0x82, 0x40, 0x40, 0), buf);
		assertEquals("Ab  ", api.byteToString(buf, 1, 4));
		api.stringToByte("ABCDEFG", 3, buf, 0);
		assertEquals("ABC", api.byteToString(buf, 0, 3));
		byte[] before = buf.clone();
		// Null leaves the buffer as it was, without blanking the field.
		api.stringToByte(null, 6, buf, 0);
		assertArrayEquals(before, buf);
	}
}
