/*
 * Declares the screen contract for a finance approval form. It opens people choosers and look-all
 * screens for a list of LoginUserInfoBean. It reads the reason and type text, and takes three
 * adapters with their layout managers: approval, CC and detail.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public interface FinanceApprovalView extends IBaseView {


    /**
     * Passes a type code and a request code along with the users; IApprovalFromView declares the
     * same pair of jump methods.
     */
    void jumpChoosePeopleActivity(List<LoginUserInfoBean> listBeen,int type,int requestCode);
    void jumpLookAllPeopleActiviy(List<LoginUserInfoBean> listBeen,int type);
    void hideKeyboard();
    String getReason();
    String getType();
    void setType(String content);

    void setApprovalAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    /**
     * Takes the list size together with the show flag; setCCLookAllVisible has the same argument
     * shape.
     */
    void setApprovalLookAllVisible(int size, boolean isShow);

    void setCCAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setCCLookAllVisible(int size, boolean isShow);

    void setDatellAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
}
