import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ys.xf.cl.c.HistoryStore;
import ys.xf.cl.g.DisplayUtils;

/**
 * The app's start, doing the host's part: starts the history server stand-in on a file of records
 * (-Dserver.records, stubs/server-records.txt by default), points the app's setting at it, keeps
 * the records of -Drecords (stubs/stored-records.txt by default) in the app's preferences,
 * launches the launcher activity as Android does, waits for the first refresh and prints what the
 * screen shows.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		final HistoryServer server = new HistoryServer(Paths.get(System.getProperty("server.records", "stubs/server-records.txt")), 0);
		final String stored = new String(Files.readAllBytes(Paths.get(System.getProperty("records", "stubs/stored-records.txt"))),
				StandardCharsets.UTF_8);
		DisplayUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString(HistoryStore.SERVER_KEY, server.getUrl())
				.putString(DisplayUtils.RECORDS_KEY, stored).commit();

		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ys.xf.cl");
		final Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		final Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		final long deadline = System.currentTimeMillis() + 10000;
		while (!activity.isFinishing() && stored.equals(DisplayUtils.getPreferences(activity).getString(DisplayUtils.RECORDS_KEY, null))
				&& System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
		}
		// The loader reverses the list and messages the screen right after saving it.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();

		if (activity.isFinishing()) {
			System.out.println("No stored record: the screen closed.");
		} else {
			final ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			final ViewGroup content = (ViewGroup) root.getChildAt(0);
			System.out.println(((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(1)).getText());
			final ListView list = (ListView) content.getChildAt(2);
			final ListAdapter adapter = list.getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				System.out.println("  " + ((TextView) adapter.getView(i, null, list)).getText());
			}
			activity.finish();
		}
		server.stop();
	}
}
