/*
 * Displays a refreshable list whose adapter and data come from ExternalContactsPresenter, which
 * gets this activity as its view. The presenter installs the RecyclerView's adapter and layout
 * manager through setAdapter, and reports each request's outcome through the four success and
 * failure callbacks. Pull-down and pull-up gestures on the RefreshLayout call refreshData and
 * loadData, and initData starts the first refresh.
 */
package com.lenovo.smb.smartoffice.activity.externalcontacts;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.ExternalContactsPresenter;
import com.lenovo.smb.smartoffice.view.IExternalContactsView;
import com.lenovo.smb.smartoffice.widget.loadrefresh.RefreshLayout;

public class ExternalContactsActivity extends BaseActivity<IExternalContactsView, ExternalContactsPresenter>
        implements IExternalContactsView {

    private static final String TAG1 = "ExternalContactsA";

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    @Override
    protected ExternalContactsPresenter initPresenter() {
        return new ExternalContactsPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_external_contacts;
    }

    @Override
    public void initData() {
        mPresenter.refreshData();
    }

    @Override
    public void initSubViews() {
        // Both views must be bound here before initListeners and setAdapter use them, or those
        // calls dereference null fields.
        refreshLayout = findViewById(R.id.activity_external_contacts_rl);
        recyclerView = findViewById(R.id.recyclerView);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Each gesture only forwards to the presenter; the indicator keeps running until the
        // presenter calls one of the callbacks below.
        refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshed() {
                Log.e(TAG1, "onRefresh: -----------------------开始刷新");
                mPresenter.refreshData();
            }
        });
        refreshLayout.setLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoaded() {
                Log.e(TAG1, "onRefresh: -----------------------开始加载");
                mPresenter.loadData();
            }
        });
    }

    @Override
    public void setAdapter(RecyclerView.Adapter recyclerViewAdapter, RecyclerView.LayoutManager linearLayoutManager) {
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    @Override
    public void refreshSuccess() {
        // Success and failure both end the refresh indicator, so it stops either way; the load
        // pair below does the same with finishLoad.
        refreshLayout.finishRefresh();
    }

    @Override
    public void refreshFailed() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void loadSuccess() {
        refreshLayout.finishLoad();
    }

    @Override
    public void loadFailed() {
        refreshLayout.finishLoad();
    }
}
