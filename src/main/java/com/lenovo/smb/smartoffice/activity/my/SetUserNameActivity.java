/*
 * Lets the user edit a name in one text field and submit it through SetUserNamePresenter.
 * initSubViews reads the "userName" bundle value, prefills the field and shows the top bar's right
 * text as the "complete" action. The watcher registered in initListeners then keeps that action
 * enabled only while the input is at least two characters long. initListeners uses views that
 * initSubViews looks up, so initSubViews has to run first. Tapping the action calls setMyName on
 * the presenter, which can read the text back through getEtName and close the screen through
 * finshTish.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.SetUserNamePresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.view.ISetUserNameView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class SetUserNameActivity extends BaseFragmentActivity<ISetUserNameView, SetUserNamePresenter> implements ISetUserNameView, View.OnClickListener {

    private EditText edittext;
    private ImageView clearIv;
    private TextView rightTv;

    @Override
    protected SetUserNamePresenter initPresenter() {
        return new SetUserNamePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_user_name;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        clearIv =  findViewById(R.id.iv_clear);
        edittext = (EditText) findViewById(R.id.et_name);
        TopBarView topBarView = findViewById(R.id.top_bar);
        rightTv = topBarView.getTv_right();
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(getString(R.string.txt_complete));
        // Starts disabled. A prefilled name or the text watcher turns it on once the input reaches two characters.
        setRightTextStatus(false);
        // The status is set here directly because this method does not register the text watcher.
        // A prefilled "Li" (length 2) enables the action, and "A" leaves it disabled.
        if(!TextUtils.isEmpty(getUserName())){
            edittext.setText(getUserName());
            setRightTextStatus(getEtName().length() >= 2);
        }
        DeviceUtils.showKeyboard(edittext);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        clearIv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The isEmpty check is covered by the length test. "" and "a" give false, and "ab"
                // gives true. Spaces count toward the length, so "  " also enables the action.
                setRightTextStatus(!TextUtils.isEmpty(getEtName()) && getEtName().length() >= 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Both clickable and enabled are set, so a tap on the disabled text does nothing, and the
     * colour switches between two resources to show the state.
     */
    void setRightTextStatus(boolean isClick) {
        rightTv.setTextColor(getResources().getColor(isClick ? R.color.white : R.color.c_50ffffff));
        rightTv.setClickable(isClick);
        rightTv.setEnabled(isClick);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_clear) {
            // Clearing the text fires the watcher, which disables the complete action again.
            edittext.setText("");
        }else if(v.getId() == R.id.tv_right){
            mPresenter.setMyName();
        }
    }

    @Override
    public String getEtName() {
        // Returns the raw, untrimmed text, so leading and trailing spaces reach the presenter.
        return edittext.getText().toString();
    }

    @Override
    public void finshTish() {
        finish();
    }

    String getUserName(){
       // A missing key yields "", so initSubViews skips the prefill.
       return getBundle().getString("userName","");
    }

}
