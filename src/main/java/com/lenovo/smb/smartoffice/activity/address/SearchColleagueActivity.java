/*
 * Screen for finding colleagues, run in one of two modes chosen by the "isadd" flag in the launch
 * bundle. In normal mode each text change hands the current query to the presenter through
 * sendMessage, and results are attached through setAdapter. In add-contact mode typing sends
 * nothing. A search starts only from the keyboard's search, send or enter action or from the
 * right-hand text button, and only after checkUserExists accepts the input as an email or an exact
 * mobile number. finishResultActivity returns the chosen user to the caller as JSON.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.SearchColleaguePresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.RegexUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ISearchColleagueView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * 搜索同事界面
 */

public class SearchColleagueActivity extends BaseActivity<ISearchColleagueView, SearchColleaguePresenter> implements ISearchColleagueView, View.OnClickListener {
    private TopBarView topBarView;
    private RecyclerView lv;
    private EditText edittext;
    private RelativeLayout relativelatyout;
    private TextView textview;
    /**
     * Milliseconds timestamp; zero means no query text has been seen yet, and the first non-empty
     * change in normal mode sets it.
     */
    private long currentTime = 0;

    @Override
    protected SearchColleaguePresenter initPresenter() {
        return new SearchColleaguePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_colleague;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        lv = (RecyclerView) findViewById(R.id.lv);
        edittext = (EditText) findViewById(R.id.et_content);
        relativelatyout = (RelativeLayout) findViewById(R.id.rl_search_delete);
        textview = (TextView) findViewById(R.id.btn_cancle);

        // Hands this activity to the presenter as its view before any presenter call below is
        // made.
        mPresenter.init(this);
    }

    @Override
    public void initListeners() {

        relativelatyout.setOnClickListener(this);
        textview.setOnClickListener(this);

        // Add-contact mode changes the hint, the empty-result message, the right button's label
        // (to the search text) and the title. In that mode the right button submits a search
        // instead of closing the screen.
        if (isAddContact()) {
            edittext.setHint(getString(R.string.txt_input_please_phone_or_email));
            mPresenter.noSearchResult(getString(R.string.txt_search_add_no_person), "");
            textview.setText(R.string.txt_search);
            topBarView.setTitle(getString(R.string.txt_to_add_contact));
        } else {
            mPresenter.noSearchResult(getString(R.string.txt_search_none_notice_hint), "");
        }


        edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search or send actions, or a hardware enter key on release. It
                // returns true and consumes the event in both modes, although only add-contact
                // mode acts on it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && SearchColleagueActivity.this.isActionUp(event))) {
                    if (SearchColleagueActivity.this.isAddContact()) {
                        SearchColleagueActivity.this.checkUserExists();
                    }
                    return true;
                }
                return false;
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field restores the current mode's empty-result message and sends no
                // query.
                if (TextUtils.isEmpty(s)) {
                    if (isAddContact()) {
                        mPresenter.noSearchResult(getString(R.string.txt_search_add_no_person), "");
                    } else {
                        mPresenter.noSearchResult(getString(R.string.txt_search_none_notice_hint), "");
                    }

                    return;
                }
                // In add-contact mode typing never queries; searching waits for an explicit
                // submit.
                if (isAddContact()) {
                    return;
                }
                if (currentTime == 0) {
                    currentTime = System.currentTimeMillis();
                }
                // Cancels the presenter's pending timer before handing it the latest full text.
                mPresenter.removeTimer();
                if (currentTime - System.currentTimeMillis() > 1000) {
                    currentTime = System.currentTimeMillis();
                }
                mPresenter.sendMessage(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean isActionUp(KeyEvent event) {
        // Enter submits once on release rather than on both key down and key up.
        return event.getAction() == KeyEvent.ACTION_UP;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search_delete: {

                // Setting empty text also fires onTextChanged, which already resets the
                // empty-result message. The extra call in add-contact mode repeats that reset.
                edittext.setText("");
                if (isAddContact()) {
                    mPresenter.noSearchResult(getString(R.string.txt_search_add_no_person), "");
                }
            }
            break;
            case R.id.btn_cancle: {
                // In add-contact mode this button carries the search label and submits the query;
                // otherwise it closes the screen.
                if (isAddContact()) {
                    checkUserExists();
                } else {
                    finish();
                }

            }
            break;
            default: {
                Log.e("default", "onClick: ");
            }
        }

    }

    public void checkUserExists() {
        String data = edittext.getText().toString();

        // Empty input shows a toast and returns before any search. Input that is neither an email
        // nor an exact mobile number does the same, so the keyboard stays open in both cases.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showText(this, "请输入搜索条件哟...");
            return;
        }
        if (RegexUtils.isEmail(data)) {
            mPresenter.searchUser(edittext.getText().toString());
        } else if (RegexUtils.isMobileExact(data)) {
            mPresenter.searchUser(edittext.getText().toString());
        } else {
            ToastUtils.showText(this, "请输入正确的手机号或者邮箱");
            return;
        }

        // The keyboard closes only after a search has been handed to the presenter.
        DeviceUtils.closeKeybord(edittext, mContext);
    }

    @Override
    public boolean isTranspond() {
        // Both mode flags fall back to false when there is no bundle or the key is absent.
        if (getBundle() != null) {
            return getBundle().getBoolean("isTranspond", false);
        }
        return false;
    }

    @Override
    public boolean isAddContact() {
        // The flag is read from the bundle on every call rather than cached, so the mode set at
        // launch holds for the whole screen.
        if (getBundle() != null) {
            return getBundle().getBoolean("isadd", false);
        }
        return false;
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public String getEtContent() {
        return edittext.getText().toString();
    }

    @Override
    public void finishResultActivity(LoginUserInfoBean loginUserInfoBean) {
        // Reuses the launching intent, so its extras go back with the result; the chosen user is
        // added as a JSON string under "member".
        Intent intent = getIntent();
        intent.putExtra("member", JsonUtils.toJson(loginUserInfoBean).toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


}
