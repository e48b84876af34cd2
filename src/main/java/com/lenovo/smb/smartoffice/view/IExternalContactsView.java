package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares a list view taking any RecyclerView adapter, with separate success and failure
 * callbacks for refreshing and for loading.
 */
public interface IExternalContactsView extends IBaseView {
    void setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager);

    void refreshFailed();

    void refreshSuccess();

    void loadFailed();

    void loadSuccess();
}
