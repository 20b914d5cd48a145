/*
 * Feeds the history list from a shared list of records, building one TextView a row or reusing a
 * recycled one. The list is held as passed, not copied, so other classes' changes to it show after
 * notifyDataSetChanged.
 */
package ys.xf.cl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ys.xf.cl.c.HistoryItem;

/**
 * One row a record, showing its title; a record not yet opened (status 0) is marked and bold.
 */
class HistoryAdapter extends BaseAdapter {
	static final String UNOPENED_MARK = "\u2022 ";
	private final Context context;
	final ArrayList items;

	HistoryAdapter(final Context context, final ArrayList items) {
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(final int position) {
		return items.get(position);
	}

	public long getItemId(final int position) {
		// Row ids are record ids, not positions, so a click's id names its record whatever the
		// list order.
		return ((HistoryItem) items.get(position)).id;
	}

	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// Every style property is set on each call, because a recycled view may still carry the
		// bold face of an unopened record it showed before.
		final TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		final HistoryItem item = (HistoryItem) items.get(position);
		final boolean unopened = item.status == 0;
		view.setText(unopened ? UNOPENED_MARK + item.title : item.title);
		view.setTypeface(null, unopened ? Typeface.BOLD : Typeface.NORMAL);
		view.setTextColor(Color.BLACK);
		view.setTextSize(16);
		view.setPadding(24, 16, 24, 16);
		return view;
	}
}
