package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

/**
 * Declares the screen contract for choosing approval members. It takes an adapter, shows a current
 * count and returns the chosen users.
 */
public interface IApprovalMemberView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setTv_num(int current_num);
    //     审批成员

    List<LoginUserInfoBean> getChosenUsers();
}
