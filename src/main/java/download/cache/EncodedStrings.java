/*
 * Byte arrays that other classes pass to XorCipher.decodeString. DownloadManager reads blankUrl
 * while loading stored records, to decide which to discard, and reads defaultFilePath when turning
 * a task that has no file into a TaskRecord. The constants are static and shared, so no instance
 * of this class is ever created.
 */
package download.cache;

class EncodedStrings {
	public static final byte[] firstEncoded = new byte[] {47, -87, 14, -9, -3, -51, 15, 28, -64, -35, 5, -89, 30, -4, -29, 71, -64, -26, 105, 2, -32, 35, -11, 15};

	/**
	 * secondEncoded and eighthEncoded hold identical byte sequences.
	 */
	public static final byte[] secondEncoded = new byte[] {10, -88, 29, -21, -2, -53, 10, 86, -29, -39, 31, -24, 26, -10, -1, -52, 64, 59, -62, -14, 37, -125, 58, -51, -40, -12, 39, 44, -44, -29, 40, -114, 56, -41, -42, -25};

	/**
	 * Compared with stored urls; a matching url marks a record to discard.
	 */
	public static final byte[] blankUrl = new byte[0];

	public static final byte[] fourthEncoded = new byte[] {25, -93, 20, -10, -25, -57, 78, 23, -8, -56, 75, -78, 16, -12, -12, -126, 26, 66};

	/**
	 * fifthEncoded and sixthEncoded also hold the same two bytes.
	 */
	public static final byte[] fifthEncoded = new byte[] {75, -26};

	public static final byte[] sixthEncoded = new byte[] {75, -26};

	public static final byte[] seventhEncoded = new byte[] {31, -89, 10, -14, -79, -47, 7, 2, -24, -100, 86, -5, 89};

	public static final byte[] eighthEncoded = new byte[] {10, -88, 29, -21, -2, -53, 10, 86, -29, -39, 31, -24, 26, -10, -1, -52, 64, 59, -62, -14, 37, -125, 58, -51, -40, -12, 39, 44, -44, -29, 40, -114, 56, -41, -42, -25};

	/**
	 * File path stored for a task without a file.
	 */
	public static final byte[] defaultFilePath = new byte[0];

	public static final byte[] tenthEncoded = new byte[] {70, -21, 84, -76, -68, -113, 67, 85, -96, -111, 70, -21, 84, -76, -68, 71, -41, -57, 107, 46, -58, -26, 24, -6, -27, -53, 1, 22, -83, -127, 86, -26};
}
