package app.drawable;

import android.util.Log;

/**
 * Writes the app's diagnostic lines to the Android log.
 */
public class Logger {
	public static void log(final String message) {
		Log.d("Logger", message);
	}
}
