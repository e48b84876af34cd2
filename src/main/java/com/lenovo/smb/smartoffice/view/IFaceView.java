/*
 * Declares a face panel view that is bound to an EditText and takes a title adapter plus two
 * FaceRelativeLayout listeners, for preview and for faces. It switches the current face page by a
 * type string, toggles custom faces, reports the isOnlyDefault flag, and offers onEditEmojiTabs
 * and refresh calls.
 */
package com.lenovo.smb.smartoffice.view;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.widget.FaceRelativeLayout;

public interface IFaceView extends IBaseView {
    void setEtView(EditText etView);

    void setFaceTitleAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setPreViewListener(FaceRelativeLayout.IPreViewListener iPreViewListener);

    void setFaceListener(FaceRelativeLayout.IFaceListener iFaceListener);

    void setCurrentFacePage(String type);

    void setCustomFaceVisible(boolean visible);

    void onEditEmojiTabs();

    void notifyDataSetChanged();

    boolean isOnlyDefault();

    /**
     * Refreshes the faces and selects one face type. notifyDataSetChanged takes no type.
     */
    void faceNotifyDataSetChanged(String type);
}
