/*
 * Edits a meeting name in a text field and returns it under "name" as the activity result. Unlike
 * the address and description screens, it has no read-only mode: the complete button is always
 * installed. The presenter gets the passed name through getIntentMeetingName and fills the field
 * through setEtContent.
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

public class EditMeetingNameActivity extends BaseFragmentActivity<IEditMeetingView, EditMeetingPresenter> implements IEditMeetingView {

    private TopBarView topBarView;

    private EditText edittext;

    @Override
    protected EditMeetingPresenter initPresenter() {
        return new EditMeetingPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_meeting_name;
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
        topBarView.setOnClickRightTxtListener(R.string.txt_complete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishResultActivity();
            }
        });
    }

    @Override
    public String getEtContentName() {
        return edittext.getText().toString();
    }

    @Override
    public String getIntentMeetingName() {
        return getBundle().getString("name", "");
    }

    @Override
    public void setEtContent(String et) {
        edittext.setText(et);
    }

    @Override
    public void finishResultActivity() {
        // The result reuses the launch intent, so extras other than "name" pass back unchanged.
        Intent intent = getIntent();
        intent.putExtra("name", getEtContentName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
