/*
 * Caches the user's groups in a LitePal table keyed by groupId behind a lazily created single
 * instance. The list save replaces the table: a synchronous deleteAll, then one asynchronous
 * save-or-update per group whose result is only logged.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.MyGroupBean;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

public class MyGroupHelper extends DBHelper {
    private static MyGroupHelper instance;

    private MyGroupHelper(Context context) {
        super(context);
    }

    public static MyGroupHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MyGroupHelper(context);
        }
        return instance;
    }

    public void save(final MyGroupBean myGroupBean) {

        // Matching on groupId updates an existing row instead of adding a second one for the same
        // group.
        myGroupBean.saveOrUpdateAsync("groupId = ?", myGroupBean.getGroupId()).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                LogUtils.e("------>MyGroupHelper--->save","----"+success+"------"+ JsonUtils.toJson(myGroupBean).toString());
            }
        });
    }

    public void save(List<MyGroupBean> items) {
        // Deleting first drops groups that are missing from the new list; because the saves are
        // asynchronous, a findAll call right after may return fewer rows.
        LitePal.deleteAll(MyGroupBean.class);
        for (MyGroupBean item : items) {
            save(item);
        }
    }

    public List<MyGroupBean> findAll() {
        return LitePal.findAll(MyGroupBean.class);
    }
}
