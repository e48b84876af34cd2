/*
 * Shows an invite code in one of two modes controlled by the presenter. In normal mode a TextView
 * shows the code and the side labels read delete and update. In edit mode an EditText replaces it
 * and the labels read cancel and complete. This class sets no click listeners itself.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.InvitePresenter;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IInviteView;

public class InviteActivity extends BaseActivity<IInviteView, InvitePresenter> implements IInviteView {
    private TextView codeTv;
    private EditText edittext;
    private TextView leftTv;
    private TextView rightTv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_invite;
    }

    @Override
    protected InvitePresenter initPresenter() {
        return new InvitePresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        codeTv = (TextView) findViewById(R.id.tv_invite_code);
        leftTv = (TextView) findViewById(R.id.tv_left);
        rightTv = (TextView) findViewById(R.id.tv_right);
        edittext = (EditText) findViewById(R.id.et_invite_code);
    }

    /**
     * @param visity false:TextView显示（状态：正常）
     *               true:EditText显示(状态：编辑)
     */
    @Override
    public void setEditVisity(boolean visity) {
        // Gives the code view and the edit field opposite visibility, so only one of them shows at
        // a time.
        codeTv.setVisibility(ViewUtils.getVisible(!visity));
        edittext.setVisibility(ViewUtils.getVisible(visity));
        leftTv.setText(getResources().getString(visity ? R.string.txt_cancel : R.string.txt_delete));
        rightTv.setText(getResources().getString(visity ? R.string.complete : R.string.txt_update_1));

    }

    @Override
    public void setInviteCode(String code) {
        // Returns to normal mode for the code views but leaves leftTv and rightTv with whatever
        // labels they already have.
        codeTv.setVisibility(ViewUtils.getVisible(true));
        edittext.setVisibility(ViewUtils.getVisible(false));
        codeTv.setText(code);
    }
}
