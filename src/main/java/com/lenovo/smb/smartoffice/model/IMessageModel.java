package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.TopBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * @Class IMessageModel
 * @Describe 发布接口进行网络等操作
 */
public interface IMessageModel {

    void getConversationList(OnResponseListener listener);

    /**
     * Overloads: the conversation list with or without a long time, and the group type for one id
     * or a list.
     */
    void getConversationList(long time,OnResponseListener listener);

    void getGroupType(String targetId,OnResponseListener listener);

    void getGroupType(List<String> list,OnResponseListener listener);

    void getNotifyType(Conversation.ConversationType conversationType, String targetId,OnResponseListener listener);


    void getTopList(OnResponseListener listener);

    /**
     * setTopList takes TopBean items.
     */
    void setTopList(List<TopBean> topList,OnResponseListener listener);

    /**
     * Sends the shared pin list back as it stands, so the server drops a pin change that the IM
     * client refused. The answer is only logged.
     */
    void restoreTopList();


    void getPushContentShowStatus(OnResponseListener listener);
}
