/*
 * Contract for a group chat settings screen. Implementors expose the room id, room name and group
 * name, the current no-disturb, chat-top and save states, and the room message and conversation
 * type. Callers push in group details, switch states, a member count and many visibility flags for
 * buttons and rows.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.GroupDetailBean;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public interface IGroupChatSettingView extends IBaseView {

    String getRoomId();
    void setData(GroupDetailBean data);
    void setNoDisturbStatus(boolean status);
    void setChatTopStatus(boolean result);
    void setSavebStatus(boolean status);
    void setBtnDeleteExitVisible(boolean isVisible);
    void setBtnEnterGroupVisible(boolean isVisible);
    void setBtnJoinGroupVisible(boolean isVisible);
    void setGroupName(String groupNaem);
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    boolean isNoDisturb();
    boolean isChatTop();
    String getRoomName();
    void finishActivity();
    void setmTitle(int num);
    void setGroupMemberVisible(boolean visible);
    void setGroupManagerVisible(boolean visible);
    void setInGroup(boolean result);
    void setClearHistoryVisible(boolean visible);
    void setLookForChatVisible(boolean visible);
    void setSaveVisible(boolean visible);
    void setTopDisturbingVisible(boolean visible);
    void setGroupNotice(String groupNotice);
    String getGroupName();
    /**
     * Returns a boxed Boolean, unlike isNoDisturb and isChatTop, so an implementation may return
     * null and a caller that unboxes it must handle that case.
     */
    Boolean getSavebStatus();
    /**
     * Message here and Conversation.ConversationType below come from the io.rong.imlib library,
     * tying implementors to that SDK's types.
     */
    Message getRoomMessage();
    Conversation.ConversationType getConversationType();
    void setGroupTypeReturnIconVisible(boolean visible);
}
