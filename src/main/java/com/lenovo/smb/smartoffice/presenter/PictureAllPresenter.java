/*
 * Shows the device's pictures in a four-column grid with the video marker hidden, once
 * `READ_EXTERNAL_STORAGE` is granted. A `MediaLoader` started on the Activity's `LoaderManager`
 * delivers the list to `onData`, which replaces both `mItems` and the adapter data. Taps on an
 * item's status icon toggle its selection under the count limit reported by the view.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PictureBrowsingAdapter;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.interfaces.DataCallback;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.model.IPictureListModel;
import com.lenovo.smb.smartoffice.model.impl.MediaLoader;
import com.lenovo.smb.smartoffice.model.impl.PictureListModelImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IpictureallView;

import java.util.ArrayList;
import java.util.List;

public class PictureAllPresenter extends BasePresenterImpl<IpictureallView> implements DataCallback {
    private PictureBrowsingAdapter mAdapter;
    /**
     * Replaced by `onData`. `isSelect` indexes it with the view's current position, so that
     * position must lie within the loaded list.
     */
    private List<PictureBrowsingBean> mItems = new ArrayList<>();
    private IPictureListModel pictureBrowsingModel ;

    public PictureAllPresenter(Context context) {
        super(context);
        pictureBrowsingModel = new PictureListModelImpl();
    }

    public void init() {
        mAdapter = new PictureBrowsingAdapter(R.layout.item_picture_browsing, null);
        mAdapter.setVedioVisible(false);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 4));
        // Only the status icon changes selection. A tap on the image itself does nothing here.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv:
                        break;
                    case R.id.iv_status:
                        addItems(position);
                        break;
                    default:
                        LogUtils.e("default impl");
                        break;
                }
            }
        });
        getPictureList();
    }

    public void getPictureList() {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // This presenter is the loader's data callback, and the context must be an
                // Activity for the cast below.
                MediaLoader mediaLoader = new MediaLoader(getContext(), PictureAllPresenter.this);
                ((Activity) getContext()).getLoaderManager().initLoader(101, null, mediaLoader);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Deselecting always succeeds. Selecting needs `getSelectResCount()` to be below
     * `getSelectCount()`. With a limit of 9 and 9 already counted, it shows the at-most message
     * and leaves the row unchanged. The counts come from the view, and this method does not update
     * them.
     */
    public void addItems(int position) {
        PictureBrowsingBean browsingBean = mAdapter.getItem(position);
        if (browsingBean.isSelect()) {
            browsingBean.setSelect(false);
        } else {
            if (getView().getSelectResCount() < getView().getSelectCount()) {
                browsingBean.setSelect(true);
            } else {
                getView().showFailing(getString(R.string.txt_at_most_nine));
                return;
            }
        }
        LogUtils.e("----addItems---是走的这里吗？" + JsonUtils.toJson(browsingBean));
        mAdapter.setData(position, browsingBean);
    }

    /**
     * Only ever selects, never deselects, under the same limit as `addItems`.
     */
    public void addYetItems(int position) {
        PictureBrowsingBean browsingBean = mAdapter.getItem(position);
        if (getView().getSelectResCount() < getView().getSelectCount()) {
            browsingBean.setSelect(true);
        } else {
            getView().showFailing(getString(R.string.txt_at_most_nine));
            return;
        }
        mAdapter.setData(position, browsingBean);
    }

    /**
     * Rebinds every row, e.g. after selection flags were changed outside the adapter.
     */
    public void changeData() {
        mAdapter.notifyDataSetChanged();
    }

    public boolean isSelect() {
        return mItems.get(getView().getCurrentPosition()).isSelect();
    }

    @Override
    public void onData(List<PictureBrowsingBean> list) {
        // The same list instance is kept here and handed to the adapter.
        mItems = list;
        mAdapter.setNewData(list);
    }
}
