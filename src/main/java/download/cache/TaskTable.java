package download.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.drawable.StringKeys;
import app.drawable.XorCipher;

import java.util.ArrayList;

/**
 * Manages database operations for user task, including query, insert, update,
 * etc.
 */
class TaskTable {
	/**
	 * Every method opens the database and closes it before returning. No connection is held
	 * between calls.
	 */
	private TaskDatabaseHelper helper;

	/**
	 * Construct a user task store.
	 * 
	 * @param context
	 */
	public TaskTable(final Context context) {
		helper = new TaskDatabaseHelper(context);
	}

	/**
	 * Query all users tasks.
	 * 
	 * @return all stored task records.
	 */
	public synchronized java.util.List queryAll() {
		final java.util.List tasks = new ArrayList();
		final SQLiteDatabase db = helper.getReadableDatabase();
		// Null columns and selection return every row and column. Indexes are looked up by name,
		// so the column order in the table does not matter.
		final Cursor cursor = db.query(StringKeys.TABLE_NAME, null, null, null, null,
				null, null);
		while (cursor.moveToNext()) {
			final TaskRecord task = new TaskRecord();
			task.url = cursor.getString(cursor.getColumnIndex(StringKeys.URL_COLUMN));
			task.filePath = cursor.getString(cursor.getColumnIndex(StringKeys.FILE_PATH_COLUMN));
			task.downloaded = cursor.getInt(cursor.getColumnIndex(StringKeys.DOWNLOADED_COLUMN));
			task.totalLength = cursor.getInt(cursor.getColumnIndex(StringKeys.TOTAL_LENGTH_COLUMN));
			task.status = cursor.getInt(cursor.getColumnIndex(StringKeys.STATUS_COLUMN));
			task.etag = cursor.getString(cursor.getColumnIndex(StringKeys.ETAG_COLUMN));
			task.fileName = cursor.getString(cursor.getColumnIndex(StringKeys.FILE_NAME_COLUMN));
			task.kind = cursor.getInt(cursor.getColumnIndex(StringKeys.KIND_COLUMN));
			task.contentType = cursor.getString(cursor.getColumnIndex(StringKeys.CONTENT_TYPE_COLUMN));
			task.timestamp = cursor.getLong(cursor.getColumnIndex(StringKeys.TIMESTAMP_COLUMN));
			tasks.add(task);
		}
		// The cursor is closed before the database that produced it.
		cursor.close();
		db.close();
		return tasks;
	}

	/**
	 * Insert a TaskRecord into database.
	 * 
	 * @param record
	 *            task record to insert.
	 */
	public synchronized void insert(final TaskRecord record) {
		final SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(StringKeys.URL_COLUMN, record.url);
		values.put(StringKeys.FILE_PATH_COLUMN, record.filePath);
		values.put(StringKeys.DOWNLOADED_COLUMN, record.downloaded);
		values.put(StringKeys.TOTAL_LENGTH_COLUMN, record.totalLength);
		values.put(StringKeys.STATUS_COLUMN, record.status);
		values.put(StringKeys.ETAG_COLUMN, record.etag);
		values.put(StringKeys.FILE_NAME_COLUMN, record.fileName);
		values.put(StringKeys.KIND_COLUMN, record.kind);
		values.put(StringKeys.CONTENT_TYPE_COLUMN, record.contentType);
		values.put(StringKeys.TIMESTAMP_COLUMN, record.timestamp);
		// The row id, or -1 on failure, that insert returns is not checked.
		db.insert(StringKeys.TABLE_NAME, null, values);
		db.close();
	}

	/**
	 * Delete the specified user task from database.
	 * 
	 * @param record
	 *            task record to remove.
	 */
	public synchronized void delete(final TaskRecord record) {
		// Synchronized like the others: they share the helper's database, which each one closes.
		final SQLiteDatabase db = helper.getWritableDatabase();
		// The where clause's placeholders take url first, then file path. Every row with that pair
		// is removed.
		db.delete(StringKeys.TABLE_NAME, XorCipher.decodeString(TaskSql.deleteWhereClause), new String[] {
				record.url, record.filePath });
		db.close();
	}

	/**
	 * Update a user task with the same url and filePath with specified record.
	 * 
	 * @param record
	 *            updated task record.
	 */
	public synchronized void update(final TaskRecord record) {
		final SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(StringKeys.URL_COLUMN, record.url);
		values.put(StringKeys.FILE_PATH_COLUMN, record.filePath);
		values.put(StringKeys.DOWNLOADED_COLUMN, record.downloaded);
		values.put(StringKeys.TOTAL_LENGTH_COLUMN, record.totalLength);
		values.put(StringKeys.STATUS_COLUMN, record.status);
		values.put(StringKeys.ETAG_COLUMN, record.etag);
		values.put(StringKeys.FILE_NAME_COLUMN, record.fileName);
		values.put(StringKeys.KIND_COLUMN, record.kind);
		values.put(StringKeys.CONTENT_TYPE_COLUMN, record.contentType);
		values.put(StringKeys.TIMESTAMP_COLUMN, record.timestamp);
		// Matches on the same url and file path pair it writes, so the key never changes here. If
		// no row exists, nothing is updated and no row is created.
		db.update(StringKeys.TABLE_NAME, values, XorCipher.decodeString(TaskSql.updateWhereClause), new String[] {
				record.url, record.filePath });
		db.close();
	}
}
