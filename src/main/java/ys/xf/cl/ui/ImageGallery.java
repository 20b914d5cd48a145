/*
 * Gallery that installs a FilmstripAdapter when it is built, draws a centred row of position
 * indicators near its bottom edge on top of its items, and turns each fling into a single D-pad
 * step. Items and per-position bitmaps go through the adapter. Indicators appear only after both
 * indicator bitmaps are set.
 */
package ys.xf.cl.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import java.util.List;

/**
 * Customized subclass of Gallery used for the image carousel.
 */
public class ImageGallery extends Gallery {
    private Bitmap unselectedBitmap;
    private Bitmap selectedBitmap;
    int startPosition = -2;

    public ImageGallery(Context context, int startIndex) {
        this(context, null);
        startPosition = startIndex;
    }

    public ImageGallery(Context context) {
        this(context, null);
    }

    public ImageGallery(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAdapter(new FilmstripAdapter(this));
    }

    /*
     * Custom methods.
     */
    
    public void setItems(List items) {
        ((FilmstripAdapter)getAdapter()).setItems(items);
    }
    
    /**
     * Neither bitmap may be null, because setDensity is called on each; density 240 makes a canvas
     * of another density scale them when they are drawn.
     */
    public void setIndicatorBitmaps(Bitmap unselectedBitmap, Bitmap selectedBitmap) {
        this.unselectedBitmap = unselectedBitmap;
        this.selectedBitmap = selectedBitmap;
        // Show the indicators at hdpi density.
        this.unselectedBitmap.setDensity(240);
        this.selectedBitmap.setDensity(240);
    }

    /**
     * Set the bitmap for a given item position.
     *
     * @param bitmap the bitmap to use
     * @param position the item position
     */
    public void setItemBitmap(Bitmap bitmap, int position) {
        FilmstripAdapter adapter = (FilmstripAdapter) getAdapter();
        adapter.getItems().set(position, bitmap);
        adapter.notifyDataSetChanged();
    }
    
    /**
     * Every dot uses the unselected bitmap's size with a 10 px gap. For a 480 px wide view with 20
     * px dots and 3 items, the row is 80 px wide and starts at x = 200, so the dots sit at 200,
     * 230 and 260, 10 px above the bottom.
     */
    private void drawIndicators(Canvas canvas) {
        int count = getAdapter().getCount();

        // Only draw indicators when there are items and both bitmaps are set.
        if (count > 0 && unselectedBitmap != null && selectedBitmap != null) {
            int w = unselectedBitmap.getWidth();
            int h = unselectedBitmap.getHeight();

            // With nothing selected this is -1, so every dot is drawn as unselected.
            int position = getSelectedItemPosition();

            int pad = 10; 
            int x = (getWidth() - (w * count) - ((count - 1) * pad)) / 2;
            int y = getHeight() - h - pad;

            for (int i = 0; i < count; ++i) {
                if (i != position) {
                    canvas.drawBitmap(unselectedBitmap, x, y, null);
                } else {
                    canvas.drawBitmap(selectedBitmap, x, y, null);
                }
                x += w + pad;
            }
        }
    }

    private boolean isFlingRight(MotionEvent e1, MotionEvent e2) {
        final float delta = e2.getX() - e1.getX();
        return delta > 0;
    }

    /*
     * Override methods.
     */

    @Override
    public void draw(Canvas canvas) {
        // Drawing after super.draw puts the dots on top of the items.
        super.draw(canvas);

        // Draw the position indicators.
        drawIndicators(canvas);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A finger moving right sends DPAD_LEFT, which steps back one item; any other movement
        // sends DPAD_RIGHT, and zero movement counts as not right. Returning true without calling
        // super skips Gallery's own fling scroll.
        onKeyDown(isFlingRight(e1, e2) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, null);
        return true;
    }
}
