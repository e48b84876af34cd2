/*
 * Loads the images and videos listed in the device's external media store, newest first, and
 * passes them as a list of PictureBrowsingBean to the DataCallback it was given. It is handed to
 * an Android LoaderManager. onCreateLoader builds a CursorLoader over the shared files table. When
 * the cursor arrives, onLoadFinished turns each usable row into a bean and calls onData once with
 * the whole list.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.interfaces.DataCallback;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader implements LoaderManager.LoaderCallbacks{
    Context mContext;
    DataCallback mLoader;
    public MediaLoader(Context context, DataCallback loader){
        this.mContext = context;
        this.mLoader = loader;
    }
    /**
     * Order matters here. onLoadFinished reads columns through this array by index: path [0], name
     * [1], date [2], type [3], size [4]. Reordering the array changes which value each read takes.
     */
    String mediaProjection[] = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Files.FileColumns.PARENT
    };
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Gives "media_type=1 OR media_type=3", which keeps only rows the media store marks as
        // images or videos.
        String mediaTypeSelection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        Uri fileUri = MediaStore.Files.getContentUri("external");
        return new CursorLoader(
                mContext,fileUri, mediaProjection,mediaTypeSelection,null,MediaStore.MediaColumns.DATE_ADDED + " DESC"
        );
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        List<PictureBrowsingBean> mItems = new ArrayList<>();

        try {
            Cursor cursor = (Cursor) data;

            // A loader can deliver the same cursor again, so it is moved to before the first row
            // and read from the start each time.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                String fileName ;
                int mediaType ;
                long fileSize;
                String filePath;

                filePath = cursor.getString(cursor.getColumnIndexOrThrow(mediaProjection[0]));
                fileName = cursor.getString(cursor.getColumnIndexOrThrow(mediaProjection[1]));
                cursor.getLong(cursor.getColumnIndexOrThrow(mediaProjection[2]));
                mediaType = cursor.getInt(cursor.getColumnIndexOrThrow(mediaProjection[3]));
                fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(mediaProjection[4]));
                cursor.getInt(cursor.getColumnIndexOrThrow(mediaProjection[5]));
                // Rows with a size below 1 byte, or with no path, are skipped. For example, a row
                // with size 0 is left out of the list.
                if (fileSize < 1 || filePath == null || filePath.equals("")) {
                    continue;
                }
                PictureBrowsingBean bean = new PictureBrowsingBean(filePath);
                // The numeric media type is stored as text, so an image row gets the decimal
                // string of MEDIA_TYPE_IMAGE.
                bean.setType(mediaType+"");
                bean.setSize(fileSize);
                bean.setName(fileName);
                if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)  {
                    // Only video rows read the duration column, which holds milliseconds, and
                    // TimeUtils formats it into a short string.
                    int columnIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                    int duration = cursor.getInt(columnIndex);
                    LogUtils.e("duration====" + duration);
                    bean.setDuration(TimeUtils.millisToStringShort(duration));
                }
                mItems.add(bean);
            }
            // onData runs only after every row has been read. If any read throws, the exception is
            // logged under "ex1" and no list is delivered.
            mLoader.onData(mItems);
        }catch (Exception e){
            Log.e("ex1",String.valueOf(e.getMessage()));
        }
    }

    /**
     * No cursor is kept after onLoadFinished, so there is nothing to drop when the loader resets.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }
}
