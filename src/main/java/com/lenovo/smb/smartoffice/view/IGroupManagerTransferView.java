/*
 * Accepts an adapter and layout manager for the room given by getRoomId, toggles the sure control
 * through setSureEnabled, and finishes with a result.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IGroupManagerTransferView extends IBaseView {
    String getRoomId();
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    void setSureEnabled(boolean isEnabled);
    void finishResultActivity();
}
