/*
 * Drives the history screen under Robolectric against a HistoryServer started on a record file,
 * with three records stored in preferences beforehand. Each test clears the static loader flag and
 * store instance, then launches the screen. It waits until the stored text changes, the sign that
 * the first refresh has saved, and then idles the main looper so the redraw shows. The tests check
 * row text, saved record lines and the close controls.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ys.xf.cl.HistoryListView;
import ys.xf.cl.c.HistoryStore;
import ys.xf.cl.g.DisplayUtils;

@RunWith(RobolectricTestRunner.class)
public class HistoryListViewTest {
	/**
	 * Stored in ascending id order; the screen shows it reversed, so Match 3 comes first, and
	 * records 2 and 3 start unopened.
	 */
	private static final String STORED = "1|1|Match 1\n2|0|Match 2\n3|0|Match 3\n";
	private HistoryServer server;
	private SharedPreferences preferences;
	private HistoryListView activity;

	@Before
	public void setUp() throws Exception {
		// A new process starts with no loader and no store.
		setStatic(HistoryListView.class, "loaderStarted", false);
		// Clearing the singleton keeps a store tied to an earlier test's application out of this
		// one.
		setStatic(HistoryStore.class, "instance", null);
		server = new HistoryServer(Paths.get("stubs/server-records.txt"), 0);
		preferences = DisplayUtils.getPreferences(RuntimeEnvironment.getApplication());
		preferences.edit().putString(HistoryStore.SERVER_KEY, server.getUrl()).putString(DisplayUtils.RECORDS_KEY, STORED)
				.commit();
	}

	@After
	public void tearDown() {
		if (activity != null) {
			activity.finish();
		}
		server.stop();
	}

	private static void setStatic(final Class type, final String name, final Object value) throws Exception {
		final Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** Launches the screen as Android does and waits until the loader's first refresh is shown. */
	private void launch() throws Exception {
		// setup() runs create, start and resume, as a launch does.
		activity = Robolectric.buildActivity(HistoryListView.class).setup().get();
		final long deadline = System.currentTimeMillis() + 10000;
		// Stored text still equal to STORED means no refresh has saved yet; the loop allows ten
		// seconds.
		while (STORED.equals(preferences.getString(DisplayUtils.RECORDS_KEY, null))) {
			assertTrue("no refresh", System.currentTimeMillis() < deadline);
			Thread.sleep(20);
		}
		// The loader reverses the list and messages the screen right after saving it.
		Thread.sleep(300);
		// Runs the redraw messages queued on the main looper, which Robolectric holds until idled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ViewGroup content() {
		// The root's first child is the panel, whose children are the title bar at 0 and the list
		// at 2; the root's second child is the corner button.
		final ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return (ViewGroup) root.getChildAt(0);
	}

	private ListView list() {
		return (ListView) content().getChildAt(2);
	}

	private List<String> rows() {
		final ListAdapter adapter = list().getAdapter();
		final List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add(((TextView) adapter.getView(i, null, list())).getText().toString());
		}
		return rows;
	}

	@Test
	public void opensWithTitleBarAndRecordsInPanelOrClosesWhenNoneStored() throws Exception {
		// No server listens at this address, so only the stored records can show.
		preferences.edit().putString(HistoryStore.SERVER_KEY, "http://localhost:1/history").commit();
		activity = Robolectric.buildActivity(HistoryListView.class).setup().get();
		assertFalse(activity.isFinishing());
		final TextView title = (TextView) ((ViewGroup) content().getChildAt(0)).getChildAt(1);
		assertEquals("History", title.getText().toString());
		// Rows run in reverse stored order, and the unopened records 3 and 2 carry the bullet.
		assertEquals(List.of("\u2022 Match 3", "\u2022 Match 2", "Match 1"), rows());
		final int width = activity.getResources().getDisplayMetrics().widthPixels;
		// The panel is four fifths of the screen width plus 10 dip; a 320 px screen at density 1
		// gives 256 + 10 = 266.
		assertEquals(width * 4 / 5 + DisplayUtils.dipToPx(activity, 10), content().getLayoutParams().width);
		activity.finish();

		// Cleared again so the second screen can start its own loader; with no stored records it
		// finishes at once.
		setStatic(HistoryListView.class, "loaderStarted", false);
		preferences.edit().remove(DisplayUtils.RECORDS_KEY).commit();
		activity = Robolectric.buildActivity(HistoryListView.class).setup().get();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void refreshReplacesListedRecordsByIdKeepingStatusThenSavesAndShows() throws Exception {
		launch();
		// Server titles replace the stored ones by id, while each status stays as it was stored.
		final String saved = "1|1|Match 1: won, 3 - 1\n2|0|Match 2: lost, 0 - 2\n3|0|Match 3: draw, 2 - 2\n";
		final List<String> shown = List.of("\u2022 Match 3: draw, 2 - 2", "\u2022 Match 2: lost, 0 - 2", "Match 1: won, 3 - 1");
		assertEquals(saved, preferences.getString(DisplayUtils.RECORDS_KEY, null));
		assertEquals(shown, rows());

		// A later refresh keeps both orders.
		final Method refresh = HistoryListView.class.getDeclaredMethod("refreshHistory");
		// A second refresh, called directly, must neither reverse the saved lines again nor
		// reorder the rows.
		refresh.setAccessible(true);
		refresh.invoke(activity);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(saved, preferences.getString(DisplayUtils.RECORDS_KEY, null));
		assertEquals(shown, rows());
	}

	@Test
	public void openingRecordMarksItOpenedSavesAndRedraws() throws Exception {
		launch();
		final ListView list = list();
		// Row 0 is record 3; clicking it sets status 1, so its bullet goes and its saved line
		// becomes 3|1|…, still in ascending order.
		list.performItemClick(null, 0, list.getAdapter().getItemId(0));
		assertEquals("Match 3: draw, 2 - 2", rows().get(0));
		assertEquals("1|1|Match 1: won, 3 - 1\n2|0|Match 2: lost, 0 - 2\n3|1|Match 3: draw, 2 - 2\n",
				preferences.getString(DisplayUtils.RECORDS_KEY, null));
	}

	@Test
	public void closeControlAndCornerButtonCloseTheScreen() throws Exception {
		launch();
		final View close = ((ViewGroup) content().getChildAt(0)).getChildAt(0);
		// Pressing and releasing must switch the background's current drawable, so the control has
		// a distinct pressed look.
		close.setPressed(true);
		final Drawable pressed = close.getBackground().getCurrent();
		close.setPressed(false);
		assertNotSame(pressed, close.getBackground().getCurrent());
		assertTrue(close.performClick());
		assertTrue(activity.isFinishing());

		// STORED is restored because launch waits for the stored text to move away from it.
		setStatic(HistoryListView.class, "loaderStarted", false);
		preferences.edit().putString(DisplayUtils.RECORDS_KEY, STORED).commit();
		launch();
		final ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// The corner button finishes the screen as the close control does.
		assertTrue(root.getChildAt(1).performClick());
		assertTrue(activity.isFinishing());
	}
}
