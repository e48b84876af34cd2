/*
 * Contract for composing a group notice. The view reports the room id and name, the edited text,
 * the link URL text, an attached file path and the existing notice item. Callers toggle the link
 * field, face panel, album grid, file area and keyboard, and report success.
 */
package com.lenovo.smb.smartoffice.view;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;

public interface IGroupCreateNoticeView extends IBaseView {
    String getRoomId();
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    void finishActivity();
    void setEditTextListener();
    /**
     * Getters paired with setEtLinkAddressVisible and setFaceVisible, so a caller can toggle a
     * panel based on its current state.
     */
    boolean getEtLinkAddressVisible();
    void setEtLinkAddressVisible(boolean isVisible);
    boolean getFaceViewVisible();
    void setFaceVisible(boolean visible);
    void setGvAlbumVisible(boolean visible);
    void setFileVisible(boolean visible);
    void setKeyboardVisible(boolean visible);
    /**
     * With getFilePath, the view holds the chosen path so a caller can store it now and read it
     * back when submitting.
     */
    void setFilePath(String filePath);
    String getFilePath();
    void showSoftInputFromWindow(EditText editText);
    GroupNoticeBean.GroupNoticesBean getItem();
    String getUrlContent();
    String getEtContent();
    void setSuccess(boolean success);
    void finishResultActivity();
    void setText(String text);
    String getRoomName();
    void delayShowHide();
}
