/*
 * Creates and versions the SQLite table that holds one row per download task. TaskTable opens
 * readable or writable databases through this helper and closes them after every query, insert,
 * update or delete.
 */
package download.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.drawable.StringKeys;
import app.drawable.XorCipher;

/**
 * SQLite database helper that manages the SQLite database.
 */
class TaskDatabaseHelper extends SQLiteOpenHelper {

	TaskDatabaseHelper(final Context context) {
		// Schema version 5; raising it makes SQLiteOpenHelper call onUpgrade, which throws away
		// every stored task.
		super(context, StringKeys.DATABASE_NAME, null, 5);
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		// The value of now is written into the SQL text as a literal, so it is fixed when the
		// table is created; TaskTable still writes its own timestamp on every insert.
		long now = System.currentTimeMillis();
		// Column names come from StringKeys, and TaskTable looks columns up by those same names
		// through getColumnIndex, so the names must stay in step while their order need not.
		db.execSQL(XorCipher.decodeString(TaskSql.createTableHead) + StringKeys.TABLE_NAME + XorCipher.decodeString(TaskSql.columnListOpen) + StringKeys.ID_COLUMN + XorCipher.decodeString(TaskSql.idColumnDef)
				+ StringKeys.URL_COLUMN + XorCipher.decodeString(TaskSql.urlColumnDef) + StringKeys.FILE_PATH_COLUMN + XorCipher.decodeString(TaskSql.filePathColumnDef) + StringKeys.DOWNLOADED_COLUMN
				+ XorCipher.decodeString(TaskSql.downloadedColumnDef) + StringKeys.TOTAL_LENGTH_COLUMN + XorCipher.decodeString(TaskSql.totalLengthColumnDef) + StringKeys.STATUS_COLUMN + XorCipher.decodeString(TaskSql.statusColumnDef)
				+ StringKeys.ETAG_COLUMN + XorCipher.decodeString(TaskSql.etagColumnDef) + StringKeys.FILE_NAME_COLUMN + XorCipher.decodeString(TaskSql.fileNameColumnDef) + StringKeys.KIND_COLUMN + XorCipher.decodeString(TaskSql.kindColumnDef)
				+ StringKeys.CONTENT_TYPE_COLUMN + XorCipher.decodeString(TaskSql.contentTypeColumnDef) + StringKeys.TIMESTAMP_COLUMN + XorCipher.decodeString(TaskSql.timestampDefaultPrefix)
				+ now + XorCipher.decodeString(TaskSql.createTableTail));
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
		// Rows are dropped, not migrated, and onCreate then builds an empty table.
		db.execSQL(XorCipher.decodeString(TaskSql.dropTableHead) + StringKeys.TABLE_NAME);
		onCreate(db);
	}
}
