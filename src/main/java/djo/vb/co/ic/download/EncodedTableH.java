/*
 * Constant byte arrays, several of which repeat short arrays from EncodedTableJ byte for byte;
 * like any public static final array, their elements can still be written.
 */
package djo.vb.co.ic.download;

class EncodedTableH {
	public static final byte[] blobA = { -32, -23, -21 };
	public static final byte[] blobB = { -54, -14, -29 };
	public static final byte[] blobC = { -39, -23, -29, 28 };
	public static final byte[] blobD = { -52, -23, -11, 28 };
	public static final byte[] blobE = { -53, -17, -5, 24, -51, -36, -28, 31, 23, -18 };
	public static final byte[] blobF = { -52, -12, -18, 13, -60 };
	public static final byte[] blobG = { -47, -27, -5, 14, -50, -15, -4, 41, 4,
			-27, -39, -17 };
	public static final byte[] blobH = { -39, -23, -29, 28, -2, -19, -10, 27, 8 };
	public static final byte[] blobI = { -37, -17, -8, 23, -51, -20, -10, 18, 50,
			-26, -48, -28, -22 };
	public static final byte[] blobJ = { -38, -44, -18, 30 };
	/**
	 * blobK matches EncodedTableJ.urlLabel, blobL to blobO and blobR match fieldSeparator, blobP
	 * and blobQ are equal, and blobS matches toStringEnd.
	 */
	public static final byte[] blobK = { -28 };
	public static final byte[] blobL = { -97 };
	public static final byte[] blobM = { -97 };
	public static final byte[] blobN = { -97 };
	public static final byte[] blobO = { -97 };
	public static final byte[] blobP = { -97, -96 };
	public static final byte[] blobQ = { -97, -96 };
	public static final byte[] blobR = { -97 };
	public static final byte[] blobS = { -30 };
}
