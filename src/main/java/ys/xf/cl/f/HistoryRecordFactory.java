package ys.xf.cl.f;

import ys.xf.cl.c.HistoryItem;

/**
 * Reads the record line form "id|status|title", the form the records are stored in and that the
 * history server answers with.
 */
public class HistoryRecordFactory {
	public static final String SEPARATOR = "|";

	public static HistoryItem parse(final String line) {
		final String[] fields = line.split("\\|", 3);
		final HistoryItem item = new HistoryItem();
		item.id = Integer.parseInt(fields[0].trim());
		item.status = Integer.parseInt(fields[1].trim());
		item.title = fields[2];
		return item;
	}

	public static String format(final HistoryItem item) {
		return item.id + SEPARATOR + item.status + SEPARATOR + item.title;
	}
}
