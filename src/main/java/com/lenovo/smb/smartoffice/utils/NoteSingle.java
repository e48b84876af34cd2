/*
 * Stores and looks up per-user nicknames for friends in a LitePal table, where each row is keyed
 * by the pair of current user id and friend id, so every logged-in account keeps its own set. One
 * shared instance, reached through getInstance, is created lazily by the nested holder class.
 * Writes go through modifyFriendNote, which inserts a row when the pair is absent and otherwise
 * rewrites the note; the list overload applies this to each contact. Reads go through
 * getFriendNote. Every query resolves the current user id from the stored login info at call time.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.NoteBean;
import com.lenovo.smb.smartoffice.constant.Constants;

import java.util.List;

import org.litepal.LitePal;

public class NoteSingle {
    /**
     * Cache of the logged-in user's id. It is read again on each call of getCurrentUserLenovoId and
     * also cleared by the list overload.
     */
    private String currentUserLenovoId;
    private NoteSingle() {
    }


    /**
     * 延时加载实现单例
     */
    static class InnerHolder {
        /**
         * The JVM initializes this field once, when getInstance first touches InnerHolder, so
         * creation is lazy and needs no explicit locking.
         */
        static NoteSingle noteSingle = new NoteSingle();
    }

    public static NoteSingle getInstance() {
        return InnerHolder.noteSingle;
    }

    private static final String TAG1 = NoteSingle.class.getSimpleName();

    /**
     * 保存或更新好友备注名
     */
    public void modifyFriendNote(Context context, String friendLenovoId, String friendNote) {
        // Passes an empty real name, so a newly inserted row stores "" as its real name; an
        // existing row is not affected, because the update path never touches the real name.
        modifyFriendNote(context, friendLenovoId, friendNote, "");
    }

    /**
     * @param context        当前上下文语境
     * @param friendLenovoId 好友的联想通行证ID
     * @param friendNote     好友的备注名
     * @param friendRealName 好友的的真实姓名
     */
    public void modifyFriendNote(Context context, String friendLenovoId, String friendNote, String friendRealName) {

        // A null or empty friend id skips the database entirely and only logs.
        if (!TextUtils.isEmpty(friendLenovoId)) {

            NoteBean noteBean = LitePal.where("userLenovoId=? and friendLenovoId=?", getCurrentUserLenovoId(context), friendLenovoId).findFirst(NoteBean.class);

            // The insert path stores both ids, the note and the real name.
            if (noteBean == null) { //不存在，插入一条数据
                NoteBean newNoteBean = new NoteBean();
                newNoteBean.setUserLenovoId(getCurrentUserLenovoId(context));
                newNoteBean.setFriendLenovoId(friendLenovoId);
                newNoteBean.setNoteName(friendNote);
                newNoteBean.setRealName(friendRealName);
                boolean result = newNoteBean.save();
                if (result) {
                    Log.e(TAG1, String.format("ADD一条数据成功，userLenovoId：%s friendLenovoId：%s", getCurrentUserLenovoId(context), friendLenovoId));
                } else {
                    Log.e(TAG1, String.format("ADD一条数据失败，userLenovoId：%s friendLenovoId：%s", getCurrentUserLenovoId(context), friendLenovoId));
                }
            } else {    //存在，更新一条数据
                // Only the note name changes here; the real name saved at insert time stays as it
                // was.
                noteBean.setNoteName(friendNote);
                boolean result = noteBean.save(); //因为findFirst查询出来的对象是存在数据库中的，所以这里直接修改并保存即进行了更新操作
                if (result) {
                    Log.e(TAG1, String.format("UPDATE一条数据成功，userLenovoId：%s friendLenovoId：%s", getCurrentUserLenovoId(context), friendLenovoId));
                } else {
                    Log.e(TAG1, String.format("UPDATE一条数据失败，userLenovoId：%s friendLenovoId：%s", getCurrentUserLenovoId(context), friendLenovoId));
                }
            }
        } else {
            Log.e(TAG1, String.format("UPDATE一条数据失败，friendNote：%s friendLenovoId：%s", friendNote, friendLenovoId));
        }
    }


    /**
     * 更新多个好友备注
     */
    public void modifyFriendNote(Context context, List<LoginUserInfoBean> list) {
        currentUserLenovoId = null;
        if (list != null && !list.isEmpty()) {
            for (LoginUserInfoBean loginUserInfoBean : list) {
                // Each contact's alias becomes the note and its name becomes the real name;
                // contacts with an empty id are dropped by the check in the four-argument
                // overload.
                modifyFriendNote(context, loginUserInfoBean.getLenovoId(), loginUserInfoBean.getAlias(), loginUserInfoBean.getName());
            }
        } else {
            Log.e(TAG1, "UPDATE多条数据失败，集合为空");
        }
    }


    /**
     * 根据friendLenovoId获取备注名
     *
     * @return 存在返回备注名字，不存在返回null
     */
    public String getFriendNote(Context context, String friendLenovoId) {
        // An empty id returns null, the same value as "no note set", so callers cannot tell the
        // two cases apart.
        if (TextUtils.isEmpty(friendLenovoId)) {
            Log.e(TAG1, String.format("好友不存在 friendLenovoId=%s", friendLenovoId));
            return null;
        }
        NoteBean noteBean = LitePal.where("userLenovoId=? and friendLenovoId=?",getCurrentUserLenovoId(context), friendLenovoId).findFirst(NoteBean.class);
        if (noteBean != null) {
            Log.e(TAG1, String.format("查询到好友备注名 friendLenovoId=%s，noteName=%s", friendLenovoId, noteBean.getNoteName()));
            return noteBean.getNoteName();
        } else {
            Log.e(TAG1, String.format("好友未设置备注名 friendLenovoId=%s", friendLenovoId));
        }
        return null;
    }

    /**
     * Reads the id from the stored login info on each call and caches it. It returns null when no
     * login info exists, and the next call tries again.
     */
    private String getCurrentUserLenovoId(Context context) {
        // Clearing first makes every call consult the stored login info, so a change of logged-in
        // user is seen on the next query.
        currentUserLenovoId = null;
        if (TextUtils.isEmpty(currentUserLenovoId)) {
            if (Constants.getUserInfo(context) != null && Constants.getUserInfo(context).getUserInfo() != null) {
                Log.e(TAG1, "----------------------lenovoId=" + Constants.getUserInfo(context).getUserInfo().getLenovoId() );
                currentUserLenovoId = Constants.getUserInfo(context).getUserInfo().getLenovoId();
                return currentUserLenovoId;
            }

        } else {
            return currentUserLenovoId;
        }
        return currentUserLenovoId;
    }

}
