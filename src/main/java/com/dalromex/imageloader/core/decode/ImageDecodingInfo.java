package com.dalromex.imageloader.core.decode;

import android.graphics.BitmapFactory;

import com.dalromex.imageloader.core.assist.ImageScaleType;

/**
 * What an ImageDecoder needs to decode one image: the cache key, the image's address, how it is
 * to be scaled and the options for BitmapFactory.
 */
public class ImageDecodingInfo {
    private final String imageKey;
    private final String imageUri;
    private final ImageScaleType imageScaleType;
    private final BitmapFactory.Options decodingOptions;

    public ImageDecodingInfo(String imageKey, String imageUri, ImageScaleType imageScaleType,
                             BitmapFactory.Options decodingOptions) {
        this.imageKey = imageKey;
        this.imageUri = imageUri;
        this.imageScaleType = imageScaleType;
        this.decodingOptions = decodingOptions;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getImageUri() {
        return imageUri;
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    public BitmapFactory.Options getDecodingOptions() {
        return decodingOptions;
    }
}
