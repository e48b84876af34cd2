/*
 * Builds the photo adapter and fills it once with the data the view supplies; init only delegates
 * to setAdapter, so calling setAdapter again replaces the adapter.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.adapter.AllPhotosAdapter;
import com.lenovo.smb.smartoffice.view.IAllPhotosView;

/**
 * Function: 所有照片
 */
public class AllPhotosPresenter extends BasePresenterImpl<IAllPhotosView> {
    private AllPhotosAdapter mAdapter;

    public AllPhotosPresenter(Context context) {
        super(context);
    }

    public void init() {
        setAdapter();
    }

    public void setAdapter() {
        mAdapter = new AllPhotosAdapter();
        getView().setAdapter(mAdapter);
        mAdapter.setNewData(getView().getData());
    }
}
