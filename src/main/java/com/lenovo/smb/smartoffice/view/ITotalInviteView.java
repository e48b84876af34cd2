/*
 * Declares an invitation list that accepts any RecyclerView.Adapter and ends its refresh and load
 * states separately.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 类 邀请：
 */

public interface ITotalInviteView extends IBaseView {
    void setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager);

    void finishRefresh();

    void finishLoad();
}
