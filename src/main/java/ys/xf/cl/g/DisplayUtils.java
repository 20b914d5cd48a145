package ys.xf.cl.g;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.List;

import ys.xf.cl.c.HistoryItem;
import ys.xf.cl.f.HistoryRecordFactory;

/**
 * Screen measures, the stored history records and the app's version code.
 */
public class DisplayUtils {
	/**
	 * The app's preferences; the records are kept under RECORDS_KEY, one a line.
	 */
	public static final String PREFERENCES = "history";
	public static final String RECORDS_KEY = "records";

	public static int getScreenWidth(final Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(final Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int dipToPx(final Context context, final int dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static SharedPreferences getPreferences(final Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * The stored record lines; an empty array when none is kept.
	 */
	public static String[] getHistoryRecords(final Context context) {
		final String records = getPreferences(context).getString(RECORDS_KEY, "");
		return records.length() == 0 ? new String[0] : records.split("\n");
	}

	/**
	 * Stores the items in list order, one record line each.
	 */
	public static void saveHistory(final Context context, final List items) {
		final StringBuilder records = new StringBuilder();
		for (int i = 0; i < items.size(); i++) {
			records.append(HistoryRecordFactory.format((HistoryItem) items.get(i))).append('\n');
		}
		getPreferences(context).edit().putString(RECORDS_KEY, records.toString()).commit();
	}

	/**
	 * The app's version code, as text.
	 */
	public static String getQueryCode(final Context context) {
		try {
			return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
		} catch (final PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
