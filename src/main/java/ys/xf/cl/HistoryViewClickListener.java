package ys.xf.cl;

import android.view.View;

/**
 * The title bar's close control: closes the screen.
 */
class HistoryViewClickListener implements View.OnClickListener {
	private final HistoryListView activity;

	HistoryViewClickListener(final HistoryListView activity) {
		this.activity = activity;
	}

	public void onClick(final View view) {
		activity.finish();
	}
}
