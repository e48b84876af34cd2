/*
 * Member-picker screen contract: the presenter reads the mode via getType and getNUmber, the
 * preset group and the chosen users, fills two lists through adapters, and closes by handing back
 * the full selection and the starting list.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public interface IOrganizationView extends IBaseView {

    /**设置确定textView
     *
     * @param text
     */
void setDetermineTv(String text);

    /** 设置底部已选择   textView
     *
     * @param tv
     */
    void  setSelectTv(String text);

    /**
     * 跳转到已选择界面
     * @param user
     * @param type
     * @param number
     */
    void jumpChooseSearchActivity(List<LoginUserInfoBean> user, String type, int number);

    /**设置顶部适配器
     */
    void setTopAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager manager);
    void setImageUpvisib(boolean isVisible);
    int getNUmber();
    String getType();

    List<LoginUserInfoBean> getgroupbean();

    /**获取添加的人
     *
     * @return
     */
    List<LoginUserInfoBean> getChosenUsers();

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager manager);

    void finishActivity();

    /**
     * Passes the resulting users and the original list separately, along with a type code, so the
     * receiver gets both sets.
     */
    void finishResultActivity(List<LoginUserInfoBean> allUser,
                              List<LoginUserInfoBean> original,
                              int type);

}
