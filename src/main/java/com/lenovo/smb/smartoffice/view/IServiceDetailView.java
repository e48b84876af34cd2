/*
 * Declares a service detail screen that supplies its conversation identity and accepts its title,
 * icon, attention buttons and the loaded ServiceListBean.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.ServiceListBean;

import io.rong.imlib.model.Conversation;

public interface IServiceDetailView extends IBaseView {


    String getServerInfo();

    //获取会话类型
    Conversation.ConversationType getConversationType();

    /**
     * Returns a boxed Boolean, so unboxing a null result throws NullPointerException.
     */
    Boolean isNoDisturb();
    //    获取ID
    String getPnId();

    void setIcon();

    void finishActivity();

    void setTopBarTitle(String content);

    void setAttentionEnable(boolean enabled);

    void setBtnStatus(boolean isAttention);

    void setTbState(boolean isAttention);

    void setData(ServiceListBean data);
}
