/*
 * Keeps a cache of meeting attendee models keyed by user id, and posts every add, update and
 * remove as a Message to one background HandlerThread, where handleMessage applies it. Callers
 * that pass an ICacheListener store it in a single shared volatile field, and the worker reports
 * each write's outcome through whichever listener is stored when the message is handled. Reads go
 * straight to the cache on the calling thread. When the mIsCacheUserInfo switch is false, all
 * three write paths drop their requests.
 */
package com.dalromex.manager;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.dalromex.CallDisconnectedReasonEnum;
import com.dalromex.cache.ICacheListener;
import com.dalromex.cache.PersonnelCache;
import com.dalromex.model.AttendMeetingsUserModel;
import com.dalromex.util.CallKitLogUtils;

import java.util.List;

public class UserInfoManager implements Handler.Callback {

    private static final String tag = UserInfoManager.class.getSimpleName();
    /**
     * Distinct what codes that route each queued message to its branch in handleMessage.
     */
    private final static int ADD_USER_INFO = 10000;
    private final static int UPDATE_USER_INFO = 10001;
    private final static int REMOVE_USER_INFO = 10002;
    private Handler mWorkHandler;
    private Context mContext;
    private boolean mInitialized;
    /**
     * When false, addUserInfo and the update and remove methods return without queuing anything,
     * and reads still see whatever is already cached.
     */
    private boolean mIsCacheUserInfo = true;
    private PersonnelCache<String, AttendMeetingsUserModel> mUserInfoCache = new PersonnelCache<>(256);
    /**
     * One listener is shared by all queued writes, and only updateAudioUserInfo and removeUserInfo
     * set it. A later call replaces it before earlier messages are handled, so their results go to
     * the newer listener. It is volatile because caller threads write it and the worker reads it.
     */
    private volatile ICacheListener mCacheListener;

    private UserInfoManager() {
        // The thread has to be started before getLooper is called, because the Handler is bound to
        // its looper.
        HandlerThread workThread = new HandlerThread(tag);
        workThread.start();
        mWorkHandler = new Handler(workThread.getLooper(), this);
        mInitialized = false;
    }


    public static UserInfoManager getInstance() {
        return UserInfoManager.SingletonHolder.sInstance;
    }

    public void setIsCacheUserInfo(boolean isCacheUserInfo){
        mIsCacheUserInfo = isCacheUserInfo;
    }

    public void init(final Context context) {
        // Only the first call stores the context; later calls log and return.
        if (mInitialized) {
            CallKitLogUtils.d(tag, "has been init, no need init again");
            return;
        }
        mContext = context;
        mInitialized = true;

    }

    public void clearUserInfoCache(){
        if (mUserInfoCache != null){
            mUserInfoCache.clear();
        }
    }

    public void uninit() {
        // The message carries no object, so the update branch in handleMessage sees null and
        // returns without touching the cache.
        mWorkHandler.sendEmptyMessage(UPDATE_USER_INFO);
    }

    @Override
    public boolean handleMessage(Message msg) {
        //用户进入房间操作
        if (msg.what == ADD_USER_INFO) {
            AttendMeetingsUserModel userInfo = (AttendMeetingsUserModel) msg.obj;
            // A null return from put is reported as succeed and any other return as err.
            // addUserInfo never sets the listener, so the result goes to whichever one was stored
            // last.
            AttendMeetingsUserModel oldUserInfo = putUserInfoInCache(userInfo);
            if (oldUserInfo == null) {
                if (mCacheListener != null) {
                    mCacheListener.succeed();
                }
            }else{
                if (mCacheListener != null) {
                    mCacheListener.err();
                }
            }
        } else if (msg.what == UPDATE_USER_INFO) {
            AttendMeetingsUserModel audioUserModel = (AttendMeetingsUserModel) msg.obj;
            if (audioUserModel == null) {
                return false;
            }
            LogUtils.i(tag,audioUserModel.toString());
            // Any entry for this id is dropped first, so the put stores the new model in place of
            // the old one.
            keyRemoveUserInfo(audioUserModel.getUserId());
            AttendMeetingsUserModel oldUserInfo = putUserInfoInCache(audioUserModel);
            if (oldUserInfo == null) {
                if (mCacheListener != null) {
                    mCacheListener.succeed();
                }
            }else{
                if (mCacheListener != null) {
                    mCacheListener.err();
                }
            }


        } else if (msg.what == REMOVE_USER_INFO) {
            //从缓存中移除该用户
            String userId = (String) msg.obj;
            // The boolean from keyRemove alone decides between succeed and err.
            boolean flag = keyRemoveUserInfo(userId);
            if (flag){
                if (mCacheListener != null) {
                    mCacheListener.succeed();
                }
            }else{
                if (mCacheListener != null) {
                    mCacheListener.err();
                }
            }

        }
        // Returning false for every code lets the Handler also run its own handleMessage, which
        // does nothing for a plain Handler.
        return false;
    }

    public void addUserInfo(AttendMeetingsUserModel info) {
        if (mIsCacheUserInfo) {
            Message message = Message.obtain();
            message.what = UserInfoManager.ADD_USER_INFO;
            message.obj = info;
            mWorkHandler.sendMessage(message);
        }
        return;
    }

    public void updateAudioUserInfo(String userId, CallDisconnectedReasonEnum enm, ICacheListener iCacheListener){
        if (mIsCacheUserInfo) {
            // Builds a fresh model with only the id and connection status set here; the update
            // branch then replaces the whole cached entry for that id with it.
            AttendMeetingsUserModel audioUserModel = new AttendMeetingsUserModel();
            audioUserModel.setConnectionStatus(enm);
            audioUserModel.setUserId(userId);
            Message message = Message.obtain();
            message.what = UserInfoManager.UPDATE_USER_INFO;
            message.obj = audioUserModel;
            mCacheListener = iCacheListener;
            mWorkHandler.sendMessage(message);
        }

    }


    /**
     * A null model is dropped, and this path keeps whatever listener is currently stored.
     */
    public void updateVideoUserInfo(AttendMeetingsUserModel attendMeetingsUserModel) {
        if (mIsCacheUserInfo){
            if (attendMeetingsUserModel != null) {
                Message message = Message.obtain();
                message.what = UserInfoManager.UPDATE_USER_INFO;
                message.obj = attendMeetingsUserModel;
                mWorkHandler.sendMessage(message);
            }
        }
        return;
    }

    public void removeUserInfo(String userInfo, ICacheListener mCacheListener) {
        if (mIsCacheUserInfo){
            if (!TextUtils.isEmpty(userInfo)) {
                Message message = Message.obtain();
                message.what = UserInfoManager.REMOVE_USER_INFO;
                message.obj = userInfo;
                // The parameter shadows the field, so this. is needed to store it; an empty or
                // null id queues nothing and leaves the listener unchanged.
                this.mCacheListener = mCacheListener;
                mWorkHandler.sendMessage(message);
            }
        }
    }

    private AttendMeetingsUserModel putUserInfoInCache(AttendMeetingsUserModel info) {
        AttendMeetingsUserModel userInfo = null;
        if (mUserInfoCache != null) {
            userInfo = mUserInfoCache.put(info.getUserId(), info);
        }
        return userInfo;
    }

    private AttendMeetingsUserModel removeUserInfo(AttendMeetingsUserModel info) {
        AttendMeetingsUserModel userInfo = null;
        if (mUserInfoCache != null) {
            userInfo = mUserInfoCache.remove(info.getUserId());
        }
        return userInfo;
    }

    private boolean keyRemoveUserInfo(String userInfo) {
        return mUserInfoCache.keyRemove(userInfo);
    }

    /**
     * Runs on the caller's thread, so writes still waiting in the worker queue are not yet
     * reflected.
     */
    public List<AttendMeetingsUserModel> getAllAudioUserInfoCache() {
        return mUserInfoCache.getAll();
    }

    /**
     * An empty or null id returns null without querying; other lookups also skip the worker queue
     * and may miss pending writes.
     */
    public AttendMeetingsUserModel getAudioUserInfoFromCache(String id){
        if (TextUtils.isEmpty(id)) {
            return null;
        }else{
            return mUserInfoCache.get(id);
        }
    }



    /**
     * 单例类
     */
    private static class SingletonHolder {
        /**
         * Built once, when getInstance first loads this holder class, and building it also starts
         * the worker thread.
         */
        static UserInfoManager sInstance = new UserInfoManager();
    }
}
