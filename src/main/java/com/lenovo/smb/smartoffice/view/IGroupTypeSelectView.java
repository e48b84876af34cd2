/*
 * Supplies the room id and an out-or-inner string, takes an adapter with no layout manager, and
 * finishes with a result.
 */
package com.lenovo.smb.smartoffice.view;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IGroupTypeSelectView extends IBaseView {
    String getRoomId();
    String getOutOrInner();
    void setAdapter(BaseQuickAdapter adapter);
    void finishResultActivity();
}
