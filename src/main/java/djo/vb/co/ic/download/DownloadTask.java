/*
 * Downloads one URL into a target file by writing the response into a temporary file beside it and
 * renaming it once the stream reaches its end. start() marks the task queued (state 1) and hands
 * it to the shared DownloadQueue. The connection then calls onStatusChanged, which on 200 or 206
 * moves the task to state 2 and streams the body through writeStream. Errors go through
 * retryAfterError, which uses restart to build a fresh connection and requeue the task until
 * maxRetries is used up, then sets state 5. After construction only setState assigns the state,
 * and it informs both the queue and the progress listener.
 */
package djo.vb.co.ic.download;

import android.content.Context;

import app.http.BaseTask;
import app.http.HttpTask;
import app.http.RequestParams;
import app.http.TaskListener;
import djo.vb.co.ic.resources.XorCipher;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;

public class DownloadTask implements TaskListener {
	private DownloadQueue downloadQueue;

	/**
	 * Limit on restarts after errors; retryCount counts them and goes back to 0 only when the
	 * limit is reached and the task fails.
	 */
	private int maxRetries = 30;
	private int retryCount;
	private BufferedInputStream inputBuffer;

	// type 1 continues from the length of the temporary file
	private int type;

	/**
	 * -1 means not yet known; getContentLength fills it from response headers, and onStatusChanged
	 * resets it to -1 for each new response.
	 */
	private int contentLength;
	/**
	 * Includes bytes a type 1 resume found in the temporary file: applyHeaders sets the starting
	 * value and writeStream adds each chunk.
	 */
	private int downloadedBytes;

	/**
	 * restart swaps in a new HttpTask, so this field may no longer be the connection that raised a
	 * callback.
	 */
	private BaseTask connection;

	private String url;
	private File file;
	private String etag;
	private String checksum;

	private String cacheKey;

	private Object tag;
	// 0 idle, 1 queued, 2 downloading, 3 stopped, 4 finished, 5 failed
	private int state;

	private ProgressListener progressListener;

	/**
	 * Rebuilds a task from a saved DownloadConfig, restoring its progress, state, etag, checksum
	 * and type as stored. initialize() registers this as listener and sets the request headers.
	 */
	DownloadTask(Context context, DownloadConfig downloadConfig) {
		// Uses the caller's context, whereas the public constructor takes the context held by
		// DownloadQueue.
		RequestParams rp = new RequestParams(downloadConfig.url);
		connection = new HttpTask(context, rp);
		downloadQueue = DownloadQueue.getInstance();

		this.url = downloadConfig.url;
		this.file = new File(downloadConfig.file);

		this.contentLength = downloadConfig.contentLength;
		this.state = downloadConfig.state;
		this.etag = downloadConfig.etag;
		this.checksum = downloadConfig.checksum;
		this.type = downloadConfig.type;
		this.cacheKey = downloadConfig.cacheKey;
		// initialize resets downloadedBytes for the type, so the stored progress is set after it.
		initialize();
		this.downloadedBytes = downloadConfig.downloadedBytes;
	}

	/**
	 * Creates an idle task (state 0) of unknown length (-1); type 1 resumes from an existing
	 * temporary file, any other type fetches the whole body.
	 */
	public DownloadTask(String url, File file, int downloadType) {
		this.file = file;
		this.url = url;

		// DownloadQueue must already hold a context, because its context field goes straight into
		// the HttpTask.
		connection = new HttpTask(DownloadQueue.getInstance().context, new RequestParams(
				url));
		contentLength = -1;
		state = 0;
		this.type = downloadType;
		initialize();
	}
	
	/**
	 * Copies the response into the temporary file while state stays 2. The stream, the file and
	 * the connection that delivered the stream are closed on every path, including errors.
	 */
	private void writeStream(InputStream stream) {
            // A retry replaces the connection field, so the delivering connection is kept here.
            final BaseTask delivering = connection;
            File tmpFile = null;
            int count = 0;
            RandomAccessFile raf = null;
            byte[] data;
            try {
                tmpFile = new File(file.getAbsolutePath()+XorCipher.decodeString(EncodedTableJ.tempSuffix));
                File dir = tmpFile.getParentFile();
                // If creating the directories fails, opening the file below throws and the catch
                // schedules a retry.
                if (!dir.exists())
                    dir.mkdirs();
                // A mode RandomAccessFile rejects throws IllegalArgumentException here, which the
                // catch also handles as a retryable error.
                raf = new RandomAccessFile(tmpFile,XorCipher.decodeString(EncodedTableJ.writeMode));

                if (type == 1) {
                    // A missing header gives null, and equalsIgnoreCase(null) is false, so a
                    // server that omits the header is handled like one that refuses ranges.
                    if (!XorCipher.decodeString(EncodedTableJ.acceptRangesValue).equalsIgnoreCase(
                            (String) connection.getHeaders().get(XorCipher.decodeString(EncodedTableJ.acceptRangesKey)))) {
                        // Switching to type 0 before the catch below retries makes the restarted
                        // request a full download instead of another range request.
                        type = 0;
                        throw new RuntimeException(XorCipher.decodeString(EncodedTableJ.rangesUnsupportedMessage));
                    }
                    String contentRange = (String) connection.getHeaders().get(
                            XorCipher.decodeString(EncodedTableJ.contentRangeKey));
                    if (contentRange != null) {
                        // Drops the first 6 characters. The start offset is the text before the
                        // first decoded rangeSeparator.
                        String rangeReceived = contentRange.substring(6);
                        int start = Integer.valueOf(rangeReceived.split(XorCipher.decodeString(EncodedTableJ.rangeSeparator))[0]);
                        // Example: with a 1000-byte temporary file, applyHeaders put 1000 into the
                        // range header; a reply starting at 1000 passes and the seek appends after
                        // byte 999, while a reply starting at 0 throws and retries with type still
                        // 1.
                        if (start != raf.length()) {
                            throw new RuntimeException(XorCipher.decodeString(EncodedTableJ.rangeMismatchMessage));
                        }
                        raf.seek(raf.length());
                    }
                }

                data = new byte[4096 * 1000];
                // The state test runs before each read, so when another call moves the task out of
                // 2 the loop stops without reading again and count keeps the last positive chunk
                // size.
                while (state == 2 && (count = stream.read(data)) != -1) {
                    raf.write(data, 0, count);
                    // The listener gets only this chunk's size; getDownloadedBytes holds the
                    // running total.
                    downloadedBytes += count;

                    if (progressListener != null)
                        progressListener.onProgress(this, count);
                }
                // Only a read that reached end of stream (-1) renames the temporary file and marks
                // the task finished. A loop left by a state change keeps it for a resume.
                if (count == -1) {
                    tmpFile.renameTo(file);
                    setState(4);
                }

            } catch (Exception e) {
                e.printStackTrace();
                retryAfterError(e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                delivering.cancel();
            }

    }

	private void retryAfterError(Exception error) {
		// Post-increment: with maxRetries 30, errors seen while retryCount is 0 to 29 restart,
		// giving 30 restarts; the 31st error sets state 5 and clears the counter so a later resume
		// starts a new budget.
		if (retryCount++ < maxRetries) {
			restart();
		} else {
			retryCount = 0;
			setState(5);
		}
	}

	/**
	 * Each new connection needs this listener registration, or its status callbacks never reach
	 * the task; the applyHeaders call also resets downloadedBytes.
	 */
	private void initialize() {
		connection.setListener(this);
		applyHeaders();
		downloadQueue = DownloadQueue.getInstance();
	}

	/**
	 * Builds a fresh HttpTask for the same URL; state 1 is set before requeue, so the queue gets a
	 * task already marked queued.
	 */
	private void restart() {
		connection = new HttpTask(DownloadQueue.getInstance().context, new RequestParams(
				url));
		applyHeaders();
		
		initialize();
		
		setState(1);
		downloadQueue.requeue(this);
	}

	/**
	 * Sets headers on the current request and, for type 1, also sets downloadedBytes to the
	 * temporary file length, otherwise to 0.
	 */
	private void applyHeaders() {
            if (connection == null)
                return;

            connection.getRequest().putHeader(XorCipher.decodeString(EncodedTableJ.firstHeaderKey), XorCipher.decodeString(EncodedTableJ.firstHeaderValue));
            connection.getRequest().putHeader(XorCipher.decodeString(EncodedTableJ.secondHeaderKey), XorCipher.decodeString(EncodedTableJ.secondHeaderValue));
            connection.getRequest().putHeader("Charset", "UTF-8");
            if (type == 1) {
                long localFileLength = getLocalFileLength();
                // The cast keeps the low 32 bits, so the count is exact only while the temporary
                // file stays under 2 GiB.
                downloadedBytes = (int) localFileLength;
                String rangeHeader = XorCipher.decodeString(EncodedTableJ.rangePrefix) + localFileLength
                        + XorCipher.decodeString(EncodedTableJ.rangeSuffix);
                connection.getRequest().putHeader(XorCipher.decodeString(EncodedTableJ.rangeHeader), rangeHeader);
            } else {
                connection.getRequest().putHeader(XorCipher.decodeString(EncodedTableJ.wholeBodyHeaderKey), XorCipher.decodeString(EncodedTableJ.wholeBodyHeaderValue));
                downloadedBytes = 0;
            }
            connection.getRequest().putHeader(XorCipher.decodeString(EncodedTableJ.fourthHeaderKey), XorCipher.decodeString(EncodedTableJ.fourthHeaderValue));
            connection.getRequest().putHeader(XorCipher.decodeString(EncodedTableJ.fifthHeaderKey), XorCipher.decodeString(EncodedTableJ.fifthHeaderValue));

	}

	public String getCacheKey() {
		return cacheKey;
	}

	/**
	 * An equal state returns at once, so the queue and listener are not told twice in a row about
	 * the same state.
	 */
	void setState(int state) {
		if (state == this.state) {
			return;
		}

		this.state = state;

		// Example: setState(4) with canFinish() true calls cancel, whose setState(0) updates the
		// queue and tells the listener 0; cancel then removes the task, and this call still tells
		// the listener 4 while getState returns 0.
		if ((state == 4 && downloadQueue.canFinish())
				|| (state == 5 && downloadQueue.canRetry())) {
			cancel();
		} else {
			downloadQueue.updateState(this);
		}

		if (progressListener != null) {
			progressListener.onStateChanged(this, state);
		}
	}

	public void setProgressListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	@Override
	public void onStatusChanged(BaseTask connection, int status) {
		// Replies are handled only while the task is queued (1) or downloading (2); callbacks in
		// any other state are ignored.
		switch (state) {
		case 1:
		case 2:
			switch (status) {

			case -2:
				break;
			// 206 answers the range request of a type 1 resume.
			case 200:
			case 206:
				setState(2);

				InputStream inputStream = connection.getStream();
				inputBuffer = new BufferedInputStream(inputStream, 1024 * 400);
				// For a 206 reply getContentLength parses no header, so the length stays -1.
				contentLength = -1;
				contentLength = getContentLength();
				// writeStream runs inside this callback and returns only when the stream ends, the
				// state leaves 2, or an error has been handled.
				writeStream(inputBuffer);
				break;
			case -4:
			case -3:
				// Statuses -3 and -4 draw on the same retry budget as failures inside writeStream.
				retryAfterError(connection.getErrorException());

				break;

			default:
				// Any other status cancels the connection without changing state, so the task
				// stays at 1 or 2 until another call moves it.
				connection.cancel();
				break;
			}
			break;

		default:
			break;
		}

	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public BaseTask getConnection() {
		return connection;
	}

	public File getFile() {
		return file;
	}

        public void start() {
            if (fileExists()) {
                setState(4);
            } else {
                // Only an idle task (state 0) is queued; start in any other state does nothing.
                switch (this.state) {
                    case 0:

                        DownloadTask existingTask = downloadQueue.findSame(this);
                        if (existingTask == null) {
                            downloadedBytes = 0;
                            setState(1);
                            downloadQueue.enqueue(this);
                        } else {
                            // When an equal task (same URL and file) is already known, this one is
                            // queued only if the queue reports it inactive or the other has
                            // finished or failed.
                            if ((!downloadQueue.isActive(this)
                                    || existingTask.state == 4 || existingTask.state == 5) && file != null) {
                                downloadedBytes = 0;
                                setState(1);
                                downloadQueue.enqueue(this);
                            }

                        }
                        break;
                    default:
                        break;
                }
            }
        }

	/**
	 * restart rebuilds the connection, so a resumed type 1 task asks again from the current
	 * temporary file length.
	 */
	public void resume() {
		switch (this.state) {
		case 3:
		case 5:
			restart();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean equals(Object o) {
		// A task with a null URL or file equals nothing, not even itself.
		if (o instanceof DownloadTask) {
			DownloadTask p = (DownloadTask) o;
			String thisUrl = this.getUrl();
			if (thisUrl == null || this.file == null)
				return false;
			return thisUrl.equals(p.getUrl()) && this.file.equals(p.getFile());
		} else {
			return false;
		}

	}

	public void cancel() {
		setState(0);
		downloadQueue.remove(this);
	}

	public int getState() {
		return state;
	}

	public int getContentLength() {
		if (connection == null)
			return contentLength;

		// Only a 200 reply is parsed; other statuses return the stored value, and non-numeric
		// header text throws NumberFormatException out of this method.
		if (contentLength == -1) // try get
			if (connection.getStatus() == 200) {
				Map headers = connection.getHeaders();
				if (headers != null) {

					String value = (String) headers.get(XorCipher.decodeString(EncodedTableJ.contentLengthKey));

					if (value != null) {
						// Takes the text after the last decoded lengthSeparator character, trimmed.
						contentLength = Integer.valueOf(value.substring(value
								.lastIndexOf(XorCipher.decodeString(EncodedTableJ.lengthSeparator)) + 1).trim());
					}
				}
			}
		return contentLength;
	}

	public int getDownloadedBytes() {
		return downloadedBytes;
	}

	public String getEtag() {
		// A null header value leaves etag null, so a later call reads the headers again.
		if (etag == null) {
			if (connection.getStatus() == 200) {
				Map headers = connection.getHeaders();
				if (headers == null) {
					return null;
				}

				etag = (String) headers.get(XorCipher.decodeString(EncodedTableJ.etagKey));
			} else {
				return null;
			}
		}
		return etag;
	}

	public String getChecksum() {
		return checksum;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public Object getTag() {
		return tag;
	}

	public long getLocalFileLength() {
            // A missing path or a directory counts as 0 bytes, which makes a type 1 request start
            // from offset 0.
            File tmpFile = new File(file.getAbsoluteFile() + XorCipher.decodeString(EncodedTableJ.partialSuffix));
            if (!tmpFile.exists() || !tmpFile.isFile())
                return 0;
            return tmpFile.length();
	}

	public boolean fileExists() {
		return (file == null) ? false : file.exists();
	}

	@Override
	public String toString() {
            // Fields in order: url, file, state, downloaded bytes and content length, each
            // separated by the decoded fieldSeparator.
            return XorCipher.decodeString(EncodedTableJ.urlLabel) + getUrl() + XorCipher.decodeString(EncodedTableJ.fieldSeparator) + file + XorCipher.decodeString(EncodedTableJ.fieldSeparator) + state
                            + XorCipher.decodeString(EncodedTableJ.fieldSeparator) + downloadedBytes + XorCipher.decodeString(EncodedTableJ.fieldSeparator) + contentLength
                            + XorCipher.decodeString(EncodedTableJ.toStringEnd);
	}
}
