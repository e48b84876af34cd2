/*
 * Edits the user's status text. The field is prefilled from the "status" bundle value and the
 * keyboard is shown. The top bar's "complete" button asks SetMyStatusPresenter to save; the
 * presenter reads the text through getEtMyStatus and closes the page through finshThis.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.SetMyStatusPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.view.ISetMyStatusView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/*
 * 设置状态页面
 * */
public class SetMyStatusActivity extends BaseFragmentActivity<ISetMyStatusView, SetMyStatusPresenter> implements ISetMyStatusView {
private EditText edittext;


    @Override
    protected SetMyStatusPresenter initPresenter() {
        return new SetMyStatusPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_my_status;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TopBarView topBarView= (TopBarView) findViewById(R.id.top_bar);
        // The right-hand text of the top bar becomes the "complete" action that saves the status.
        topBarView.setOnClickRightTxtListener(R.string.txt_complete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setMyStatus();
            }
        });
        edittext=(EditText) findViewById(R.id.et_my_status);
        // A missing or empty status leaves the field blank.
        if(!TextUtils.isEmpty(getStatus())){
            edittext.setText(getStatus());
        }
        // The keyboard is opened after any prefill, so the user can edit at once.
        DeviceUtils.showKeyboard(edittext);

    }
    private String getStatus(){
        // Falls back to "" when the bundle has no "status" key.
        return getBundle().getString("status","");
    }
    @Override
    public String getEtMyStatus() {
        // Returned untrimmed, so leading and trailing spaces reach the presenter.
        return edittext.getText().toString();
    }

    @Override
    public void finshThis() {
        finish();
    }
}
