package app.net.http;

/**
 * Hears the outcome of a BaseTask run: the HTTP response code, or -2 cancelled, -3 connection
 * failed, -4 timed out.
 */
public interface TaskListener {
	void onStatusChanged(BaseTask task, int responseCode);
}
