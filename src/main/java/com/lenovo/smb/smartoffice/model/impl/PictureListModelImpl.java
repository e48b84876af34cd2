/*
 * Lists the device's images from MediaStore, newest modified first and skipping zero-size entries.
 * It hands them to a listener as PictureBrowsingBean items holding a path and a modification time.
 * The query runs on an RxJava io thread and fills a list created on the caller's thread. No items
 * are emitted through the stream. The listener is called on the main thread once the source
 * completes or fails, and reads the list only then.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IPictureListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PictureListModelImpl implements IPictureListModel {

    /**
     * Projection for the query. Only DATA and DATE_MODIFIED are read from each row.
     */
    private final String[] storeImages = new String[]{
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.SIZE
    };




    @Override
    public void getPictureList(Context context,OnResponseListener listener) {

        List<PictureBrowsingBean> mItems=new ArrayList<>();
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            // The selection drops rows whose size is 0, and the sort order puts the most recently
            // modified images first.
            Cursor mPhotoCursor = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    storeImages, MediaStore.Images.Media.SIZE + " > 0",
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (mPhotoCursor.moveToNext()) {
                PictureBrowsingBean photoModel = new PictureBrowsingBean();
                // Column indexes are looked up by name on every row. DATA holds the file path that
                // becomes the original.
                String path = mPhotoCursor.getString(mPhotoCursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                photoModel.setOriginal(path);
                photoModel.setLastModified(mPhotoCursor.getLong(mPhotoCursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)));
                mItems.add(photoModel);
            }
            // Completion is signalled only after the cursor has been read to the end, so the
            // listener gets the full list.
            mPhotoCursor.close();
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged, and the listener still gets the items gathered so far.
                        Log.e("ex1",String.valueOf(e.getMessage()));
                        listener.onSuccess(mItems);
                    }

                    @Override
                    public void onComplete() {
                        // Runs on the main thread because of observeOn, which makes it safe to
                        // update views from the listener.
                        listener.onSuccess(mItems);
                    }
                });
    }
}
