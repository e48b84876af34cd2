/*
 * Lets a caller install a single BaseQuickAdapter, with no layout manager, on the leave fragment.
 */
package com.lenovo.smb.smartoffice.view;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ILeaveFragmentView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapterHead);
}
