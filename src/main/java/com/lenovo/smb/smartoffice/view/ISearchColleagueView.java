package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

/**
 * @ Description:同事搜索界面
 */
public interface ISearchColleagueView extends IBaseView {

    /**
     *设置适配器
     */
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    /**
     *转发
     */
    boolean isTranspond();

    /**
     *添加联系人
     */
    boolean isAddContact();

    /**
     *完成
     */
    void finishResultActivity(LoginUserInfoBean bean);

    /**
     * 获取输入的文字
     * @return
     */
    String getEtContent();

}
