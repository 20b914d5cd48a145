package app.net.http;

import java.io.InputStream;
import java.util.Map;

/**
 * A request that a TaskQueue runs once, telling its listener the outcome. The response (status,
 * headers, stream) is valid only inside the listener's callback.
 */
public abstract class BaseTask implements Runnable {
	protected final HttpRequest request;
	protected TaskListener listener;
	protected volatile boolean cancelled;
	/**
	 * The response code, or a negative outcome; 0 before a run.
	 */
	protected int status;
	protected Map<String, String> headers;
	protected InputStream stream;
	protected Exception error;

	protected BaseTask(final HttpRequest request) {
		this.request = request;
	}

	public void setListener(final TaskListener listener) {
		this.listener = listener;
	}

	public HttpRequest getRequest() {
		return request;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Response headers, names matched case-insensitively; null before a response.
	 */
	public Map getHeaders() {
		return headers;
	}

	public InputStream getStream() {
		return stream;
	}

	public Exception getError() {
		return error;
	}

	public void cancel() {
		cancelled = true;
	}

	/**
	 * Clears the cancel mark and the last response so that the task can run again.
	 */
	public void reset() {
		cancelled = false;
		status = 0;
		headers = null;
		stream = null;
		error = null;
	}
}
