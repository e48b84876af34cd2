/*
 * Declares a workbench screen that receives a vlayout list setup and updates, hides or removes
 * DynamicMsgBean items, with separate calls for removal success and failure.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;

import java.util.List;

public interface IWorkView1 extends IBaseView {
    /**
     * The vlayout DelegateAdapter is built on a VirtualLayoutManager, so the adapter and manager
     * passed together must match.
     */
    void setAdapter(VirtualLayoutManager layoutManager, RecyclerView.RecycledViewPool pool, DelegateAdapter mAdapter);

    void updateDynamicMsg(List<DynamicMsgBean> dynamicMsgBeenList);

    void hiddenDynamicMsg();

    void displayApplication(boolean visible);

    void removeDynamicMsg(DynamicMsgBean dynamicMsgBean);

    void removeDynamicMsgFailed(DynamicMsgBean dynamicMsgBean);
}
