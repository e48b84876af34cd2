/*
 * Hosts the app management list screen; the layout only supplies the list and top bar, and
 * AppManagePresenter supplies the list's layout manager and adapter through setAdapter and closes
 * the screen through exit. Tapping the top bar's right-hand "complete" text asks the presenter to
 * save the newly added apps.
 */
package com.lenovo.smb.smartoffice.activity.manage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.AppManagePresenter;
import com.lenovo.smb.smartoffice.view.IAppManageView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class AppManageActivity extends BaseActivity<IAppManageView, AppManagePresenter>
        implements IAppManageView {
    private RecyclerView recyclerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_app_manage;
    }

    @Override
    protected AppManagePresenter initPresenter() {
        return new AppManagePresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        recyclerView = findViewById(R.id.activity_app_manage_rv);
        TopBarView topBarView = findViewById(R.id.activity_app_manage_tb);
        topBarView.setOnClickRightTxtListener(R.string.txt_complete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.saveNewAddedApp();
            }
        });
        // Runs last so that recyclerView is already assigned if the presenter calls setAdapter
        // while initialising; otherwise setAdapter would dereference null.
        mPresenter.init();
    }

    @Override
    public void setAdapter(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        // The layout manager is installed before the adapter so the list has a way to lay out its
        // first items.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void exit() {
        finish();
    }
}
