/*
 * Exposes a list of AddressListBean users and accepts an adapter and layout manager. It closes
 * either plainly or with a result carrying one user id.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.AddressListBean;

import java.util.List;

public interface IMeetingDelMemberView extends IBaseView {
    List<AddressListBean> getUserList();
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    void finishResultActivity(String userId);
    void finishActivity();
}
