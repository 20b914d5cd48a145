/*
 * Exercises DownloadManager and DownloadTask end to end against a local JDK HttpServer whose
 * endpoints each mimic one server behaviour: a plain 200, a ranged 206 with an ETag, a
 * Content-Range that ignores the request, a body cut after ten bytes, and a body that stalls
 * halfway. setUp fills a fixed 300000-byte pattern, clears the manager's static instance by
 * reflection and starts the server. Tests start tasks with a Recorder listener, wait on its
 * latches, then inspect files, the request log and the SQLite tasks table directly. tearDown
 * releases any stalled /slow reply before stopping the server.
 */
package download.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drawable.StringKeys;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Every endpoint serves this body; its varying pattern lets assertArrayEquals catch bytes
	 * written at the wrong offset on resume.
	 */
	private final byte[] data = new byte[300000];
	/**
	 * Counted by /plain, /ranged, /broken and /slow but not /shifted, so retry and single-request
	 * checks read it.
	 */
	private final AtomicInteger requests = new AtomicInteger();
	/**
	 * Holds the Range header of each serve call, with a missing header stored as the string
	 * "null".
	 */
	private final List<String> ranges = new CopyOnWriteArrayList<String>();
	/** /broken breaks the connection after ten bytes of the body while this holds. */
	private volatile boolean broken = true;
	/** /slow sends half the body, then waits for this. */
	private final CountDownLatch release = new CountDownLatch(1);
	private HttpServer server;
	private Application context;

	/** Records what the listener hears; done counts down on status 4 or 5. */
	private static class Recorder implements ProgressListener {
		final List<Integer> statuses = new CopyOnWriteArrayList<Integer>();
		/**
		 * Sum of all onProgress byte counts, compared with the bytes the server actually sent
		 * after any resume offset.
		 */
		final AtomicLong progress = new AtomicLong();
		final CountDownLatch done = new CountDownLatch(1);
		/**
		 * Opens on the first status 2; tests wait on it before acting on a running /slow transfer.
		 */
		final CountDownLatch receiving = new CountDownLatch(1);

		public void onStatusChanged(final DownloadTask task, final int status) {
			statuses.add(status);
			if (status == 2) {
				receiving.countDown();
			}
			if (status == 4 || status == 5) {
				done.countDown();
			}
		}

		public void onProgress(final DownloadTask task, final long bytes) {
			progress.addAndGet(bytes);
		}

		void await() throws InterruptedException {
			// Fails the test, instead of hanging, if neither status 4 nor 5 arrives within 20
			// seconds.
			assertTrue("task did not end", done.await(20, TimeUnit.SECONDS));
		}
	}

	@Before
	public void setUp() throws Exception {
		for (int i = 0; i < data.length; i++) {
			// A deterministic pattern whose neighbouring bytes differ, so misplaced or duplicated
			// ranges change the file.
			data[i] = (byte) (i * 31 + i / 7);
		}
		// Must run before obtain in each test; otherwise the manager left in the static field by
		// an earlier test would be reused.
		resetManager();
		context = RuntimeEnvironment.getApplication();
		// Port 0 lets the system pick a free port, which url() reads back.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/ranged", exchange -> serve(exchange, true));
		server.createContext("/plain", exchange -> serve(exchange, false));
		server.createContext("/shifted", exchange -> {
			exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
			// Always answers bytes 0 to the end with 206, whatever Range was asked, so a resume
			// from 1000 gets a range that does not line up with the side file.
			exchange.getResponseHeaders().add("Content-Range", "bytes 0-" + (data.length - 1) + "/" + data.length);
			exchange.sendResponseHeaders(206, data.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(data);
			}
		});
		server.createContext("/broken", exchange -> {
			if (broken) {
				requests.incrementAndGet();
				// A zero length makes HttpServer use chunked encoding, so the client learns of the
				// short body only when the connection drops.
				exchange.sendResponseHeaders(200, 0);
				exchange.getResponseBody().write(data, 0, 10);
				exchange.getResponseBody().flush();
				// The server drops the connection before the chunked body's end.
				throw new java.io.IOException("broken");
			} else {
				serve(exchange, false);
			}
		});
		server.createContext("/slow", exchange -> {
			requests.incrementAndGet();
			// The full length is declared, so after the first half the client keeps waiting until
			// release is counted down or 20 seconds pass, and the rest is sent either way.
			exchange.sendResponseHeaders(200, data.length);
			final OutputStream out = exchange.getResponseBody();
			out.write(data, 0, data.length / 2);
			out.flush();
			try {
				release.await(20, TimeUnit.SECONDS);
				out.write(data, data.length / 2, data.length - data.length / 2);
				out.close();
			} catch (final Exception e) {
				// If the client has gone and the write fails, the exchange is closed rather than
				// left open.
				exchange.close();
			}
		});
		server.start();
	}

	@After
	public void tearDown() {
		// Counting down first stops a /slow handler still waiting from holding the server for up
		// to 20 seconds.
		release.countDown();
		server.stop(0);
	}

	/** A new process starts with no manager. */
	private static void resetManager() throws Exception {
		final Field instance = DownloadManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// The field is static, so the object argument is null.
		instance.set(null, null);
	}

	private void serve(final HttpExchange exchange, final boolean honourRange) throws java.io.IOException {
		requests.incrementAndGet();
		final String range = exchange.getRequestHeaders().getFirst("Range");
		ranges.add(String.valueOf(range));
		exchange.getResponseHeaders().add("ETag", "\"v1\"");
		int from = 0;
		if (honourRange && range != null) {
			// Reads only the start of a "bytes=N-" header: bytes=1000- gives from 1000, a 206 with
			// Content-Range bytes 1000-299999/300000, and 299000 body bytes.
			from = Integer.parseInt(range.substring("bytes=".length(), range.indexOf('-')));
			exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
			exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
			exchange.sendResponseHeaders(206, data.length - from);
		} else {
			// Without a Range header /ranged still advertises Accept-Ranges on its full 200 reply,
			// while /plain advertises nothing.
			if (honourRange) {
				exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
			}
			exchange.sendResponseHeaders(200, data.length);
		}
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(data, from, data.length - from);
		}
	}

	private String url(final String path) {
		return "http://localhost:" + server.getAddress().getPort() + path;
	}

	/** The stored rows, as status, total length and etag, one row each. */
	private String[][] rows() {
		// Opens the database file named by StringKeys read-only, apart from the manager, so the
		// test sees what reached the file.
		final SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(StringKeys.DATABASE_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		try (Cursor cursor = db.rawQuery("SELECT status, total_length, etag FROM tasks ORDER BY _id", null)) {
			final String[][] rows = new String[cursor.getCount()][];
			while (cursor.moveToNext()) {
				// getPosition is the zero-based row index, so the array follows _id order.
				rows[cursor.getPosition()] = new String[] { cursor.getString(0), cursor.getString(1), cursor.getString(2) };
			}
			return rows;
		} finally {
			db.close();
		}
	}

	/**
	 * The recorder is attached before start, so no status reported during start is missed.
	 */
	private DownloadTask start(final String path, final File file, final int kind, final Recorder recorder) {
		final DownloadTask task = new DownloadTask(url(path), file, kind);
		task.setListener(recorder);
		task.start();
		return task;
	}

	@Test
	public void downloadsIntoFileThroughSideFileAndStoresRow() throws Exception {
		final DownloadManager manager = DownloadManager.obtain(context);
		final File file = new File(folder.getRoot(), "sub/data.bin");
		final Recorder recorder = new Recorder();
		final DownloadTask task = start("/plain", file, 0, recorder);
		assertTrue(manager.getTasks().contains(task));
		recorder.await();

		// Exactly 1, 2 and 4 in that order; the target must exist with its missing sub directory
		// made, while the .part side file next to it must not.
		assertEquals(Arrays.asList(1, 2, 4), recorder.statuses);
		assertEquals(data.length, recorder.progress.get());
		assertArrayEquals(data, Files.readAllBytes(file.toPath()));
		assertFalse(new File(file.getPath() + ".part").exists());
		// The fresh download sends no Range header, recorded as the string "null".
		assertEquals("null", ranges.get(0));
		// One row remains, holding status 4, the full length and the quoted ETag the server sent.
		assertArrayEquals(new String[][] { { "4", String.valueOf(data.length), "\"v1\"" } }, rows());
	}

	@Test
	public void resumesWithRangeFallsBackWhenServerIgnoresItAndRejectsShiftedRange() throws Exception {
		DownloadManager.obtain(context);
		final File file = new File(folder.getRoot(), "resume.bin");
		// A 1000-byte .part file holding the data's first bytes makes the task ask for
		// bytes=1000-.
		Files.write(new File(file.getPath() + ".part").toPath(), Arrays.copyOf(data, 1000));
		final Recorder recorder = new Recorder();
		start("/ranged", file, 1, recorder);
		recorder.await();
		assertEquals(Arrays.asList(1, 2, 4), recorder.statuses);
		assertEquals("bytes=1000-", ranges.get(0));
		// Only the remaining 299000 bytes count as progress, yet the file equals all 300000, so
		// the side file was kept and appended to.
		assertEquals(data.length - 1000, recorder.progress.get());
		assertArrayEquals(data, Files.readAllBytes(file.toPath()));

		final File other = new File(folder.getRoot(), "fallback.bin");
		Files.write(new File(other.getPath() + ".part").toPath(), Arrays.copyOf(data, 1000));
		final Recorder fallback = new Recorder();
		// /plain ignores Range and replies 200 with the whole body; the test expects the task to
		// finish, its kind to drop to 0 and the file to hold no doubled prefix.
		final DownloadTask task = start("/plain", other, 1, fallback);
		fallback.await();
		assertEquals(Integer.valueOf(4), fallback.statuses.get(fallback.statuses.size() - 1));
		assertEquals(0, task.getKind());
		assertArrayEquals(data, Files.readAllBytes(other.toPath()));

		// A Content-Range that does not start at the side file's length is never appended.
		final File shifted = new File(folder.getRoot(), "shifted.bin");
		Files.write(new File(shifted.getPath() + ".part").toPath(), Arrays.copyOf(data, 1000));
		final Recorder mismatch = new Recorder();
		start("/shifted", shifted, 1, mismatch);
		mismatch.await();
		assertEquals(Integer.valueOf(5), mismatch.statuses.get(mismatch.statuses.size() - 1));
		// The mismatch ends with status 5, no target file, and the side file still at 1000 bytes.
		assertFalse(shifted.exists());
		assertEquals(1000, new File(shifted.getPath() + ".part").length());
	}

	@Test
	public void failedConnectionRestartsThirtyTimesThenFailsAndRetryIfFailedRestarts() throws Exception {
		DownloadManager.obtain(context);
		final File file = new File(folder.getRoot(), "retry.bin");
		final Recorder recorder = new Recorder();
		final DownloadTask task = start("/broken", file, 0, recorder);
		recorder.await();
		assertEquals(Integer.valueOf(5), recorder.statuses.get(recorder.statuses.size() - 1));
		// 31 requests: the first attempt plus thirty restarts, each cut off after ten bytes.
		assertEquals(31, requests.get());

		final int closedPort;
		// The socket is closed at once, leaving a just-freed port as a target with no listener.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		final Recorder refused = new Recorder();
		final DownloadTask unreachable = new DownloadTask("http://localhost:" + closedPort + "/x", new File(folder.getRoot(), "x"), 0);
		unreachable.setListener(refused);
		unreachable.start();
		refused.await();
		// A refused connection goes from 1 straight to 5 without passing status 2.
		assertEquals(Arrays.asList(1, 5), refused.statuses);

		broken = false;
		final Recorder again = new Recorder();
		task.setListener(again);
		// With /broken now serving the full body, the failed task restarts and its new listener
		// hears 1, 2 and 4.
		task.retryIfFailed();
		again.await();
		assertEquals(Arrays.asList(1, 2, 4), again.statuses);
		assertArrayEquals(data, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void cancelledTaskLeavesListAndRowAndStaysStopped() throws Exception {
		final DownloadManager manager = DownloadManager.obtain(context);
		final File file = new File(folder.getRoot(), "cancel.bin");
		final Recorder recorder = new Recorder();
		final DownloadTask task = start("/slow", file, 0, recorder);
		assertTrue(recorder.receiving.await(20, TimeUnit.SECONDS));

		// Cancelled while /slow is stalled halfway, the task leaves getTasks and its row is gone
		// at once.
		manager.cancel(task);
		assertFalse(manager.getTasks().contains(task));
		assertEquals(0, rows().length);
		// Half a second gives any restart time to reach the server; requests staying at 1 and no
		// status 4 show the cancelled task did not come back.
		Thread.sleep(500);
		assertEquals(1, requests.get());
		assertFalse(recorder.statuses.contains(4));
		assertFalse(file.exists());
		release.countDown();

		// Finished in the middle of the body, the task keeps its side file and leaves no target.
		final File paused = new File(folder.getRoot(), "paused.bin");
		// This listener calls finish from inside its first onProgress, in the middle of the body.
		start("/plain", paused, 0, new Recorder() {
			@Override
			public void onProgress(final DownloadTask task, final long bytes) {
				task.finish();
			}
		});
		final Recorder finishing = new Recorder();
		final DownloadTask finished = start("/plain", new File(folder.getRoot(), "finish.bin"), 0, finishing);
		// The queue runs one request at a time, so the paused transfer has ended here.
		finishing.await();
		assertFalse(paused.exists());
		assertTrue(new File(paused.getPath() + ".part").exists());
		// finish on a task that has already ended also drops it from the list, after which neither
		// it nor the paused task has a row.
		finished.finish();
		assertFalse(manager.getTasks().contains(finished));
		assertEquals(0, rows().length);
	}

	@Test
	public void reloadMarksInterruptedFailedAndDropsFinishedBlankOldAndDuplicates() throws Exception {
		final TaskTable table = new TaskTable(RuntimeEnvironment.getApplication());
		final long now = System.currentTimeMillis();
		// Six rows: status 2, status 4, a blank url, one 31 days old, and two equal /e rows with
		// statuses 5 and 1.
		table.insert(record("http://h/a", "/a", 2, now));
		table.insert(record("http://h/b", "/b", 4, now));
		table.insert(record("  ", "/c", 5, now));
		table.insert(record("http://h/d", "/d", 5, now - 31L * 24 * 60 * 60 * 1000));
		table.insert(record("http://h/e", "/e", 5, now));
		table.insert(record("http://h/e", "/e", 1, now));

		// Of two equal rows, the first is kept, listed and stored once.
		final List tasks = DownloadManager.obtain(context).getTasks();
		// Only a and the first e survive: the status 4, blank-url and old rows are dropped, and a,
		// stored at status 2, is reloaded at status 5.
		assertEquals(2, tasks.size());
		assertEquals("http://h/a", ((DownloadTask) tasks.get(0)).getUrl());
		assertEquals(5, ((DownloadTask) tasks.get(0)).getStatus());
		assertEquals("http://h/e", ((DownloadTask) tasks.get(1)).getUrl());
		// The table is pruned to match the list.
		assertEquals(2, table.queryAll().size());
	}

	/**
	 * Only url, path, status and timestamp are set; other fields keep their defaults.
	 */
	private static TaskRecord record(final String url, final String path, final int status, final long timestamp) {
		final TaskRecord record = new TaskRecord();
		record.url = url;
		record.filePath = path;
		record.status = status;
		record.timestamp = timestamp;
		return record;
	}

	@Test
	public void existingFileFinishesWithoutRequestAndEqualRunningTaskIsNotStartedAgain() throws Exception {
		final DownloadManager manager = DownloadManager.obtain(context);
		// newFile creates an empty file; the test expects the task to end at status 4 at once,
		// without joining the queue.
		final File existing = folder.newFile("there.bin");
		final Recorder recorder = new Recorder();
		final DownloadTask done = start("/plain", existing, 0, recorder);
		assertEquals(Arrays.asList(4), recorder.statuses);
		assertFalse(manager.isQueued(done));

		final File file = new File(folder.getRoot(), "once.bin");
		final Recorder first = new Recorder();
		final DownloadTask running = start("/slow", file, 0, first);
		assertTrue(first.receiving.await(20, TimeUnit.SECONDS));
		// A second task with the same url and file stays at status 0 and is queued; findTask
		// returns the running one, and getTasks still holds one entry.
		final DownloadTask twin = start("/slow", file, 0, new Recorder());
		assertEquals(0, twin.getStatus());
		assertTrue(manager.isQueued(twin));
		assertSame(running, manager.findTask(twin));
		assertEquals(1, manager.getTasks().size());
		release.countDown();
		first.await();
		// One request in all, so neither the twin nor the task for the existing file opened a
		// connection.
		assertEquals(1, requests.get());
		// The same file under a different url is not matched.
		assertNull(manager.findTask(new DownloadTask(url("/other"), file, 0)));
	}
}
