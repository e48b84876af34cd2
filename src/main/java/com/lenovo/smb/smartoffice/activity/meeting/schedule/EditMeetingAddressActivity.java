/*
 * Edits a meeting address in a plain text field and returns the text under "address" as the
 * activity result. In edit mode ("isEdit" true), the top bar gets a complete button that finishes
 * with the result. Otherwise the field is disabled and shows a placeholder hint, and no result is
 * set, so the caller only sees a cancel. getIntentMeetingName and setEtContent give the presenter
 * the passed address and access to the field.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.EditMeetingPresenter;
import com.lenovo.smb.smartoffice.view.IEditMeetingView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class EditMeetingAddressActivity extends BaseActivity<IEditMeetingView, EditMeetingPresenter> implements IEditMeetingView {

    private TopBarView topBarView;

    private EditText edittext;

    @Override
    protected EditMeetingPresenter initPresenter() {
        return new EditMeetingPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_meeting_address;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        edittext = (EditText) findViewById(R.id.et_content);
        topBarView = (TopBarView) findViewById(R.id.topbar);

        // Runs after edittext is assigned, so a presenter call into setEtContent has a view to
        // write to.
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
            edittext.setHint("没有会议地点哦");
        }
    }

    /**
     * Reads "isEdit", while EditMeetingDescribeActivity reads "ifEdit". A launcher must use the
     * key each screen expects, or the screen opens read-only.
     */
    public boolean getIfEdit() {
        return getBundle().getBoolean("isEdit", false);
    }

    @Override
    public String getEtContentName() {
        return edittext.getText().toString();
    }

    @Override
    public String getIntentMeetingName() {
        return getBundle().getString("address", "");
    }

    @Override
    public void setEtContent(String et) {
        edittext.setText(et);
    }

    @Override
    public void finishResultActivity() {
        // Reuses the launch intent, so the result also carries whatever extras the caller sent.
        Intent intent = getIntent();
        intent.putExtra("address", getEtContentName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
