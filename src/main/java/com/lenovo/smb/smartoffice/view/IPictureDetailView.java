package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.adapter.PictureDetailAdapter;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;

import java.util.List;

/**
 * @ Description:图片详情
 */
public interface IPictureDetailView extends IBaseView {
    /**
     *设置适配器
     */
    void setAdapter(PictureDetailAdapter adapter);

    /**
     *当前的对象
     */
    int getCurrentPosition();

    /**
     *获取显示的集合
     */
    List<PictureBrowsingBean> getData();
    /**
     *是否选中
     */
    void setSelect(int position);

    /**
     *设置视图集合
     */
    void setData(List<PictureBrowsingBean> unSelectedImags);

    /**
     *设置原图是否显示
     */
    void setOriginalVisible(boolean isVisieble);

}
