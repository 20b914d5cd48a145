package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over the gallery's images (Bitmaps), one ImageView an image.
 */
public class GalleryAdapter extends BaseAdapter {
    private final ImageGallery gallery;
    private List images = new ArrayList();

    public GalleryAdapter(ImageGallery gallery) {
        this.gallery = gallery;
    }

    public int getCount() {
        return images.size();
    }

    public Object getItem(int position) {
        return images.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(gallery.getContext());
        view.setImageBitmap((Bitmap) images.get(position));
        return view;
    }

    /**
     * The live list: a change to it shows after notifyDataSetChanged.
     */
    public List getImages() {
        return images;
    }

    /**
     * Shows the images, opening at the gallery's default position when it lies in the list and
     * at the first image otherwise.
     */
    public void setImages(List images) {
        this.images = images;
        notifyDataSetChanged();
        int position = gallery.defaultPosition;
        gallery.setSelection(position >= 0 && position < images.size() ? position : 0);
    }
}
