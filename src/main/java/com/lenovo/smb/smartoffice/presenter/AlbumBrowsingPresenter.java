/*
 * Shows albums in a two-column grid: init creates the adapter, attaches it to the view and
 * immediately loads the album list from the model. Tapping an album opens the photo screen with
 * the view's count and that album's items serialized as a JSON array string.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.AlbumBrowsingAdapter;
import com.lenovo.smb.smartoffice.bean.AlbumBean;
import com.lenovo.smb.smartoffice.bean.AlbumDetailsBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAlbumBrowsingModel;
import com.lenovo.smb.smartoffice.model.impl.AlbumBrowsingModelImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IAlbumBrowsingView;

import java.util.List;

/**
 * Function: 相册浏览
 */
public class AlbumBrowsingPresenter extends BasePresenterImpl<IAlbumBrowsingView> {
    private AlbumBrowsingAdapter mAdapter;
    /**
     * Model that loads the album list asynchronously and reports back through a listener.
     */
    private IAlbumBrowsingModel browsingModel;

    public AlbumBrowsingPresenter(Context context) {
        super(context);
        browsingModel = new AlbumBrowsingModelImpl(getContext());
    }

    public void init() {
        mAdapter = new AlbumBrowsingAdapter(R.layout.item_album_browsing, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 2));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped album's own items are passed on, not the whole album list.
                List<AlbumDetailsBean> list = mAdapter.getItem(position).getItems();
                JumpActivityUtils.getInstance(getContext()).jumpPhotoActivity(1000,getView().getCount(), JsonUtils.toJsonArray(list).toString());
            }
        });
        // Loading starts here, after the click handler is wired, so every album that appears can
        // already be tapped.
        getAblumList();
    }

    /**
     * 获取相册列表
     */
    public void getAblumList() {
        browsingModel.getAlbumList(new OnResponseListener<List<AlbumBean>>() {
            @Override
            public void onSuccess(List<AlbumBean> bean) {
                // Each success replaces the grid contents with the returned albums.
                mAdapter.setNewData(bean);
            }

            // Failures are ignored; the grid keeps what it showed before, which is empty on the
            // first load.
            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

}
