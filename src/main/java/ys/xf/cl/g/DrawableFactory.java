/*
 * Loads an asset image named by its number, for example 3 gives 3.png, and wraps it as a drawable
 * set to the screen's density.
 */
package ys.xf.cl.g;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's images, kept in assets as NUMBER.png.
 */
public class DrawableFactory {
	public static Drawable createDrawable(final Context context, final int number) {
		try {
			final InputStream in = context.getAssets().open(number + ".png");
			try {
				return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
			} finally {
				// The stream is closed even when decoding throws.
				in.close();
			}
		} catch (final IOException e) {
			// A missing asset becomes an unchecked error that names the number.
			throw new IllegalArgumentException("No image " + number, e);
		}
	}
}
