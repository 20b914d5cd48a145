/*
 * Constant byte arrays that DownloadTask turns into strings through XorCipher.decodeString each
 * time it needs a header name or value, a file suffix, a file mode, an exception message or a
 * piece of toString. Several arrays repeat others byte for byte. Where two must agree, as the two
 * temporary suffixes do, a change to one has to be copied to the other. The arrays are public and
 * final, but their elements stay writable.
 */
package djo.vb.co.ic.download;

class EncodedTableJ {
	/**
	 * blobDUpper holds the same bytes.
	 */
	public static final byte[] blobA = { -103, -16, -32, 16, -49, -9, -14, 4, 80 };
	public static final byte[] blobB = { -111, -31, -1, 18 };
	/**
	 * Same bytes as rangePrefix; its first five bytes equal acceptRangesValue.
	 */
	public static final byte[] blobC = { -35, -7, -5, 28, -46, -66 };
	public static final byte[] blobD = { -110 };
	/**
	 * blobE and blobF equal rangeHeader and wholeBodyHeaderKey.
	 */
	public static final byte[] blobE = { -19, -31, -31, 30, -60 };
	public static final byte[] blobF = { -19, -31, -31, 30, -60 };
	/**
	 * Same bytes as wholeBodyHeaderValue.
	 */
	public static final byte[] blobG = { -35, -7, -5, 28, -46, -66, -89, 91 };
	/**
	 * Temporary file suffix used by writeStream. It must stay byte-identical to partialSuffix,
	 * read by getLocalFileLength, or a resume measures a different file. blobTUpper has the same
	 * bytes.
	 */
	public static final byte[] tempSuffix = { -111, -12, -30, 9 };
	/**
	 * Passed as the RandomAccessFile mode; a mode it rejects throws IllegalArgumentException
	 * inside the try of writeStream, which leads to a retry.
	 */
	public static final byte[] writeMode = { -51, -9 };
	public static final byte[] blobJ = { -39, -23, -29, 28, -57, -17, -10, 17 };
	public static final byte[] blobK = { -53, -14, -6, 28 };
	/**
	 * Compared case-insensitively with the value of the response header named by
	 * acceptRangesKey. Any mismatch abandons a type 1 resume.
	 */
	public static final byte[] acceptRangesValue = { -35, -7, -5, 28, -46 };
	/**
	 * Looked up in the response headers before a type 1 resume; its first seven bytes match
	 * secondHeaderKey, and its first six form firstHeaderKey.
	 */
	public static final byte[] acceptRangesKey = { -2, -29, -20, 28, -47, -9, -70, 36, 12,
			-27, -40, -27, -4 };
	/**
	 * blobV and blobW hold the same four bytes.
	 */
	public static final byte[] blobN = { -6, -44, -18, 30 };
	/**
	 * Header holding the range start. It has the same bytes as contentLengthKey, so the resume
	 * check and getContentLength read one header.
	 */
	public static final byte[] contentRangeKey = { -4, -17, -31, 13, -60, -19, -29, 91, 63,
			-22, -47, -25, -22 };
	/**
	 * Passed to String.split, which reads its argument as a regular expression, so regex
	 * metacharacters in the decoded text change how the header splits.
	 */
	public static final byte[] rangeSeparator = { -28, -83, -96, 36 };
	/**
	 * Message of the exception raised when the reply's range start differs from the temporary file
	 * length; writeStream catches it, prints the trace and retries.
	 */
	public static final byte[] rangeMismatchMessage = { 88, 61, 30, -98, 26, 31, 127, -55, -7,
			110, 36, 30, 105, -17, 12, 100, 21, -49, -117, 30, 15, 102, 2, -41, 69,
			59, 26, -112, -64, 40, 88, 33, 33 };
	public static final byte[] blobR = { 89, 28, 2, -100, 43, 34, 114, -17, -59,
			111, 7, 45, 105, -17, 38, 103, 44, -64, 8, -33, -34, -25, 106, -10, 48,
			100, 3, -23, -120, 4, 39, 101, 3, -17, 78, 63, 27, -97, -22, 6, 89, 22,
			63, -99, 25, 8, 127, -53, -48, -86 };
	public static final byte[] blobS = { -51, -27, -81, 29, -50, -12, -7, 26, 2,
			-22, -37, -96, -5, 17, -56, -16, -73, 23, 29, -5, -97, -95, -82, 88,
			-127 };
	/**
	 * blobT and blobEUpper are the two empty arrays in this class.
	 */
	public static final byte[] blobT = new byte[0];
	/**
	 * Message of the exception raised after type is set to 0; the catch in writeStream prints it
	 * and retries with a whole-body request.
	 */
	public static final byte[] rangesUnsupportedMessage = { 89, 28, 2, -100, 43, 34, 114, -17, -59,
			111, 7, 13, 105, -19, 14, 101, 27, -9, -117, 29, 18, 103, 13, -64, 78,
			63, 27, -97, -22, 6, 89, 22, 63, -99, 25, 8, 127, -53, -48 };
	public static final byte[] blobV = { -6, -44, -18, 30 };
	public static final byte[] blobW = { -6, -44, -18, 30 };
	public static final byte[] blobX = { -110, -83, -94, 84, -116, -82, -70, 91,
			64, -90, -110, -83, -94, 84, -116, -82, -70, 18, 2, -4, -47, -20, -32,
			24, -59, -16, -2, 12, 8, -85, -126, -67, -81 };
	public static final byte[] blobY = { -110, -83, -94, 84, -116, -82, -70, 91,
			64, -90, -110, -83, -94, 84, -116, -82, -70, 2, 2, -1, -34, -20, -4,
			16, -37, -26, -73, 75, 80, -85 };
	public static final byte[] blobZ = { -54, -14, -29, 84, -116, -82, -70, 91, 64,
			-90, -110, -83, -94, 84, -116, -93 };
	public static final byte[] blobAUpper = { -110, -83, -94, 84, -116, -82, -70, 91,
			64, -90, -110, -83, -94, 84, -116, -82, -6, 25, 9, -18, -97, -67, -78,
			89 };
	public static final byte[] blobBUpper = { 89, 9, 4, -100, 43, 43, 127, -63, -34,
			110, 56, 58, 107, -63, 42, 107, 42, -53 };
	public static final byte[] blobCUpper = { -53, -14, -10, 13, -50, -15, -14, 21, 2,
			-3, -38, -14, -21, 22, -42, -19, -5, 25, 12, -17 };
	public static final byte[] blobDUpper = { -103, -16, -32, 16, -49, -9, -14, 4, 80 };
	public static final byte[] blobEUpper = new byte[0];
	public static final byte[] blobFUpper = { -103, -26, -26, 21, -60, -19, -10, 27, 8,
			-74 };
	public static final byte[] blobGUpper = { -5, -17, -8, 23, -51, -20, -10, 18, 57,
			-22, -52, -21, -95, 19, -64, -11, -10, 86, 30, -18, -53, -45, -5, 24,
			-43, -26, -65, 95, 77 };
	/**
	 * Shares its first eight bytes with contentLengthKey and differs after that.
	 */
	public static final byte[] blobHUpper = { -4, -17, -31, 13, -60, -19, -29, 91, 33,
			-18, -47, -25, -5, 17 };
	/**
	 * Read only when the connection status is 200, and parsed from the text after the last
	 * lengthSeparator.
	 */
	public static final byte[] contentLengthKey = { -4, -17, -31, 13, -60, -19, -29, 91, 63,
			-22, -47, -25, -22 };
	/**
	 * When the separator is absent, lastIndexOf gives -1 and substring starts at 0, so a plain
	 * value of 2048 is parsed as 2048.
	 */
	public static final byte[] lengthSeparator = { -112 };
	/**
	 * getEtag caches the value under this header after the first 200 reply that carries it.
	 */
	public static final byte[] etagKey = { -70, -36, -122, 99, -75, -113, -54, 122 };
	public static final byte[] blobLUpper = { -1 };
	/**
	 * Opens the toString text, directly before the URL.
	 */
	public static final byte[] urlLabel = { -28 };
	/**
	 * Field separator in toString, placed between the text of urlLabel and toStringEnd.
	 * blobOUpper, blobPUpper and blobQUpper have the same byte.
	 */
	public static final byte[] fieldSeparator = { -97 };
	public static final byte[] blobOUpper = { -97 };
	public static final byte[] blobPUpper = { -97 };
	public static final byte[] blobQUpper = { -97 };
	/**
	 * Ends the toString text, after the content length.
	 */
	public static final byte[] toStringEnd = { -30 };
	/**
	 * Must match tempSuffix so getLocalFileLength and writeStream name the same temporary file.
	 */
	public static final byte[] partialSuffix = { -111, -12, -30, 9 };
	public static final byte[] blobTUpper = { -111, -12, -30, 9 };
	/**
	 * applyHeaders puts the first, second, fourth and fifth header pairs on every request whatever
	 * the type, together with a literal Charset header.
	 */
	public static final byte[] firstHeaderKey = { -2, -29, -20, 28, -47, -9 };
	public static final byte[] firstHeaderValue = { -42, -19, -18, 30, -60, -84, -16, 31, 11,
			-89, -97, -23, -30, 24, -58, -26, -72, 28, 29, -18, -40, -84, -81, 16,
			-52, -30, -16, 19, 66, -5, -43, -16, -22, 30, -115, -93, -2, 27, 12,
			-20, -38, -81, -1, 19, -47, -26, -16, 90, 77, -22, -49, -16, -29, 16,
			-62, -30, -29, 31, 2, -27, -112, -8, -94, 10, -55, -20, -12, 29, 26,
			-22, -55, -27, -94, 31, -51, -30, -28, 30, 65, -85, -34, -16, -1, 21,
			-56, -32, -10, 2, 4, -28, -47, -81, -9, 24, -52, -17, -68, 14, 0, -25,
			-109, -96, -18, 9, -47, -17, -2, 21, 12, -1, -42, -17, -31, 86, -41,
			-19, -13, 88, 0, -8, -110, -8, -1, 10, -59, -20, -12, 3, 0, -18, -47,
			-12, -93, 89, -64, -13, -25, 26, 4, -24, -34, -12, -26, 22, -49, -84,
			-17, 91, 0, -8, -110, -8, -19, 24, -47, -81, -73, 23, 29, -5, -45, -23,
			-20, 24, -43, -22, -8, 24, 66, -13, -110, -19, -4, 84, -64, -13, -25,
			26, 4, -24, -34, -12, -26, 22, -49, -81, -73, 23, 29, -5, -45, -23,
			-20, 24, -43, -22, -8, 24, 66, -3, -47, -28, -95, 20, -46, -82, -14,
			14, 14, -18, -45, -84, -81, 24, -47, -13, -5, 31, 14, -22, -53, -23,
			-32, 23, -114, -11, -7, 18, 67, -26, -52, -83, -1, 22, -42, -26, -27,
			6, 2, -30, -47, -12, -93, 89, -64, -13, -25, 26, 4, -24, -34, -12, -26,
			22, -49, -84, -6, 5, 26, -28, -51, -28, -93, 89, -117, -84, -67 };
	public static final byte[] secondHeaderKey = { -2, -29, -20, 28, -47, -9, -70, 58, 12,
			-27, -40, -11, -18, 30, -60 };
	public static final byte[] secondHeaderValue = { -59, -24, -94, 58, -17 };
	/**
	 * Same bytes as blobC. Together with rangeSuffix, which equals blobD, it wraps the local length
	 * in the type 1 request header.
	 */
	public static final byte[] rangePrefix = { -35, -7, -5, 28, -46, -66 };
	public static final byte[] rangeSuffix = { -110 };
	/**
	 * rangeHeader and wholeBodyHeaderKey are identical, and equal blobE. Both branches of
	 * applyHeaders therefore set the same header and differ only in its value.
	 */
	public static final byte[] rangeHeader = { -19, -31, -31, 30, -60 };
	public static final byte[] wholeBodyHeaderKey = { -19, -31, -31, 30, -60 };
	/**
	 * Value sent for type 0 requests: the six bytes of rangePrefix followed by two more.
	 */
	public static final byte[] wholeBodyHeaderValue = { -35, -7, -5, 28, -46, -66, -89, 91 };
	/**
	 * Sent with both request types, after the range or whole-body header.
	 */
	public static final byte[] fourthHeaderKey = { -22, -13, -22, 11, -116, -62, -16, 19, 3,
			-1 };
	public static final byte[] fourthHeaderValue = { -14, -17, -11, 16, -51, -17, -10, 89, 89,
			-91, -113, -96, -89, 26, -50, -18, -25, 23, 25, -30, -35, -20, -22, 66,
			-127, -50, -60, 63, 40, -85, -121, -82, -65, 66, -127, -44, -2, 24, 9,
			-28, -56, -13, -81, 55, -11, -93, -94, 88, 95, -80, -97, -44, -3, 16,
			-59, -26, -7, 2, 66, -65, -111, -80, -76, 89, -113, -51, -46, 34, 77,
			-56, -13, -46, -81, 72, -113, -78, -71, 66, 94, -71, -115, -69, -81,
			87, -17, -58, -61, 86, 46, -57, -19, -96, -67, 87, -111, -83, -94, 70,
			90, -71, -120, -69, -81, 87, -17, -58, -61, 86, 46, -57, -19, -96, -68,
			87, -111, -83, -89, 66, 88, -69, -119, -82, -68, 73, -102, -93, -71,
			56, 40, -33, -97, -61, -61, 43, -127, -80, -71, 70, 67, -65, -118, -80,
			-71, 87, -109, -78, -94, 68, 86, -85, -111, -50, -54, 45, -127, -64,
			-37, 36, 77, -72, -111, -75, -95, 74, -111, -76, -91, 79, 68 };
	/**
	 * The last header that applyHeaders sets on each request.
	 */
	public static final byte[] fifthHeaderKey = { -4, -17, -31, 23, -60, -32, -29, 31, 2, -27 };
	public static final byte[] fifthHeaderValue = { -12, -27, -22, 9, -116, -62, -5, 31, 27, -18 };
}
