/*
 * Stores chat-room records (room id, room name, member count) in a LitePal table and reads them
 * back by roomId. Every write uses saveOrUpdateAsync with the condition "roomId = ?", so saving an
 * id that already exists updates that row instead of adding a second one. The name and count
 * lookups read the local row first. When that value is missing or empty, they start a network
 * model request and return the local value (null or "") at once. The request's outcome reaches the
 * caller later through the supplied listener. getInstance hands out one shared helper.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.bean.ChatUserInfoBean;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.DisplayNameModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupSizeModelImpl;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class RoomHelper extends DBHelper {
    /**
     * Created lazily by the first getInstance call. The Context passed on later calls is ignored,
     * because the existing instance is returned.
     */
    private static RoomHelper instance;

    public RoomHelper(Context context) {
        super(context);
    }

    public static RoomHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RoomHelper(context);
        }
        return instance;
    }

    /**
     * 保存lenovoID 与群聊name
     *
     * @param chatUserInfoBean
     * @param iSaveListener
     */
    public void saveDisName(ChatUserInfoBean chatUserInfoBean, ISaveListener iSaveListener) {
        // Both the id and the name must be non-empty. Otherwise nothing is saved and iSaveListener
        // is never called, so a caller waiting on it gets no callback.
        if (!TextUtils.isEmpty(chatUserInfoBean.getLenovoId()) && !TextUtils.isEmpty(chatUserInfoBean.getName())) {
            RoomBean roomBean = new RoomBean();
            roomBean.setRoomName(chatUserInfoBean.getName());
            roomBean.setRoomId(chatUserInfoBean.getLenovoId());
            save(roomBean, iSaveListener);
        }
    }

    /**
     * @param roomBeanList
     */
    public void save(List<RoomBean> roomBeanList) {
        // Each room gets its own async save-or-update and its result is discarded, so the batch
        // has no completion signal.
        for (RoomBean roomBean : roomBeanList) {
            save(roomBean);
        }
    }

    /**
     * 保存群列表
     *
     * @param addressListBeans
     */
    public void saveRoom(List<AddressListBean> addressListBeans) {
        // A null or empty list does nothing. Each entry's userId becomes the roomId and its name
        // becomes the roomName.
        if (addressListBeans != null && addressListBeans.size() > 0) {
            List<RoomBean> roomBeans = new ArrayList<>();
            for (int i = 0; i < addressListBeans.size(); i++) {
                RoomBean item = new RoomBean();
                item.setRoomId(addressListBeans.get(i).getUserId());
                item.setRoomName(addressListBeans.get(i).getName());
                roomBeans.add(item);
            }
            save(roomBeans);
        }
    }

    /**
     * @param roomBean
     */
    public void save(RoomBean roomBean) {
        // Updates the row whose roomId equals this bean's id, or inserts the bean when no such row
        // exists. The success flag is ignored.
        roomBean.saveOrUpdateAsync("roomId = ?", roomBean.getRoomId())
                .listen(new SaveCallback() {
                    @Override
                    public void onFinish(boolean success) {

                    }
                });
    }

    /**
     * 更新群人数
     *
     * @param roomId
     * @param count
     */
    public void updateRoomCount(String roomId, String count) {
        // Runs synchronously on the calling thread and stores the count as text. If no row has
        // this roomId, nothing is inserted, so the room must already be saved.
        ContentValues contentValues = new ContentValues();
        contentValues.put("userCount", count);
        LitePal.updateAll(RoomBean.class, contentValues, "roomId=?", roomId);
    }

    /**
     * 更新群人数
     *
     * @param roomId
     * @param count
     */
    public void updateRoomCount(String roomId, String count, SaveCallback saveCallback) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("userCount", count);
        // Maps the updated row count to a boolean. For example, one row updated gives
        // onFinish(true), and an unknown roomId gives 0 rows and onFinish(false). saveCallback is
        // called without a null check, so it must be supplied.
        LitePal.updateAllAsync(RoomBean.class, contentValues, "roomId=?", roomId)
                .listen(new UpdateOrDeleteCallback() {
                    @Override
                    public void onFinish(int rowsAffected) {
                        saveCallback.onFinish(rowsAffected > 0);
                    }
                });
    }

    /**
     * 根据群id 获取 群人数
     *
     * @param roomid
     * @return
     */
    public String getRoomCount(String roomid) {
        // Returns "" when no row exists for this id, or the stored userCount otherwise.
        String count = "";
        RoomBean roomBean = LitePal.where("roomId = ?", roomid).findFirst(RoomBean.class);
        if (roomBean != null) {
            count = roomBean.getUserCount();
        }
        return count;
    }

    /**
     * 根据群id 获取 群人数
     *
     * @param roomid
     * @param onResponseListener
     * @return
     */
    public String getRoomCount(String roomid, OnResponseListener onResponseListener) {
        String count = "";
        RoomBean roomBean = LitePal.where("roomId = ?", roomid).findFirst(RoomBean.class);
        if (roomBean != null) {
            count = roomBean.getUserCount();
        }
        // The remote group-size request starts only when the local count is empty. In that case
        // the listener gets "" on success or the error on failure. When a local count is found,
        // the listener is never called and the count is returned directly.
        if (TextUtils.isEmpty(count)) {
            GroupSizeModelImpl groupSizeModel = new GroupSizeModelImpl(MyApplication.getContext());
            groupSizeModel.getGroupSize(roomid, new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    onResponseListener.onSuccess("");
                }

                @Override
                public void onFailed(String result, String errorCode) {
                    onResponseListener.onFailed(result, errorCode);
                }
            });
        }
        return count;
    }

    /**
     * 保存lenovoID 与群聊name
     *
     * @param roomBean
     * @param iSaveListener
     */
    public void save(RoomBean roomBean, ISaveListener iSaveListener) {
        // Same save-or-update as save(RoomBean), but it passes the success flag to iSaveListener,
        // which must be non-null.
        roomBean.saveOrUpdateAsync("roomId = ?", roomBean.getRoomId())
                .listen(new SaveCallback() {
                    @Override
                    public void onFinish(boolean success) {
                        iSaveListener.onSave(success);
                    }
                });
    }

    /**
     * 保存lenovoID 与群聊name
     *
     * @param key
     * @param name
     */
    public void save(String key, String name) {
        // Like saveDisName but takes raw values and has no callback. An empty key or name is
        // ignored.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(name)) {
            RoomBean roomBean = new RoomBean();
            roomBean.setRoomName(name);
            roomBean.setRoomId(key);
            roomBean.saveOrUpdateAsync("roomId = ?", roomBean.getRoomId())
                    .listen(new SaveCallback() {
                        @Override
                        public void onFinish(boolean success) {

                        }
                    });
        }
    }

    /**
     * 通过传入 lenovoID 查找 群聊name
     *
     * @param key
     * @return
     */
    public String getDisplayName(String key, OnResponseListener onResponseListener) {
        // name stays null when the key is empty, when no row exists, or when the row has no
        // roomName.
        String name = null;
        if (!TextUtils.isEmpty(key)) {
            RoomBean roomBean = find(key);
            if (roomBean != null) {
                name = roomBean.getRoomName();
            }
        }
        // In each of those cases the single-chat display name is fetched remotely, even for an
        // empty key, and null is returned so the caller waits for onResponseListener. A locally
        // found name is returned without calling the listener.
        if (name == null) {
            DisplayNameModelImpl displayNameModel = new DisplayNameModelImpl(MyApplication.getContext());
            displayNameModel.getSingleChatDisPlayName(key, new OnResponseListener<String>() {
                @Override
                public void onSuccess(String bean) {
                    if (onResponseListener != null) {
                        onResponseListener.onSuccess(bean);
                    }
                }

                @Override
                public void onFailed(String result, String errorCode) {
                    if (onResponseListener != null) {
                        onResponseListener.onFailed(result, errorCode);
                    }
                }
            });
        }

        return name;
    }

    /**
     * 根据 群id 查询群聊信息
     *
     * @return
     */
    public RoomBean find(String roomId) {
        // Returns the first row whose roomId matches, or null when there is none. The query runs
        // on the calling thread.
        return LitePal.where("roomId = ?", roomId).findFirst(RoomBean.class);
    }

}
