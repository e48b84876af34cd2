/*
 * Shows leave data as a vertical list. The layout supplies a RecyclerView, and the presenter made
 * in initPresenter is told to init once that list is found. setAdapter then attaches any adapter
 * it is given, with a vertical layout manager from LayoutManagerUtils.
 */
package com.lenovo.smb.smartoffice.activity.leave.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.ILeaveFragmentPresenter;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ILeaveFragmentView;

public class LeaveFragment extends BaseFragment<ILeaveFragmentView, ILeaveFragmentPresenter> implements ILeaveFragmentView {
    private RecyclerView rc;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_leave;
    }

    @Override
    protected ILeaveFragmentPresenter initPresenter() {
        return new ILeaveFragmentPresenter(mContext);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        rc = (RecyclerView) mView.findViewById(R.id.rc);
        // Runs after rc is assigned, because setAdapter uses rc and any call to it before this
        // lookup would throw.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        rc.setLayoutManager(LayoutManagerUtils.getLayoutVertical(mContext));
        rc.setAdapter(adapter);
    }

    /**
     * Stores intData under the key "position" in the arguments bundle, so the value stays with the
     * fragment if it is recreated; nothing in this class reads it back.
     */
    public static LeaveFragment instantiation(int intData) {
        LeaveFragment f = new LeaveFragment();
        Bundle b = new Bundle();
        b.putInt("position", intData);
        f.setArguments(b);
        return f;
    }
}
