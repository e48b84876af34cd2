/*
 * Screen with two modes, picked by the "isAddFriend" bundle flag: adding a friend, or inviting
 * people into a team. initSubViews reads the flag, hands it to the presenter, and hides the rows
 * that do not belong to that mode. initListeners then sends every tappable row to onClick, which
 * mostly opens other screens through JumpActivityUtils or asks for the camera permission first.
 * The IAddressAddView callbacks change shared state: setIsHasCompany sets isHasCompany, which
 * decides what the join-team and create-team rows open, and setLLJoinTeamState shows or hides the
 * join options that isVisible tracks.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.presenter.AddressAddPresenter;
import com.lenovo.smb.smartoffice.utils.InstallUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IAddressAddView;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.custom.AddFriendOrInviteEmployeeView;

import java.util.List;

/**
 * 加好友 ， 团队里 邀请加入
 */
public class AddressAddActivity extends BaseActivity<IAddressAddView, AddressAddPresenter> implements IAddressAddView, View.OnClickListener {

    private RelativeLayout joinTeamRelativeLayout, phoneAddRelativeLayout, scanAddRelativeLayout;
    private LinearLayout joinTeamLinearLayout;
    private LinearLayout joinTeamCodeLinearLayout;
    private LinearLayout joinTeamScannerLinearLayout;
    private LinearLayout mLl_invite;
    private TopBarView mTopBar;
    private RelativeLayout createTeamRelativeLayout;
    private ImageView joinTeamImageView;
    private TextView createTextView;
    private TextView joinTextView, joinValueTextView;
    private TextView createValueTextView;
    private TextView titleTextView;
    /**
     * Whether the join-team option block is open; it starts closed and flips on each tap of the
     * join-team row while isHasCompany is false.
     */
    private boolean isVisible = false;
    /**
     * Stays false until setIsHasCompany(true) arrives; it changes both the row texts and where the
     * join-team and create-team taps lead.
     */
    private boolean isHasCompany = false;
    private TextView mTvClickCopyEnterprise;
    private LinearLayout mLlFriend;
    private AddFriendOrInviteEmployeeView mUserPhoneAdd;
    private AddFriendOrInviteEmployeeView mAddFriendOrInviteEmployeeView_shareToWx;
    private AddFriendOrInviteEmployeeView mAddFriendOrInviteEmployeeView_invite_like;
    private AddFriendOrInviteEmployeeView mAddFriendOrInviteEmployeeView_qr_invite;

    /**
     * Mode flag, read once in initSubViews; it also picks the phone item's target and is passed on
     * to the invite-link and QR item screens.
     */
    private boolean mIsAddFriend;

    @Override
    protected AddressAddPresenter initPresenter() {
        return new AddressAddPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_address_add;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        joinTeamRelativeLayout = (RelativeLayout) findViewById(R.id.rl_join_team);
        joinTeamLinearLayout = (LinearLayout) findViewById(R.id.ll_join_team);
        phoneAddRelativeLayout = (RelativeLayout) findViewById(R.id.rl_phone_add);
        scanAddRelativeLayout = (RelativeLayout) findViewById(R.id.rl_scan_add);
        joinTeamCodeLinearLayout = (LinearLayout) findViewById(R.id.ll_join_team_code);
        joinTeamScannerLinearLayout = (LinearLayout) findViewById(R.id.ll_join_team_scaner);
        createTeamRelativeLayout = (RelativeLayout) findViewById(R.id.rl_create_team);
        joinTeamImageView = (ImageView) findViewById(R.id.iv_join_team);
        joinTextView = (TextView) findViewById(R.id.tv_join);
        joinValueTextView = (TextView) findViewById(R.id.tv_join_value);
        createTextView = (TextView) findViewById(R.id.tv_create);
        titleTextView = (TextView) findViewById(R.id.tv_second_title);
        createValueTextView = (TextView) findViewById(R.id.tv_create_value);

        mTvClickCopyEnterprise = findViewById(R.id.tv_click_copy_enterprise);
        mLlFriend = findViewById(R.id.ll_add_friend);
        mTopBar = findViewById(R.id.topbar);

        mLl_invite = findViewById(R.id.ll_invite);
        mUserPhoneAdd = findViewById(R.id.use_phone_add);
        mAddFriendOrInviteEmployeeView_shareToWx = findViewById(R.id.addFriendOrInviteEmployeeView_shareToWx);
        mAddFriendOrInviteEmployeeView_invite_like = findViewById(R.id.addFriendOrInviteEmployeeView_invite_link);
        mAddFriendOrInviteEmployeeView_qr_invite = findViewById(R.id.addFriendOrInviteEmployeeView_qr_invite);

        // The flag is read before the presenter is set up and before any row is hidden, because
        // both steps depend on it.
        mIsAddFriend = getBundle().getBoolean("isAddFriend");
        mPresenter.init(mIsAddFriend);

        // Add-friend mode hides the copy-number text, the scan and join-team rows and the invite
        // block; invite mode instead hides the phone and scan rows and the friend block.
        if (mIsAddFriend) {
            mTopBar.setTitle(getResources().getText(R.string.txt_menu_add_friend));

            visibility(mTvClickCopyEnterprise, scanAddRelativeLayout, joinTeamRelativeLayout, mLl_invite);
        } else {
            // The format string is filled with the enterprise number from Constants; the same
            // number is what the tap on this text copies.
            mTvClickCopyEnterprise.setText(String.format(getResources().getText(R.string.click_copy_enterprise).toString(), Constants.getEnterpriseNumber(mContext)));

            visibility(phoneAddRelativeLayout, scanAddRelativeLayout, mLlFriend);

            // These three descriptions are set only in invite mode; the QR invite item keeps the
            // text from its layout.
            mUserPhoneAdd.setDesc(StringUtils.getText(this, R.string.use_phone_invite));
            mAddFriendOrInviteEmployeeView_shareToWx.setDesc(StringUtils.getText(this, R.string.share_to_weChat_group_together_use));
            mAddFriendOrInviteEmployeeView_invite_like.setDesc(StringUtils.getText(this, R.string.copy_paste_send_the_link_to_colleague));
        }
    }

    /**
     * Sets each passed view to GONE, not INVISIBLE, so the hidden rows also give up their space;
     * called with no arguments it changes nothing.
     */
    public void visibility(View... views) {
        for (View view :
                views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after initSubViews has found the views; rows hidden as GONE still get a listener
     * but take no touches while hidden.
     */
    @Override
    public void initListeners() {
        joinTeamCodeLinearLayout.setOnClickListener(this);
        joinTeamScannerLinearLayout.setOnClickListener(this);
        createTeamRelativeLayout.setOnClickListener(this);
        joinTeamRelativeLayout.setOnClickListener(this);
        phoneAddRelativeLayout.setOnClickListener(this);
        scanAddRelativeLayout.setOnClickListener(this);
        mTvClickCopyEnterprise.setOnClickListener(this);
        mUserPhoneAdd.setOnClickListener(this);
        mAddFriendOrInviteEmployeeView_shareToWx.setOnClickListener(this);
        mAddFriendOrInviteEmployeeView_invite_like.setOnClickListener(this);
        mAddFriendOrInviteEmployeeView_qr_invite.setOnClickListener(this);
    }

    /**
     * Dispatch is by view id; an id with no case falls to default, which only logs.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_join_team: //有公司：手机号邀请 / 无公司：展开加入团队选项
                if (isHasCompany) {
                    JumpActivityUtils.getInstance(mContext).jumpAddACompanyPhoneActivity("", "");
                } else {
                    // The new state is passed before the flag flips: with isVisible false the
                    // block is shown with the down arrow, then isVisible becomes true, so the next
                    // tap closes it.
                    setLLJoinTeamState(!isVisible);
                    isVisible = !isVisible;
                }
                break;
            case R.id.rl_create_team: //有公司：公司二维码 / 无公司：我的二维码
                if (isHasCompany) {
                    JumpActivityUtils.getInstance(mContext).jumpCompanyQrActivity();
                } else {
                    JumpActivityUtils.getInstance(mContext).jumpMyQrActivity();
                }
                break;
            case R.id.ll_join_team_code: //邀请码字段的操作
                JumpActivityUtils.getInstance(mContext).jumpJoinTeamCodeActivity(false);
                break;
            case R.id.ll_join_team_scaner: //扫码操作
                JumpActivityUtils.getInstance(mContext).jumpTeamScanerActivity();
                break;
            case R.id.tv_skip: //跳过输入邀请码
                JumpActivityUtils.getInstance(mContext).jumpHomeActivity();
                break;
            case R.id.rl_phone_add:
                // Same target and arguments as the phone item uses in add-friend mode.
                JumpActivityUtils.getInstance(mContext).jumpSearchColleagueActivity(false, -1, true);
                break;
            case R.id.tv_click_copy_enterprise:
                // On success the label itself is swapped for the success text and stays so until
                // the screen is rebuilt; on failure a toast is shown and the label keeps the
                // number.
                if (StringUtils.copyTxt(this, Constants.getEnterpriseNumber(mContext))) {
                    mTvClickCopyEnterprise.setText(getResources().getText(R.string.text_pm_copy_success));
                } else {
                    ToastUtils.showText(this, getResources().getText(R.string.text_pm_copy_error));
                }
                break;
            case R.id.rl_scan_add:
                // The scanner opens only from onGranted after the camera permission is given; on
                // denial nothing happens and the user stays on this screen.
                requestPermisssion(new IPermissionListener() {
                    @Override
                    public void onGranted() {
                        JumpActivityUtils.getInstance(mContext).jumpScanActivity();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.use_phone_add:
                // In add-friend mode the phone item opens the colleague search; in invite mode it
                // opens the add-by-phone screen with two empty strings.
                if (mIsAddFriend) {
                    JumpActivityUtils.getInstance(mContext).jumpSearchColleagueActivity(false, -1, true);
                } else {
                    JumpActivityUtils.getInstance(this).jumpAddACompanyPhoneActivity("", "");
                }
                break;
            case R.id.addFriendOrInviteEmployeeView_shareToWx:
                // Sharing runs only when InstallUtils reports the chat app installed; otherwise a
                // toast is shown and the presenter is not called.
                if (InstallUtils.isWeixinAvilible(this)) {
                    mPresenter.shareToWeChat();
                } else {
                    ToastUtils.showText(this, R.string.txt_location_wechat_uninstall);
                }
                break;
            case R.id.addFriendOrInviteEmployeeView_invite_link:
                // The invite-link and QR items open the same item screen, told apart by the type
                // string, with the mode flag passed along.
                JumpActivityUtils.getInstance(mContext).jumpFriendOrEmployeeItemActivity("invite_link", mIsAddFriend);
                break;
            case R.id.addFriendOrInviteEmployeeView_qr_invite:
                JumpActivityUtils.getInstance(mContext).jumpFriendOrEmployeeItemActivity("qr_invite", mIsAddFriend);
                break;
            default:
                LogUtils.e("default impl");
                break;
        }
    }

    /**
     * ViewUtils.getVisible turns the boolean into a visibility value, and the arrow icon is
     * swapped so that pointing down means the block is open.
     */
    @Override
    public void setLLJoinTeamState(boolean isVisivity) {
        joinTeamLinearLayout.setVisibility(ViewUtils.getVisible(isVisivity));
        joinTeamImageView.setImageResource(isVisivity ? R.mipmap.icon_right_jiantou_down : R.mipmap.icon_right_jiantou_black);
    }

    /**
     * 已加入公司时切换为邀请相关文案
     */
    @Override
    public void setIsHasCompany(boolean b) {
        // The texts are replaced only when b is true; a later false call clears the flag but
        // leaves the invite texts on screen.
        isHasCompany = b; //false：未加入公司 ；true：已加入公司
        if (b) {
            joinTextView.setText(getString(R.string.txt_to_input_phone));
            joinValueTextView.setText(getString(R.string.txt_to_input_phone_invite));
            createTextView.setText(getString(R.string.txt_to_scan_invite));
            createValueTextView.setText(getString(R.string.scan_it_together_use));
            titleTextView.setText(getString(R.string.txt_to_invite_people));
        }
    }

    String inviteLink;

    @Override
    public void inviteLink(String inviteLink) {
        this.inviteLink = inviteLink;
    }
}
