/*
 * Declares a group-chat creation view that reads a type, group name, schedule name and id,
 * content, and two user lists, groupList and getChosenUsers. It takes separate adapters for group
 * types and members, plus visibility, create-enable and text setters.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public interface ICreateGroupChatView extends IBaseView {
    String getType();

    void setViewAll(View view);

    void setViewAllText(int text);

    void finishActivity();

    String getGroupName();

    List<LoginUserInfoBean> groupList();

    void setRvGroupType(BaseQuickAdapter adapter);

    void setRvGroupMeberAdapter(BaseQuickAdapter adapter);

    void setCreateButtonEnabled(boolean isCreateEnabled);

    void showGroupTypeView(boolean isScheduleVisible);

    String getScheduleName();

    String getSheduleid();

    List<LoginUserInfoBean> getChosenUsers();

    String getContent();

}
