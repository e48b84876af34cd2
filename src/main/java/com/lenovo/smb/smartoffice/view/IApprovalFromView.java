/*
 * Declares the screen contract for an approval form. It reports the form id and title, takes the
 * form adapter and hands out its RecyclerView. It can show a file menu and open people chooser or
 * look-all screens for LoginUserInfoBean lists.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public interface IApprovalFromView extends IBaseView {
    String getFormId();

    String getTitleName();

    void showFileMenu();

    void jumpChoosePeopleActivity(List<LoginUserInfoBean> listBeen, int type, int requestCode);

    void jumpLookAllPeopleActiviy(List<LoginUserInfoBean> listBeen, int type);

    void setFormAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    RecyclerView getRecyclerView();

    // 移动审批单

}
