package hoh.iuci.ei.ui;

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
    /**
     * Constructs a new instance of {@link ImageGallery} with the given context.
     *
     * @param context the context associated with this gallery
     */
    public ImageGallery(Context context, int startIndex) {

        // This chains to the two-argument constructor first, so the adapter already exists when
        // startPosition is set.
        this(context, null);
        startPosition = startIndex;
    }

    /**
     * Constructs a new instance of {@link ImageGallery} with the given context.
     *
     * @param context the context associated with this gallery
     */
    public ImageGallery(Context context) {
        this(context, null);
    }

    /**
     * Constructs a new instance of {@link ImageGallery} with the given context and attributes.
     *
     * @param context the context associated with this gallery
     * @param attrs the set of attributes to be associated with this gallery
     */
    public ImageGallery(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAdapter(new ThumbnailAdapter(this));
    }

    private void drawIndicators(Canvas canvas) {
    	 int count = getAdapter().getCount();

    	 if (count > 0 && unselectedBitmap != null && selectedBitmap != null) {
    		 // Both indicator bitmaps are laid out using the unselected bitmap's size.
    		 int w = unselectedBitmap.getWidth();
    	     int h = unselectedBitmap.getHeight();

    	     int position = getSelectedItemPosition();

    	     int pad = 10;
    	     // Centers the row of dots: the total width is count bitmaps plus count - 1 gaps. For
    	     // example, a view 200 wide with w = 20 and count = 3 gives (200 - 60 - 20) / 2 = 60,
    	     // so the dots start at 60, 90 and 120.
    	     int x = (getWidth() - (w * count) - ((count - 1) * pad)) / 2;
    	     // The dots sit pad pixels above the bottom edge of the view.
    	     int y = getHeight() - h - pad;

    	     for (int i = 0; i < count; i++) {
    	    	 // When nothing is selected the position matches no index, so every dot is drawn
    	    	 // unselected.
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
        // Zero horizontal movement counts as not right, so such a fling advances.
        return delta > 0;
    }

    /**
    * Set the bitmap for a given item position.
    *
    * @param bitmap the bitmap to use
    * @param position the item position
    */
    public void setItemBitmap(Bitmap bitmap, int position) {
    	 ThumbnailAdapter adapter = (ThumbnailAdapter) getAdapter();
    	 // The item list is changed in place, so the adapter must be notified for the gallery to
    	 // redraw.
    	 adapter.getItems().set(position, bitmap);
    	 adapter.notifyDataSetChanged();
    }

   /**
    * Set the bitmaps to use for the carousel indicators.
    *
    * @param unselectedBitmap the bitmap to use for unselected items
    * @param selectedBitmap the bitmap to use for selected items
    */
    public void setIndicatorBitmaps(Bitmap unselectedBitmap, Bitmap selectedBitmap) {
        // Both bitmaps must be non-null, since their density is set right away.
        this.unselectedBitmap = unselectedBitmap;
        this.selectedBitmap = selectedBitmap;
        // Show the indicators at hdpi density.
        this.unselectedBitmap.setDensity(240);
        this.selectedBitmap.setDensity(240);
    }
    
    public void setItems(List items) {
        ((ThumbnailAdapter)getAdapter()).setItems(items);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void draw(Canvas canvas) {
        // Indicators are drawn after the items so they appear on top.
        super.draw(canvas);

        // Draw the position indicators.
        drawIndicators(canvas);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Each fling moves exactly one item, whatever its velocity. A rightward swipe goes back
        // through the left key. Returning true consumes the event.
        onKeyDown(isFlingRight(e1, e2) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, null);
        return true;
    }
    
    
}
