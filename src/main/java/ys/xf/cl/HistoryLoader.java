package ys.xf.cl;

/**
 * Refreshes the open history screen (HistoryListView.instance) at once, then every INTERVAL
 * milliseconds, until the screen open at that time is finishing. It then frees
 * HistoryListView.loaderStarted, so that the next screen starts a loader again.
 */
class HistoryLoader implements Runnable {
	static final long INTERVAL = 60000;
	private HistoryListView activity;

	HistoryLoader(final HistoryListView activity) {
		this.activity = activity;
	}

	public void run() {
		while (!activity.isFinishing()) {
			activity.refreshHistory();
			try {
				Thread.sleep(INTERVAL);
			} catch (final InterruptedException e) {
				break;
			}
			activity = (HistoryListView) HistoryListView.instance;
		}
		HistoryListView.loaderStarted = false;
	}
}
