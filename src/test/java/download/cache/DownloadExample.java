/*
 * Runs one real download through DownloadManager from the system properties url and file and
 * reports it on standard output. The listener prints each status change and each progress chunk,
 * and it releases a latch on status 4 or 5. The test waits up to 120 seconds for that, then prints
 * the file's length and every row TaskTable holds.
 */
package download.cache;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example: downloads -Durl=URL into -Dfile=PATH through DownloadManager, printing each status
 * change, the bytes written and the stored row.
 * Run: mvn -q test -Dtest=DownloadExample -Durl=URL -Dfile=PATH
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadExample {
	@Test
	public void download() throws Exception {
		final File file = new File(System.getProperty("file")).getAbsoluteFile();
		final DownloadManager manager = DownloadManager.obtain(RuntimeEnvironment.getApplication());
		final CountDownLatch done = new CountDownLatch(1);
		// Kind 0 is the kind the tests pass for a download with no side file.
		final DownloadTask task = new DownloadTask(System.getProperty("url"), file, 0);
		task.setListener(new ProgressListener() {
			public void onStatusChanged(final DownloadTask task, final int status) {
				System.out.println("status " + status);
				if (status == 4 || status == 5) {
					done.countDown();
				}
			}

			public void onProgress(final DownloadTask task, final long progress) {
				System.out.println("received " + progress + " bytes, " + task.getDownloaded() + " in all");
			}
		});
		task.start();
		// The wait's result is ignored, so after 120 seconds with no end the file and rows are
		// printed as they stand.
		done.await(120, TimeUnit.SECONDS);
		System.out.println("bytes written to " + file + ": " + file.length());
		// queryAll yields untyped rows, hence the cast to TaskRecord.
		for (final Object row : new TaskTable(RuntimeEnvironment.getApplication()).queryAll()) {
			final TaskRecord record = (TaskRecord) row;
			System.out.println("stored row: url=" + record.url + " file=" + record.filePath + " status=" + record.status
					+ " downloaded=" + record.downloaded + " total=" + record.totalLength + " etag=" + record.etag);
		}
	}
}
