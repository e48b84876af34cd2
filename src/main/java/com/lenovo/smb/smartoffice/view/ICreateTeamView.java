/*
 * Declares a team-creation view that reads area, industry, scale and entered text, and takes an
 * adapter with a layout manager. It toggles delete, list and edit availability, and sets a people
 * count and a name, both as strings.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ICreateTeamView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setDeleteVisib(boolean visible);

    void setRvVisibity(boolean visible);

    void setNoChangEdit(boolean canChange);

    void setPeopleNum(String num);

    void setTvName(String text);

    String getAreaText();

    String getIndustry();

    String getScaleText();

    String getEtContent();

    void finishActivity();


}
