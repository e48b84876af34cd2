/*
 * Declares a member-picking screen that supplies search text and a create-group value. It also
 * clears the search box, shows a prompt, and receives its list adapter and a header View.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 类  选人接口
 */

public interface ITeamGroupView extends IBaseView {

    String getEtSearchContent();

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void finishActivity();

    String getCreateGroup();

    void clearEtContent();

    void setPromptVisible(boolean visible);

    void findHead(View mHead);
}
