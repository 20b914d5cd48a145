/*
 * Constant byte arrays in the same form used with XorCipher.decodeString, many of them duplicates.
 * Equal arrays are still separate objects, so == between them is false and Arrays.equals is needed
 * to compare contents.
 */
package djo.vb.co.ic.download;

class EncodedTableI {
	/**
	 * blobB repeats these bytes.
	 */
	public static final byte[] blobA = { -58, -29, -48, 9, -59, -20, -32, 24, 1,
			-28, -34, -28, -4 };
	public static final byte[] blobB = { -58, -29, -48, 9, -59, -20, -32, 24, 1,
			-28, -34, -28, -4 };
	/**
	 * Its first five bytes equal EncodedTableH.blobF.
	 */
	public static final byte[] blobC = { -52, -12, -18, 13, -60, -94, -86, 73 };
	public static final byte[] blobD = { -117 };
	/**
	 * blobF repeats these bytes.
	 */
	public static final byte[] blobE = { -54, -14, -29, 89, -100, -93, -88, 86,
			12, -27, -37, -96, -23, 16, -51, -26, -73, 75, 77, -76 };
	public static final byte[] blobF = { -54, -14, -29, 89, -100, -93, -88, 86,
			12, -27, -37, -96, -23, 16, -51, -26, -73, 75, 77, -76 };
	public static final byte[] blobG = { -37, -27, -29, 28, -43, -26, -73, 16, 31,
			-28, -46, -96 };
	public static final byte[] blobH = { -4, -46, -54, 56, -11, -58, -73, 34, 44,
			-55, -13, -59, -81 };
	public static final byte[] blobI = { -97, -88 };
	/**
	 * Shares its first eight bytes with blobM and differs from the ninth on.
	 */
	public static final byte[] blobJ = { -97, -55, -63, 45, -28, -60, -46, 36, 77,
			-37, -19, -55, -62, 56, -13, -38, -73, 61, 40, -46, -109 };
	/**
	 * blobL, blobP and blobQ hold the same six bytes; blobS differs from them only in its last
	 * byte.
	 */
	public static final byte[] blobK = { -97, -44, -54, 33, -11, -81 };
	public static final byte[] blobL = { -97, -44, -54, 33, -11, -81 };
	/**
	 * blobN and blobO repeat these nine bytes, and blobR is the same followed by one more byte.
	 */
	public static final byte[] blobM = { -97, -55, -63, 45, -28, -60, -46, 36, 65 };
	public static final byte[] blobN = { -97, -55, -63, 45, -28, -60, -46, 36, 65 };
	public static final byte[] blobO = { -97, -55, -63, 45, -28, -60, -46, 36, 65 };
	public static final byte[] blobP = { -97, -44, -54, 33, -11, -81 };
	public static final byte[] blobQ = { -97, -44, -54, 33, -11, -81 };
	public static final byte[] blobR = { -97, -55, -63, 45, -28, -60, -46, 36, 65,
			-85 };
	public static final byte[] blobS = { -97, -44, -54, 33, -11, -93 };
	public static final byte[] blobT = { -106, -69 };
	public static final byte[] blobU = { -22, -16, -24, 11, -64, -25, -2, 24, 10,
			-85, -37, -31, -5, 24, -61, -30, -28, 19, 77, -19, -51, -17, -30, 89,
			-41, -26, -27, 5, 4, -28, -47, -96 };
	public static final byte[] blobV = { -97, -12, -32, 89 };
	public static final byte[] blobW = { -109, -96, -8, 17, -56, -32, -1, 86, 26,
			-30, -45, -20, -81, 29, -60, -16, -29, 4, 2, -14, -97, -31, -29, 21,
			-127, -20, -5, 18, 77, -17, -34, -12, -18 };
	public static final byte[] blobX = { -5, -46, -64, 41, -127, -41, -42, 52, 33,
			-50, -97, -55, -55, 89, -28, -37, -34, 37, 57, -40, -97 };
}
