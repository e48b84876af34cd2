/*
 * Declares the screen contract for an approval route fragment. It reports a lenovo id and an
 * ApproveLineBigBean, refreshes by id, and takes an adapter.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.ApproveLineBigBean;

public interface IApproveLineFragmentView extends IBaseView {
    String getLenovoid();

    ApproveLineBigBean getData();

    void refreshOri(String lenovoid);

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    // 审批 审批路线
}
