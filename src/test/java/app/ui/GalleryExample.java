/*
 * Drives an ImageGallery under Robolectric as a printed walkthrough with no assertions. The show
 * test builds an activity, installs three solid bitmaps and two indicator bitmaps, and settles the
 * main looper. It then flings each way and replaces one image, printing the count and selected
 * position after each step. solid makes the bitmaps, fling feeds a synthetic down and up pair
 * straight to onFling and pumps the paused looper frame by frame, and print reads the state back.
 */
package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Example: an ImageGallery opened at position 1 with three solid-colour images and indicators,
 * flung once each way, then one image replaced, printing the item count and the selected position
 * after each step.
 * Run: mvn -q test -Dtest=GalleryExample
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryExample {
	private static Bitmap solid(final int size, final int color) {
		final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	private static void print(final String step, final ImageGallery gallery) {
		System.out.println(step + ": " + gallery.getCount() + " items, selected " + gallery.getSelectedItemPosition());
	}

	private static void fling(final ImageGallery gallery, final float fromX, final float toX) {
		final long now = SystemClock.uptimeMillis();
		// The velocity passed is the drag distance itself, so 100 to 400 gives +300 and 400 to 100
		// gives -300.
		gallery.onFling(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0),
				MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, 100, 0), toX - fromX, 0);
		// One 16 ms clock step per task, 100 times, lets a scroll that reposts itself at the same
		// time advance through about 1.6 seconds.
		for (int frame = 0; frame < 100; frame++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(16));
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}

	@Test
	public void show() {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final ImageGallery gallery = new ImageGallery(activity, 1);
		activity.setContentView(gallery, new FrameLayout.LayoutParams(480, 200));
		final List<Bitmap> images = new ArrayList<Bitmap>();
		images.add(solid(120, Color.RED));
		images.add(solid(120, Color.GREEN));
		images.add(solid(120, Color.BLUE));
		gallery.setImages(images);
		gallery.setIndicatorBitmaps(solid(12, Color.GRAY), solid(12, Color.WHITE));
		// Runs what the main looper queued during setup over one second of clock, so the first
		// reading comes after layout.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		print("opened", gallery);
		fling(gallery, 100, 400);
		print("flung right", gallery);
		fling(gallery, 400, 100);
		print("flung left", gallery);
		gallery.setImageAt(solid(120, Color.YELLOW), 2);
		// idle runs the queued tasks without moving the clock, so work posted by setImageAt is
		// done before printing.
		shadowOf(Looper.getMainLooper()).idle();
		print("replaced image 2", gallery);
	}
}
