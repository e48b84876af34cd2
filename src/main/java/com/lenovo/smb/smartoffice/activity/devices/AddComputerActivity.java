/*
 * A screen for adding a computer by its serial number. The top bar's right-hand "add" text acts as
 * the submit button, and the addUsable flag gates it. A text watcher sets that flag and changes
 * the text colour to show whether it is active. Two help controls open the same web page
 * explaining where to find the serial number. Submitting sends the raw text to the presenter;
 * success closes the screen, and failure shows the message.
 */
package com.lenovo.smb.smartoffice.activity.devices;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.presenter.AddComputerPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IAddComputerView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class AddComputerActivity extends BaseActivity<IAddComputerView,AddComputerPresenter> implements IAddComputerView {

    private final static String TAG1 = "AddComputerActivity";
    private TopBarView topBarView;
    private EditText editText;
    private ImageView snHelpIv;
    //电脑SN序列号(S/N)获取帮助TextView
    private TextView snHelpTv;
    //添加按钮是否可用
    private boolean addUsable;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_computer;
    }

    @Override
    protected AddComputerPresenter initPresenter() {
        return new AddComputerPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = findViewById(R.id.activity_add_computer_tb);
        editText = findViewById(R.id.activity_add_computer_et);
        snHelpIv = findViewById(R.id.activity_add_computer_iv);
        snHelpTv = findViewById(R.id.activity_add_computer_tv2);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        topBarView.setOnClickRightTxtListener(R.string.text_add, R.color.c_4cffffff, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while addUsable is false, so the greyed text looks active but
                // does nothing.
                if(addUsable){
                    addNewComputer();
                }
            }
        });

        snHelpIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpActivityUtils.getInstance(AddComputerActivity.this).jumpAllWebActivity("https://support.example/wsi/htmls/Machine_No.html#");
            }
        });
        snHelpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpActivityUtils.getInstance(AddComputerActivity.this).jumpAllWebActivity("https://support.example/wsi/htmls/Machine_No.html#");
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text enables add. Whitespace is not trimmed, so a single space
                // enables it and is sent as the serial.
                updateTopBarRight(!(editable == null || TextUtils.isEmpty(editable.toString())));
            }
        });
        // Starts disabled, because the watcher only fires on the first edit and the field begins
        // empty.
        updateTopBarRight(false);
    }


    /**
     * Keeps the flag and the right-hand text colour together: white when usable, the translucent
     * colour otherwise, the same colour the top bar was set up with.
     */
    private void updateTopBarRight(boolean usable) {
        this.addUsable = usable;
        if(addUsable){
            topBarView.setRightTextColor(android.R.color.white);
        }else {
            topBarView.setRightTextColor(R.color.c_4cffffff);
        }
    }

    private void addNewComputer(){
        // The serial is sent exactly as typed. On success the screen finishes; on failure the
        // message is passed to showFailing and the screen stays open for another try.
        mPresenter.addComputer(editText.getText().toString(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                Log.e(TAG1, "onSuccess: 添加设备成功");
                finish();
            }

            @Override
            public void onFailed(String msg, String tag) {
                Log.e(TAG1, "onSuccess: 添加设备失败："+msg);
                showFailing(msg);
            }
        });
    }



}
