/*
 * Declares the screen contract for choosing members for a call. Callers read the search text, the
 * invited members and the observers, the call media type, the call limit and room details. They
 * push back the list adapter, visibility states and a finish request.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.calllib.RongCallCommon;

import java.util.ArrayList;

public interface CallSelectMemberView extends IBaseView {
    /**
     * The type comes back as a plain int here, whereas IChatView returns Rong's
     * Conversation.ConversationType.
     */
    int getConversationType(); //获取会话类型

    String getSearchContent();

    void setVisibButtom(boolean visibility);
    //设置分组列表数据
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    //设置清除事件
    void setIvCleanVisib(boolean isvisib);

    //清空输入框
    void clearEtContent();

    ArrayList<String> getInvitedMembers();

    ArrayList<String> getAllObserver();

    void finishActivity();
    //获取主动呼叫类型
    void getMediaType();

    /**
     * Returns the Rong call library's RongCallCommon.CallMediaType.
     */
    RongCallCommon.CallMediaType selectCallType();

    int selectCallMax();

    int intCallType();

    String getRoomId();

    String getRoomName();
}
