package app.net.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs its tasks one at a time, in the order they were queued, on one background thread.
 */
public class TaskQueue {
	private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
		final Thread thread = new Thread(runnable, "TaskQueue");
		thread.setDaemon(true);
		return thread;
	});

	public void enqueue(final BaseTask task) {
		executor.execute(task);
	}
}
