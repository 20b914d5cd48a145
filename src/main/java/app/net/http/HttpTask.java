/*
 * Runs one GET on the queue's thread and reports the outcome once to the listener. It copies the
 * request headers onto a new connection, reads the response code and headers, and exposes the body
 * or error stream. Failures become negative codes, and cancel() from another thread can close the
 * connection during a transfer.
 */
package app.net.http;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

/**
 * A GET through HttpURLConnection. The listener reads the stream inside its callback; the
 * connection is closed after the callback returns.
 */
public class HttpTask extends BaseTask {
	private static final int TIMEOUT = 15000;
	private HttpURLConnection connection;

	public HttpTask(final Context context, final HttpRequest request) {
		super(request);
	}

	@Override
	public void run() {
		// A task cancelled before its turn is reported as -2 and opens no connection.
		if (cancelled) {
			status = -2;
			notifyListener();
			return;
		}
		HttpURLConnection c = null;
		try {
			c = (HttpURLConnection) new URL(request.getUrl()).openConnection();
			connection = c;
			c.setConnectTimeout(TIMEOUT);
			c.setReadTimeout(TIMEOUT);
			for (final Map.Entry<String, String> header : request.getHeaders().entrySet()) {
				c.setRequestProperty(header.getKey(), header.getValue());
			}
			final int code = c.getResponseCode();
			// Keys compare case-insensitively, so a lookup of Content-Range also finds
			// content-range. The null key, which HttpURLConnection uses for the status line, is
			// skipped.
			final Map<String, String> received = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
			for (final String name : c.getHeaderFields().keySet()) {
				if (name != null) {
					received.put(name, c.getHeaderField(name));
				}
			}
			headers = received;
			// Codes of 400 and up carry their body on the error stream, not the input stream.
			stream = code < 400 ? c.getInputStream() : c.getErrorStream();
			status = code;
		} catch (final SocketTimeoutException e) {
			error = e;
			// An exception caused by cancel() closing the connection is reported as cancelled
			// rather than as a timeout or a failure.
			status = cancelled ? -2 : -4;
		} catch (final IOException e) {
			error = e;
			status = cancelled ? -2 : -3;
		}
		// The connection is disconnected only after the listener returns, so the stream stays
		// readable inside the callback.
		try {
			notifyListener();
		} finally {
			if (c != null) {
				c.disconnect();
			}
		}
	}

	private void notifyListener() {
		if (listener != null) {
			listener.onStatusChanged(this, status);
		}
	}

	/**
	 * Marks the task and closes an open connection, which ends a transfer in progress.
	 */
	@Override
	public void cancel() {
		super.cancel();
		// The field is read once into a local, so the null check and the disconnect act on the
		// same connection.
		final HttpURLConnection c = connection;
		if (c != null) {
			c.disconnect();
		}
	}
}
