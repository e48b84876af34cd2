/*
 * Collected face list contract. It takes a CollectFaceAdapter with a layout manager, the manage
 * mode, bottom clickability and a title given as a count string. finshThis passes a reload flag.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.adapter.CollectFaceAdapter;

public interface IMyCollectFaceView extends IBaseView {
    void setAdapter(CollectFaceAdapter adapter, RecyclerView.LayoutManager layoutManager);
    void setMangeStatus(boolean mangeStatus);
    void finshThis(boolean reload);
    void setBottomClickable(boolean isClick);
    void setTitle(String count);

}
