/*
 * Displays the launching intent's "msg" extra in black text in a plain text layout. The activity
 * uses no presenter.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.graphics.Color;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;

public class ShowQRActivity extends BaseActivity {
    @Override
    protected BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.text_view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // A missing extra gives null, and TextView shows empty text for null.
        String msg = getIntent().getStringExtra("msg");
        TextView mTextView = (TextView) findViewById(R.id.sure_text);
        mTextView.setTextColor(Color.BLACK);
        mTextView.setText(msg);
    }
}
