/*
 * Edits a meeting description in a plain text field and returns the text under "describe" as the
 * activity result. When the bundle flag "ifEdit" is true, the top bar's complete button finishes
 * with the result. Otherwise the field is disabled with a placeholder hint and no result is set.
 * The presenter reaches the passed description through getIntentMeetingName and the field through
 * setEtContent.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.EditMeetingPresenter;
import com.lenovo.smb.smartoffice.view.IEditMeetingView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class EditMeetingDescribeActivity extends BaseFragmentActivity<IEditMeetingView, EditMeetingPresenter> implements IEditMeetingView {

    private TopBarView topBarView;

    private EditText edittext;

    @Override
    protected EditMeetingPresenter initPresenter() {
        return new EditMeetingPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_meeting_describe;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        edittext = (EditText) findViewById(R.id.et_content);
        topBarView = (TopBarView) findViewById(R.id.topbar);

        // Called after both views are found, so presenter callbacks into setEtContent do not hit a
        // null field.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        if (getIfEdit()) {
            topBarView.setOnClickRightTxtListener(R.string.txt_complete, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishResultActivity();
                }
            });
        } else {
            edittext.setEnabled(false);
            edittext.setHint("没有会议描述哦");
        }
    }

    /**
     * The key is "ifEdit", not "isEdit" as in the address screen. A caller that sends "isEdit"
     * gets a read-only screen because the default is false.
     */
    public boolean getIfEdit() {
        return getBundle().getBoolean("ifEdit", false);
    }


    @Override
    public String getEtContentName() {
        return edittext.getText().toString();
    }

    @Override
    public String getIntentMeetingName() {
        return getBundle().getString("describe", "");
    }

    @Override
    public void setEtContent(String et) {
        edittext.setText(et);
    }

    @Override
    public void finishResultActivity() {
        // The launch intent is reused as the result, so the caller's original extras come back
        // with "describe" overwritten.
        Intent intent = getIntent();
        intent.putExtra("describe", getEtContentName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
