/*
 * File search contract that mirrors message search: query text and field, conversation type, room
 * id and name and a Message go in; the result list, no-result panel and two setNOAboutText forms
 * come out.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * @ Description:文件搜索
 */
public interface ISearchFileView extends IBaseView {

     String getEtContent();

    View getEtContentView();
    /**
     *设置适配器
     */
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void  setLvVisible(boolean isVisible);

    /**
     * Toggles the no-result panel, the counterpart of setLvVisible for the list.
     */
    void setNoAboutPShow(boolean isVisible);

    /**
     * 设置没有的查询结果
     */
    void setNOAboutText(String noAboutText, String number);

    /**设置文字
     *
     * @param txt
     */
    void  setNOAboutText(String txt);


    Conversation.ConversationType getConversationType();
    String getRoomId();

    String getRoomName();
    /**
     * 获取携带的数据
     */
    Message getMessage();
}
