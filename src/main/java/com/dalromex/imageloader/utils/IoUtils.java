package com.dalromex.imageloader.utils;

/**
 * Stream helpers of the image loader.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /** Told how far a copy into the disk cache has come; returning false stops the copy. */
    public interface CopyListener {
        boolean onBytesCopied(int current, int total);
    }
}
