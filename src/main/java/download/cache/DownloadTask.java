package download.cache;

import android.content.Context;

import app.net.http.BaseTask;
import app.net.http.HttpRequest;
import app.net.http.HttpTask;
import app.net.http.TaskListener;
import app.drawable.Logger;
import app.drawable.StringKeys;
import app.drawable.XorCipher;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;

/**
 * Represents an user download task instance.
 */
public class DownloadTask implements TaskListener {
	private BaseTask connection;
	private File file;
	/**
	 * Sizes above Integer.MAX_VALUE bytes do not fit. totalSize -1 means unknown.
	 */
	private int downloaded, totalSize;
	/**
	 * 0 idle, 1 started or restarted, 2 receiving data, 4 finished, 5 failed. 3 is handled like 5
	 * by retryIfFailed.
	 */
	private int status;
	private Object tag;
	private String url, etag, fileName;
	private int kind;
	private ProgressListener listener;
	private String contentType;
	private DownloadManager manager;
	private int retryCount;
	/**
	 * retry restarts up to 30 times. retryCount is reset only when it gives up.
	 */
	private int maxRetries = 30;
	private long timestamp;
	private BufferedInputStream stream;

	/**
	 * Construct a DownloadTask from a stored record.
	 * 
	 * @param context
	 * @param record
	 */
	DownloadTask(final Context context, final TaskRecord record) {
		// Runs while DownloadManager's constructor loads records. initConnection is not called
		// here, so the connection has no listener until restart replaces it.
		final HttpRequest request = new HttpRequest(record.url);
		connection = new HttpTask(context, request);
		this.manager = DownloadManager.getInstance();
		this.url = record.url;
		this.file = new File(record.filePath);
		this.downloaded = record.downloaded;
		this.totalSize = record.totalLength;
		this.status = record.status;
		this.etag = record.etag;
		this.fileName = record.fileName;
		this.kind = record.kind;
		this.contentType = record.contentType;
		this.timestamp = record.timestamp;
	}

	/**
	 * Construct an DownloadTask instance with specified url, file path and
	 * kind.
	 * 
	 * @param url
	 * @param file
	 * @param kind
	 */
	public DownloadTask(final String url, final File file, final int kind) {
		this.file = file;
		this.url = url;
		// Needs obtain to have run. Otherwise getInstance is null and this throws.
		this.connection = new HttpTask(DownloadManager.getInstance().context,
				new HttpRequest(this.url));
		this.totalSize = -1;
		this.status = 0;
		this.kind = kind;
		this.timestamp = System.currentTimeMillis();
		// Must come last: it reads kind, and for kind 1 it reads file.
		this.initConnection();
	}

	/**
	 * Write stream from the response. Read or write errors lead to a retry.
	 * 
	 * @param stream
	 *            valid InputStream of a HTTP response.
	 */
	private void writeStream(final InputStream stream) {
		// A retry below replaces this.connection, so the connection that delivered the stream is
		// kept for the finally block.
		final BaseTask delivering = this.connection;
		RandomAccessFile output = null;
		try {
			// Data is written to a side file next to the target and renamed onto it afterwards.
			final File partial = new File(file.getAbsolutePath()
					+ XorCipher.decodeString(TaskStrings.tempSuffix));
			final File parentDir = partial.getParentFile();
			if (!parentDir.exists()) {
				parentDir.mkdirs();
			}
			output = new RandomAccessFile(partial, XorCipher.decodeString(TaskStrings.writeMode));
			// Kind 1 resumes a partially downloaded file.
			if (kind == 1) {
				final String acceptRange = (String) this.connection
						.getHeaders().get(XorCipher.decodeString(TaskStrings.acceptRangesKey));
				// Without range support the task falls back to kind 0, a full download, before the
				// catch below retries.
				if (!XorCipher.decodeString(TaskStrings.acceptRangesValue).equalsIgnoreCase(acceptRange)) {
					this.kind = 0;
					throw new RuntimeException(StringKeys.RANGES_UNSUPPORTED_MESSAGE);
				}
				final String responseContentRange = (String) this.connection
						.getHeaders().get(XorCipher.decodeString(TaskStrings.contentRangeKey));
				if (responseContentRange != null) {
					// Skips the first six characters and parses the text before the first
					// separator as an int. A malformed value throws into the catch below and
					// retries.
					final int previousLength = Integer.parseInt(responseContentRange
							.substring(6).split(XorCipher.decodeString(TaskStrings.rangeSeparator))[0]);
					if (previousLength != output.length()) {
						throw new RuntimeException(StringKeys.RANGE_MISMATCH_MESSAGE);
					}
					output.seek(output.length());
				}
			}
			int bytes = 0;
			// 409600 bytes, the same size as the BufferedInputStream buffer.
			final byte buffer[] = new byte[409600];
			// Stops when status leaves 2 or at end of stream. bytes is -1 only in the second case.
			while (this.status == 2
					&& (bytes = stream.read(buffer)) != -1) {
				output.write(buffer, 0, bytes);
				this.downloaded += bytes;
				if (this.listener != null) {
					this.listener.onProgress(this, bytes);
				}
			}
			// A loop left by a status change keeps the side file, so it is not taken as finished.
			if (bytes == -1)// We have read the whole stream from remote server
							// successfully.
			{
				partial.renameTo(file);
				setStatus(4);
				Logger.log(XorCipher.decodeString(TaskStrings.finishLogPrefix) + System.currentTimeMillis());
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, including the RuntimeExceptions thrown above, goes through retry.
			retry(e);
		} finally {
			if (stream != null) {
				try {
					try {
						stream.close();
					} finally {
						if (output != null) {
							output.close();
						}
					}
				} catch (final IOException ioe) {
					ioe.printStackTrace();
				}
			}
			// The delivering connection is cancelled whether the transfer finished or failed.
			delivering.cancel();
		}
	}

	/**
	 * Retry downloading after a connection error, up to maxRetries times
	 * before finally giving up and marking the task as failed.
	 * 
	 * @param e
	 *            the cached exception, will be null if no exception.
	 */
	private void retry(final Exception e) {
		// Post-increment: calls with retryCount 0 to 29 restart. The 31st call marks the task
		// failed and resets the count.
		if (retryCount++ < maxRetries) {
			restart();
		} else {
			retryCount = 0;
			setStatus(5);
		}
	}

	/**
	 * Initialize an HTTP GET connection to the server with appended HTTP
	 * headers. If this task resumes a partial file (kind 1), it is the resume
	 * instruction for a connection that exited unexpectedly. Otherwise, it is
	 * the start instruction for the task to download from server from start.
	 */
	private void initConnection() {
		this.connection.setListener(this);
		// downloaded starts at the partial file's length, e.g. 1000 for a 1000-byte file, and that
		// length goes into the range header. The int cast truncates lengths above
		// Integer.MAX_VALUE.
		if (this.kind == 1) {
			final long localLength = getLocalLength();
			this.downloaded = (int) localLength;
			final String rangeHeader = XorCipher.decodeString(TaskStrings.rangePrefix) + localLength
					+ XorCipher.decodeString(TaskStrings.rangeSuffix);
			this.connection.getRequest().addHeader(XorCipher.decodeString(TaskStrings.rangeHeader),
					rangeHeader);
			Logger.log(XorCipher.decodeString(TaskStrings.startTimeLogPrefix) + System.currentTimeMillis());
			Logger.log(XorCipher.decodeString(TaskStrings.lengthLogPrefix) + this.getFileName());
		} else {
			this.downloaded = 0;
			this.connection.getRequest().addHeader(XorCipher.decodeString(TaskStrings.initialHeaderKey), XorCipher.decodeString(TaskStrings.initialHeaderValue));
		}
		this.manager = DownloadManager.getInstance();
	}

	/**
	 * Restart the connection with a fresh request and queue it again.
	 */
	private void restart() {
		// A fresh HttpTask replaces the old connection. Status is set to 1 before resume, which
		// requeues only a task the manager still lists.
		connection = new HttpTask(DownloadManager.getInstance().context,
				new HttpRequest(url));
		setHeaders();
		initConnection();
		setStatus(1);
		this.manager.resume(this);
	}

	/**
	 * Set headers for the HTTP connection, user-agent information, etc.
	 */
	private void setHeaders() {
		if (this.connection != null) {
			connection.getRequest().addHeader(XorCipher.decodeString(TaskStrings.firstHeaderKey), XorCipher.decodeString(TaskStrings.firstHeaderValue));
			connection.getRequest().addHeader(XorCipher.decodeString(TaskStrings.secondHeaderKey), XorCipher.decodeString(TaskStrings.secondHeaderValue));
			connection.getRequest().addHeader("Charset", "UTF-8");
			if (this.kind == 1) {
				final long localLength = getLocalLength();
				this.downloaded = (int) localLength;
				final String rangeHeader = XorCipher.decodeString(TaskStrings.retryRangePrefix) + localLength
						+ XorCipher.decodeString(TaskStrings.retryRangeSuffix);
				this.connection.getRequest().addHeader(
						XorCipher.decodeString(TaskStrings.retryRangeHeader), rangeHeader);
			} else {
				connection.getRequest().addHeader(XorCipher.decodeString(TaskStrings.retryHeaderKey),
						XorCipher.decodeString(TaskStrings.retryHeaderValue));
				this.downloaded = 0;
			}
			connection.getRequest().addHeader(XorCipher.decodeString(TaskStrings.fourthHeaderKey), XorCipher.decodeString(TaskStrings.fourthHeaderValue));
			connection.getRequest().addHeader(XorCipher.decodeString(TaskStrings.fifthHeaderKey), XorCipher.decodeString(TaskStrings.fifthHeaderValue));
		}
	}

	public String getContentType() {
		return contentType;
	}

	/**
	 * This method sends a download task status update message to the registered
	 * listener including running, complete and failed status.
	 * 
	 * @param status
	 *            the updated new status of the task.
	 */
	void setStatus(final int status) {
		// A repeated status is ignored, so neither the record nor the listener sees duplicates.
		if (status != this.status) {
			this.status = status;
			// 4 marks a finished download, 5 a failed one.
			if (status == 4
					&& manager.isPaused()
					|| status == 5
					&& manager.isActive()) {
				// finish runs a nested setStatus(0), so the listener hears 0 before the 4 or 5
				// reported below.
				finish();
			} else {
				this.manager.updateRecord(this);
			}
			if (listener != null) {
				listener.onStatusChanged(this, status);
			}
		}
	}

	public void setTag(final Object tag) {
		this.tag = tag;
	}

	/***********************************************************
	 *                PUBLIC MEMBER METHODS *
	 ***********************************************************/
	/**
	 * Call it to set the current download task's name
	 * 
	 * @param name
	 *            String name pair for the download task.
	 */
	public void setFileName(String name) {
		this.fileName = name;
	}

	public void setListener(final ProgressListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStatusChanged(final BaseTask task, final int responseCode) {
		// Switches on the task's own status. Response codes are handled only while status is 1 or
		// 2.
		switch (status) {
		case 1:
		case 2:
			switch (responseCode) {
			// -4 and -3 report a failed connection.
			case -4:
			case -3:
				retry(task.getError());
				return;
			case -2:
				return;
			// 206 answers the Range request of a resume (kind 1).
			case 200:
			case 206: {
				setStatus(2);
				this.stream = new BufferedInputStream(task.getStream(), 409600);
				// Cleared first because getTotalSize reads the header only while totalSize is -1.
				totalSize = -1;
				totalSize = getTotalSize();
				// The transfer runs inside this callback and returns only when it ends.
				writeStream(this.stream);
				return;
			}
			default:
				// Other response codes cancel without a retry or a status change.
				task.cancel();
				return;
			}
		default:
			break;
		}
	}

	/**
	 * Obtain the encapsulated connection of the task.
	 * 
	 * @return the internal. connection instance of {@link BaseTask}.
	 */
	public BaseTask getConnection() {
		return connection;
	}

	public File getFile() {
		return file;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	public void start() {
		// An existing target file counts as finished, and no request is made.
		if (this.exists()) {
			this.setStatus(4);
		} else {
			// Only status 0 starts a download. Other statuses are ignored.
			switch (status) {
			case 0:
				DownloadTask t;
				if ((t = this.manager.findTask(this)) == null) {
					downloaded = 0;
					setStatus(1);
					this.manager.enqueue(this);
				} else if (this.manager.isQueued(this)
						&& t.status != 4 && t.status != 5) {
					// Task is running, shall do nothing.
				} else if (this.file != null) {
					// Reached when an equal listed task has status 4 or 5.
					setStatus(1);
					this.manager.enqueue(this);
				}
				break;
			}
		}
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object object) {
		boolean result = false;
		if (object instanceof DownloadTask) {
			final DownloadTask anotherTask = (DownloadTask) object;
			// A task with a null url or file equals nothing, not even itself, so list lookups
			// never find it.
			if (this.getUrl() != null && this.file != null) {
				result = this.getUrl().equals(anotherTask.getUrl())
						&& this.file.equals(anotherTask.getFile());
			}
		}
		return result;
	}

	public void retryIfFailed() {
		switch (status) {
		case 3:
		case 5:
			restart();
			break;
		default:
			break;
		}
	}

	public void finish() {
		// Status becomes 0 before the manager removes the task and deletes its row.
		setStatus(0);
		this.manager.cancel(this);
	}

	/***********************************************************
	 *                PUBLIC ACCESSORS *
	 ***********************************************************/
	public int getStatus() {
		return status;
	}

	public int getTotalSize() {
		if (this.connection == null) {
			return this.totalSize;
		}
		// Parsed once, after a 200 response. Only the text after the last separator is parsed.
		// With no separator, lastIndexOf gives -1 and the whole header is used.
		if (this.totalSize == -1
				&& this.connection.getStatus() == 200) {
			final Map headers = this.connection.getHeaders();
			if (headers != null) {
				final String responseContentLength = (String) headers
						.get(XorCipher.decodeString(TaskStrings.contentLengthKey));
				if (responseContentLength != null) {
					totalSize = Integer.parseInt(
							responseContentLength.substring(
									responseContentLength
											.lastIndexOf(XorCipher.decodeString(TaskStrings.slashSeparator)) + 1)
									.trim());
				}
			}
		}
		return this.totalSize;
	}

	public int getDownloaded() {
		return this.downloaded;
	}

	public String getEtag() {
		// Read once after a 200 response and cached. A missing header leaves it null, and the next
		// call tries again.
		if (etag == null
				&& this.connection.getStatus() == 200) {
			final Map headers = this.connection.getHeaders();
			if (headers != null) {
				etag = (String) headers.get(XorCipher.decodeString(TaskStrings.etagKey));
			}
		}
		return etag;
	}

	public String getFileName() {
		return fileName;
	}

	public int getKind() {
		return kind;
	}

	public String getUrl() {
		return url;
	}

	public Object getTag() {
		return tag;
	}

	/**
	 * Length of the partial file, or 0 when it is absent or not a regular file.
	 */
	public long getLocalLength() {
		final File partial = new File(file.getAbsoluteFile()
				+ XorCipher.decodeString(TaskStrings.partialSuffix));
		long length = 0L;
		if (partial.exists() && partial.isFile()) {
			length = partial.length();
		}
		return length;
	}

	public boolean exists() {
		// A null file counts as not existing.
		return file != null ? file.exists() : false;

	}

	@Override
	public String toString() {
		return XorCipher.decodeString(TaskStrings.urlLabel) + this.getUrl() + XorCipher.decodeString(TaskStrings.fieldSeparator)
				+ this.file + XorCipher.decodeString(TaskStrings.fieldSeparator) + this.status
				+ XorCipher.decodeString(TaskStrings.fieldSeparator) + this.downloaded + XorCipher.decodeString(TaskStrings.totalSizeLabel) + this.totalSize
				+ XorCipher.decodeString(TaskStrings.toStringEnd);
	}
}
