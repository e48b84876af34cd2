/*
 * Collects feedback text and submits it through the presenter. The top bar's right text acts as
 * the complete button and is enabled only while the field has text. When tapped, the presenter
 * reads getEtContent and can close the screen through finishActivity.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.FeedBackPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.view.IFeedBackView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * title: 意见反馈
 */
public class FeedBackActivity extends BaseActivity<IFeedBackView, FeedBackPresenter>
        implements IFeedBackView,View.OnClickListener{
    private TopBarView topbar;
    private EditText edittext;
    private TextView textView;

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topbar = (TopBarView) findViewById(R.id.topbar);
        topbar.setTitle(getResources().getString(R.string.txt_feed_back));
        // Keeps the top bar's right text so its enabled state can follow the input.
        textView = topbar.getTv_right();
        // Starts disabled because the field is empty when the screen opens.
        setRightTextStatus(false);

        edittext = (EditText) findViewById(R.id.et_feedback);
        // Opens the keyboard on the feedback field as soon as the screen appears.
        DeviceUtils.showKeyboard(edittext);
    }

    /**
     * Sets colour, clickable and enabled together, so a disabled button both looks dim and ignores
     * taps.
     */
    void setRightTextStatus(boolean isClick) {
        textView.setTextColor(getResources().getColor(isClick ? R.color.white : R.color.c_50ffffff));
        textView.setClickable(isClick);
        textView.setEnabled(isClick);
    }

    @Override
    public void initListeners() {
        // Submission is handled by the presenter, which reads the text through getEtContent.
        topbar.setOnClickRightTxtListener(R.string.txt_complete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.feedBack();
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks the text on every change, so clearing the field disables the button
                // again.
                if (!TextUtils.isEmpty(edittext.getText().toString()) && edittext.getText().toString().length() > 0) {
                    setRightTextStatus(true);
                } else {
                    setRightTextStatus(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public String getEtContent() {
        return edittext.getText().toString();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
