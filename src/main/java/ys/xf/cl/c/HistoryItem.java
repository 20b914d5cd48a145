package ys.xf.cl.c;

/**
 * One history record.
 */
public class HistoryItem {
	public int id;
	/**
	 * 0 not yet opened, 1 opened.
	 */
	public int status;
	/**
	 * Set by HistoryListView.refreshHistory: false when the record replaced a listed one.
	 */
	public boolean isNew;
	public String title;
}
