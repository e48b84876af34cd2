/*
 * Shows the submit-leave layout, creates its presenter with this activity as the view, and
 * registers the activity as the click listener for the tv_post text view.
 */
package com.lenovo.smb.smartoffice.activity.leave;

import android.view.View;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.ILeaveSubmitPresenter;
import com.lenovo.smb.smartoffice.view.ILeaveSubmitView;

public class SubmitLeaveActivity extends BaseActivity<ILeaveSubmitView, ILeaveSubmitPresenter> implements ILeaveSubmitView, View.OnClickListener {

    private TextView textview;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_submit_leave;
    }

    @Override
    protected ILeaveSubmitPresenter initPresenter() {
        return new ILeaveSubmitPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // initListeners dereferences this field, so the lookup must have set it before listeners
        // are attached.
        textview = findViewById(R.id.tv_post);
    }

    @Override
    public void initListeners() {
        // Passing this means taps on tv_post are delivered to onClick below.
        textview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }
}
