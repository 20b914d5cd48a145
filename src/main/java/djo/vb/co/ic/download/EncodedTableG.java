/*
 * Public constant byte arrays in the same form DownloadTask passes to XorCipher.decodeString.
 * final fixes each array reference but not its bytes, so a write into any element changes it for
 * every reader.
 */
package djo.vb.co.ic.download;

class EncodedTableG {
	public static final byte[] blobA = { -5, -17, -8, 23, -51, -20, -10, 18, 32,
			-22, -47, -31, -24, 28, -45, 102, 57, -24, -119, 53, 52, 101, 3, -17 };
	/**
	 * blobD repeats these bytes exactly, and blobE is the only empty array in this class.
	 */
	public static final byte[] blobB = { -34, -18, -21, 11, -50, -22, -13, 88,
			3, -18, -53, -82, -20, 22, -49, -19, -71, 53, 34, -59, -15, -59,
			-52, 45, -24, -43, -34, 34, 52, -44, -4, -56, -50, 55, -26, -58 };
	public static final byte[] blobC = { -53, -31, -4, 18, -127, -16, -2, 12, 8,
			-85, -126, -67, -81 };
	public static final byte[] blobD = { -34, -18, -21, 11, -50, -22, -13, 88,
			3, -18, -53, -82, -20, 22, -49, -19, -71, 53, 34, -59, -15, -59,
			-52, 45, -24, -43, -34, 34, 52, -44, -4, -56, -50, 55, -26, -58 };
	public static final byte[] blobE = new byte[0];
	public static final byte[] blobF = { -110, -83, -94, 84, -116, -82, -70, 91,
			64, -90, -110, -83, -94, 84, -116, 102, 46, -55, -117, 25, 18, -96,
			-18, 26, -43, -22, -8, 24, 77, -74, -126, -96 };
}
