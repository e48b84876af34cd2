/*
 * Declares a picture grid that receives its adapter, reports two selection counts and the current
 * position, and switches the selection and top bar displays.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IpictureallView extends IBaseView {

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    int getSelectResCount();

    int getSelectCount();

    void setSelectedStatus();

    void setSelectStatus();

    void setTopBariRightStatusVisible();

    int getCurrentPosition();
}
