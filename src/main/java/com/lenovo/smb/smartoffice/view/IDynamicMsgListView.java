/*
 * Declares a list view bound to the concrete DynamicMsgAdapter rather than a generic adapter. It
 * also has a call that receives a list of DynamicMsgBean entries.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.adapter.DynamicMsgAdapter;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;

import java.util.List;

public interface IDynamicMsgListView extends IBaseView {
    // 更新动态消息列表
    void updateDynamicMsg(List<DynamicMsgBean> dynamicMsgBeans);

    void setAdapter(DynamicMsgAdapter adapter, RecyclerView.LayoutManager layoutManager);
}
