/*
 * Lets the user pick album photos. It shows the view's album list in a three-column grid and the
 * chosen paths in a horizontal preview strip. Each click toggles a photo's selection under the cap
 * from `getView().getCount()`, keeps the strip in step and rewrites the complete button.
 * `complete` hands the strip's paths to the view. `init` must run before `complete`, since it
 * creates both adapters.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PhotoAdapter;
import com.lenovo.smb.smartoffice.adapter.PhotoPreAdapter;
import com.lenovo.smb.smartoffice.bean.AlbumDetailsBean;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IPhotoView;

import java.util.List;

public class PhotoPresenter extends BasePresenterImpl<IPhotoView> {
    private PhotoAdapter mAdapter;
    private PhotoPreAdapter mAdapterPre;

    public PhotoPresenter(Context context) {
        super(context);
    }

    public void init() {
        mAdapter = new PhotoAdapter(R.layout.item_photo, getView().getAlbumList());
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 3));
        mAdapterPre = new PhotoPreAdapter(R.layout.item_photo_pre, null);
        getView().setPreAdapter(mAdapterPre, LayoutManagerUtils.getLayoutHorizontal(getContext()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumDetailsBean bean = mAdapter.getItem(position);
                // A new selection is refused once the strip holds `getCount()` paths. Deselecting
                // is always allowed.
                if (!bean.isSelect() && mAdapterPre.getData().size() >= getView().getCount()) {
                    return;
                }
                bean.setSelect(!bean.isSelect());
                mAdapter.setData(position, bean);
                // On deselect, the first matching path is removed. The `break` stops the loop
                // right after the removal, so the list is not iterated again after being changed.
                if (!bean.isSelect()) {
                    List<String> list = mAdapterPre.getData();
                    for (String path : list) {
                        if (path.equals(bean.getPath())) {
                            list.remove(path);
                            break;
                        }
                    }
                    mAdapterPre.setNewData(list);
                } else {
                    mAdapterPre.addData(bean.getPath());
                }
                // The label shows the chosen count over the cap, e.g. with 2 picked and a cap of 9
                // it reads "<complete text>(2/9)".
                getView().setBtnComplete(String.format("%s(%d/%d)", getString(R.string.txt_complete),
                        mAdapterPre.getData().size(), getView().getCount()));
            }
        });
    }

    public void complete() {
        // Paths are returned in the order they were selected.
        getView().finishResultActivity(mAdapterPre.getData());
    }
}
