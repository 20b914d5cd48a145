/*
 * Fetches history records over HTTP. One process-wide instance reads the server address from
 * preferences on each query, sends a GET with the code, type and id list, and parses each nonblank
 * reply line into a record. An I/O failure, such as a refused connection, yields null rather than
 * an empty array.
 */
package ys.xf.cl.c;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ys.xf.cl.f.HistoryRecordFactory;
import ys.xf.cl.g.DisplayUtils;

/**
 * Asks the history server for records. Its address is the setting SERVER_KEY in the app's
 * preferences, this machine by default.
 */
public class HistoryStore {
	public static final String SERVER_KEY = "server";
	public static final String DEFAULT_SERVER = "http://localhost:8080/history";
	private static HistoryStore instance;
	private final Context context;

	private HistoryStore(final Context context) {
		this.context = context;
	}

	public static synchronized HistoryStore getInstance(final Context context) {
		if (instance == null) {
			// Holding the application context rather than the caller's keeps a closed screen from
			// being held by the static instance.
			instance = new HistoryStore(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Records of the ids listed in ids, a query-string field; null when the server cannot be
	 * reached.
	 */
	public HistoryItem[] query(final String code, final int type, final String ids) {
		// Read on each call, so a changed setting applies at the next query without a new
		// instance.
		final String server = DisplayUtils.getPreferences(context).getString(SERVER_KEY, DEFAULT_SERVER);
		try {
			// ids is appended as it stands, so it must already be an encoded field such as
			// ids=1,2,3.
			final HttpURLConnection connection = (HttpURLConnection) new URL(server + "?code="
					+ URLEncoder.encode(code, "UTF-8") + "&type=" + type + "&" + ids).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			final List<HistoryItem> items = new ArrayList<HistoryItem>();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(),
					StandardCharsets.UTF_8))) {
				String line;
				while ((line = reader.readLine()) != null) {
					// Blank lines, such as a trailing empty one, are skipped.
					if (line.trim().length() > 0) {
						items.add(HistoryRecordFactory.parse(line));
					}
				}
			} finally {
				// Runs after the reader closes, whether reading succeeded or threw.
				connection.disconnect();
			}
			return items.toArray(new HistoryItem[0]);
		} catch (final IOException e) {
			return null;
		}
	}
}
