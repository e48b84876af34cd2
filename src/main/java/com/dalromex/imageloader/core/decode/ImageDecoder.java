/*
 * Contract for turning image decoding info into a Bitmap, which may throw IOException.
 */
package com.dalromex.imageloader.core.decode;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * 图片解码器
 *
 */
public interface ImageDecoder {

    public Bitmap decode(ImageDecodingInfo imageDecodingInfo) throws IOException;
}
