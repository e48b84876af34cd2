/*
 * Declares a team-group chooser that reports its chat type, search text, single-choice switch, a
 * source flag and message contents. It accepts a list adapter and a header view, and declares only
 * finishActivity to close.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.model.MessageContent;

import java.util.List;

public interface IChooseTeamGroupView extends IBaseView {
    //返回聊天类型 私聊 群组
    String getApiType();

    //返回搜索数据
    String getEtSearchContent();

    //开关
    boolean isSingle();

    //设置适配
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    //设置head
    //查找headview
    void findHead(View view);

    //结束
    void finishActivity();

    //获取Fragment来源 判断是否是消息传递
    boolean isfromSyseam();

    //获取信息传递数据
    List<MessageContent> getMessageData();
}
