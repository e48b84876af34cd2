/*
 * Declares a one-to-one chat settings screen that supplies room data and shows the name, head
 * image and the top and no-disturb switches.
 */
package com.lenovo.smb.smartoffice.view;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * 类 单聊设置界面
 */

public interface ISingleChatSettingView extends IBaseView {

    String getRoomId();

    Message getRoomMessage();

    String getRoomName();

    void setName(String name);

    void setHead(String headImg);

    void setChatTopStatus(boolean isChecked);

    void setNoDisturbStatus(boolean isChecked);

    boolean isNoDisturb();

    /**
     * Returns a boxed Boolean, unlike isNoDisturb, so a null result throws NullPointerException
     * when unboxed.
     */
    Boolean isChatTop();

    //获取会话类型
    Conversation.ConversationType getConversationType();
}
