/*
 * Declares a service chat screen that keeps the server chat calls and adds title access, direct
 * reading and writing of the input text, removal of the input view and a refresh indicator. Lists
 * are again set up as adapter and layout manager pairs.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.model.Conversation;

public interface IServiceChatView extends IBaseView {

    String getServerInfo();

    //获取参数
    String getPnId();

    Conversation.ConversationType getConversationType();

    View getMenusView();

    EditText getEtContentView();


    //跟布局的高度是否对齐输入栏
    void setHintvsButtom(boolean sethintv);

    void setHintMenu();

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

    String getPnTitle();

    void setmTitle(String s);

    /**
     * getEtContent, setEtContent and clearEtContent work on the text itself, while
     * getEtContentView hands out the EditText.
     */
    String getEtContent();

    void setEtContent(String s);

    void clearEtContent();

    View getInputView();

    void removeInputView();

    void setRefreshing(boolean refreshing);
}
