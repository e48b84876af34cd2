package com.dalromex.imageloader.core.imageaware;

import android.graphics.Bitmap;
import android.view.View;

/**
 * What a BitmapDisplayer shows a loaded image on: a view, which may already be gone.
 */
public interface ImageAware {

    /** The view that shows the image, or null once it has been collected. */
    View getWrappedView();

    /** Shows bitmap; false when the view is gone. */
    boolean setImageBitmap(Bitmap bitmap);
}
