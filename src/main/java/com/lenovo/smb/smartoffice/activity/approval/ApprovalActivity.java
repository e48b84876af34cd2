/*
 * Shows the approval hub screen and turns taps on its three rows into navigation to three separate
 * approval screens. The presenter builds the list's adapter and passes it back through setAdapter.
 * The RecyclerView field therefore has to be filled in before mPresenter.init() runs.
 */
package com.lenovo.smb.smartoffice.activity.approval;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.MyApprovalsPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.MyApprovalsView;

/**
 * 我的审批 Activity
 */
public class ApprovalActivity extends BaseFragmentActivity<MyApprovalsView, MyApprovalsPresenter> implements MyApprovalsView, View.OnClickListener {

    private RecyclerView recyclerView;

    /**
     * 初始化Presenter
     */
    @Override
    protected MyApprovalsPresenter initPresenter() {
        return new MyApprovalsPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_myapproval;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // Assigned before init() so that setAdapter has a view to fill if the presenter calls it
        // during init.
        recyclerView = findViewById(R.id.recyclerView);
        mPresenter.init();
    }


    @Override
    public void initListeners() {
        super.initListeners();
        findViewById(R.id.rl_approval).setOnClickListener(this);
        findViewById(R.id.rl_post).setOnClickListener(this);
        findViewById(R.id.rl_cc).setOnClickListener(this);
    }

    @Override
    public void setAdapter(BaseQuickAdapter quickAdapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(quickAdapter);
    }

    @Override
    public void onClick(View v) {
        // Each of the three rows registered in initListeners opens its own screen through
        // JumpActivityUtils; any other id only writes a log line.
        switch (v.getId()) {
            case R.id.rl_approval:
                JumpActivityUtils.getInstance(mContext).jumpMyApprovalActivity();
                break;
            case R.id.rl_post:
                JumpActivityUtils.getInstance(mContext).jumpMyApprovalPostActivity();
                break;
            case R.id.rl_cc:
                JumpActivityUtils.getInstance(mContext).jumpMyApprovalCCActivity();
                break;
            default:
                Log.e("default", "onClick: ");
                break;
        }
    }
}
