/*
 * Declares the screen contract for choosing CC members. Its three methods match
 * IApprovalMemberView's: set the adapter, show a count and return the chosen users.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public interface ICCMemberView  extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setTv_num(int current_num);
//     抄送成员
    List<LoginUserInfoBean> getChosenUsers();
}
