/*
 * Contract that takes one Bitmap and returns a processed Bitmap.
 */
package com.dalromex.imageloader.core.process;

import android.graphics.Bitmap;

/**
 * 位图处理器
 *
 */
public interface BitmapProcessor {

	public Bitmap process(Bitmap bitmap);
}
