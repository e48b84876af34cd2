package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

/**
 * Search version of the people chooser. It reads two incoming lists, getChosenUsers and getgroupbean.
 */
public interface IChooseSearchView extends IBaseView {
    //获取跳转页面
    String getType();

    //跳转过来的bean
    List<LoginUserInfoBean> getChosenUsers();

    //跳转过来的本地bena
    List<LoginUserInfoBean> getgroupbean();

    //获取人数
    int getNUmber();

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    //设置右边文字
    void setDetermineTv(String text);

    //设置左边文字
    void setSelectTv(String text);

    void finishActivity();

    /**
     * Same shape as the people chooser result, plus an explicit count passed alongside both lists.
     */
    void finishResultActivity(List<LoginUserInfoBean> allUser, List<LoginUserInfoBean> original, int type);

    //设置图片显示
    void setImageUpvisib(boolean visible);

    void clearEtContent();

    String getEtContent();
}
