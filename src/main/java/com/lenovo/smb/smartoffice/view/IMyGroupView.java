/*
 * Group list contract. The view reports search text, a create-group string, the transpond and
 * single flags and isfromSyseam. It takes an adapter, prompt visibility, search clearing and
 * finishing.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IMyGroupView extends IBaseView {
    String getEtSearchContent();
    void clearEtContent();
    void setPromptVisible(boolean isVisible);
    String getCreateGroup();
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    boolean getTranspond();
    boolean isSingle();

    void finishActivity();
    boolean isfromSyseam();
}
