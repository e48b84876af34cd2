/*
 * Declares an app management list contract with a close method.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

public interface IAppManageView extends IBaseView {
    /**
     * The arguments come layout manager first, the reverse of the other views' setAdapter.
     */
    void setAdapter(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter);
    void exit();
    // 软件商店 应用商品about
}
