/*
 * Shows the signed-in user's profile page: name, status, company, job, department, avatar and
 * membership details, each row opening its own screen when tapped. Views are bound in
 * initSubViews, click handlers in initListeners, and the presenter is started once the views
 * exist. On each resume the name, status and company are refreshed from the values cached in
 * Constants, and the presenter is only asked for fresh data while the page is visible to the user.
 * The presenter reports back through the IMyView callbacks, which write straight into the bound
 * views.
 */
package com.lenovo.smb.smartoffice.activity.home;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.CompanyUserBean;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.PersonalInformationBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.ILogModelImpl;
import com.lenovo.smb.smartoffice.presenter.MyPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IMyView;

/**
 * Acts as both the IMyView the presenter writes to and the click listener for every tappable row,
 * so one onClick switch routes every tap.
 */
public class MyFragment extends BaseFragment<IMyView,MyPresenter> implements IMyView, View.OnClickListener {

    /**
     * 头像
     */
    private ImageView headImageView;
    /**
     * 名字
     */
    private TextView nameTextView;
    /**
     * 岗位
     */
    private TextView jobTextView;

    /**
     * 部门
     */
    private TextView departmentTextView;

    /**
     * 状态
     */
    private TextView statusTextView;

    /**
     * 企业名字
     */
    private TextView companyTextView;

    /**
     * 用户名
     */
    private String userName = "";

    /**
     * The following views are bound in initSubViews and filled by the presenter's membership
     * callbacks below.
     */
    private TextView phoneTextView;

    private TextView growthTexView;

    private TextView codeTextView;

    private ImageView levelImageView;
    /**
     * 是否展示
     */
    private boolean isVisibleToUser;

    /**
     * Stores the page index under "position" in the arguments; nothing in this class reads it
     * back.
     */
    public static MyFragment instantiation(int position) {
        MyFragment fragment = new MyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }





    @Override
    protected MyPresenter initPresenter() {
        return new MyPresenter(mContext);
    }



    /**
     * This can be called before the views are bound, so companyTextView is null-checked. The
     * company name is only refreshed when Constants holds an enterprise.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Kept so that onResume can skip the network fetch while the page is hidden.
        this.isVisibleToUser = isVisibleToUser;
        if(isVisibleToUser){
            if(Constants.getEnterprise(mContext) != null){
                if(companyTextView != null){
                    companyTextView.setText(Constants.getEnterpriseName(getContext()));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Caches the name so that tapping it opens the rename screen with the current value. It
        // relies on initSubViews having bound the views before onResume.
        userName = Constants.getUsername(getContext());
        statusTextView.setText(Constants.getUserSattus(getContext()));
        nameTextView.setText(Constants.getUsername(getContext()));
        // Only a visible page asks the presenter for user info and the avatar, so hidden pages in
        // the pager do not fetch.
        if(isVisibleToUser){
            mPresenter.getUserInfo();
            mPresenter.setMyIcon();
        }
        companyTextView.setText(Constants.getEnterpriseName(getContext()));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        // 查找控件
        headImageView = mView.findViewById(R.id.iv_me_photoImageView);
        // The name view gets its own click target in initListeners, separate from the title row
        // around it.
        nameTextView = mView.findViewById(R.id.tv_me_username);
        jobTextView = mView.findViewById(R.id.tv_me_job);
        departmentTextView = mView.findViewById(R.id.tv_me_department);
        statusTextView = mView.findViewById(R.id.tv_status);
        companyTextView = mView.findViewById(R.id.tv_company);
        phoneTextView = mView.findViewById(R.id.tv_phone_num);
        growthTexView = mView.findViewById(R.id.tv_growth_value);
        codeTextView = mView.findViewById(R.id.tv_vip_code);
        levelImageView = mView.findViewById(R.id.iv_vip_level);
        headImageView.setOnClickListener(this);
        // Called after every view is bound, because presenter callbacks write into these fields.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // 设置点击事件
        // 我的头像 昵称 岗位 部门
        mView.findViewById(R.id.rl_my_title).setOnClickListener(this);
        // 我的企业
        mView.findViewById(R.id.rl_my_company).setOnClickListener(this);
        // 我的状态
        mView.findViewById(R.id.rl_my_status).setOnClickListener(this);
        // 设置
        mView.findViewById(R.id.rl_my_set).setOnClickListener(this);
        // 我的二维码
        mView.findViewById(R.id.rl_my_qr).setOnClickListener(this);
        // 邀请好友
        mView.findViewById(R.id.rl_my_invite).setOnClickListener(this);
        // vip中心
        mView.findViewById(R.id.ll_my_vip_center).setOnClickListener(this);
        nameTextView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each case opens one screen through JumpActivityUtils. Unknown ids are only logged.
        switch (v.getId()) {
            // 我的头像 昵称 岗位 部门
            case R.id.rl_my_title:
                // Opens the detail page using the user id and login name cached in Constants.
                JumpActivityUtils.getInstance(getContext()).jumpNewPersonDetailActivity(Constants.getLenovoId(mContext), Constants.getLenovoLoginName(mContext));
                break;

            case R.id.iv_me_photoImageView:
                JumpActivityUtils.getInstance(getContext()).jumpChangeProfileIconActivity(Constants.getLenovoId(mContext));
                break;
            case R.id.rl_my_company:
                JumpActivityUtils.getInstance(getContext()).jumpMyCompanyActivity();
                break;
            case R.id.rl_my_status:
                JumpActivityUtils.getInstance(getContext()).jumpSetMyStatusActivity(Constants.getUserSattus(mContext));
                break;
            case R.id.rl_my_set:
                JumpActivityUtils.getInstance(getContext()).jumpSettingActivity();
                break;
            case R.id.rl_my_qr:
                JumpActivityUtils.getInstance(getContext()).jumpMyQrActivity();
                break;
            case R.id.rl_my_invite:
                JumpActivityUtils.getInstance(getContext()).jumpInviteActivity();
                break;
            case R.id.tv_me_username:
                // Passes the cached userName, which setData or onResume keeps current.
                JumpActivityUtils.getInstance(getContext()).jumpSetUserNameActivity(userName);
                break;
            case R.id.ll_my_vip_center:
                //用户使用情况统计 个人中心
                ILogModelImpl.getInstance(mContext).saveFunction("member","member","myInformation");
                JumpActivityUtils.getInstance(mContext).jumpAllWebActivity(Constants.VIP_CENTER_URL);
                break;
            default:
                Log.e("default", "onClick: ");
                break;

        }

    }

    @Override
    public void setData(LoginInfoBean  loginInfo, PersonalInformationBean personalInfo) {
        // loginInfo takes priority, and personalInfo is only used when loginInfo is null. The two
        // sources fill the same views with the same fallback texts.
        if(loginInfo != null){
            LoginUserInfoBean userBean = loginInfo.getUserInfo();
            EnterpriseBean enterpriseBean =loginInfo.getEnterprise();
            CompanyUserBean companyUserBean = userBean.getEnterpriseUser();
            // Name and status are only written when the user belongs to a company. Otherwise the
            // values set in onResume remain.
            if(companyUserBean != null){
                userName = loginInfo.getUsername();
                nameTextView.setText(TextUtils.isEmpty(userName) ? "" : userName);
                // An empty status text falls back to the "please input status" prompt.
                statusTextView.setText(TextUtils.isEmpty(companyUserBean.getDescribe()) ?  getResources().getString(R.string.txt_please_input_status):companyUserBean.getDescribe());
            }

            if(enterpriseBean != null){
                // The test is on the enterprise number, but the enterprise name is shown. With no
                // number, the create-or-join prompt appears instead.
                companyTextView.setText(TextUtils.isEmpty(enterpriseBean.getEnterpriseNumber()) ?  getResources().getString(R.string.txt_company_create_or_join):enterpriseBean.getName());
            }

            if(companyUserBean != null){
                jobTextView.setText(TextUtils.isEmpty(companyUserBean.getPosition()) ? mContext.getString(R.string.txt_no_job_message):companyUserBean.getPosition());
                departmentTextView.setText(TextUtils.isEmpty(companyUserBean.getDepartNames()) ? mContext.getString(R.string.txt_no_depart_message):companyUserBean.getDepartNames());
            }else {
                jobTextView.setText(mContext.getString(R.string.txt_no_job_message));
                departmentTextView.setText(mContext.getString(R.string.txt_no_depart_message));
            }
        }else {
            if(personalInfo != null){
                PersonalInformationBean.EnterpriseBean enterpriseBean = personalInfo.getEnterprise();
                PersonalInformationBean.EnterpriseUserInfoBean enterpriseUserInfo = personalInfo.getEnterpriseUserInfo();
                if(enterpriseBean != null){
                    companyTextView.setText(TextUtils.isEmpty(enterpriseBean.getEnterpriseNumber()) ?  getResources().getString(R.string.txt_company_create_or_join):enterpriseBean.getName());
                }
                if(enterpriseUserInfo != null){
                    jobTextView.setText(TextUtils.isEmpty(enterpriseUserInfo.getPosition()) ? mContext.getString(R.string.txt_no_job_message):enterpriseUserInfo.getPosition());
                    departmentTextView.setText(TextUtils.isEmpty(enterpriseUserInfo.getDepartNames()) ? mContext.getString(R.string.txt_no_depart_message):enterpriseUserInfo.getDepartNames());
                }else {
                    jobTextView.setText(mContext.getString(R.string.txt_no_job_message));
                    departmentTextView.setText(mContext.getString(R.string.txt_no_depart_message));
                }
                if(enterpriseUserInfo != null){
                    // In this branch the name comes from the Constants cache, not from
                    // personalInfo.
                    userName = Constants.getUsername(mContext);
                    nameTextView.setText(Constants.getUsername(getContext()));
                    statusTextView.setText(TextUtils.isEmpty(enterpriseUserInfo.getDescribe()) ?  getResources().getString(R.string.txt_please_input_status):enterpriseUserInfo.getDescribe());
                }
            }
        }

    }

    @Override
    public void setMyIcon(String avatar) {
        // Loads the avatar URL as a circle, with the default user icon as the placeholder.
        LoadImage.displyCircle(getContext(), avatar, R.mipmap.icon_user_cricle, headImageView);
    }

    @Override
    public void setVipCode(String code) {
        // Prefixes the code, so "123" shows as "NO.123".
        codeTextView.setText("NO."+code);
    }

    @Override
    public void setVipPhone(String phone) {
        phoneTextView.setText(phone);
    }

    @Override
    public void setVipLeavel(int level) {
        // Only levels 1 to 3 have icons. Any other value leaves the previous image in place.
        if(level == 1){
            levelImageView.setImageResource(R.mipmap.icon_vip1);
        }else if(level ==2){
            levelImageView.setImageResource(R.mipmap.icon_vip2);
        }else if(level ==3){
            levelImageView.setImageResource(R.mipmap.icon_vip3);
        }
    }

    @Override
    public void setUpdateLeavel(int updateVal, int upgradeVal) {
        // Both numbers are turned into strings and placed into the format resource, which is then
        // parsed as HTML. For example, 120 and 500 fill the two placeholders in that order.
        growthTexView.setText(Html.fromHtml(String.format(getResources().getString(R.string.txt_my_update_level),""+updateVal, ""+upgradeVal)));
    }
}
