/*
 * Shows a list of reminder choices for a schedule and returns the chosen one to the screen that
 * opened it. The current choice arrives in the bundle as "name", "isAllDay" and "time", which the
 * presenter reads through the getters after init(). Tapping the top bar's "complete" text hands
 * control to the presenter, which is expected to close the screen through finishResultActivity or
 * finishActivity.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.RemindPresenter;
import com.lenovo.smb.smartoffice.view.RemindView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class ScheduleRemindActivity extends BaseActivity<RemindView, RemindPresenter> implements RemindView {
    private RecyclerView rc;
    private TopBarView topbar;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_schdule_remind;
    }

    @Override
    protected RemindPresenter initPresenter() {
        return new RemindPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        rc = (RecyclerView) findViewById(R.id.rc);
        topbar = findViewById(R.id.topbar);
        // Called after rc is bound, because the presenter installs its list through setAdapter.
        mPresenter.init();

    }

    @Override
    public void initListeners() {
        // The right-hand text of the top bar is set to "complete" and, when tapped, lets the
        // presenter decide what to return.
        topbar.setOnClickRightTxtListener(R.string.complete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.finishResultActivity();
            }
        });
    }


    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rc.setLayoutManager(layoutManager);

        rc.setAdapter(adapter);
    }

    @Override
    public String getName() {
        return getBundle().getString("name");
    }

    @Override
    public boolean isAllday() {
        return getBundle().getBoolean("isAllDay");
    }

    @Override
    public int getTime() {
        return getBundle().getInt("time");
    }

    /**
     * Uses the same "time" and "name" keys the screen was opened with, so the caller can read the
     * reply exactly as it wrote the request.
     */
    @Override
    public void finishResultActivity(int time, String name) {
        Intent intent = new Intent();
        intent.putExtra("time",time);
        intent.putExtra("name",name);
        setResult(RESULT_OK,intent);

        finish();
    }

    @Override
    public void finishActivity() {
        // Closes without setting a result, so the caller gets no data back.
        finish();
    }
}
