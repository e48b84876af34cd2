package com.lenovo.smb.smartoffice.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.FileInfoBean;

import java.util.List;

/**
 * Declares an all-photos screen contract. The FileInfoBean list is written by setData and read
 * back by getData, and the adapter is set without a layout manager.
 */
public interface IAllPhotosView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter);

    void setData(List<FileInfoBean> data);

    List<FileInfoBean> getData();
    // 协助全部图牌
}
