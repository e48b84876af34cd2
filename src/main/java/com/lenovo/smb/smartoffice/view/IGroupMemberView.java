/*
 * Group member list contract. The view reports the room id and name, a property string, group
 * detail, the create-state flag, search text and the current user list. Callers set the people
 * count, adapter, header view, keyboard hiding and result-finishing.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public interface IGroupMemberView extends IBaseView {
    String getRoomId();
    String getProperty();
    String getGroupDetail();
    boolean getIsCreateState();
    String getSearchContent();
    void setPeople(int num);
    void setAdatper(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    void hideKeyboard();
    List<LoginUserInfoBean> getGroupUserList();
    void finishResultActivity();
    /**
     * Receives a View so the implementation can locate child views inside a header supplied by the
     * caller.
     */
    void findHeadView(View view);
    String getRoomName();
}
