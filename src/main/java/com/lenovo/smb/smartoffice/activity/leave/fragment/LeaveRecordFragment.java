/*
 * Shows leave records the same way as the leave list screen. It inflates its own layout, creates
 * the record presenter, finds the RecyclerView and then asks the presenter to init. Any adapter
 * passed to setAdapter is shown in a vertical list.
 */
package com.lenovo.smb.smartoffice.activity.leave.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.ILeaveRecordFragmentPresenter;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ILeaveRecordFragmentView;

public class LeaveRecordFragment extends BaseFragment<ILeaveRecordFragmentView, ILeaveRecordFragmentPresenter> implements ILeaveRecordFragmentView {
    private RecyclerView rc;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_leave_record;
    }

    @Override
    protected ILeaveRecordFragmentPresenter initPresenter() {
        return new ILeaveRecordFragmentPresenter(mContext);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        rc = (RecyclerView) mView.findViewById(R.id.rc);
        // Must follow the rc lookup above, since setAdapter uses rc and would fail on a null list.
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
     * Builds a fragment whose arguments hold intData under "position", so the value survives the
     * fragment being recreated from its saved arguments.
     */
    public static LeaveRecordFragment instantiation(int intData) {
        LeaveRecordFragment f = new LeaveRecordFragment();
        Bundle b = new Bundle();
        b.putInt("position", intData);
        f.setArguments(b);
        return f;
    }
}
