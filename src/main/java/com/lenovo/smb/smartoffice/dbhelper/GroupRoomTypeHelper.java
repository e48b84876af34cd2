/*
 * Caches each group's type in a LitePal table keyed by groupId and fetches missing entries from
 * the server through IMessageModelImpl. Server results are written back with asynchronous
 * save-or-update, and then the first entry goes to the caller's OnResponseListener. findGroupType
 * with a listener answers from the table when it can and only goes to the server on a miss,
 * returning null in that case.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;

import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.GroupRoomTypeBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.IMessageModelImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * 保存GroupType的帮助类
 */
public class GroupRoomTypeHelper extends DBHelper {

    private static GroupRoomTypeHelper instance;

    private GroupRoomTypeHelper(Context context) {
        super(context);
    }

    /**
     * The context from the first call is kept; later calls get the same instance whatever context
     * they pass.
     */
    public static GroupRoomTypeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GroupRoomTypeHelper(context);
        }

        return instance;
    }

    public void save(List<GroupRoomTypeBean> items) {
        // A null or empty list returns at once, so nothing is queued.
        if (items == null || items.size() < 1) {
            return;
        }
        for (GroupRoomTypeBean item : items) {
            save(item);
        }
    }

    public void save(final GroupRoomTypeBean item) {
        // Sets departGroup to 1 when isDepartGroup() is true and to 0 otherwise, before the row is
        // written.
        item.setDepartGroup(item.isDepartGroup() == true ? 1 : 0);
        // Runs in the background and only logs the outcome together with the item as JSON; callers
        // get no result.
        item.saveOrUpdateAsync("groupId = ?", item.getGroupId()).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                LogUtils.e(JsonUtils.toJson(item) + "-------这是保存成功了吗？还是失败了？0----" + success);
            }
        });
    }

    /**
     * 查询个群的类型
     *
     * @return
     */
    public GroupRoomTypeBean findGroupType(String groupId) {
        // Synchronous read; null when no row has this groupId.
        return LitePal.where("groupId = ?", groupId)
                .findFirst(GroupRoomTypeBean.class);
    }

    //获取 GroupType 的
    public void getGroupType(final String GroupId, final OnResponseListener listener) {

        // Fetches from the server and caches the result, then passes the first entry to listener.
        // On failure the failure is passed on to listener.
        new IMessageModelImpl(MyApplication.getContext()).getGroupType(GroupId, new OnResponseListener<List<GroupRoomTypeBean>>() {
            @Override
            public void onSuccess(List<GroupRoomTypeBean> beans) {
                // save queues asynchronous writes, so the listener may run before the row is in
                // the table, and a findGroupType call made right away can still miss.
                save(beans);
                // An empty list from the server is passed on as null.
                listener.onSuccess(beans == null || beans.isEmpty() ? null : beans.get(0));
            }

            @Override
            public void onFailed(String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    public GroupRoomTypeBean findGroupType(final String GroupId, final OnResponseListener listener) {
        // On a cache hit the item is returned at once and the listener is never called.
        GroupRoomTypeBean item = findGroupType(GroupId);
        if (item == null) {
            // On a miss the fetch follows the same path as getGroupType, saving the list and
            // passing its first entry on.
            new IMessageModelImpl(MyApplication.getContext()).getGroupType(GroupId, new OnResponseListener<List<GroupRoomTypeBean>>() {
                @Override
                public void onSuccess(List<GroupRoomTypeBean> beans) {
                    save(beans);
                    listener.onSuccess(beans == null || beans.isEmpty() ? null : beans.get(0));
                }

                @Override
                public void onFailed(String msg, String tag) {
                    listener.onFailed(msg, tag);
                }
            });
            // A null return means the entry arrives later through listener on success, and the
            // failure arrives through listener on failure.
            return null;
        } else {
            return item;
        }
    }

    public void findGroupTypeAll(String groupId) {
        List<GroupRoomTypeBean> groupRoomTypeBeans = LitePal.findAll(GroupRoomTypeBean.class);
    }

}
