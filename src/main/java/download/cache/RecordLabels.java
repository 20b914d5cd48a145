/*
 * Byte arrays that TaskRecord.toString decodes with XorCipher and places between the record's
 * fields to build its diagnostic text.
 */
package download.cache;

class RecordLabels {
	public static final byte[] recordPrefix = new byte[] {48};

	public static final byte[] fieldSeparator = new byte[] {75};

	public static final byte[] statusSeparator = new byte[] {75};

	public static final byte[] downloadedSeparator = new byte[] {75};

	public static final byte[] totalLengthSeparator = new byte[] {75};

	/**
	 * In TaskRecord.toString, textSeparator comes before etag and before fileName; fieldSeparator
	 * sits between the other fields.
	 */
	public static final byte[] textSeparator = new byte[] {75, -26};

	public static final byte[] fileNameSeparator = new byte[] {75, -26};

	public static final byte[] contentTypeSeparator = new byte[] {75};

	public static final byte[] timestampSeparator = new byte[] {75};

	public static final byte[] recordSuffix = new byte[] {54};
}
