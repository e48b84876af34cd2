/*
 * Shows a single on/off toggle whose state belongs to the presenter. The presenter sets the
 * initial state through setStatus, and each tap asks it to record the change, which it reads back
 * through getChecked.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.view.View;
import android.widget.ToggleButton;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.EnterSendMsgPresenter;
import com.lenovo.smb.smartoffice.view.IEnterSendMsgView;

public class EnterSendMsgActivity extends BaseActivity<IEnterSendMsgView, EnterSendMsgPresenter> implements IEnterSendMsgView, View.OnClickListener {
    private ToggleButton enterTb;

    @Override
    protected EnterSendMsgPresenter initPresenter() {
        return new EnterSendMsgPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enter_send_msg;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Uses a click listener instead of a checked-change listener, so setStatus calling
        // setChecked from code does not trigger changeStatus.
        enterTb.setOnClickListener(this);
    }

    @Override
    public void initSubViews() {
        enterTb = (ToggleButton) findViewById(R.id.tb_switch_enter);
        // Runs after enterTb is found, because setStatus writes into it.
        mPresenter.init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tb_switch_enter) {
            // A ToggleButton flips its state before onClick fires, so getChecked already returns
            // the new value here.
            mPresenter.changeStatus();
        }
    }

    @Override
    public void setStatus(boolean isOpen) {
        enterTb.setChecked(isOpen);
    }

    @Override
    public boolean getChecked() {
        return enterTb.isChecked();
    }
}
