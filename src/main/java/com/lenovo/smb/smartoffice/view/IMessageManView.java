/*
 * Gives callers the EntryListBean list and a position, and takes one adapter without a layout
 * manager.
 */
package com.lenovo.smb.smartoffice.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.EntryListBean;

import java.util.List;

public interface IMessageManView extends IBaseView {
    List<EntryListBean> getManList();
    int getmPosition();
    void setAdapter(BaseQuickAdapter adapter);

}
