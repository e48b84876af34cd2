/*
 * Screen for setting a contact's alias, where the contact's id comes from the launch bundle. Any
 * saved note for that id pre-fills the field, and the top bar's right-hand text is shown in white
 * while the field has text. Tapping that text sends the alias and id through the model's setAlias.
 * A success reply with an empty body sets RESULT_OK and closes the screen.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class SetAliasActivity extends BaseActivity {

    /**
     * Created in initData and used only by the top bar's complete action.
     */
    private AddressNewapplyImpl addressNewAppImpl;
    private EditText edittext;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_alias;
    }

    @Override
    protected BasePresenterImpl initPresenter() {
        // No presenter; the screen calls the model object directly.
        return null;
    }

    @Override
    public void initData() {
        addressNewAppImpl = new AddressNewapplyImpl(mContext);
    }

    @Override
    public void initSubViews() {
        TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
        topBarView.setTitle(R.string.txt_set_alias);
        edittext = (EditText) findViewById(R.id.et_alias);

        // The right-hand text starts in the dimmed color, matching an empty field; the watcher
        // added below switches it as text is added or removed.
        topBarView.setOnClickRightTxtListener(R.string.complete, R.color.c_8f8089, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is ignored, but a non-blank alias is sent untrimmed.
                if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
                    return;
                }

                addressNewAppImpl.setAlias(edittext.getText().toString(), getLenovoId(), new OnResponseListener<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        // Only an empty response body counts as success. A non-empty body, like
                        // onFailed, leaves the screen open and shows nothing.
                        if (TextUtils.isEmpty(bean)) {
                            setResult(RESULT_OK);//结束本页面并返回结果
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {

                    }
                });

            }
        });

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    topBarView.setRightTextColor(R.color.white);
                } else {
                    topBarView.setRightTextColor(R.color.c_8f8089);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The pre-fill runs after the watcher is attached, so a saved note turns the right-hand
        // text white straight away.
        String noteName = NoteSingle.getInstance().getFriendNote(this, getLenovoId());
        if (!TextUtils.isEmpty(noteName)) {
            edittext.setText(noteName);
        }
    }

    /**
     * Falls back to an empty string when the bundle has no such key.
     */
    public String getLenovoId() {
        return getBundle().getString("lenovoId", "");
    }

}
