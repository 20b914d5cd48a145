package download.cache;

/**
 * SQL pieces of the task table, read through XorCipher.decodeString. They hold no hidden text:
 * each is the plain bytes of its words.
 */
class TaskSql {
	public static final byte[] createTableHead = "CREATE TABLE ".getBytes();
	public static final byte[] columnListOpen = " (".getBytes();
	public static final byte[] idColumnDef = " INTEGER PRIMARY KEY AUTOINCREMENT, ".getBytes();
	public static final byte[] urlColumnDef = " TEXT, ".getBytes();
	public static final byte[] filePathColumnDef = " TEXT, ".getBytes();
	public static final byte[] downloadedColumnDef = " INTEGER, ".getBytes();
	public static final byte[] totalLengthColumnDef = " INTEGER, ".getBytes();
	public static final byte[] statusColumnDef = " INTEGER, ".getBytes();
	public static final byte[] etagColumnDef = " TEXT, ".getBytes();
	public static final byte[] fileNameColumnDef = " TEXT, ".getBytes();
	public static final byte[] kindColumnDef = " INTEGER, ".getBytes();
	public static final byte[] contentTypeColumnDef = " TEXT, ".getBytes();
	public static final byte[] timestampDefaultPrefix = " INTEGER DEFAULT ".getBytes();
	public static final byte[] createTableTail = ")".getBytes();
	public static final byte[] dropTableHead = "DROP TABLE IF EXISTS ".getBytes();
	/**
	 * Both take url, then file path, as parameters.
	 */
	public static final byte[] deleteWhereClause = "url = ? AND file_path = ?".getBytes();
	public static final byte[] updateWhereClause = "url = ? AND file_path = ?".getBytes();
}
