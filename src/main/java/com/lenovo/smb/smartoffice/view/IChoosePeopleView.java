/*
 * Declares a people picker that reads its inputs: type, schedule id and name, content, a count and
 * already chosen users. It shows a list with an optional header view and a list of letters, and
 * has text and visibility setters.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public interface IChoosePeopleView extends IBaseView {
    //获取跳转页面
    String getType();

    //获取联系人传递的sheduleid
    String getSchelduleId();

    //获取传递的群组名称进行返回
    String getContent();

    //跳转过来的bean
    List<LoginUserInfoBean> getChosenUsers();

    //传递过来群组名称
    String getScheduleName();

    //获取人数
    int getNUmber();

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    //设置右边文字
    void setDetermineTv(String text);

    //设置左边文字
    void setSelectTv(String text);

    //显示视图
    void setSearchVisib(boolean visible);

    void setLetterList(List<String> letterList);

    void addHeaderView(View view);

    void finishActivity();

    /**
     * Passes back two user lists, allUser and original; finishActivity is the variant that passes
     * none.
     */
    void finishResultActivity(List<LoginUserInfoBean> allUser, List<LoginUserInfoBean> original);

    void setImageUpvisib(boolean visible);
}
