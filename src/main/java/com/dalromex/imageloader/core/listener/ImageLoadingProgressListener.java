/*
 * Callback that receives the current and total progress counts for an image load.
 */
package com.dalromex.imageloader.core.listener;

import android.view.View;

public interface ImageLoadingProgressListener {
	
	public void onProgressUpdate(String imageUri, View view, int current, int total);
}
