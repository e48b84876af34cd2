package com.dalromex.imageloader.cache.memory.impl;

import android.graphics.Bitmap;

import com.dalromex.imageloader.cache.memory.BaseMemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Memory cache that holds stored Bitmaps through weak references only.
 */
public class WeakMemoryCache extends BaseMemoryCache {

    @Override
    protected Reference<Bitmap> createReference(Bitmap value) {
        // A Bitmap held only here can be reclaimed by the garbage collector at any time.
        return new WeakReference<Bitmap>(value);
    }
}
