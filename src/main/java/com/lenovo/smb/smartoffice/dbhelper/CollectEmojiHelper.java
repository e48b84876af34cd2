/*
 * Stores collected emoji entries in a LitePal table, behind a lazily created single instance.
 * Saves run asynchronously and report to an ISaveListener. Rows are matched by faceId for update
 * and delete, while find looks up md5Code. findAll returns rows with the newest updateTime first
 * and never returns null, and delete clears the table only when that read finds rows.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * 收藏表情
 */
public class CollectEmojiHelper extends DBHelper {
    private static CollectEmojiHelper instance;

    protected CollectEmojiHelper(Context context) {
        super(context);
    }

    public static CollectEmojiHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CollectEmojiHelper(context);
        }
        return instance;
    }

    /**
     * delete() runs synchronously before the batch save is queued, so the table is empty when the
     * new items are written; the listener, if given, gets the batch's single success flag.
     */
    public void deleteAndsave(List<CollectEmojiBean> items, final ISaveListener iSaveListener) {
        delete();
        LitePal.saveAllAsync(items).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                if (iSaveListener != null) {
                    iSaveListener.onSave(success);
                }
            }
        });
    }


    /**
     * Writes the list as one asynchronous batch without deleting first or matching by faceId; a
     * null listener is skipped.
     */
    public void save(List<CollectEmojiBean> items, final ISaveListener iSaveListener) {
        LitePal.saveAllAsync(items).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                if (iSaveListener != null) {
                    iSaveListener.onSave(success);
                }
            }
        });

    }


    /**
     * Only the save for the last index passes isCallBack true, so the listener is called at most
     * once. Because the saves finish asynchronously, that call can come before earlier items are
     * done. An empty list never calls the listener.
     */
    public void saveOrUpdate(List<CollectEmojiBean> items, ISaveListener iSaveListener) {
        for (int i = 0; i < items.size(); i++) {
            CollectEmojiBean collectEmojiBean = items.get(i);
            saveOrUpdate(collectEmojiBean, iSaveListener, i == items.size() - 1);
        }
    }

    public void saveOrUpdate(final CollectEmojiBean collectEmojiBean, final ISaveListener iSaveListener, final boolean isCallBack) {
        collectEmojiBean.saveOrUpdateAsync("faceId = ?", collectEmojiBean.getFaceId()).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                // The listener is used here without a null check, so it must be non-null whenever
                // isCallBack is true.
                if (isCallBack)
                    iSaveListener.onSave(success);
            }
        });
    }


    public List<CollectEmojiBean> findAll() {
        // The null check keeps the return value non-null, and every call also logs the whole
        // result as JSON.
        List<CollectEmojiBean> items = LitePal.order("updateTime desc").find(CollectEmojiBean.class);
        if (items != null) {
            LogUtils.e("-----items--:" + JsonUtils.toJsonArray(items));
            return items;
        } else {
            return new ArrayList<>();
        }

    }

    public CollectEmojiBean find(String faceId) {
        return LitePal.where("md5Code = ?", faceId).findFirst(CollectEmojiBean.class);
    }


    public void delete() {
        if (findAll().size() != 0) {
            LitePal.deleteAll(CollectEmojiBean.class);
        }
    }

    public void delete(List<CollectEmojiBean> collectEmojiBean) {
        for (int i = 0; i < collectEmojiBean.size(); i++) {
            // Each entry deletes every row sharing its faceId, one statement per item; an empty
            // list deletes nothing.
            LitePal.deleteAll(CollectEmojiBean.class, "faceId = ?", collectEmojiBean.get(i).getFaceId());
        }
    }
}
