/*
 * Shows one pending request, either a friend request or a request to join an enterprise, and lets
 * the current user agree to it or decline it. Every input comes from the launching bundle, which
 * is read through the getters of the view interface. Rendering goes through setFriendData,
 * setCompanyData, setIcon and setHasAgreed. Button taps go to the presenter: an agree call chosen
 * by the request type, or a refuse dialog. setHasAgreed shows the final outcome, locks the buttons
 * and closes the screen shortly afterwards.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.NewApplyDetailPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.INewApplyDetailView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import org.greenrobot.eventbus.EventBus;

/**
 * The generic arguments tie this activity to its view interface and presenter type. mPresenter and
 * mContext are not declared here, so they are inherited from BaseActivity, and mPresenter is
 * whatever initPresenter returns.
 */
public class NewApplyDetailActivity extends BaseActivity<INewApplyDetailView, NewApplyDetailPresenter> implements INewApplyDetailView, View.OnClickListener {


    private ImageView headImageView;
    private TextView textview, oneTextView, phoneValueTextView;
    private TextView oneValueTextView;
    private TextView twoTextView, twoValueTextView;
    /**
     * view is the separator shown together with the second info row. lineView divides the two
     * buttons and is made visible only when the decline button is shown for a pending request.
     */
    private View view, lineView;
    private LinearLayout oneLinearLayout, twoLinearLayout;
    private RelativeLayout relativeLayout;
    private Button oneButton, twoButton;
    /**
     * While this is false, tapping the applicant row opens the applicant's detail screen. When it
     * is true, that tap does nothing.
     */
    private boolean companyNameShow = false;

    @Override
    protected NewApplyDetailPresenter initPresenter() {
        // The presenter receives this activity as its view, so it reads input through the getters
        // below and renders through the setters.
        return new NewApplyDetailPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activiity_newapply_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        headImageView = (ImageView) findViewById(R.id.iv_head);
        // The name is set only once, from the bundle, so its view is kept as a local and not as a
        // field.
        TextView nameTextView = (TextView) findViewById(R.id.tv_name);
        oneTextView = (TextView) findViewById(R.id.tv_one);
        oneValueTextView = (TextView) findViewById(R.id.tv_one_value);
        phoneValueTextView = (TextView) findViewById(R.id.tv_phone_value);
        twoTextView = (TextView) findViewById(R.id.tv_two);
        twoValueTextView = (TextView) findViewById(R.id.tv_two_value);
        oneLinearLayout = (LinearLayout) findViewById(R.id.ll_one);
        twoLinearLayout = (LinearLayout) findViewById(R.id.ll_two);
        textview = (TextView) findViewById(R.id.tv_info);
        view = findViewById(R.id.view_1);
        lineView = findViewById(R.id.view_btn_line);
        oneButton = (Button) findViewById(R.id.btn_one);
        twoButton = (Button) findViewById(R.id.btn_two);
        relativeLayout = (RelativeLayout) findViewById(R.id.rl_person);
        TopBarView topbar = (TopBarView) findViewById(R.id.topbar);
        // A type of true, which is also the default when the extra is missing, gets the
        // friend-request title. Any other value gets the join-request title.
        if (getApplyType()){
            topbar.setTitle(getResources().getString(R.string.txt_adress_friends_apply));
        }else {
            topbar.setTitle(getResources().getString(R.string.txt_adress_join_apply));
        }
        nameTextView.setText(getApplyUserName());
        // The presenter starts only after every view is bound and the name is set, so any setter
        // it triggers finds non-null fields.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
    }

    @Override
    public boolean getApplyType() {
        // A bundle without a "type" extra is treated as a friend request, both here and in
        // onClick.
        return getBundle().getBoolean("type", true);
    }

    @Override
    public String getApplyUserName() {
        return getBundle().getString("name", "");
    }

    @Override
    public String getApplyStatus() {
        // A missing status gives "", and setFriendData then leaves the button in its agree state.
        return getBundle().getString("status", "");
    }

    @Override
    public String getApplyid() {
        return getBundle().getString("id", "");
    }

    @Override
    public String getApplyUserId() {
        return getBundle().getString("userid", "");
    }

    @Override
    public String getApplyMsg() {
        return getBundle().getString("msg", "");
    }

    @Override
    public String getApplyPhone() {
        // Unlike the other getters, the fallback here is a visible placeholder string and not "".
        // Bundle also returns that fallback when the key is explicitly mapped to null.
        return getBundle().getString("phone", getString(R.string.txt_no_message));
    }

    @Override
    public NewEnterpriseApplyBean getComBean() {
        // The enterprise request arrives as a JSON string. If it is absent or empty, the result is
        // null, and setCompanyData then fills only the phone and message fields.
        String combean = getBundle().getString("combean");
        if (TextUtils.isEmpty(combean)){
            return null;
        }else {
            return JsonUtils.getBaseBean(combean, NewEnterpriseApplyBean.class);
        }
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void setIcon(String url) {
        // Loads the avatar as a circle and uses the round user icon as its placeholder.
        LoadImage.displyCircle(mContext, url, R.mipmap.icon_user_cricle, headImageView);
    }

    /**
     * Status 1 means agreed, 0 means refused and 2 means already processed. Any other value leaves
     * the label unchanged, but the button is still disabled and the screen still closes.
     */
    @Override
    public void setHasAgreed(int status) {
        if (status == 1){
            // The contacts reload once the backend took the agreement, not at the tap.
            EventBus.getDefault().postSticky(Constants.ADD_OR_DELETE_USER);
            // The same accepted state is worded as "added" for a friend and as "agreed" for an
            // enterprise join.
            if (getApplyType()){
                oneButton.setText(getResources().getString(R.string.txt_has_add));
            }else {
                oneButton.setText(getResources().getString(R.string.txt_has_agreed));
            }
        }else if (status == 0){
            oneButton.setText(getResources().getString(R.string.txt_has_refused));
            DeviceUtils.hideKeyboard(this);
        }else if (status == 2){
            oneButton.setText(getResources().getString(R.string.txt_has_processed));
        }
        // These steps run for every status, so after any result only a greyed, disabled first
        // button remains.
        oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
        oneButton.setEnabled(false);
        twoButton.setVisibility(View.GONE);
        // The 800 ms delay keeps the final label on screen long enough to read before the activity
        // finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },800);
    }

    @Override
    public String getInvitaName() {
        return getBundle().getString("iName", "");
    }

    @Override
    public void setFriendData() {
        oneTextView.setText(getResources().getString(R.string.txt_adress_apply_yanzheng_message));
        oneValueTextView.setText(getApplyMsg());
        // The button starts in the blue agree state, so an empty or unrecognised status leaves it
        // tappable.
        oneButton.setText(getResources().getString(R.string.txt_to_agreed_sign));
        oneButton.setTextColor(getResources().getColor(R.color.c_4d7cfe));
        textview.setVisibility(View.GONE);
        phoneValueTextView.setText(getApplyPhone());
        if (!TextUtils.isEmpty(getApplyStatus())) {
            if ("PENDING".equals(getApplyStatus())) {
                oneButton.setText(getResources().getString(R.string.txt_to_agreed_sign));
                oneButton.setTextColor(getResources().getColor(R.color.c_4d7cfe));
            } else {
                oneButton.setEnabled(false);
                if ("AGGRED".equals(getApplyStatus())) {
                    oneButton.setText(getResources().getString(R.string.txt_has_add));
                    oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                } else if ("REJECTED".equals(getApplyStatus())) {
                    oneButton.setText(getResources().getString(R.string.txt_has_refused));
                    oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                } else if ("EXPIRED".equals(getApplyStatus())) {
                    oneButton.setText(getResources().getString(R.string.txt_has_processed));
                    oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                }
            }
        }
    }

    @Override
    public void setCompanyData(final NewEnterpriseApplyBean bean) {
        oneTextView.setText(getResources().getString(R.string.txt_adress_apply_yanzheng_message));
        phoneValueTextView.setText(getApplyPhone());
        oneValueTextView.setText(getApplyMsg());
        // Enterprise requests hide the first row. The second row, shown only when bean is present,
        // carries the enterprise name instead.
        oneLinearLayout.setVisibility(View.GONE);
        // With a null bean, the buttons and info line stay as the layout defines them.
        if (bean!=null){
            twoLinearLayout.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            twoTextView.setText(getResources().getString(R.string.txt_adress_apply_join_part));
            twoValueTextView.setText(bean.getEnterpriseName());
            // Any type other than USER_REQUEST is handled as a member invitation.
            if (bean.getType().equals("USER_REQUEST")){//用户申请类型
                textview.setVisibility(View.GONE);
                // For a user's own application, only userRequestDetail's status matters. Finished
                // states grey and disable the agree button and hide decline. PENDING shows both
                // buttons with the divider between them.
                if ("AGGRED".equals(bean.getUserRequestDetail().getStatus())) {//公司已同意
                    oneButton.setText(getResources().getString(R.string.txt_has_agreed));
                    oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                    oneButton.setEnabled(false);
                    twoButton.setVisibility(View.GONE);
                } else if ("REJECTED".equals(bean.getUserRequestDetail().getStatus())) {//公司已拒绝
                    oneButton.setText(getResources().getString(R.string.txt_has_refused));
                    DeviceUtils.hideKeyboard(this);
                    oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                    oneButton.setEnabled(false);
                    twoButton.setVisibility(View.GONE);
                } else if ("EXPIRED".equals(bean.getUserRequestDetail().getStatus())) {//已过期
                    oneButton.setText(getResources().getString(R.string.txt_has_processed));
                    oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                    oneButton.setEnabled(false);
                    twoButton.setVisibility(View.GONE);
                } else if ("PENDING".equals(bean.getUserRequestDetail().getStatus())) {//未操作
                    oneButton.setText(getResources().getString(R.string.txt_adress_apply_agree));
                    oneButton.setTextColor(getResources().getColor(R.color.c_4d7cfe));
                    lineView.setVisibility(View.VISIBLE);
                    twoButton.setVisibility(View.VISIBLE);
                    twoButton.setText(getResources().getString(R.string.text_decline));
                    twoButton.setTextColor(getResources().getColor(R.color.c_f05271));
                }
            }else {//成员邀请类型
                // The current user counts as this enterprise's admin only if the stored enterprise
                // number equals the bean's and the admin check passes. The buttons then follow
                // adminStatus, not userStatus.
                if (Constants.getEnterpriseNumber(mContext).equals(bean.getEnterpriseNumber()) && Constants.isAdminUserids(mContext)){//当前是公司管理员
                    if ("AGGRED".equals(bean.getMemberInvitationDetail().getAdminStatus())) {
                        oneButton.setText(getResources().getString(R.string.txt_has_agreed));
                        oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                        oneButton.setEnabled(false);
                        twoButton.setVisibility(View.GONE);
                        String content ="由"+bean.getMemberInvitationDetail().getAdminName()+"同意加入";
                        // The sentence always starts with one character, so the name spans from 1
                        // to 1 plus its length. For example, the name "AB" gives a five-character
                        // string "由AB同意加入" and a span from 1 to 3, which covers exactly "AB" and
                        // makes it tappable.
                        textview.setText(getSpanning(content,1,bean.getMemberInvitationDetail().getAdminName().length()+1,textview,bean.getMemberInvitationDetail().getAdminLenovoId(),bean.getMemberInvitationDetail().getAdminName()));
                    } else if ("REJECTED".equals(bean.getMemberInvitationDetail().getAdminStatus())) {
                        oneButton.setText(getResources().getString(R.string.txt_has_refused));
                        DeviceUtils.hideKeyboard(this);
                        oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                        oneButton.setEnabled(false);
                        twoButton.setVisibility(View.GONE);
                        String content ="由"+bean.getMemberInvitationDetail().getAdminName()+"拒绝加入";
                        textview.setText(getSpanning(content,1,bean.getMemberInvitationDetail().getAdminName().length()+1,textview,bean.getMemberInvitationDetail().getAdminLenovoId(),bean.getMemberInvitationDetail().getAdminName()));
                    } else if ("EXPIRED".equals(bean.getMemberInvitationDetail().getAdminStatus())) {
                        oneButton.setText(getResources().getString(R.string.txt_has_processed));
                        oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                        oneButton.setEnabled(false);
                        twoButton.setVisibility(View.GONE);
                    } else if ("PENDING".equals(bean.getMemberInvitationDetail().getAdminStatus())) {
                        oneButton.setText(getResources().getString(R.string.txt_adress_apply_agree));
                        oneButton.setTextColor(getResources().getColor(R.color.c_4d7cfe));
                        lineView.setVisibility(View.VISIBLE);
                        twoButton.setVisibility(View.VISIBLE);
                        twoButton.setText(getResources().getString(R.string.text_decline));
                        twoButton.setTextColor(getResources().getColor(R.color.c_f05271));
                        // While the invitation is pending, the line credits the inviter and not
                        // the admin, and tapping the name opens the inviter's detail.
                        String content ="由"+bean.getMemberInvitationDetail().getInvitorName()+"邀请加入";
                        textview.setText(getSpanning(content,1,bean.getMemberInvitationDetail().getInvitorName().length()+1,textview,bean.getMemberInvitationDetail().getInvitorLenovoId(),bean.getMemberInvitationDetail().getInvitorName()));
                    }
                }else {//非管理员
                    // For a non-admin, the info line reports the admin's decision only once one is
                    // made. Pending or expired admin states leave the line unchanged.
                    if ("AGGRED".equals(bean.getMemberInvitationDetail().getAdminStatus())) {
                        String content ="由"+bean.getMemberInvitationDetail().getAdminName()+"同意加入";
                        textview.setText(getSpanning(content,1,bean.getMemberInvitationDetail().getAdminName().length()+1,textview,bean.getMemberInvitationDetail().getAdminLenovoId(),bean.getMemberInvitationDetail().getAdminName()));
                    } else if ("REJECTED".equals(bean.getMemberInvitationDetail().getAdminStatus())) {
                        String content ="由"+bean.getMemberInvitationDetail().getAdminName()+"拒绝加入";
                        textview.setText(getSpanning(content,1,bean.getMemberInvitationDetail().getAdminName().length()+1,textview,bean.getMemberInvitationDetail().getAdminLenovoId(),bean.getMemberInvitationDetail().getAdminName()));
                    }
                    // The buttons follow the invited user's own status separately from
                    // adminStatus, so a pending userStatus still offers agree and decline whatever
                    // the admin decided.
                    if ("AGGRED".equals(bean.getMemberInvitationDetail().getUserStatus())) {
                        oneButton.setText(getResources().getString(R.string.txt_has_agreed));
                        oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                        oneButton.setEnabled(false);
                        twoButton.setVisibility(View.GONE);
                    } else if ("REJECTED".equals(bean.getMemberInvitationDetail().getUserStatus())) {
                        oneButton.setText(getResources().getString(R.string.txt_has_refused));
                        DeviceUtils.hideKeyboard(this);
                        oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                        oneButton.setEnabled(false);
                        twoButton.setVisibility(View.GONE);
                    } else if ("EXPIRED".equals(bean.getMemberInvitationDetail().getUserStatus())) {
                        oneButton.setText(getResources().getString(R.string.txt_has_processed));
                        oneButton.setTextColor(getResources().getColor(R.color.c_A29FB3));
                        oneButton.setEnabled(false);
                        twoButton.setVisibility(View.GONE);
                    } else if ("PENDING".equals(bean.getMemberInvitationDetail().getUserStatus())) {
                        oneButton.setText(getResources().getString(R.string.txt_adress_apply_agree));
                        oneButton.setTextColor(getResources().getColor(R.color.c_4d7cfe));
                        lineView.setVisibility(View.VISIBLE);
                        twoButton.setVisibility(View.VISIBLE);
                        twoButton.setText(getResources().getString(R.string.text_decline));
                        twoButton.setTextColor(getResources().getColor(R.color.c_f05271));
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_one://同意
                // The same agree button serves both kinds of request. Only the presenter call
                // differs, and it is chosen by the bundle type.
                if (getApplyType()){//true为好友请求
                    mPresenter.agreeFriens();
                }else {//false为企业加入请求
                    mPresenter.agreeEnterprise();
                }
                break;
            case R.id.btn_two://拒绝
                // Declining always goes through the presenter's dialog first and never acts
                // directly from the tap.
                mPresenter.showRefuseDialog();
                break;
            case R.id.rl_person://点击进入个人详情
                if (!companyNameShow) {
                    // Opens the applicant's detail using the user id and name from the bundle.
                    // Both are "" when the extras are missing.
                    JumpActivityUtils.getInstance(this).jumpNewPersonDetailActivity(getApplyUserId(),getApplyUserName());
                }
                break;
            default:
                LogUtils.e("default impl");
                break;
        }
    }

    /**
     * begin is inclusive and end is exclusive, as in setSpan. The movement method is set before
     * the bounds check, so the TextView routes touch events to spans even when no span is added.
     */
    private SpannableString getSpanning(String content, int begin, int end, final TextView rootview, final String friendsid, final String name) {
        SpannableString spannableString = new SpannableString(content);
        rootview.setMovementMethod(LinkMovementMethod.getInstance());
        // If end is past the string's end, the text is returned as plain text with no link, which
        // avoids the exception setSpan would throw.
        if (content != null && content.length() >= end) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A transparent highlight stops the tapped name from keeping the default
                    // selection colour after the click.
                    rootview.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
                    //跳转详情
                    JumpActivityUtils.getInstance(mContext).jumpNewPersonDetailActivity(friendsid,name);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The linked name is shown in blue without the underline a ClickableSpan draws
                    // by default.
                    ds.setUnderlineText(false);
                    ds.setColor(mContext.getResources().getColor(R.color.c_4d7cfe));
                }
            };
            // SPAN_EXCLUSIVE_EXCLUSIVE only fixes the range to the characters already there. Text
            // inserted at either edge would not join the link.
            spannableString.setSpan(clickableSpan, begin, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
