/*
 * Reads every image row from the device's external media store on an IO thread, groups the rows by
 * folder (bucket) into AlbumBean entries, sorts the folders newest first, and hands the list to
 * the listener on the main thread. The list mItems is filled inside the background subscribe block
 * and read only in onComplete, after the thread switch, so the listener receives the finished
 * list. Anything thrown while querying or parsing arrives through onError as onFailed with the
 * exception message and an empty tag.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lenovo.smb.smartoffice.bean.AlbumBean;
import com.lenovo.smb.smartoffice.bean.AlbumDetailsBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAlbumBrowsingModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择文件，读取相册文件的Model
 */
public class AlbumBrowsingModelImpl extends BaseHttpRequest implements IAlbumBrowsingModel {

    /**
     * The context goes to the base class, and the query later gets its content resolver from
     * mContext.
     */
    public AlbumBrowsingModelImpl(Context context) {
        super(context);
    }

    //获取的图片容器列
    private static final String[] STORE_IMAGES = {
            MediaStore.Images.Media.DISPLAY_NAME,//图片名字
            MediaStore.Images.Media.DATA,//图片路径
            MediaStore.Images.Media.LONGITUDE,//经度
            MediaStore.Images.Media._ID,//通过id获取bitmap
            MediaStore.Images.Media.BUCKET_ID,//图片所属文件夹id
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,//图片所属文件夹名
            MediaStore.Images.Media.DATE_MODIFIED//图片日期，根据日期进行排序
    };

    /**
     * 获取相册中的底图及对应的IMG
     * @param listener      回调
     */
    @Override
    public void getAlbumList(OnResponseListener listener){
        // Captured by both the background block and onComplete; it is filled before completion is
        // signalled, so onComplete never sees a partial list.
        List<AlbumBean> mItems = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                // Cursor columns follow the order of STORE_IMAGES, so index 1 is the path, 3 the
                // image id, 4 the bucket id, 5 the bucket name and 6 the modified date; reordering
                // the array shifts every index read below.
                Cursor cursor = MediaStore.Images.Media.query(
                        mContext.getContentResolver(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        STORE_IMAGES);
                Map<String, AlbumBean> maps = new HashMap<>();
                while (cursor.moveToNext()) {
                    //获取图片路径
                    String path = cursor.getString(1);
                    String imageId = cursor.getString(3);
                    //所属文件夹id
                    String bucketId = cursor.getString(4);
                    //所属文件夹名字
                    String bucketDsplayName = cursor.getString(5);
                    //图片时间，根据时间排序
                    long time = cursor.getLong(6);
                    AlbumBean bucket;
                    // A later row from a known bucket adds its path, raises the count by one and
                    // overwrites the date. The folder therefore keeps the date of the last row
                    // read for it: rows dated 300 then 100 leave 100.
                    if (maps.containsKey(bucketId)){
                        bucket = maps.get(bucketId);
                        bucket.getItems().add(new AlbumDetailsBean(path));
                        bucket.setCount(bucket.getCount() + 1);
                        bucket.setDate(time);
                    }else{
                        bucket = new AlbumBean();
                        bucket.setName(bucketDsplayName);
                        bucket.getItems().add(new AlbumDetailsBean(path));
                        bucket.setCount(1);
                        bucket.setDate(time);
                        // The folder's cover id comes from the first row seen for that bucket. A
                        // non-numeric id throws here, which ends the stream through onError, and
                        // the listener then gets onFailed.
                        bucket.setBitmap(Integer.parseInt(imageId));
                        maps.put(bucketId,bucket);
                    }
                }
                cursor.close();

                //把相册添加到mItems
                mItems.addAll(maps.values());
                //对mItems按日期从新到旧排序
                Collections.sort(mItems, new Comparator<AlbumBean>() {
                    @Override
                    public int compare(AlbumBean lhs, AlbumBean rhs) {
                        // Comparing rhs to lhs gives descending order, so folders dated 100 and
                        // 300 come out as 300, 100.
                        return Long.valueOf(rhs.getDate()).compareTo(Long.valueOf(lhs.getDate()));
                    }
                });
                // No onNext is emitted; the result is delivered only through completion.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    // Nothing is stored, so the subscription cannot be disposed from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Never called, because the source emits no items.
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailed(e.getMessage(), "");
                    }

                    @Override
                    public void onComplete() {
                        // Runs on the main thread because of observeOn, so the listener can touch
                        // views directly.
                        listener.onSuccess(mItems);
                    }
                });

    }
}
