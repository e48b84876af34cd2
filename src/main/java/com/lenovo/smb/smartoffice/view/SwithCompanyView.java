/*
 * Declares a company switch list that receives its adapter and layout manager and closes itself.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface SwithCompanyView extends IBaseView {
    void setAdapter(BaseQuickAdapter companyAdapter, RecyclerView.LayoutManager layoutManager);

    void finishActivity();
}
