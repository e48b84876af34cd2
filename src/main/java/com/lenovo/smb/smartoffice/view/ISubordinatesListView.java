/*
 * Declares a subordinate list screen that receives its list adapter and layout manager, a
 * visibility flag, and the boss's icon string and AddressListBean record.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.AddressListBean;

public interface ISubordinatesListView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setSubShow(boolean state);

    void setBossIcon(String icon);

    void setBossData(AddressListBean addressListBean);
}
