package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.presenter.ChatMenuPresenter;

public interface IChatMenuView extends IBaseView {
    /**
     * Single, group and public are three separate queries; nothing here makes them mutually
     * exclusive.
     */
    boolean isSingChat();

    boolean isGroupChat();

    boolean ispublicChat();

    String getRoomId();


    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    /**
     * Returns a boolean here, while IChatView.isAnonymous returns a String. Keep that in mind when
     * passing one to the other.
     */
    boolean isAnonymous();

    ChatMenuPresenter.ICallBackValue getCallBack();

    /**
     * 获取当前是否是接收到的是群运动保密信息 不能叹号点击状态
     *
     * @return true 不能动
     * false 正常
     */
    boolean getGroupSportType();

    /**
     * 是否是匿名的会话
     *
     * @param b
     */
    void setAnonymous(boolean anonymous);

    /**
     * 群运动现在是否是禁用状态
     *
     * @param b true 禁止
     *          false 可点击
     */
    void setGroupSportType(boolean isSport);

    // 聊天工具 {@link com.lenovo.smb.smartoffice.presenter.ChatMenuPresenter}
}
