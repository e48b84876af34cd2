/*
 * Caches the address list in a LitePal table keyed by userId, behind a lazily created single
 * instance. The list save wipes the table synchronously and then queues one asynchronous
 * save-or-update per entry, so a read made straight after it may see an empty or partial table.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.AddressListBean;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

public class AddressListHelper extends DBHelper {
    private static AddressListHelper instance;

    private AddressListHelper(Context context) {
        super(context);
    }

    /**
     * The context from the first call is kept; later calls return that same instance and ignore
     * their argument.
     */
    public static AddressListHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AddressListHelper(context);
        }
        return instance;
    }

    public void save(List<AddressListBean> addressListBeans) {
        LitePal.deleteAll(AddressListBean.class);
        for (AddressListBean addressListBean : addressListBeans) {
            save(addressListBean);
        }
    }

    public void save(final AddressListBean addressListBean) {
        // Updates the row whose userId matches, or inserts a new one, on a background thread; the
        // outcome is not reported to the caller.
        addressListBean.saveOrUpdateAsync("userId = ?", addressListBean.getUserId()).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
            }
        });
    }


    public List<AddressListBean> findAll() {

        return LitePal.findAll(AddressListBean.class);
    }


    public AddressListBean findByItcode(String itcode) {
        return LitePal.where("userId = ?", itcode)
                .findFirst(AddressListBean.class);
    }
}
