/*
 * Declares a group head editor that supplies the room id, sets the icon and name, and starts
 * picture taking and clipping.
 */
package com.lenovo.smb.smartoffice.view;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;

public interface UpdateGroupHeadView extends IBaseView {

    String getRoomId();

    /**
     * Three overloads take a File, an int or a String. Java picks one by the argument's static
     * type, so a bare null is ambiguous and won't compile.
     */
    void setgorupIcon(File target);

    void setgorupIcon(int groupRes);

    void setgorupIcon(String photoFile);

    void setmAdapterr(BaseQuickAdapter mAdapterr, RecyclerView.LayoutManager layoutManager);

    void finshThis();

    void photoClip(File mImageUri);

    void takePicture(Uri mImageUri);

    void setgorupName(String groupName);
}
