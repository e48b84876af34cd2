/*
 * Fragment screen that collects a contact detail and an application reason and checks them when
 * the add button is tapped. initSubViews binds the views from mView, which comes from the base
 * class, and makes this fragment the button's click listener. onClick then reads both fields and
 * shows a toast for the first empty one, checking the contact field before the reason.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.PhoneInvitationPresenter;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IPhoneInvitationView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class PhoneInvitationFragment extends BaseFragment<IPhoneInvitationView, PhoneInvitationPresenter> implements View.OnClickListener {

    private TopBarView mTopbar;
    private EditText mEt_user_contact_details;
    private RelativeLayout mRl_change_part;
    private TextView mTv_part;
    private TextView mTv_apply_title;
    private EditText mEt_apply_reason;
    private Button mBtn_add;

    @Override
    protected PhoneInvitationPresenter initPresenter() {
        // No presenter is created, so all of this screen's logic lives in this class.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_phone_invitation;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

        mTopbar = mView.findViewById(R.id.topbar);
        mEt_user_contact_details = mView.findViewById(R.id.et_user_contact_details);
        mRl_change_part = mView.findViewById(R.id.rl_change_part);
        mTv_part = mView.findViewById(R.id.tv_part);
        mTv_apply_title = mView.findViewById(R.id.tv_apply_title);
        mEt_apply_reason = mView.findViewById(R.id.et_apply_reason);
        mBtn_add = mView.findViewById(R.id.btn_add);
        // Only the add button gets a listener, so its taps are the only ones that reach onClick
        // below.
        mBtn_add.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_add) {
            String mEtContent = mEt_user_contact_details.getText().toString();
            String mEtReason = mEt_apply_reason.getText().toString();
            // TextUtils.isEmpty rejects an empty string but lets a string of spaces through. The
            // reason is checked only when the contact field is filled, so each tap shows at most
            // one toast.
            if (TextUtils.isEmpty(mEtContent)) {
                ToastUtils.showText(getActivity(), "手机号和邮箱有错误哟...");
            } else if (TextUtils.isEmpty(mEtReason)) {
                ToastUtils.showText(getActivity(), "请填写理由");
            }
        }


    }
}
