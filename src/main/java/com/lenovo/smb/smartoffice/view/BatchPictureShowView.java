/*
 * Declares the screen contract a batch picture viewer implements. It extends IBaseView, so any
 * implementer also supplies the dialog, loading and permission methods. Callers hand it an
 * adapter, positions and visibility flags. It hands back Rong IM Message and BatchPhotoOne data
 * along with room details.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.adapter.BatchPictureShowAdapter;
import com.lenovo.smb.smartoffice.bean.BatchPhotoOne;

import io.rong.imlib.model.Message;

import java.util.ArrayList;

public interface BatchPictureShowView extends IBaseView {
    void setAdapter(BatchPictureShowAdapter batchPictureShowAdapter);

    /**
     * Returns a Message from the Rong IM library's model package rather than an app bean.
     */
    Message getCurrentImg();

    boolean getStatus();

    void setCurrentItem(int currentpositon);

    void setPreView(BatchPictureShowAdapter batchPictureShowAdapter);

    ArrayList<BatchPhotoOne> getImgList();

    void setPosition(int position);

    void setBianVisib(boolean isvisib);

    void imageStatus(boolean status);

    void imageVisibi(boolean visibility);

    void mResultActivity();

    String getRoomId();

    int getViewpagerPosition();

    int getPhotoNum();

    boolean isSight();

    boolean isChat();

    String getType();

    String getRoomName();
}
