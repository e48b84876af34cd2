/*
 * Declares a member-choosing view with a text field and two lists, the main one and the selection
 * list returned by getSelectView, each installed as an adapter plus layout manager. It reports
 * action, room and create-group values and already chosen users, and takes a count for the
 * right-side text and a confirm-enable switch.
 */
package com.lenovo.smb.smartoffice.view;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public interface IChooseMemberView extends IBaseView {

    EditText getEtView();

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager manager);

    RecyclerView getSelectView();

    void setSelectAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager manager);

    void setRightTxt(int number);

    void clearEtContent();

    String getEtContent();

    String getAction();

    String getRoomName();

    String getRoomId();

    //添加成员时返回的bean
    List<LoginUserInfoBean> getChosenUsers();

    //判断是否是创建群聊
    String getCreateGroup();

    boolean getIsSelect();

    void finishActivity();

    void isShowSelectGroup(boolean isShow);

    /**
     * Closes with a string result; finishActivity is the variant that passes nothing back.
     */
    void finishResultActivity(String bean);

    void setSureEnabled(boolean isEnable);

}
