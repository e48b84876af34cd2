/*
 * Shows the user's company page. The enterprise lookup reports whether the user belongs to a
 * company. If so, the page fills in the company name and number, the department names and the
 * department ids, then asks the presenter for the company list; if not, it hides the invite block
 * and the quit button. Taps on quit, QR code, phone invite and switch go to the presenter or to
 * JumpActivityUtils, and the presenter can close the screen or hide the switch through the
 * IMyCompanyView callbacks.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.PersonalInformationBean;
import com.lenovo.smb.smartoffice.cache.EnterpriseCache;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.MyCompanyPresenter;
import com.lenovo.smb.smartoffice.presenter.MyPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IMyCompanyView;

public class MyCompanyActivity extends BaseFragmentActivity<IMyCompanyView, MyCompanyPresenter> implements IMyCompanyView, View.OnClickListener {
    /**
     * Kept as a field, unlike the other text views, because hideSwitch changes its visibility
     * after initSubViews has run.
     */
    private TextView tvSwitch;


    @Override
    protected MyCompanyPresenter initPresenter() {
        return new MyCompanyPresenter(MyCompanyActivity.this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_company;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        super.initListeners();
        findViewById(R.id.tv_quit_company).setOnClickListener(MyCompanyActivity.this);
        findViewById(R.id.rl_company_qrcode).setOnClickListener(MyCompanyActivity.this);
        findViewById(R.id.rl_company_phone).setOnClickListener(MyCompanyActivity.this);
        findViewById(R.id.tv_switch).setOnClickListener(MyCompanyActivity.this);
    }

    @Override
    public void initSubViews() {
        // These views are final locals so the enterprise callback lambda below can capture them.
        final TextView tv_companyname = (TextView) findViewById(R.id.tv_company_name);
        final TextView tv_companycode = (TextView) findViewById(R.id.tv_company_code);
        final TextView tv_departname = (TextView) findViewById(R.id.tv_deparment_name);
        final TextView tv_departcode = (TextView) findViewById(R.id.tv_deparment_code);
        tvSwitch= (TextView) findViewById(R.id.tv_switch);
        EnterpriseCache mEnterprise= new EnterpriseCache(MyCompanyActivity.this);
        // The boolean decides the whole layout. When true, the page shows company details and
        // requests the company list. When false, it only hides ll_invate and the quit button and
        // leaves the text views as the layout sets them.
        mEnterprise.getEnterpriseInfo(have -> {
            if(have){
                findViewById(R.id.ll_invate).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_quit_company).setVisibility(View.VISIBLE);
                tv_companycode.setText(Constants.getEnterpriseNumber(mContext));
                tv_companyname.setText(Constants.getEnterpriseName(mContext));
                // Both levels are null-checked before use. If either is missing, no department
                // name or ids are set, but the company list is still requested.
                if (Constants.getUserInfo(mContext) != null && Constants.getUserInfo(mContext).getUserInfo() != null) {
                    LoginUserInfoBean loginUserInfoBean = Constants.getUserInfo(mContext).getUserInfo();
                    // Department names come from a static field on MyPresenter, so they appear
                    // only if that bean is already filled; otherwise tv_deparment_name keeps its
                    // layout text.
                    if (MyPresenter.personalInformationBean != null) {
                        PersonalInformationBean.EnterpriseUserInfoBean enterpriseUserInfo = MyPresenter.personalInformationBean.getEnterpriseUserInfo();
                        if (enterpriseUserInfo != null) {
                            String departName = enterpriseUserInfo.getDepartNames();
                            tv_departname.setText(departName);
                        }
                    }
                    if (loginUserInfoBean.getDepartIdList()!= null && loginUserInfoBean.getDepartIdList().size() >0) {
                        StringBuilder departalsareName = new StringBuilder();
                        // Appends a comma after every entry except the last, so ids [3, 7, 9]
                        // become "3,7,9" and a single id gets no comma.
                        for (int i = 0; i < loginUserInfoBean.getDepartIdList().size(); i++) {
                            departalsareName.append(loginUserInfoBean.getDepartIdList().get(i) + (i == loginUserInfoBean.getDepartIdList().size() - 1 ? "" : ","));
                        }
                        // Skips the update when the joined text is empty, for example a single
                        // entry whose text is empty, so the layout text stays.
                        if (!TextUtils.isEmpty(departalsareName.toString())) {
                            tv_departcode.setText(departalsareName.toString());
                        }
                    }
                }
                mPresenter.getCompanyList();

            }else{
                findViewById(R.id.ll_invate).setVisibility(View.GONE);
                findViewById(R.id.tv_quit_company).setVisibility(View.GONE);
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_quit_company:
                mPresenter.quit();
                break;
            case R.id.rl_company_qrcode:
                JumpActivityUtils.getInstance(mContext).jumpCompanyQrActivity();
                break;
            case R.id.rl_company_phone:
                // Opens the phone invite screen with two empty strings as its arguments.
                JumpActivityUtils.getInstance(mContext).jumpAddACompanyPhoneActivity("", "");
                break;
            case R.id.tv_switch:
                JumpActivityUtils.getInstance(mContext).jumpSwithCompanyActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void finishMActivity() {
        finish();
    }

    @Override
    public void hideSwitch(boolean isClickSwitch) {
        // true hides the switch button (GONE) and false shows it.
        tvSwitch.setVisibility(isClickSwitch?View.GONE:View.VISIBLE);
    }

}
