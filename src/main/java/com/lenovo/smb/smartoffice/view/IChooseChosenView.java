package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

/**
 * Reads its users through getChosenUsers and closes by passing a LoginUserInfoBean list to
 * finishResultActivity.
 */
public interface IChooseChosenView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setTooberTv(String mTitle);

    List<LoginUserInfoBean> getChosenUsers();

    void finishResultActivity(List<LoginUserInfoBean> user_new);

    int getUserNum();
}
