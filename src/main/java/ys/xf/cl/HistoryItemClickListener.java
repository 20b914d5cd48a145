package ys.xf.cl;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Collections;

import ys.xf.cl.c.HistoryItem;
import ys.xf.cl.g.DisplayUtils;

/**
 * Opening a record marks it opened, saves the list in stored order, the opposite of the screen's,
 * and redraws it.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	private final HistoryListView activity;

	HistoryItemClickListener(final HistoryListView activity) {
		this.activity = activity;
	}

	public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
		final HistoryAdapter adapter = activity.historyAdapter;
		((HistoryItem) adapter.getItem(position)).status = 1;
		final ArrayList records = new ArrayList(adapter.items);
		Collections.reverse(records);
		DisplayUtils.saveHistory(activity, records);
		adapter.notifyDataSetChanged();
	}
}
