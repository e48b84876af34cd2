/*
 * Shows another user's profile: their alias or name, job, department, phone, email and
 * organisation, with controls to add or delete them as a friend, send a message or open their
 * organisation. The activity is the view half of a presenter pair: onResume calls
 * NewPersonDetailPresenter.init, and the presenter calls back setData, setIsFriends, setIcon and
 * showOrHideSendMessage to fill the layout. The target user comes from the bundle keys lenovoId
 * and loginName. When lenovoId equals the signed-in user's id, the more menu and add-friend
 * controls are hidden. The isFriends field, written only by setIsFriends, guards the add-friend
 * click and chooses the popup menu items.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.PersonalInformationBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.NewPersonDetailPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.view.INewPersonDetailView;
import com.lenovo.smb.smartoffice.widget.CustomMenuPopup;
import com.lenovo.smb.smartoffice.widget.flexible.FlexibleLayout;

public class NewPersonDetailActivity extends BaseFragmentActivity<INewPersonDetailView, NewPersonDetailPresenter> implements INewPersonDetailView, View.OnClickListener {
    /**
     * Log tag used by the refresh thread in setHead and by setData.
     */
    private static final String TAG1 = NewPersonDetailActivity.class.getSimpleName();

    private ImageView headImageView;
    private ImageView moreImageView;
    private TextView nameTextView;
    private TextView jobTextView;//职务
    private TextView noteTextView;//备注键
    private TextView partTextView;//部门
    private TextView contentTextView;//教育经历键content
    private TextView phoneTextView;//phone
    private TextView emailTextView;//email
    private TextView organizeTextView;//所在组织
    private Button addFriendBtn;//添加好友
    private Button sendButton;
    private RelativeLayout toOrganizationRl;
    private LinearLayout partLinearLayout;
    private View view;
    private Button mBtnDeleteFriend;

    private LinearLayout llRealName;//真实姓名
    private TextView tvRealName;//真实姓名有
    private LinearLayout myStatusLl;//对应布局的参数
    private LinearLayout phoneLinearLayout;
    private FlexibleLayout mFlexibleLayout;
    private ScrollView mScrollView;
    private ImageView bgIv;
    private View bgView;

    /**
     * Last value passed to setIsFriends. It is false until the presenter reports otherwise, so
     * before data arrives the add-friend click opens the dialog and the menu is built for a
     * non-friend.
     */
    private boolean isFriends;

    @Override
    protected NewPersonDetailPresenter initPresenter() {
        return new NewPersonDetailPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_persondetail;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        headImageView = (ImageView) findViewById(R.id.iv_head);
        moreImageView = (ImageView) findViewById(R.id.iv_more);
        nameTextView = (TextView) findViewById(R.id.tv_person_name);
        jobTextView = (TextView) findViewById(R.id.tv_person_job);
        noteTextView = (TextView) findViewById(R.id.tv_person_beizhu);
        partTextView = (TextView) findViewById(R.id.tv_person_part);
        contentTextView = (TextView) findViewById(R.id.tv_content);
        phoneTextView = (TextView) findViewById(R.id.tv_phone);
        emailTextView = (TextView) findViewById(R.id.tv_email);
        organizeTextView = (TextView) findViewById(R.id.tv_oragi);
        addFriendBtn = (Button) findViewById(R.id.btn_voip_chat);
        sendButton = (Button) findViewById(R.id.btn_send_message);
        toOrganizationRl = (RelativeLayout) findViewById(R.id.rl_to_oragi);
        partLinearLayout = (LinearLayout) findViewById(R.id.ll_oragi_part);
        view = findViewById(R.id.view);
        mBtnDeleteFriend = findViewById(R.id.btn_delete_friend);

        llRealName = (LinearLayout) findViewById(R.id.ll_my_real_name);
        tvRealName = (TextView) findViewById(R.id.tv_real_name);
        myStatusLl = (LinearLayout) findViewById(R.id.ll_my_status);
        phoneLinearLayout = (LinearLayout) findViewById(R.id.ll_phone);
        mFlexibleLayout = findViewById(R.id.headscroll);
        mScrollView = findViewById(R.id.scroll);
        bgIv = findViewById(R.id.iv_bg);
        bgView = findViewById(R.id.view_bg);
        headImageView.setOnClickListener(this);
        // These three calls repeat the same own-profile test against the bundle's lenovoId. On
        // one's own profile, the more icon, the add-friend button and view are hidden; on anyone
        // else's they are shown.
        moreImageView.setVisibility(Constants.getLenovoId(mContext).equals(getLenovoId()) ? View.GONE : View.VISIBLE);
        addFriendBtn.setVisibility(Constants.getLenovoId(mContext).equals(getLenovoId()) ? View.GONE : View.VISIBLE);
        view.setVisibility(Constants.getLenovoId(mContext).equals(getLenovoId()) ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first display, so the presenter is started again
        // after returning from chat, the alias screen or the icon screen. The header wiring is
        // also re-applied each time.
        mPresenter.init();
        setHead();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_more).setOnClickListener(this);
        addFriendBtn.setOnClickListener(this);
        toOrganizationRl.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        phoneLinearLayout.setOnClickListener(this);
        mBtnDeleteFriend.setOnClickListener(this);
    }

    /**
     * Wires the stretchy header. The background image is the header, and a pull counts as ready
     * only when the scroll view is at its top (scrollY 0). A refresh only sleeps 2000 ms on a
     * worker thread and then ends the refresh animation; this method fetches no data.
     */
    private void setHead() {
        mFlexibleLayout.setHeader(bgIv)
                .setReadyListener(() -> mScrollView.getScrollY() == 0)
                .setRefreshable(true)
                .setDefaultRefreshView(() -> new Thread(() -> {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        // Catching InterruptedException clears the interrupt flag, so it is set
                        // again here; the completion call below still runs.
                        Thread.currentThread().interrupt();
                    }
                    // onRefreshComplete changes views, so it is posted back to the main thread.
                    runOnUiThread(() -> mFlexibleLayout.onRefreshComplete());
                }).start());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_alumni_circle:
                break;
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.iv_more:
                showPopWindow(v);
                break;
            case R.id.btn_voip_chat://加好友
                //已经是好友时不再弹出添加好友对话框
                if (!isFriends) {
                    mPresenter.showAddDialog();
                }
                break;
            case R.id.btn_send_message:
                // Opens a one-to-one chat with the bundle's lenovoId and loginName; either is an
                // empty string when its extra is missing.
                JumpActivityUtils.getInstance(mContext).jumpSingleChatActivity(getLenovoId(), getLoginName());
                break;
            case R.id.rl_to_oragi:
                mPresenter.getOrinazition();
                break;
            case R.id.iv_head:
                JumpActivityUtils.getInstance(mContext).jumpChangeProfileIconActivity(getLenovoId());
                break;
            case R.id.ll_phone :
                mPresenter.dialogshow();
                break;
            case R.id.btn_delete_friend:
                mPresenter.showDelDialog();
                break;
            default:
                Log.e("default", "onClick: ");
        }
    }

    @Override
    public String getLenovoId() {
        // Returns an empty string, not null, when the lenovoId extra is absent.
        return getBundle().getString("lenovoId", "");
    }

    @Override
    public String getLoginName() {
        return getBundle().getString("loginName", "");
    }

    @Override
    public void setData(PersonalInformationBean bean) {
        PersonalInformationBean.UserInfoBean userInfo = bean.getUserInfo(); // 用户基本信息
        PersonalInformationBean.EnterpriseBean enterpriseBean = bean.getEnterprise(); // 企业信息
        PersonalInformationBean.EnterpriseUserInfoBean enterpriseUserInfo = bean.getEnterpriseUserInfo(); // 用户部门职务信息

        Log.e(TAG1, "setData: userInfo=" + new Gson().toJson(userInfo));

        //判断备注是否为空
        String noteName = NoteSingle.getInstance().getFriendNote(this, userInfo.getLenovoId());
        // A locally saved alias for this user's id wins over the name in the title. For example,
        // alias "Boss" shows "Boss" while tvRealName below still shows the name. An empty alias
        // with an empty name shows "".
        if (TextUtils.isEmpty(noteName)) {
            nameTextView.setText(TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName());//昵称
        } else {
            nameTextView.setText(noteName);//备注
        }
        tvRealName.setText(TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName());//真实姓名

        contentTextView.setText(TextUtils.isEmpty(userInfo.getDescribe()) ? mContext.getString(R.string.txt_no_message) : userInfo.getDescribe());//教育经历
        // A CEO gets the CEO label, with the enterprise name as department, or the no-department
        // text when the enterprise is null. Anyone else gets their position and department names,
        // each replaced by a placeholder when empty. With no enterprise-user record, both
        // placeholders are used.
        if (enterpriseUserInfo != null) {
            if (enterpriseUserInfo.isIsCeo()) {
                jobTextView.setText(getString(R.string.txt_ceo));
                partTextView.setText(enterpriseBean != null ? enterpriseBean.getName() : mContext.getString(R.string.txt_no_depart_message));
            } else {
                jobTextView.setText(TextUtils.isEmpty(enterpriseUserInfo.getPosition()) ? mContext.getString(R.string.txt_no_job_message) : enterpriseUserInfo.getPosition());//职位
                partTextView.setText(TextUtils.isEmpty(enterpriseUserInfo.getDepartNames()) ? mContext.getString(R.string.txt_no_depart_message) : enterpriseUserInfo.getDepartNames());
            }
        } else {
            jobTextView.setText(mContext.getString(R.string.txt_no_job_message));//职位
            partTextView.setText(mContext.getString(R.string.txt_no_depart_message));
        }

        //电话号码
        if (!TextUtils.isEmpty(userInfo.getTelephone())) {
            // Phone and email are set only when non-empty, so an empty value leaves the text from
            // the layout or from an earlier setData in place.
            phoneTextView.setText(userInfo.getTelephone());
        }
        //邮箱
        if (!TextUtils.isEmpty(userInfo.getEmail())) {
            emailTextView.setText(userInfo.getEmail());
        }

        // The organisation row appears only when the enterprise has a name. Both branches hide
        // toOrganizationRl. The second branch also sets a top margin of -170 pixels on myStatusLl
        // to pull it up. The margin is set, not added, so repeated setData calls end with the same
        // layout.
        if (enterpriseBean != null && !TextUtils.isEmpty(enterpriseBean.getName())) {
            partLinearLayout.setVisibility(View.VISIBLE);
            organizeTextView.setText(enterpriseBean.getName());

            //在企业联系人中并且是同一个组织就隐藏所在组织
            if (!TextUtils.isEmpty(Constants.getEnterpriseNumber(mContext)) && Constants.getEnterpriseNumber(mContext).equals(enterpriseBean.getEnterpriseNumber())) {
                // 企业联系人 并且在同一个组织
                toOrganizationRl.setVisibility(View.GONE);
            } else {
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) myStatusLl.getLayoutParams();
                param.setMargins(0, -170, 0, 0);
                myStatusLl.setLayoutParams(param);
                toOrganizationRl.setVisibility(View.GONE);
            }

        }
        // Runs before the enterprise checks below, so a later rule can hide addFriendBtn again
        // after setIsFriends has made it visible.
        setIsFriends(bean.isIsFriend());

        //企业好友的话隐藏添加好友
        if (!TextUtils.isEmpty(Constants.getEnterpriseNumber(mContext)) && bean.isIsEnterpriseFriend()) {
            // Applies only when the signed-in user has an enterprise number. An enterprise friend
            // then has the add button hidden, overriding setIsFriends.
            addFriendBtn.setVisibility(View.GONE);
        }

        //非企业非好友的话,隐藏发消息按钮
        if (enterpriseBean != null) {
            // TextUtils.equals treats two nulls as equal, so two null enterprise numbers keep the
            // button. Own number "E1" against their "E2" with no friendship hides it. setData only
            // ever hides this button, and showOrHideSendMessage can show it again.
            if (!TextUtils.equals(Constants.getEnterpriseNumber(mContext), enterpriseBean.getEnterpriseNumber()) && !bean.isIsFriend()) {
                sendButton.setVisibility(View.GONE);
            }
        }

        Log.e("yyyyyyy","setData1: ");
    }

    @Override
    public void setIsFriends(boolean isfriends) {
        // Stores the flag before touching views, so later clicks and the popup see the new state.
        // On one's own profile the add button is hidden as for a friend, but the delete button is
        // left as it was.
        isFriends = isfriends;
        if (isfriends || Constants.getLenovoId(mContext).equals(getLenovoId())) {
            // 如果是好友
            addFriendBtn.setVisibility(View.GONE);
            if (!Constants.getLenovoId(mContext).equals(getLenovoId())) {
                mBtnDeleteFriend.setVisibility(View.VISIBLE);
            }
        } else {
            mBtnDeleteFriend.setVisibility(View.GONE);
            addFriendBtn.setVisibility(View.VISIBLE);
            // Label and colour are set again each time the non-friend state is shown.
            addFriendBtn.setText(getString(R.string.txt_menu_add_friend));
            addFriendBtn.setTextColor(getResources().getColor(R.color.c_4d7cfe));
        }
    }

    @Override
    public void setIcon(String url) {
        // Loads the avatar cropped to a circle, with the default user icon as placeholder.
        LoadImage.displyCircle(mContext, url, R.mipmap.icon_user_cricle, headImageView);
    }

    @Override
    public void showOrHideSendMessage(boolean flag) {
        // The flag is inverted: true hides the button and false shows it.
        sendButton.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPopWindow(View v) {
        // The popup gets bgView, this activity and an offset of -26, and the presenter builds its
        // items from isFriends. Items are matched by string resource id. Choosing the alias item
        // starts the alias screen with request code 1000, which onActivityResult checks for.
        CustomMenuPopup customMenuPopup = new CustomMenuPopup(bgView, this, -26, new CustomMenuPopup.OnMenuItemListener() {
            @Override
            public void onMenuClick(int position, int title) {
                if (title == R.string.txt_set_beizhu) {
                    JumpActivityUtils.getInstance(mContext).jumpSetAliasActivity(getLenovoId(), 1000);
                } else if (title == R.string.delete_friend) {
                    mPresenter.showDelDialog();
                }

            }

            @Override
            public void onDismiss() {

            }
        }, mPresenter.getMenuList(isFriends));
        customMenuPopup.show(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the alias screen's request code from showPopWindow. User info is fetched again
        // whatever the result code, so a cancelled edit also reloads.
        if (requestCode == 1000) {
            mPresenter.getUserInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
