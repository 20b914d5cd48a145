/*
 * Checks ImageGallery under Robolectric through its public surface: start position, indicator
 * drawing, image replacement and fling stepping. showGallery puts a 480 by 200 gallery with four
 * blank 120-pixel bitmaps on an activity and idles the main looper, so each test starts from a
 * laid-out view. fling hands onFling a synthetic gesture with an explicit velocity, then pumps the
 * paused looper one frame at a time so the gallery's animation can settle before the selection is
 * read.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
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

@RunWith(RobolectricTestRunner.class)
public class ImageGalleryTest {

	private static List<Bitmap> bitmaps(final int count) {
		final List<Bitmap> list = new ArrayList<Bitmap>();
		for (int i = 0; i < count; i++) {
			list.add(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888));
		}
		return list;
	}

	/** A gallery on a screen, 480 by 200 pixels, showing four images. */
	private static ImageGallery showGallery(final int startPosition) {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The start position goes to the constructor, before any images exist, so the gallery must
		// apply it once setImages supplies the list.
		final ImageGallery gallery = new ImageGallery(activity, startPosition);
		activity.setContentView(gallery, new FrameLayout.LayoutParams(480, 200));
		gallery.setImages(bitmaps(4));
		idle();
		return gallery;
	}

	private static void idle() {
		// Two seconds of clock lets posted layout and scroll tasks run; showGallery returns only
		// after this.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	@Test
	public void opensAtStartPositionOrFirstImageWhenOutsideList() {
		final ImageGallery gallery = showGallery(2);
		assertEquals(4, gallery.getCount());
		assertEquals(2, gallery.getSelectedItemPosition());
		// Start position 7 is past the last index, 3, and the test expects the gallery to fall
		// back to 0.
		assertEquals(0, showGallery(7).getSelectedItemPosition());
	}

	@Test
	public void drawsCentredIndicatorRowWithSelectedOneDistinct() {
		final ImageGallery gallery = showGallery(1);
		final Bitmap unselected = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		final Bitmap selected = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		gallery.setIndicatorBitmaps(unselected, selected);
		final List<String> drawn = new ArrayList<String>();
		// Only the drawBitmap overload taking a left and top is overridden, and only the two
		// indicator bitmaps are matched by identity, so image drawing is ignored and the list
		// order is the draw order.
		gallery.draw(new Canvas(Bitmap.createBitmap(480, 200, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(final Bitmap bitmap, final float left, final float top, final Paint paint) {
				if (bitmap == selected || bitmap == unselected) {
					drawn.add((bitmap == selected ? "selected " : "unselected ") + (int) left + "," + (int) top);
				}
			}
		});
		// (480 - 4 * 20 - 3 * 10) / 2 = 185, and 200 - 20 - 10 = 170.
		assertEquals(List.of("unselected 185,170", "selected 215,170", "unselected 245,170", "unselected 275,170"), drawn);
	}

	@Test
	public void setImageAtReplacesTheImageAtThatPosition() {
		final ImageGallery gallery = showGallery(0);
		final Bitmap replacement = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
		gallery.setImageAt(replacement, 3);
		assertEquals(4, gallery.getCount());
		// assertSame requires the adapter to hand back the very object given, not an equal copy.
		assertSame(replacement, gallery.getAdapter().getItem(3));
	}

	@Test
	public void flingMovesOneItemBackOnRightSwipeAndForwardOtherwise() {
		final ImageGallery gallery = showGallery(2);
		// From 2, a rightward swipe with positive velocity expects 1, the reverse expects 2 again,
		// and a swipe with no movement and zero velocity falls under "otherwise" and expects 3.
		fling(gallery, 100, 400, 9000);
		assertEquals(1, gallery.getSelectedItemPosition());
		fling(gallery, 400, 100, -9000);
		assertEquals(2, gallery.getSelectedItemPosition());
		fling(gallery, 200, 200, 0);
		assertEquals(3, gallery.getSelectedItemPosition());
	}

	private static void fling(final ImageGallery gallery, final float fromX, final float toX, final float velocityX) {
		final long now = SystemClock.uptimeMillis();
		gallery.onFling(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0),
				MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, 100, 0), velocityX, 0);
		// The scroll reposts itself at the same time, so the clock is stepped one frame a task.
		for (int frame = 0; frame < 100; frame++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(16));
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}
}
