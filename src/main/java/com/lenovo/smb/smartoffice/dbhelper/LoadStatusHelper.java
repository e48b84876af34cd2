/*
 * Stores one load status per itCode in a LitePal table, behind a lazily created single instance;
 * writes are asynchronous save-or-update by itCode, and reads are synchronous.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.LoadStatusBean;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

public class LoadStatusHelper extends DBHelper {
    private static LoadStatusHelper instance;

    private LoadStatusHelper(Context context) {
        super(context);
    }

    public static LoadStatusHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LoadStatusHelper(context);
        }
        return instance;
    }

    public void save(final LoadStatusBean loadStatusBean) {
        // The result of the background write is ignored, so a findStatus call made right after can
        // still see the old value.
        loadStatusBean.saveOrUpdateAsync("itCode = ?", loadStatusBean.getItCode()).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
            }
        });

    }

    public LoadStatusBean find(String itCode) {

        return LitePal.where("itCode = ?", itCode)
                .findFirst(LoadStatusBean.class);
    }

    public String findStatus(String itCode){
       LoadStatusBean loadStatusBean = find(itCode);
       if (loadStatusBean != null)
       return loadStatusBean.getLoadStatus();
       // With no row the status defaults to "0"; a stored row's status is returned as is, even if
       // it is null.
       return "0";
    }

}
