/*
 * Same single-adapter hook as ILeaveFragmentView, used for the leave record fragment.
 */
package com.lenovo.smb.smartoffice.view;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ILeaveRecordFragmentView extends IBaseView {;
    void setAdapter(BaseQuickAdapter adapterHead);
}
