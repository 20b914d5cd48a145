package app.drawable;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the missing hidden-string decoder, which is not rebuilt: it decodes nothing and
 * returns the bytes as they stand, as UTF-8 text.
 */
public class XorCipher {
	public static String decodeString(final byte[] bytes) {
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
