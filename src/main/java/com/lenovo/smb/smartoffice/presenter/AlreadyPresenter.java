/*
 * Shows the view's list of users in a vertical list. Tapping a row opens that person's detail
 * screen, but only when the row has a name. updateData hands the view's current list to the
 * adapter again, and it does nothing until init has created the adapter.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.AlreadyAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IAlreadyView;

public class AlreadyPresenter extends BasePresenterImpl<IAlreadyView> {

    private AlreadyAdapter mAdapter;

    private final IIconModel iIconModel;
    private final IconHelper iconHelper;


    public AlreadyPresenter(Context context) {
        super(context);
        iconHelper = IconHelper.getInstance(context);
        iIconModel = new IconModelImpl(context);
    }

    public void init() {

        // The adapter is built from the view's list at the moment init is called, and updateData
        // replaces it later.
        mAdapter = new AlreadyAdapter(R.layout.item_already, getView().getDataList());

        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfoBean bean = mAdapter.getItem(position);
                // Rows with an empty name ignore taps. The detail screen gets the row's lenovoId
                // and name.
                if (!TextUtils.isEmpty(bean.getName()))
                    JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(bean.getLenovoId(),bean.getName());
            }
        });
    }

    public void updateData() {
        // mAdapter is still null until init runs, and this check makes an early call a no-op.
        if (mAdapter != null) {
            mAdapter.setNewData(getView().getDataList());
        }
    }


}
