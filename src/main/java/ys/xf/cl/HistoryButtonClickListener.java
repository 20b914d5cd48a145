/*
 * Finishes the history screen it was built with when its view is clicked.
 */
package ys.xf.cl;

import android.view.View;

/**
 * The corner button: closes the screen.
 */
class HistoryButtonClickListener implements View.OnClickListener {
	private final HistoryListView activity;

	HistoryButtonClickListener(final HistoryListView activity) {
		this.activity = activity;
	}

	public void onClick(final View view) {
		activity.finish();
	}
}
