package download.cache;

import android.content.Context;

import app.net.http.TaskQueue;
import app.drawable.XorCipher;

import java.util.LinkedList;

/**
 * Single registry of download tasks. Each task is mirrored into a SQLite table and its connection
 * is handed to a TaskQueue to run.
 */
public class DownloadManager {
	private LinkedList tasks;
	private boolean active, paused;
	private TaskQueue queue;
	private static DownloadManager instance;
	private TaskTable store;
	Context context;

	/**
	 * Construct an DownloadManager instance with an application context.
	 */
	private DownloadManager(final Context context) {
		// The instance is published before any record is loaded because the DownloadTask
		// constructor reads DownloadManager.getInstance(). Without this, tasks built below would
		// get a null manager.
		DownloadManager.instance = this;
		this.context = context;
		queue = new TaskQueue();
		tasks = new LinkedList();
		store = new TaskTable(this.context);

		final java.util.List records = store.queryAll();
		for (final java.util.Iterator i = records.iterator(); i.hasNext();) {
			final DownloadTask task = new DownloadTask(this.context, (TaskRecord) i
					.next());
			final int status = task.getStatus();

			// Finished tasks (status 4) and tasks with a blank url are dropped.
			if (status == 4
					|| task.getUrl() != null
					&& XorCipher.decodeString(EncodedStrings.blankUrl).equals(task.getUrl().trim())) {
				discard(task);
			} else if ((System.currentTimeMillis() - task.getTimestamp()) > 30L * 24 * 60 * 60 * 1000) {
				// Records older than 30 days expire.
				discard(task);
			} else {
				// The task is not in tasks yet, so the updateRecord call inside setStatus writes
				// nothing here. The new status is kept in memory only.
				switch (status) {
				case 1:
				case 2:
				case 3:
					// Interrupted tasks are marked as failed.
					task.setStatus(5);
					break;
				default:
					break;
				}
				// Duplicates are detected through DownloadTask.equals, which compares url and
				// file. Discarding a duplicate deletes every row with that url and file path.
				if (!isQueued(task)) {
					tasks.add(task);
				} else {
					// discard also removes the equal listed task, so it is put back in its place
					// with one row.
					final int index = tasks.indexOf(task);
					final DownloadTask kept = (DownloadTask) tasks.get(index);
					discard(task);
					tasks.add(index, kept);
					store.insert(toRecord(kept));
				}
			}
		}
	}

	/**
	 * Returns null until obtain has run once.
	 */
	public static DownloadManager getInstance() {
		return instance;
	}

	/**
	 * Obtain the shared DownloadManager, creating it with the application
	 * context on first use.
	 * 
	 * @param context
	 * @return the shared DownloadManager instance.
	 */
	public static synchronized DownloadManager obtain(final Context context) {
		if (instance == null) {
			// The application context is kept so this long-lived singleton does not hold a
			// shorter-lived context.
			instance = new DownloadManager(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Convert an DownloadTask instance to TaskRecord instance.
	 * 
	 * @param task
	 * @return task record in SQLite database.
	 */
	private TaskRecord toRecord(final DownloadTask task) {
		// url and filePath are the key TaskTable matches on for update and delete, so they must
		// equal what was inserted.
		final TaskRecord record = new TaskRecord();
		record.url = task.getUrl();
		record.filePath = task.getFile() == null ? XorCipher.decodeString(EncodedStrings.defaultFilePath) : task.getFile().toString();
		record.status = task.getStatus();
		record.totalLength = task.getTotalSize();
		record.downloaded = task.getDownloaded();
		record.etag = task.getEtag();
		record.fileName = task.getFileName();
		record.kind = task.getKind();
		record.contentType = task.getContentType();
		record.timestamp = task.getTimestamp();
		return record;
	}

	/**
	 * Test the task is already queued or not.
	 * 
	 * @param task
	 *            task to test
	 * @return true if queued, false otherwise.
	 */
	public boolean isQueued(final DownloadTask task) {
		// Matches by url and file, as DownloadTask.equals does.
		return tasks.contains(task);
	}

	/**
	 * Find a cached task.
	 * 
	 * @param task
	 * @return a cached task or null if not exists.
	 */
	public DownloadTask findTask(final DownloadTask task) {
		DownloadTask t = null;
		synchronized (tasks) {
			for (int i = 0; i < tasks.size(); ++i) {
				t = (DownloadTask) tasks.get(i);
				if (t.equals(task)) {
					return t;
				}
			}
		}
		return null;
	}

	public boolean isPaused() {
		return paused;
	}

	/**
	 * Enqueue a new task to download queue
	 * 
	 * @param task
	 */
	void enqueue(final DownloadTask task) {
		// All three changes happen under the tasks lock, so cancel, discard and resume never see
		// the list and the queue out of step.
		synchronized (tasks) {
			tasks.add(task);
			store.insert(toRecord(task));
			queue.enqueue(task.getConnection());
		}
	}

	public boolean isActive() {
		return active;
	}

	public java.util.List getTasks() {
		// Returns the live list, which the other methods also use as their lock.
		return tasks;
	}

	/**
	 * Cancel a running user task.
	 * 
	 * @param task
	 *            task to cancel.
	 */
	public void cancel(final DownloadTask task) {
		synchronized (tasks) {
			// Only a task still in the list is deleted and cancelled, so a second cancel does
			// nothing.
			if (tasks.remove(task)) {
				store.delete(toRecord(task));
				task.getConnection().cancel();
			}
		}
	}

	/**
	 * Unlike cancel, this deletes the row and cancels the connection even when the task is not in
	 * the list. The constructor relies on that for records it never adds.
	 */
	public void discard(final DownloadTask task) {
		synchronized (tasks) {
			tasks.remove(task);
			store.delete(toRecord(task));
			task.getConnection().cancel();
		}
	}

	/**
	 * Resume a paused user task and start downloading.
	 * 
	 * @param task
	 *            task to start
	 */
	void resume(final DownloadTask task) {
		synchronized (tasks) {
			// Only a task the manager still lists is requeued, so a cancelled or discarded task
			// stays stopped.
			if (tasks.contains(task)) {
				task.getConnection().reset();
				queue.enqueue(task.getConnection());
			}
		}
	}

	/**
	 * Update a certain record. Called by user tasks only.
	 * 
	 * @param task
	 *            task that will be updated into SQLite database.
	 */
	public void updateRecord(final DownloadTask task) {
		synchronized (tasks) {
			// Unlisted tasks are not written, so a task removed by cancel or discard keeps its row
			// deleted.
			if (tasks.contains(task)) {
				store.update(toRecord(task));
			}
		}
	}

}
