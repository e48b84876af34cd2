/*
 * Declares the screen contract for a batch picture list. Callers push in adapters, refresh and
 * visibility state, and read the image list both as Rong IM Messages and as BatchPhotoOne beans,
 * together with room details.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.BatchPhotoOne;

import io.rong.imlib.model.Message;

import java.util.ArrayList;

public interface BatchPictureView extends IBaseView {
    boolean getLlVisib();

    void setLlVisib(boolean llVisib);

    void setRefreshing(boolean isRefreshing);

    ArrayList<Message> getImgList();

    ArrayList<BatchPhotoOne> getBatchPhotoOneImgList();

    Message getCurrentImg();

    /**
     * Unlike most sibling views, this takes a concrete LinearLayoutManager instead of the broader
     * RecyclerView.LayoutManager.
     */
    void setAdapter(BaseQuickAdapter adapter, LinearLayoutManager layoutManager);

    void setmStatus();

    String getRoomId();

    void setPostionMoveT(int post);

    String getType();

    String getRoomName();
}
