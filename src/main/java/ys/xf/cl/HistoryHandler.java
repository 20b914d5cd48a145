package ys.xf.cl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Redraws the history list on the thread that created the screen when refreshHistory messages.
 */
class HistoryHandler extends Handler {
	private final HistoryListView activity;

	HistoryHandler(final HistoryListView activity) {
		super(Looper.myLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		activity.historyAdapter.notifyDataSetChanged();
	}
}
