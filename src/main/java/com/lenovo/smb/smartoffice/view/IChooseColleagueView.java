/*
 * Declares what a colleague-choosing screen supplies beyond IBaseView: action and type strings, a
 * single-choice flag, a source flag and a list of message contents. It also takes calls to install
 * a list adapter, hand over a header view, and close either without a result or with a JSON
 * string.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.model.MessageContent;

import java.util.List;

public interface IChooseColleagueView extends IBaseView {
    String getAction();

    String getApiType();

    //开关
    boolean isSingle();

    //设置适配
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    //设置head
    //查找headview
    void findHeadView(View view);

    //结束
    void finishActivity();

    //返回数据
    void finishResultActivity(String jsonBean);

    boolean isfromSyseam();

    List<MessageContent> getMessageData();
}
