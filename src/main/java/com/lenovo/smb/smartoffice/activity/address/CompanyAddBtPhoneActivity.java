/*
 * Form for adding a member by name and phone number with an optional department and an apply
 * reason. Each edit of the name or phone fields, and each department change, asks the presenter to
 * recheck the form, and the presenter turns the add button on or off through setBtnEnable. A
 * department passed in the bundle as "id" and "name" is preselected, and admin users get the form
 * without the reason field and its title.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.PartListBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.CompanyAddByPhonePresenter;
import com.lenovo.smb.smartoffice.view.ICompanyAddByPhoneView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class CompanyAddBtPhoneActivity extends BaseFragmentActivity<ICompanyAddByPhoneView, CompanyAddByPhonePresenter>
        implements ICompanyAddByPhoneView, View.OnClickListener {


    private RelativeLayout changePartRl;
    private TextView partTv;
    private Button button;
    private EditText nameEditText;
    private EditText phoneEditText;
    private EditText reasonEditText;

    @Override
    protected CompanyAddByPhonePresenter initPresenter() {
        return new CompanyAddByPhonePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_company_by_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
        topBarView.setTitle(R.string.txt_to_input_phone_add);
        changePartRl = (RelativeLayout) findViewById(R.id.rl_change_part);
        partTv = (TextView) findViewById(R.id.tv_part);
        TextView titleTextView = (TextView) findViewById(R.id.tv_apply_title);
        nameEditText = (EditText) findViewById(R.id.et_name);
        phoneEditText = (EditText) findViewById(R.id.et_phone);
        reasonEditText = (EditText) findViewById(R.id.et_apply_reason);
        button = (Button) findViewById(R.id.btn_add);
         // While a finger is on the reason box the parent is told not to intercept touches, so the
         // box can scroll its own text; on ACTION_UP interception is allowed again. Returning
         // false lets the EditText still handle the event.
         reasonEditText.setOnTouchListener((v, event) -> {

            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });

        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.checkFitter();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.checkFitter();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The presenter is initialised before a bundled department is pushed to it, since setPart
        // right after triggers checkFitter.
        mPresenter.init();
        String departid = getBundle().getString("id");
        String departname = getBundle().getString("name");
        // Only a non-empty id preselects a department; the bean gets an empty third field and the
        // name may be null.
        if (departid != null && !TextUtils.isEmpty(departid)) {
            PartListBean partListBean = new PartListBean(departid, departname, "");
            mPresenter.setResultBean(partListBean);
            setPart(departname);
        }

        // Admins see neither the apply reason box nor its title.
        if (Constants.isAdminUserids(mContext)) {
            reasonEditText.setVisibility(View.GONE);
            titleTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        button.setOnClickListener(this);
        changePartRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_change_part) {
            mPresenter.changePart();
        } else if (id == R.id.btn_add) {
            mPresenter.add();
        } else {
            Log.e("default", "onTouch: ");
        }
    }

    @Override
    public void setPart(String name) {
        partTv.setText(name);
        mPresenter.checkFitter();
    }

    @Override
    public String getPart() {
        return partTv.getText().toString().trim();
    }

    @Override
    public EditText getEtNameView() {
        return nameEditText;
    }

    @Override
    public EditText getEtPhoneView() {
        return phoneEditText;
    }

    @Override
    public EditText getEtApplyReasonView() {
        return reasonEditText;
    }

    @Override
    public void setBtnEnable(boolean enable) {
        button.setEnabled(enable);
        // Enabled state and background image are changed together so the button always looks the
        // way it behaves.
        if (enable) {
            button.setBackgroundResource(R.mipmap.bg_btn_address_add_phone_enble);
        } else {
            button.setBackgroundResource(R.mipmap.bg_btn_address_add_phone_normal);

        }

    }

    @Override
    public void finishActivity() {
        // Closing is delayed by 800 ms on a Handler for the current thread's looper, which leaves
        // the screen visible briefly after the call.
        new Handler().postDelayed(() -> finish(), 800);
    }


    /**
     * 判断EditText是否可以垂直滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        return editText.getLineCount() > editText.getMaxLines();
    }
}
