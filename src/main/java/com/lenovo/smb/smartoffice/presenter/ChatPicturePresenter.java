/*
 * Runs a horizontal picture picker. Once READ_EXTERNAL_STORAGE is granted, a MediaLoader started
 * through the activity's LoaderManager delivers media items to onData, which replaces the adapter
 * list. Tapping an item's image or status icon toggles its selection, capped at nine, and each
 * change rebuilds mSucesslist, the snapshot of selected items that getmSucesslist returns.
 * Selection lives on the PictureBrowsingBean objects themselves, so counting and clearing walk the
 * adapter data. addYetItems is a separate select-only path, limited by counts the view supplies,
 * that reports each pick through the view's callback.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PictureBrowsingAdapter;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.interfaces.DataCallback;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.model.IPictureListModel;
import com.lenovo.smb.smartoffice.model.impl.MediaLoader;
import com.lenovo.smb.smartoffice.model.impl.PictureListModelImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.ChatPictureView;

import java.util.ArrayList;
import java.util.List;

public class ChatPicturePresenter extends BasePresenterImpl<ChatPictureView> implements DataCallback {
    private PictureBrowsingAdapter mAdapter;
    private IPictureListModel pictureBrowsingModel;
    /**
     * After onData this is the same list object the adapter holds, so isSelect sees adapter
     * selection changes.
     */
    private List<PictureBrowsingBean> mItems = new ArrayList<>();
    /**
     * Null until the first toggle calls setSuccessStatus.
     */
    private List<PictureBrowsingBean> mSucesslist;



    public ChatPicturePresenter(Context context) {
        super(context);
        pictureBrowsingModel = new PictureListModelImpl();
    }

    public void setOriginalVisible(int position) {
        // Items of type "3" hide the original-image button; the position indexes the adapter data.
        getView().setOriginalButtonVisible(!mAdapter.getData().get(position).getType().equals("3"));
    }

    public void init() {
        // Starts with no data; the load at the end of init fills it through onData.
        mAdapter = new PictureBrowsingAdapter(R.layout.item_chatpicture, null);
        mAdapter.setVedioVisible(false);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutHorizontal(getContext()));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv:
                    case R.id.iv_status:
                        // The image and the status icon both toggle selection; other child views
                        // only log.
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
                // getContext must be an Activity for this cast; loader id 101 means a repeat call
                // reuses an existing loader instead of starting a second one.
                MediaLoader mediaLoader = new MediaLoader(getContext(), ChatPicturePresenter.this);
                ((Activity) getContext()).getLoaderManager().initLoader(101, null, mediaLoader);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Deselecting is always allowed; selecting is refused once nine items are selected. For
     * example, with nine selected, tapping a tenth shows the limit message and returns without
     * touching the row or the success state.
     */
    public void addItems(int position) {
        PictureBrowsingBean pictureBrowsingBean = mAdapter.getItem(position);
        if (pictureBrowsingBean.isSelect()) {
            pictureBrowsingBean.setSelect(false);
        } else {
            if (getStatus() >= 9) {
                getView().showFailing(getString(R.string.txt_at_most_nine));
                return;
            }
            pictureBrowsingBean.setSelect(true);
        }
        LogUtils.e("----addItems---是走的这里吗？" + JsonUtils.toJson(pictureBrowsingBean));
        // Refreshes just this row.
        mAdapter.setData(position, pictureBrowsingBean);
        // Also rebuilds mSucesslist, so it always matches the flags after a toggle.
        getView().setSuccess(setSuccessStatus());
    }

    /**
     * Counts selected flags with a full pass over the adapter data on every call.
     */
    public int getStatus() {
        int select = 0;
        List<PictureBrowsingBean> pictureBrowsingBeans = mAdapter.getData();
        for (int i = 0; i < pictureBrowsingBeans.size(); i++) {
            if (pictureBrowsingBeans.get(i).isSelect()) {
                select++;
            }
        }
        return select;
    }

    /**
     * Besides returning whether at least one item is selected, it replaces mSucesslist with the
     * selected items in list order.
     */
    public boolean setSuccessStatus() {
        int select = 0;
        List<PictureBrowsingBean> pictureBrowsingBeans = mAdapter.getData();
        mSucesslist = new ArrayList<>();
        for (int i = 0; i < pictureBrowsingBeans.size(); i++) {
            if (pictureBrowsingBeans.get(i).isSelect()) {
                select++;
                mSucesslist.add(pictureBrowsingBeans.get(i));
            }
        }
        return select != 0;
    }

    /**
     * Clears every flag and redraws the whole list, but leaves mSucesslist as it was until
     * setSuccessStatus runs again.
     */
    public void caleanselect() {
        List<PictureBrowsingBean> pictureBrowsingBeans = mAdapter.getData();
        for (int i = 0; i < pictureBrowsingBeans.size(); i++) {
            pictureBrowsingBeans.get(i).setSelect(false);
        }
        mAdapter.notifyDataSetChanged();

    }

    public List<PictureBrowsingBean> getmSucesslist() {
        return mSucesslist;
    }

    /**
     * Only ever selects, even an already selected item; the limit comes from the two counts the
     * view reports, and the view's callback must be non-null.
     */
    public void addYetItems(int position) {
        PictureBrowsingBean pictureBrowsingBean = mAdapter.getItem(position);
        if (getView().getSelectResCount() < getView().getSelectCount()) {
            pictureBrowsingBean.setSelect(true);
            mAdapter.setData(position, pictureBrowsingBean);
            getView().getCallBack().onCallBacked(pictureBrowsingBean);
        } else {
            getView().showFailing(getString(R.string.txt_at_most_nine));
        }

    }

    public void changeData() {
        mAdapter.notifyDataSetChanged();
    }

    public boolean isSelect() {
        // Reads mItems at the view's current position, so onData must have delivered the list
        // first.
        return mItems.get(getView().getCurrentPosition()).isSelect();
    }

    /**
     * Loader callback; the adapter takes the delivered list itself, keeping mItems and the adapter
     * in step.
     */
    @Override
    public void onData(List<PictureBrowsingBean> list) {
        mItems = list;
        mAdapter.setNewData(mItems);
    }

    public void jumpPictureBrowsingActivity() {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                MyApplication.takeTodo = 1;
                // Request code 1000 identifies the browsing screen's result; the takeTodo flag is
                // set first, as the profile-icon camera path also does.
                JumpActivityUtils.getInstance(getContext()).
                        jumpPictureBrowsingActivity(1000);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
