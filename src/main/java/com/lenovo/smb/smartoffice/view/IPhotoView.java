/*
 * Photo screen contract with two adapter slots, setPreAdapter and setAdapter; the presenter reads
 * the album list and total count, sets the complete button text, and finishes with a list of
 * string results.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.AlbumDetailsBean;

import java.util.List;

/**
 * @ Description:照片界面
 */
public interface IPhotoView extends IBaseView {
    /**
     *设置适配器
     */
    void setPreAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);


    void setBtnComplete(String text);

    /**
     *设置适配器
     */
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    /**
     *获取部分集合
     */
    List<AlbumDetailsBean> getAlbumList();
    /**
     *获取总的数量
     */
    int getCount();
    /**
     *完成后 携带参数
     */
    void finishResultActivity(List<String> result);

}
