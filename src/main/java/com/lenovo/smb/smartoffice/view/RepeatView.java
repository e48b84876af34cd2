/*
 * Declares a repeat picker that receives its list adapter, supplies an int and a name, and closes
 * either plainly or with a key and value.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface RepeatView extends IBaseView {

    void finishActivity();

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void finishResultActivity(int key, String value);

    int getTime();

    String getName();
}
