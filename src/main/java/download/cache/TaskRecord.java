package download.cache;

import app.drawable.XorCipher;

/**
 * Database record of a download task. Used for converting between stored rows
 * and DownloadTask instances.
 */
class TaskRecord {
	public String url;
	public String filePath;
	public int status;
	/**
	 * -1 means the total length is unknown, the same default DownloadTask uses.
	 */
	public int totalLength = -1;
	/**
	 * downloaded and totalLength are int, so sizes above Integer.MAX_VALUE bytes do not fit.
	 */
	public int downloaded;
	public String etag;
	public String fileName;
	public int kind;
	public String contentType;

	public TaskRecord() {
	}

	/**
	 * String representation of the task record, useful for information
	 * extraction and diagnostic output.
	 * 
	 * @return a string representation of the record.
	 */
	@Override
	public String toString() {
		// Field order is url, filePath, status, downloaded, totalLength, etag, fileName,
		// contentType, timestamp. kind is left out.
		return XorCipher.decodeString(RecordLabels.recordPrefix) + url + XorCipher.decodeString(RecordLabels.fieldSeparator) + filePath + XorCipher.decodeString(RecordLabels.fieldSeparator)
				+ status + XorCipher.decodeString(RecordLabels.fieldSeparator) + downloaded + XorCipher.decodeString(RecordLabels.fieldSeparator) + totalLength + XorCipher.decodeString(RecordLabels.textSeparator) + etag
				+ XorCipher.decodeString(RecordLabels.textSeparator) + fileName + XorCipher.decodeString(RecordLabels.fieldSeparator) + contentType + XorCipher.decodeString(RecordLabels.fieldSeparator) + timestamp
				+ XorCipher.decodeString(RecordLabels.recordSuffix);
	}

	/**
	 * Milliseconds from System.currentTimeMillis(). DownloadManager drops records older than 30
	 * days by this value.
	 */
	public long timestamp;

}
