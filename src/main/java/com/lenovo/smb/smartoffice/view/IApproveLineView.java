package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.ApproveLineBigBean;

import java.util.List;

public interface IApproveLineView extends IBaseView {
    String getLenovoid();

    /**
     * Receives the selected lenovo id and the whole ApproveLineBigBean list in one call.
     */
    void setData(String lenovoId, List<ApproveLineBigBean> list);

    void setErrorView(boolean errorView);
    // 审批 审批路线
}
