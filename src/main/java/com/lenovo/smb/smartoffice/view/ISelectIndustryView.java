/*
 * Industry picker: the view exposes its input field and text, shows choices through an adapter,
 * and closes with the picked industry string.
 */
package com.lenovo.smb.smartoffice.view;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ISelectIndustryView extends IBaseView {
    /**
     *设置适配器
     */
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void  finishThis(String industry);

    EditText getEtIndustry();

    /**
     * 获取输入的文字内容
     * @return
     */
    String getData();
}
