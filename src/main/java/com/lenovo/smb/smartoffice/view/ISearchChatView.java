/*
 * Message search contract: the view supplies the query text and field, the conversation type, room
 * id and name and a Message, and shows results through an adapter or a no-result text and panel.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * @ Description:消息搜索
 */
public interface ISearchChatView extends IBaseView {

    String getEtContent();

    View getEtContentView();
    /**
     *设置适配器
     */
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    /**设置文字
     *
     * @param txt
     */
    void  setNOAboutText(String txt);
    void  setLvVisible(boolean isVisible);

    /**
     * setNOAboutText is overloaded, taking either one text or a text plus a number string, so the
     * overload is picked by argument count.
     */
    void setNoAboutPShow(boolean isVisible);

    /**
     * 设置没有的查询结果
     */
    void setNOAboutText(String noAboutText, String number);

    Conversation.ConversationType getConversationType();

    String getRoomId();
    /**
     * 获取会话名字
     * @return
     */
    String getRoomName();
    /**
     * 获取携带的数据
     */
    Message getMessage();

    /**设置搜索选择栏是否显示
     */
    void setSearchChatSelectVisble(boolean isVisible);

}
