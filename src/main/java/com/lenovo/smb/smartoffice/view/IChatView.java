/*
 * Declares the screen contract for the chat screen, the largest view contract here. A caller reads
 * the room, the input text, mentions, message ids and the Rong conversation type. It drives the
 * input bar, the unread and mention layouts, menus, location, reply and anonymous states. It sends
 * images and voice, and can reach the EditText, an image View and the chat RecyclerView directly.
 * Two methods take ChatPresenter.MenuStatus, so this contract depends on ChatPresenter.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.presenter.ChatPresenter;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IChatView extends IBaseView {

    boolean getAt();

    int getUnReadCount();

    String getRoomId();

    String getRoomName();

    void initAudioManager();

    void setRoomName(String title);

    void finshThis();

    String getEtContent();

    String getPreEtContent();

    boolean getTranspond();

    String getMessageId();

    boolean isMentioned();

    void setIvAudioOrKeybord(boolean b);


    void setUnreadCount(int count);

    void setUnreadLayoutVisible(boolean visible);

    void setRefreshing(boolean refreshing);

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setEtContent(String content);

    void setBtnRecorderVisible(boolean visible);

    void setIvAddFileVisible(boolean visible);

    void setBtnSendVisible(boolean visible);

    void clearEtContent();

    /**
     * Returns the Rong IM Conversation.ConversationType rather than the int used by
     * CallSelectMemberView.
     */
    Conversation.ConversationType getConversationType();

    List<String> getMentionedList();

    void notifyDataSetChangedEmojiTabs();

    void notifyDataSetChangedCollectEmoji();

    void setAtLayoutVisible(boolean isShow);

    /**
     * Takes the display name, the user id and an isAt flag for a single mention.
     */
    void mentionSingle(String name, String userId, boolean isAt);

    /**
     * The isOrigin flag travels with the whole PictureBrowsingBean list, so one call applies one
     * setting to every image in it.
     */
    void sendImage(boolean isOrigin, List<PictureBrowsingBean> list);

    boolean isUnreadLayoutVisible();

    boolean isNewUnreadLayoutVisible();

    void setNewUnreadLayoutVisible(boolean visible);

    boolean isATLayoutVisible();

    /**
     * Takes the recording as a uri string plus an int duration.
     */
    void sendVoice(String uri, int duration);

    void getNoDisturb(boolean isNoDisturb);


    void setLocationVisible(boolean visibility);

    void setLocationSureVisible(boolean visibility);

    void setLocationText(String location);

    void getBack();

    void setTopBarCancelVisible(boolean visib);

    void setNewUnReadCount(int unreadCount);

    boolean isMentionedStatus();

    boolean isSoftVisible();

    String getApiType();

    boolean setAiAll();

    String getIntentRoomName();

    void setFlMenuContentVisible(boolean visible);

    void setDisturbVisible(boolean visible);

    void setSendState(boolean enabled);

    void setBtnRecordBg(int id);

    /**
     * Takes the MenuStatus enum nested in ChatPresenter; setIconelectionStatus takes the same
     * type.
     */
    void setFragment(ChatPresenter.MenuStatus status);

    boolean isMenuContentVisible();

    void setChatSendBgVisible(boolean visible);

    void setBtnRecordTxt(int resId);

    void setMultipleVisible(boolean visible);

    void setMentionedAllStatus(boolean isAtAll);

    void setImageVisible(boolean visible);

    void setIconelectionStatus(ChatPresenter.MenuStatus status);

    void setMultipleMenuAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);


    String getUrl();

    String getWithdrawMsgId();

    long getSentTime();

    void setEtContentVisible(boolean visible);

    String getContent();

    String  getUrlTitle();

    /**
     * Returns a String, while setAnonymous takes a boolean, so callers read it as text rather than
     * as a flag.
     */
    String isAnonymous();

    void setAnonymous(boolean anonymous);

    void setReplayContent(String replayContent);

    /**
     * The first flag is the visibility; the second is passed alongside it under the name isan.
     */
    void setReplayVisible(boolean b,boolean isan);

    boolean isAudioVisible();

    String getTaskContent();

    void setAiTeAll(boolean isAtAll);

    boolean isResumeStatus();

     /**
      * These three getters expose the raw widgets, so callers can act on them beyond what the
      * setters above offer.
      */
     EditText getEtContentView();
     View getImageView();
     RecyclerView getChatLv();
}
