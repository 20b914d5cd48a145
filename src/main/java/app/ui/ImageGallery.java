/*
 * Extends the platform Gallery to paint a row of indicator bitmaps, one per adapter item, centred
 * near the bottom edge after the normal drawing. It also turns every fling into a single D-pad key
 * press, so the selection moves by one item. Items come from a GalleryAdapter installed by the
 * constructor, and setImages and setImageAt push bitmaps into it. setIndicatorBitmaps has to run
 * before any indicator appears.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import java.util.List;

/**
 * Gallery that draws position indicators below its items and turns flings
 * into single-item steps.
 *
 */
public class ImageGallery extends Gallery { 
    private static final int IMAGE_SPACING = 10;
    private static final int BOTTOM_MARGIN = 10;
    private Bitmap unselectedBitmap;
    private Bitmap selectedBitmap;
    
    /**
     * Starts at -2, and only the int constructor overrides it.
     */
    int defaultPosition = -2;
    
    public ImageGallery(Context context) {
        this(context, null);
    }

    public ImageGallery(Context context, int defPos) {
        this(context, null);
        defaultPosition = defPos;        
    }

    public ImageGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both other constructors chain here, so every instance gets its own GalleryAdapter, which
        // setImages and setImageAt later cast back to.
        setAdapter(new GalleryAdapter(this));
    }
    
    private void drawIndicators(Canvas canvas) { 
        
        int size = getAdapter().getCount();  
        
        // Nothing is drawn for an empty adapter or until both indicator bitmaps are set. Spacing
        // uses the unselected bitmap's size for both bitmaps.
        if(size > 0 && unselectedBitmap != null && selectedBitmap != null) {
            // x,y = topleft corner of the bitmap
            int imageWidth = unselectedBitmap.getWidth();
            int imageHeight = unselectedBitmap.getHeight();    
            
            int selectedImagePosition = getSelectedItemPosition();
            
            // Centres the row. With width 480, 5 items and 20-pixel bitmaps, the row spans 100 +
            // 40 = 140, so xPos starts at 170 and the last bitmap ends at 310.
            int xPos = (getWidth() - imageWidth*size -
                    (IMAGE_SPACING * (size-1)))/2; //image width x num of images + spacing x (num of images-1)
            int yPos = getHeight() - imageHeight - BOTTOM_MARGIN;
            
            // With no selection, getSelectedItemPosition returns INVALID_POSITION (-1), which
            // matches no i, so every indicator uses the unselected bitmap.
            for( int i = 0; i< size; i++) {
                if(i != selectedImagePosition) {                    
                    canvas.drawBitmap(unselectedBitmap,xPos,yPos,null);                    
                }
                else {
                    canvas.drawBitmap(selectedBitmap,xPos,yPos,null);
                }
                
                xPos += imageWidth + IMAGE_SPACING;
            }                 
        }
           
    } 
    
    @Override
    public void draw(Canvas c) {
        // Indicators are painted after the items so they sit on top.
        super.draw(c);
        drawIndicators(c);
    }
    
    private boolean isRightSwipe(final MotionEvent e1, final MotionEvent e2) {
        final float e1X = e1.getX();
        final float e2X = e2.getX();

        return (e2X > e1X);
    }

    /**
     * Turns a fling into a single D-pad key press, so the gallery moves by one item.
     * 
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2,float velocityX, float velocityY) {
        // A finger moving right shows the previous item, hence DPAD_LEFT. Returning true without
        // calling super skips the Gallery's own momentum scroll.
        int key = isRightSwipe(e1,e2) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        onKeyDown(key, null);
        return true;
    }
    
    public void setImageAt(Bitmap image, int position) {
        GalleryAdapter ga = (GalleryAdapter) getAdapter();
        ga.getImages().set(position, image);
        // Notifies the adapter's observers so the gallery rebinds its views and shows the new
        // bitmap.
        ga.notifyDataSetChanged();
    }

    /**
     * 
     * @param unselectedBitmap Bitmap drawn for items that are not selected
     * @param selectedBitmap Bitmap drawn for the selected item
     */
    public void setIndicatorBitmaps(Bitmap unselectedBitmap, Bitmap selectedBitmap) {
        this.unselectedBitmap = unselectedBitmap;
        this.selectedBitmap = selectedBitmap;
        
        // Both arguments have to be non-null, since setDensity is called on each. Marking them
        // high density lets drawBitmap scale them against the canvas density.
        this.unselectedBitmap.setDensity(DisplayMetrics.DENSITY_HIGH);
        this.selectedBitmap.setDensity(DisplayMetrics.DENSITY_HIGH);
    }

    public void setImages(List images) {
        ((GalleryAdapter) getAdapter()).setImages(images);
    }
}
