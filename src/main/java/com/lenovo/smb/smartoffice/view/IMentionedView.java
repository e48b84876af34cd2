/*
 * Contract for picking someone to mention. The view offers the room id and search text and
 * receives an adapter, a header view and a refresh state. finishResultActivity hands back an
 * all-members flag together with a selected LoginUserInfoBean.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

public interface IMentionedView extends IBaseView {
    String getRoomId();
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    void finishActivity();
    void finishResultActivity(boolean isMentionedAll, LoginUserInfoBean selector);
    void setRefreshing(boolean isRefresh);
    void findHeadView(View view);
    String getSearchContent();
}
