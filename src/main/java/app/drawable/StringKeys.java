/*
 * Names the parts the download task store is built from: the database file, its one table and that
 * table's columns. It also holds the two errors for a server that cannot resume a partial file by
 * byte range.
 */
package app.drawable;

/**
 * Names of the download task database, its table and columns, and the range error messages.
 */
public class StringKeys {
	public static final String DATABASE_NAME = "download_tasks.db";
	public static final String TABLE_NAME = "tasks";
	public static final String ID_COLUMN = "_id";
	public static final String URL_COLUMN = "url";
	public static final String FILE_PATH_COLUMN = "file_path";
	public static final String DOWNLOADED_COLUMN = "downloaded";
	public static final String TOTAL_LENGTH_COLUMN = "total_length";
	public static final String STATUS_COLUMN = "status";
	public static final String ETAG_COLUMN = "etag";
	public static final String FILE_NAME_COLUMN = "file_name";
	public static final String KIND_COLUMN = "kind";
	public static final String CONTENT_TYPE_COLUMN = "content_type";
	public static final String TIMESTAMP_COLUMN = "timestamp";
	/**
	 * The two messages tell apart a server that refuses ranges from one whose reply starts at an
	 * offset other than the bytes already on disk.
	 */
	public static final String RANGES_UNSUPPORTED_MESSAGE = "Server does not accept byte ranges";
	public static final String RANGE_MISMATCH_MESSAGE = "Content-Range does not start at the partial file's length";
}
