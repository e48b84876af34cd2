/*
 * Shows a rich-text editor for a description passed in the launch bundle under "describe", and
 * hands the edited HTML back to the caller as the activity result. The presenter drives the screen
 * through the view methods here: reading and replacing the HTML, updating the stored body, and
 * reading the bundle flags. When "isEdit" is false, the editor refuses input and back closes
 * normally. When it is true, the top-bar close button and the back key both open the presenter's
 * menu instead of finishing.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.EditDescriptionPresenter;
import com.lenovo.smb.smartoffice.view.IEditDescriptionView;
import com.lenovo.smb.smartoffice.view.RichEditor;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class EditDescriptionActivity extends BaseActivity<IEditDescriptionView, EditDescriptionPresenter> implements IEditDescriptionView {


    private TopBarView topBarView;
    private RichEditor richEditor;

    /**
     * Starts as the bundle's "describe" value, or empty if the key is absent. setBody may replace
     * it, and getIntentDescribe returns this field rather than rereading the bundle.
     */
    private String body;


    @Override
    protected EditDescriptionPresenter initPresenter() {
        return new EditDescriptionPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_description;
    }

    @Override
    public void initData() {
        body = getBundle().getString("describe", "");
    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        richEditor = (RichEditor) findViewById(R.id.rich_content);

        // Runs after richEditor is assigned, so any call the presenter makes into setEtContent or
        // getEtContent finds the view rather than null.
        mPresenter.init();
        richEditor.setPadding(8, 8, 8, 8);
        richEditor.focusEditor();
        //设置是否能输入
        richEditor.setInputEnabled(getIntentIsEdit());
    }

    @Override
    public void initListeners() {
        if (getIntentIsEdit()) {
            topBarView.setBackVisibility(false);
            topBarView.setOnClickCloseListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.showMenu();
                }
            });
        }
    }

    @Override
    public String getEtContent() {
        return richEditor.getHtml();
    }

    @Override
    public void setEtContent(String et) {
        richEditor.setHtml(et);
    }

    @Override
    public String getIntentDescribe() {
        return body;
    }

    @Override
    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public boolean getIntentIsEdit() {
        return getBundle().getBoolean("isEdit", false);
    }

    @Override
    public String getIntentMailId() {
        return getBundle().getString("mailId", "");
    }

    @Override
    public String getIntentLoad() {
        return getBundle().getString("load");
    }

    @Override
    public void finishResultActivity() {
        Intent intent = getIntent();
        intent.putExtra("describe", getEtContent());
        // The "load" extra is "load" only when the editor's HTML is null or empty, and an empty
        // string otherwise. For example, "<p>a</p>" gives "", while "" gives "load".
        intent.putExtra("load", TextUtils.isEmpty(getEtContent()) ? "load" : "");
        // Reuses the launching intent, so the result keeps its other extras alongside the
        // overwritten "describe" and "load".
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // In edit mode the back key never finishes directly; only the presenter's menu can close
        // the screen.
        if (getIntentIsEdit()) {
            mPresenter.showMenu();
        } else {
            super.onBackPressed();//默认响应返回键,关闭当前 Activity
        }
    }
}
