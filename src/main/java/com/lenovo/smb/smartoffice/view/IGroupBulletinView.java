/*
 * Two-way contract for a group bulletin screen. Callers read the room id and name, the admin flag,
 * the edited content, and the notice item and id from the view. They push back an adapter, notice
 * text, a user name, a bulletin time, and edit and success states.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;

public interface IGroupBulletinView extends IBaseView {
    String getRoomId();
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    void finshThis();
    void setBullntinLayout();
    void setTitleRightText(String text);
    boolean isAdmin();
    void scrollToTop();
    void setUserName(String userName);
    void setBulletinTime(String bulletinTime);
    void setEmptyBulletin();
    String getEtContent();
    void setEtEdit(boolean et);
    void setSuccess(boolean success);
    /**
     * Lets a caller fetch the existing GroupNoticeBean entry the screen was opened with, alongside
     * getNoticeId for the id alone.
     */
    GroupNoticeBean.GroupNoticesBean getItem();
    void setNoticeText(String content);
    String getNoticeId();
    String getRoomName();
}
