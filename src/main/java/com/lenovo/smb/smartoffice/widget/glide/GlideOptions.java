package com.lenovo.smb.smartoffice.widget.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request options the image loader starts from. Glide's annotation processor would generate
 * this class from an app module; the build has none, so it hands the one call the app makes to
 * Glide's own RequestOptions.
 */
public final class GlideOptions {

    private GlideOptions() {
    }

    /**
     * Options that apply the given transformation to the loaded bitmap.
     */
    @NonNull
    public static RequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
