/*
 * Declares the calls a chat screen must answer. Getters hand over the server info, id,
 * conversation type and input field, while setters toggle the input bar, menu and fragment and
 * install the message and menu lists.
 */
package com.lenovo.smb.smartoffice.view;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.model.Conversation;

public interface IServerChatView extends IBaseView {


    String getServerInfo();

    //获取参数
    String getPnId();

    Conversation.ConversationType getConversationType();

    EditText getEtContentView();

    //跟布局的高度是否对齐输入栏
    void setHintvsButtom(boolean sethintv);

    /**
     * Takes a flag here, unlike the no-argument setHintMenu of IServiceChatView.
     */
    void setHintMenu(boolean sethintmb);

    //加号的隐藏
    void setIvAddFileVisible(boolean visible);

    //发送按钮的隐藏
    void setBtnSendVisible(boolean visible);

    //菜单布局的隐藏
    void setFlMenuContentVisible(boolean visible);

    boolean isMenuContentVisible();

    void setFragment(int i);

    void setMsgAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setMenuAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
}
