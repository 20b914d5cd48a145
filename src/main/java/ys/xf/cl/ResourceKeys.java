package ys.xf.cl;

/**
 * Texts HistoryListView reads through StringResources.getString. They hold no hidden text: each
 * is the plain bytes of its words.
 */
class ResourceKeys {
	/**
	 * Query-string field that the id list follows.
	 */
	public static final byte[] idListPrefix = "ids=".getBytes();
	public static final byte[] idSeparator = ",".getBytes();
	public static final byte[] contentBackground = "#DDE3EA".getBytes();
	public static final byte[] listBackground = "#FFFFFF".getBytes();
	public static final byte[] title = "History".getBytes();
}
