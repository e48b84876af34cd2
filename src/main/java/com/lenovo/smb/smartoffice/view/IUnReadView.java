/*
 * Declares a list screen that holds a List of LoginUserInfoBean through a getter and setter, and
 * receives an adapter and layout manager.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public interface IUnReadView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    List<LoginUserInfoBean> getDataList();

    void setDataList(List<LoginUserInfoBean> loginUserInfoBeans);

}
