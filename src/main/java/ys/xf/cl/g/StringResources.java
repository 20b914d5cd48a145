package ys.xf.cl.g;

import app.drawable.XorCipher;

/**
 * Stand-in for the missing hidden-string decoder, which is not rebuilt: like XorCipher it decodes
 * nothing and returns the bytes as they stand, as text.
 */
public class StringResources {
	public static String getString(final byte[] bytes) {
		return XorCipher.decodeString(bytes);
	}
}
