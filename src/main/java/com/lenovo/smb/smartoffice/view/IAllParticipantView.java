package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

/**
 * Declares the screen contract for a participant list. It takes an adapter, hands over the
 * LoginUserInfoBean list it was opened with, and closes with a result string.
 */
public interface IAllParticipantView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void finishResultActivity(String content);

    List<LoginUserInfoBean> getIntentBean();


}
