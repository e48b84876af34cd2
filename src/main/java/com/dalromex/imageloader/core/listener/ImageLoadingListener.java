package com.dalromex.imageloader.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.dalromex.imageloader.core.assist.FailReason;

/**
 * 图片加载过程监听器
 */
public interface ImageLoadingListener {

	/**加载开始*/
	public void onLoadingStarted(String imageUri, View view);

	/**加载失败*/
	public void onLoadingFailed(String imageUri, View view, FailReason failReason);

	/**加载成功*/
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

	/**加载取消*/
	public void onLoadingCancelled(String imageUri, View view);
}
