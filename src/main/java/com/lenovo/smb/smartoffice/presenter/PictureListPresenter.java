/*
 * Drives the picture grid and its full-screen pager. Once the read-storage permission is granted,
 * a MediaLoader fetches media and calls onData, which puts the same list into both adapters and
 * mItems. Tapping a grid image opens the pager at that position, and tapping its status icon
 * toggles selection against the limit the view supplies. Each selection change is written back
 * into its grid row and reported through the view's callback. init must run first because it
 * creates the adapters that onData and the selection methods use.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PictureBrowsingAdapter;
import com.lenovo.smb.smartoffice.adapter.PictureDetailAdapter;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.interfaces.DataCallback;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.model.IPictureListModel;
import com.lenovo.smb.smartoffice.model.impl.MediaLoader;
import com.lenovo.smb.smartoffice.model.impl.PictureListModelImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IPictureListView;

import java.util.ArrayList;
import java.util.List;

public class PictureListPresenter extends BasePresenterImpl<IPictureListView>
        implements DataCallback{

    private IPictureListModel pictureBrowsingModel;
    private PictureBrowsingAdapter mAdapter;
    private PictureDetailAdapter mDetailAdapter;

    private List<PictureBrowsingBean> mItems = new ArrayList<>();


    public PictureListPresenter(Context context) {
        super(context);
        pictureBrowsingModel = new PictureListModelImpl();

    }

    /**
     * 设置是否含有原图按钮
     * @param position
     */
    public void setOriginalVisible(int position) {

        // Type "3" hides the original-image button, and any other type shows it.
        getView().setOriginalButtonVisible(!mAdapter.getData().get(position).getType().equals("3"));

    }

    public void init() {

        mAdapter = new PictureBrowsingAdapter(R.layout.item_picture_browsing, null);
        mAdapter.setVedioVisible(true);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 4));

        // The detail adapter starts with no data and is filled when onData arrives.
        mDetailAdapter = new PictureDetailAdapter(getContext(), null);
        getView().setAdapter(mDetailAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv) {
                    getView().setCurrentPosition(position);
                    getView().setTopBariRightStatusVisible();
                    getView().setTopBarRightVisible(true);
                    getView().setViewpagerVisible(true);

                    getView().setOriginalButtonVisible(!mAdapter.getData().get(position).getType().equals("3"));
                }else if (view.getId() == R.id.iv_status){
                    addItems(position);
                }
            }
        });
        // Loading starts only after both adapters exist, since onData writes to them.
        getPictureList();
    }


    public void getPictureList() {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // The presenter's context must be an Activity for the cast below; the loader uses
                // id 101 and returns its results to this presenter as the DataCallback.
                MediaLoader loader = new MediaLoader(getContext(), PictureListPresenter.this);
                ((Activity)getContext()).getLoaderManager().initLoader(101, null, loader);
            }

            // On denial nothing is loaded and the grid stays empty.
            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, "android.permission.READ_EXTERNAL_STORAGE");
    }

    public void addItems(int i){
        PictureBrowsingBean bean = mAdapter.getItem(i);

        // Deselecting is always allowed, but selecting is refused once the view's selected count
        // reaches its limit. For example, with 9 of 9 selected the message is shown and the method
        // returns before the row or the callback is touched.
        if(bean.isSelect()){
            bean.setSelect(false);
        }else {
            if(getView().getSelectResCount()>=getView().getSelectCount()){
                getView().showFailing(getString(R.string.txt_at_most_nine));
                return;//避免全部刷新
            }else {
                bean.setSelect(true);
            }
        }
        LogUtils.e("----addItems---是走的这里吗？"+ JsonUtils.toJson(bean));

        // Only this row is refreshed, and onCallBack receives the bean whether it was just
        // selected or deselected.
        mAdapter.setData(i, bean);

        getView().getCallBack().onCallBack(bean);

    }
    public void addYetItems(int yeti){
        PictureBrowsingBean ybean = mAdapter.getItem(yeti);
            // Select-only: the bean's current state is not checked, so a bean already selected
            // still counts against the limit and is reported again through onCallBacked.
            if(getView().getSelectResCount()<getView().getSelectCount()){
                ybean.setSelect(true);
                mAdapter.setData(yeti, ybean);

                getView().getCallBack().onCallBacked(ybean);
            }else {
                getView().showFailing(getString(R.string.txt_at_most_nine));
                //避免全部刷新
                return;
            }


    }

    public void changeData(){
        mAdapter.notifyDataSetChanged();
    }




    public boolean isSelect(){
        // Reads mItems at the pager's position, so onData must already have delivered a list that
        // covers that position.
        return mItems.get(getView().getCurrentPosition()).isSelect();
    }


    @Override
    public void onData(List<PictureBrowsingBean> items) {
        mItems = items;
        mAdapter.setNewData(items);
        mDetailAdapter.update(mItems);
    }



}
