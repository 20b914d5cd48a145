/*
 * DownloadTask calls these after each status change and after each written chunk, passing that
 * chunk's byte count.
 */
package download.cache;

public interface ProgressListener {
	void onStatusChanged(DownloadTask task, int status);

	void onProgress(DownloadTask task, long progress);
}
