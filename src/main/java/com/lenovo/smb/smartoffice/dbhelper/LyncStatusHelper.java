/*
 * Stores one status row per itcode in a LitePal table behind a lazily created single instance,
 * writing through asynchronous save-or-update and reading synchronously by itcode.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.LyncStatusBean;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

public class LyncStatusHelper extends DBHelper {
    private static LyncStatusHelper instance;

    private LyncStatusHelper(Context context) {
        super(context);
    }

    public static LyncStatusHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LyncStatusHelper(context);
        }
        return instance;
    }


    /**
     * Each item reports to the listener on its own, so n items give n onSave calls and an empty
     * list gives none.
     */
    public void save(List<LyncStatusBean> items, final ISaveListener iSaveListener) {
        for (LyncStatusBean item : items) {
            save(item, iSaveListener);
        }
    }


    public void save(final LyncStatusBean item, final ISaveListener iSaveListener) {
        item.saveOrUpdateAsync("itcode = ?", item.getItcode()).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                // This runs on every completion without a null check, so the listener must not be
                // null.
                iSaveListener.onSave(success);
            }
        });
    }


    public LyncStatusBean find(String itcode) {

        // Returns null when no row has this itcode.
        return LitePal.where("itcode = ?", itcode)
                .findFirst(LyncStatusBean.class);
    }

}
