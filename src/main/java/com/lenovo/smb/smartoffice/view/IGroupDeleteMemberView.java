/*
 * Member-removal contract. It exposes the room id and name, search text, the admin flag and the
 * group user list. It takes an adapter, a setSureEnabled state and a request to finish with a
 * result.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public interface IGroupDeleteMemberView extends IBaseView {
    String getRoomId();
    void setAdatper(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    String getEtContent();
    boolean getIsAdmin();
    List<LoginUserInfoBean> getGroupUserList();
    void setSureEnabled(boolean isEnabled);
    void finishResultActivity();
    String getRoomName();
}
