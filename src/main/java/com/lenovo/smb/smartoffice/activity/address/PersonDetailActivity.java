/*
 * Shows a contact card for the user named by the bundle's friendId: two names, city, position,
 * department, email, public and common phone numbers, and a follow control. initSubViews binds the
 * views and starts PersonDetailPresenter, which calls back setData, setUserIcon and the phone and
 * visibility setters. Clicks are handed to the presenter for chat, following, calling and the
 * large avatar. On one's own card the top-bar menu and add-friend icon are hidden and the QR-code
 * row is shown. When the screen is opened for a group (groupId extra), back navigation returns
 * RESULT_OK if the admin state differs from the isAdmin extra.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.UserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.PersonDetailPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IPersonDetailView;
import com.lenovo.smb.smartoffice.widget.CustomMenuPopup;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class PersonDetailActivity extends BaseActivity<IPersonDetailView, PersonDetailPresenter> implements
        IPersonDetailView, View.OnClickListener {
    private ImageView headImageView;
    private TextView nameTextView,nameTextView2;//名字
    private TextView addressTextView;//地址
    private TextView positionTextView; //职位
    private TextView departmentTextView;//部门
    private ImageView sexImageView;// 性别
    private LinearLayout linearlayout;//职位部门布局
    private TextView emailTextView;//邮件
    private LinearLayout qrCodeLinearLayout;//生成二维码布局
    private LinearLayout phoneLinearLayout;//手机号布局
    private TextView phoneTextView;//手机号
    private LinearLayout commonLinearLayout;
    private TextView commonTextView;
    private Button button;//发消息按钮
    private LinearLayout friendLinearLayout;//加关注布局
    private LinearLayout emailLinearLayout;//邮件布局
    private LinearLayout structureLinearLayout;//组织结构布局
    private TextView friendTextView;//加关注文本框
    private View bgView;

    @Override
    protected PersonDetailPresenter initPresenter() {
        return new PersonDetailPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_person_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {


        TopBarView topbar = (TopBarView) findViewById(R.id.topbar);
        headImageView = (ImageView) findViewById(R.id.iv_head);
        ImageView mAddFriendButton = (ImageView) findViewById(R.id.iv_add_friend);
        bgView = findViewById(R.id.view_bg);
        nameTextView = (TextView) findViewById(R.id.tv_username);
        nameTextView2 = (TextView) findViewById(R.id.tv_zname);
        addressTextView = (TextView) findViewById(R.id.tv_address);
        positionTextView = (TextView) findViewById(R.id.tv_position);
        departmentTextView = (TextView) findViewById(R.id.tv_department1);
        sexImageView = (ImageView) findViewById(R.id.iv_sex);
        linearlayout = (LinearLayout) findViewById(R.id.ll_zhiwei);
        emailTextView = (TextView) findViewById(R.id.tv_email);
        qrCodeLinearLayout = (LinearLayout) findViewById(R.id.ll_erweima);
        phoneLinearLayout = (LinearLayout) findViewById(R.id.public_phone);
        phoneTextView = (TextView) findViewById(R.id.tv_public_phone);
        commonLinearLayout = (LinearLayout) findViewById(R.id.common_phone);
        commonTextView = (TextView) findViewById(R.id.tv_common_phone);
        button = (Button) findViewById(R.id.btn_send_message);
        friendLinearLayout = (LinearLayout) findViewById(R.id.ll_add_friend);
        emailLinearLayout = (LinearLayout) findViewById(R.id.ll_email);
        structureLinearLayout = (LinearLayout) findViewById(R.id.ll_tissue_structure);
        friendTextView = (TextView) findViewById(R.id.btn_add_friend);

        topbar.setOnClickRightListener(R.mipmap.ic_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu needs loaded user info, so taps before the presenter has it do nothing.
                if (mPresenter.getInfoBean() == null) return;
                // Passes an offset of -20. Items are identified by their string resource ids, so
                // the add and update phone-card actions fire only if getMenuList uses those same
                // ids.
                CustomMenuPopup customMenuPopup = new CustomMenuPopup(bgView, mContext, -20, new CustomMenuPopup.OnMenuItemListener() {
                    @Override
                    public void onMenuClick(int position, int title) {
                        if (title == R.string.add_phone_card) {
                            mPresenter.jumpAddPhoneCard();
                        } else if (title == R.string.update_phone_card) {
                            mPresenter.jumpUpdatePhoneCard();
                        }

                    }

                    @Override
                    public void onDismiss() {

                    }
                }, mPresenter.getMenuList());
                customMenuPopup.show(v);
            }
        });
        // Called after every view field above is bound, so a presenter callback from init finds
        // its views in place.
        mPresenter.init();
        // The bundle's friendId equal to the signed-in user id means this is one's own card.
        if (TextUtils.equals(getFriendId(), Constants.getUserId(mContext))) {
            topbar.setRightImgVisible(false);
            qrCodeLinearLayout.setVisibility(View.VISIBLE);
            mAddFriendButton.setVisibility(View.GONE);
        } else {
            topbar.setRightImgVisible(true);
            qrCodeLinearLayout.setVisibility(View.GONE);
            mAddFriendButton.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void initListeners() {
        // The add-friend row and its text view both call attention, so a tap anywhere on the row
        // follows or unfollows.
        button.setOnClickListener(this);
        friendLinearLayout.setOnClickListener(this);
        emailLinearLayout.setOnClickListener(this);
        structureLinearLayout.setOnClickListener(this);
        friendTextView.setOnClickListener(this);
        qrCodeLinearLayout.setOnClickListener(this);
        phoneLinearLayout.setOnClickListener(this);
        commonLinearLayout.setOnClickListener(this);
        headImageView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_message:
                mPresenter.jumpSingleChatActivity();
                break;
            case R.id.btn_add_friend:
                mPresenter.attention();
                break;
            case R.id.common_phone:
                // Dials whatever text the row shows at the moment, so the matching
                // setTvCommonPhone or setTvPublicPhone call must already have run.
                mPresenter.callPhone(commonTextView.getText().toString());
                break;
            case R.id.public_phone:
                mPresenter.callPhone(phoneTextView.getText().toString());
                break;
            case R.id.ll_add_friend:
                mPresenter.attention();
                break;
            case R.id.ll_erweima:
                JumpActivityUtils.getInstance(mContext).jumpMyQrActivity();
                break;
            case R.id.iv_head:
                mPresenter.jumpBigIcon();
                break;
            case R.id.ll_tissue_structure:
                // Opens the subordinate list for the card's friendId.
                JumpActivityUtils.getInstance(this).jumpSubordinatestLsitActivity(getFriendId());
                break;
            default:
                LogUtils.e("default impl");
                break;
        }
    }


    @Override
    public void setUserIcon(String iconUrl) {
        // A null or empty URL skips Uri.parse and loads the default avatar resource instead.
        if (!TextUtils.isEmpty(iconUrl)) {
            LoadImage.displyRound(this, Uri.parse(iconUrl), R.mipmap.icon_user_cricle, headImageView);
        } else {
            LoadImage.displyRound(this, R.mipmap.icon_user_cricle, headImageView);
        }
    }

    @Override
    public void setData(UserInfoBean bean) {
        nameTextView.setText(bean.getUserNameEn());
        nameTextView2.setText(bean.getUserName());
        if (!TextUtils.isEmpty(bean.getCity())) {
            addressTextView.setVisibility(View.VISIBLE);
            // The city gets a localized label prefix, e.g. the label, then " : ", then "Beijing".
            addressTextView.setText(getResources().getString(R.string.text_county_cn)+" : "+bean.getCity());
        } else {
            addressTextView.setVisibility(View.GONE);
        }
        // Position and department each hide their own view when empty, and when both are empty the
        // row holding them is hidden as well.
        if (TextUtils.isEmpty(bean.getPosition())){
            positionTextView.setVisibility(View.GONE);
        }else {
            positionTextView.setText(bean.getPosition());
        }
        if (TextUtils.isEmpty(bean.getDepartment())){
            departmentTextView.setVisibility(View.GONE);
        }else {
            departmentTextView.setText(bean.getDepartment());
        }
        if (TextUtils.isEmpty(bean.getPosition()) && TextUtils.isEmpty(bean.getDepartment())){
            linearlayout.setVisibility(View.GONE);
        }
        bean.isIsSysFriend();
        emailTextView.setText(bean.getEmail());
        // The add control shows only when isIsSysFriend is false. Its label then follows
        // isIsFriend: true shows the cancel text.
        setAddFriendVisible(!bean.isIsSysFriend());
        setAttentionStatus(bean.isIsFriend());
    }

    @Override
    public String getFriendId() {
        // Returns an empty string when the friendId extra is missing.
        return getBundle().getString("friendId", "");
    }

    @Override
    public void setAttentionStatus(boolean status) {
        // Sets only the label; whether the control is visible is decided separately by
        // setAddFriendVisible.
        friendTextView.setText(status? R.string.txt_calean_friend :R.string.txt_add_friend );
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setManagerLayoutVisible(boolean visible) {
    }

    @Override
    public void setPublicPhoneLayoutVisible(boolean visible) {
        phoneLinearLayout.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setTvPublicPhone(String publicPhone) {
        phoneTextView.setText(publicPhone);
    }

    @Override
    public void setCommonPhoneLayoutVisible(boolean visible) {
        commonLinearLayout.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setTvCommonPhone(String commonPhone) {
        commonTextView.setText(commonPhone);
    }

    @Override
    public boolean isIntentAdmin() {
        // The admin state the caller passed in; onBackPressed compares it with the presenter's
        // current state.
        return getBundle().getBoolean("isAdmin", false);
    }

    @Override
    public String getIntentGroupId() {
        return getBundle().getString("groupId", "");
    }

    @Override
    public void setAdminStatus(boolean isAdmin) {

    }

    @Override
    public void finishResultActivity() {
        // Returns RESULT_OK to the starting activity, then closes.
        this.setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void setAddFriendVisible(boolean isShow) {
        friendTextView.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void setSexVisible(boolean isShow) {
        sexImageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Only screens opened for a group (non-empty groupId) can report a change. If the
        // presenter's admin state differs from the isAdmin extra, e.g. false passed in and true
        // now, the result is RESULT_OK; otherwise back works as usual.
        if (!TextUtils.isEmpty(getIntentGroupId())) {
            if (mPresenter.isAdminStatus() != isIntentAdmin()) {
                this.setResult(Activity.RESULT_OK);
                finish();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code 10 is handed on, and the result intent goes to
        // the presenter as is.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            mPresenter.updateResult(data);
        }
    }
}
