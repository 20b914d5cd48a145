package ys.xf.cl.g;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the missing hidden-string decoder, which is not rebuilt: it decodes nothing and
 * returns the bytes as they stand, as UTF-8 text.
 */
public class StringResources {
	public static String getString(final byte[] bytes) {
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
