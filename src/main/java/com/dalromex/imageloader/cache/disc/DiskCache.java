package com.dalromex.imageloader.cache.disc;

import android.graphics.Bitmap;

import com.dalromex.imageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Disk cache for images
 */
public interface DiskCache {
    /**
     * Returns root directory of disk cache
     *
     * @return Cache directory
     */
     File getDirectory();

    /**
     * Returns file of cached image
     *
     * @param imageUri
     *            Image URI
     * @return File of cached image or <b>null</b> if image wasn't cached
     */
     File get(String imageUri);

    /**
     * Saves image stream in the disk cache.
     * Incoming image stream shouldn't be closed in this method.
     *
     * @param imageUri
     *            Image URI
     * @param imageStream
     *            Input stream of image (shouldn't be closed in this method)
     * @param listener
     *            Listener for saving progress
     * @return <b>true</b> - if image was saved successfully; <b>false</b> - if image wasn't saved in disk cache.
     */
     boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException;

    /**
     * Saves bitmap in the disk cache.
     *
     * @param imageUri
     *            Image URI
     * @param bitmap
     *            Image bitmap
     * @return <b>true</b> - if bitmap was saved successfully; <b>false</b> - if bitmap wasn't saved in disk cache.
     */
     boolean save(String imageUri, Bitmap bitmap) throws IOException;

    /**
     * Removes image file associated with incoming URI
     *
     * @param imageUri
     *            Image URI
     * @return <b>true</b> - if image file is deleted successfully, otherwise <b>false</b>.
     */
     boolean remove(String imageUri);

    /** Closes disk cache, releases resources relates to disk cache */
     void close();

    /** Clears disk cache */
     void clear();

}
