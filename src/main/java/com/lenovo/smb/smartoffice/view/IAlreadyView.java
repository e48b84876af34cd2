package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

/**
 * Declares a user list screen contract. It takes an adapter and holds a LoginUserInfoBean list
 * through a matching getter and setter.
 */
public interface IAlreadyView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    List<LoginUserInfoBean> getDataList();

    void setDataList(List<LoginUserInfoBean> dataList);
}
