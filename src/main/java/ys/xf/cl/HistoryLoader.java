package ys.xf.cl;

/**
 * Refreshes the history at once, then every INTERVAL milliseconds, until the screen is finishing.
 */
class HistoryLoader implements Runnable {
	static final long INTERVAL = 60000;
	private final HistoryListView activity;

	HistoryLoader(final HistoryListView activity) {
		this.activity = activity;
	}

	public void run() {
		while (!activity.isFinishing()) {
			activity.refreshHistory();
			try {
				Thread.sleep(INTERVAL);
			} catch (final InterruptedException e) {
				return;
			}
		}
	}
}
