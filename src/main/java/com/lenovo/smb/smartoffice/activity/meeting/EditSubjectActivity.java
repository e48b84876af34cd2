/*
 * Subject editor: the presenter seeds the text field from "subject" in the launching bundle. It
 * returns the edited text to the caller under the same key. The back arrow is hidden, and both the
 * close button and the system back key go to the presenter's showMenu. Leaving the screen
 * therefore runs through the presenter, which can end it with finishResultActivity or
 * finishActivity.
 */
package com.lenovo.smb.smartoffice.activity.meeting;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.EditSubjectPresenter;
import com.lenovo.smb.smartoffice.view.IEditSubjectView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * 编辑标题
 */
public class EditSubjectActivity extends BaseActivity<IEditSubjectView, EditSubjectPresenter>
        implements IEditSubjectView {
    private EditText edittext;
    private TopBarView topBarView;

    @Override
    protected EditSubjectPresenter initPresenter() {
        return new EditSubjectPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_subject;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        edittext = findViewById(R.id.et_content);
        topBarView = findViewById(R.id.topbar);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        topBarView.setBackVisibility(false);
        topBarView.setOnClickCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showMenu();
            }
        });
    }

    @Override
    public String getEtContent() {
        return edittext.getText().toString();
    }

    @Override
    public void setEtContent(String str) {
        edittext.setText(str);
        // Moves the cursor to the end of the seeded text; str must be non-null because its length
        // is taken.
        edittext.setSelection(str.length());
    }

    @Override
    public String getIntentSubject() {
        // Falls back to an empty string when "subject" is absent.
        return getBundle().getString("subject", "");
    }

    @Override
    public void finishResultActivity() {
        // Reuses the launching intent, so its extras return together with the edited "subject".
        Intent i = getIntent();
        i.putExtra("subject", getEtContent());
        setResult(RESULT_OK, i);
        finishActivity();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key never finishes the screen by itself and
        // always goes through showMenu.
        mPresenter.showMenu();
    }
}
