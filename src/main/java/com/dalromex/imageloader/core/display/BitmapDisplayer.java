package com.dalromex.imageloader.core.display;

import android.graphics.Bitmap;

import com.dalromex.imageloader.core.assist.LoadedFrom;
import com.dalromex.imageloader.core.imageaware.ImageAware;

/** Displays bitmap in {@link ImageAware}. 图片显示器，用于加载到UI */
public interface BitmapDisplayer {
	/**
	 * Displays bitmap in {@link ImageAware}.
	 * 
	 * @param bitmap
	 *            原始bitmap
	 * @param imageAware
	 *            需要加载到UI中的对象
	 * @param loadedFrom
	 *            加载位置
	 */
	void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom);
}
