/*
 * Shows a list of repeat options for a schedule and returns the selected one to the screen that
 * opened it. It reuses the reminder screen's layout and follows the same pattern: the current
 * "name" and "time" come from the bundle, and the presenter builds the list after init(). When
 * "complete" is tapped, the presenter chooses between returning a result and simply closing.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.RepeatPresenter;
import com.lenovo.smb.smartoffice.view.RepeatView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class ScheduleRepeatActivity extends BaseActivity<RepeatView, RepeatPresenter> implements RepeatView {
    private RecyclerView rc;
    private TopBarView topbar;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_schdule_remind;
    }

    @Override
    protected RepeatPresenter initPresenter() {
        return new RepeatPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        rc = (RecyclerView) findViewById(R.id.rc);
        topbar =  findViewById(R.id.topbar);
        // Must follow the lookups above, because the presenter calls setAdapter, which uses rc.
        mPresenter.init();

    }

    @Override
    public void initListeners() {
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
    public int getTime() {
        return getBundle().getInt("time");
    }

    /**
     * The reply carries "time" and "name", the same keys getTime and getName read, with RESULT_OK.
     */
    @Override
    public void finishResultActivity( int time,String name) {
        Intent intent = new Intent();
        intent.putExtra("time",time);
        intent.putExtra("name",name);
        setResult(RESULT_OK,intent);

        finish();
    }

    @Override
    public void finishActivity() {
        // Ends the screen without a result, unlike finishResultActivity.
        finish();
    }
}
