/*
 * Declares the screen contract for picking chat pictures. Callers set the adapter and toggle the
 * top-bar and original-button states. They read the current position, the selection counts and an
 * IResCallBack.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.interfaces.IResCallBack;

public interface ChatPictureView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    int getCurrentPosition();

    /**
     * Exposes an IResCallBack, the callback type from the app's interfaces package.
     */
    IResCallBack getCallBack();

    void setOriginalButtonVisible(boolean visible);

    void setSelectedStatus();

    void setTopBarRightVisible(boolean visible);

    int getSelectCount();

    void setSelectStatus();

    void setSuccess(boolean b);

    void setTopBariRightStatusVisible();

    int getSelectResCount();

    void setChangeNofity();
}
