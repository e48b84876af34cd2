/*
 * Declares a gallery screen contract that takes a list adapter, shows an image by path and closes
 * with a string.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface FaceGalleryView extends IBaseView{
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void finshThis(String content);

    void setImage(String pathUrl);
}
