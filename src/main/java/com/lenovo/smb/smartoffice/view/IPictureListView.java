/*
 * Picture list with a detail pager: the list uses a BaseQuickAdapter and the detail a
 * PictureDetailAdapter, while the presenter moves the current position, selection marks and
 * original-image button between them and reports counts through IResCallBack.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.adapter.PictureDetailAdapter;
import com.lenovo.smb.smartoffice.interfaces.IResCallBack;

public interface IPictureListView  extends IBaseView {
    /**
     * 设置适配器
     */
    void  setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    /**
     * 设置详情页适配器
     */
    void  setAdapter(PictureDetailAdapter pictureDetailAdapter);
    /**
     * 设置选中状态
     */
    void setSelectStatus();

    /**
     * 获取当前位置
     */
    int getCurrentPosition();

    /**
     * 设置当前位置
     */
    void setCurrentPosition(int currentPosition);
    /**
     *  设置更新状态
     */
    void setChangeNofity();
    /**
     * 设置是否显示原图Button
     */
    void setOriginalButtonVisible(boolean isVisibleBtn);
    /**
     * 设置是否显示备注
     */
  void setTopBarRightVisible(boolean isVisible);
    /**
     * 设置图片选中状态
     */
    void setTopBariRightStatusVisible();


    /**
     * Shows or hides the detail pager, whose state isDetailVisible reports.
     */
    void setViewpagerVisible(boolean isVisible);

    /**
     * Distinct from getSelectResCount below; the interface does not say the two counts agree.
     */
    int getSelectCount();
    /**
     * 设置选中状态
     */
    void setSelectedStatus();

    /**
     *详情页是否显示
     */
    boolean isDetailVisible();

    /**
     * 获取已选择的个数
     * @return
     */
    int getSelectResCount();

    IResCallBack getCallBack();

}
