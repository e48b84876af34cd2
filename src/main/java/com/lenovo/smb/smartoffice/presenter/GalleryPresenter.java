/*
 * Shows a four-column picture grid and hands a picked picture back to the view. init creates the
 * adapter with no data, asks the model for the picture list, and fills the adapter when the list
 * arrives. A failed request leaves the grid empty. A tap passes that item's getOriginal value to
 * the view's finshThis.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GalleryAdapter;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IPictureListModel;
import com.lenovo.smb.smartoffice.model.impl.PictureListModelImpl;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.GalleryView;

import java.util.List;

public class GalleryPresenter extends BasePresenterImpl<GalleryView> {
    private GalleryAdapter mAdapter;
    private final IPictureListModel iPictureListModel;

    public GalleryPresenter(Context mContext) {
        super(mContext);
        iPictureListModel = new PictureListModelImpl();
    }

    public void init() {
        // Null data gives an empty grid until the model answers.
        mAdapter = new GalleryAdapter(R.layout.gallery_item, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 4));
        // The request is asynchronous, so the click listener below is set before any pictures are
        // shown.
        iPictureListModel.getPictureList(getContext(), new OnResponseListener<List<PictureBrowsingBean>>() {
            @Override
            public void onSuccess(List<PictureBrowsingBean> bean) {
                mAdapter.setNewData(bean);
            }

            @Override
            public void onFailed(String msg, String exception) {

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getView().finshThis(mAdapter.getItem(position).getOriginal());
            }
        });
    }
}
