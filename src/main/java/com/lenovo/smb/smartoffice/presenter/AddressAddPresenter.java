/*
 * Fetches an invitation link either for adding a friend or for inviting a colleague, passes it to
 * the screen, and shares it on WeChat. init records the mode and the company state, then posts to
 * one of two endpoints. The parsed response fills static fields that shareToWeChat later reads to
 * build its title and description. These static fields outlive any one presenter, so shareToWeChat
 * uses whatever the last successful request stored, and if called before any response it shares
 * null values.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.address.AddressAddActivity;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.QrInviteBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.share.Share;
import com.lenovo.smb.smartoffice.utils.GsonUtil;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IAddressAddView;

public class AddressAddPresenter extends BasePresenterImpl<IAddressAddView> {
    private String mInviteTitle;
    private String mInviteDesc;
    ////邀请码URL
    public static String inviteUrl;
    ///邀请人姓名
    public static String mInviteName;
    /**
     * Set only by the colleague request; the friend request leaves any earlier enterprise values
     * in place.
     */
    public static String mEnterpriseName;
    public static String mEnterpriseNumber;
    public static QrInviteBean mBean;
    /**
     * Kept alongside the view so that responses can call inviteLink and sharing can use the
     * activity as its context.
     */
    AddressAddActivity activity;
    boolean isAddFriend;


    public AddressAddPresenter(AddressAddActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void init(boolean isAddFriend) {
        // The user counts as having a company only when the enterprise object is present and its
        // number is non-empty.
        if (Constants.getEnterprise(getContext()) == null || TextUtils.isEmpty(Constants.getEnterpriseNumber(getContext()))) {
            getView().setIsHasCompany(false);
        } else {
            getView().setIsHasCompany(true);
        }
        // Stored here because shareToWeChat picks its text templates by mode and takes no
        // parameter of its own.
        this.isAddFriend = isAddFriend;
        getInviteLink(isAddFriend);
    }

    private void getInviteLink(boolean isAddFriend) {
        if (isAddFriend) {
            post(Constants.INVITE_LINK, new JSONObject(), new IHttpCall() {
                @Override
                public void onSuccess(BaseBean json, String tag) {
                    mBean = GsonUtil.getBean(json.getJson(), QrInviteBean.class);
                    // If parsing yields null, nothing is passed to the screen, and the link and
                    // name fields keep their earlier values.
                    if (mBean == null) {
                        return;
                    }
                    inviteUrl = mBean.getData().getUrl();
                    mInviteName = mBean.getData().getPayload().getName();
                    activity.inviteLink(inviteUrl);
                }

                @Override
                public void onFailure(BaseBean json, String msg, String tag) {

                }
            });
        } else {
            post(Constants.INVITE_COLLEAGUE, new JSONObject(), new IHttpCall() {
                @Override
                public void onSuccess(BaseBean json, String tag) {
                    //parsing data
                    if (json != null) {
                        mBean = GsonUtil.getBean(json.getJson(), QrInviteBean.class);
                        if (mBean != null) {
                            inviteUrl = mBean.getData().getUrl();
                            mInviteName = mBean.getData().getPayload().getName();
                            mEnterpriseName = mBean.getData().getPayload().getEnterpriseName();
                            mEnterpriseNumber = mBean.getData().getPayload().getEnterpriseNumber();
                            activity.inviteLink(inviteUrl);
                        }

                    } else {
                        ToastUtils.showText(activity,"解析有问题了");
                    }
                }

                @Override
                public void onFailure(BaseBean json, String msg, String tag) {

                }
            });
        }
    }

    public void shareToWeChat() {
        if (isAddFriend) {
            // Friend mode appends the invite text to the inviter's name and formats the
            // description with that name.
            mInviteTitle = mInviteName + StringUtils.getText(activity, R.string.invite_use_app);
            mInviteDesc = String.format(StringUtils.getText(activity, R.string.invite_use_app_desc), mInviteName);
        } else {
            // Colleague mode formats the title with the inviter's name and the enterprise name,
            // and formats the description with the enterprise name only.
            mInviteTitle = String.format(StringUtils.getText(activity, R.string.invite_your_join), mInviteName, mEnterpriseName);
            mInviteDesc = String.format(StringUtils.getText(activity, R.string.invite_your_use), mEnterpriseName);
        }
        Share.WeChat(activity, mInviteTitle, mInviteDesc, R.mipmap.ic_launcher, inviteUrl);

    }
}
