/*
 * Drives the detail screen for one pending request, either a friend request or an
 * enterprise-membership request, as reported by the view's getApplyType (true means friend). init
 * must run first. It loads the applicant's avatar and, for an enterprise request, caches the
 * request bean and the applicant, invitor and invitee names and ids that the agree, refuse and
 * push methods read later. Agree and refuse calls go through the address model, and each success
 * callback updates the view with setHasAgreed and sends a push notice. For enterprise requests,
 * whether the current user is an admin of the request's own enterprise decides which model method
 * is called.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddressNewapplyModel;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.view.INewApplyDetailView;
import com.lenovo.smb.smartoffice.widget.ApplyEditDialog;

import java.util.ArrayList;
import java.util.List;

public class NewApplyDetailPresenter extends BasePresenterImpl<INewApplyDetailView>{
    /**
     * Set only by init on the enterprise path. agreeEnterprise and refuseCompanyApply read its
     * enterprise number directly, so they need init to have stored a non-null bean first.
     */
    private NewEnterpriseApplyBean bean;
    private final IAddressNewapplyModel addressmodel;
    private final IconHelper iconHelper;
    /**
     * The invitation fields are filled only when the request type is not USER_REQUEST.
     */
    private String invitePeopleName;
    private String invitePeopleUserId;
    private String inviteesName;
    private String inviteesUserId;
    /**
     * Filled only for USER_REQUEST requests. The push methods fall back to inviteesUserId while
     * this id is empty.
     */
    private String applyPeopleName;
    private String applyPeopleUserId;
    private String enterpriseNumber;
    private String enterpriseName;

    public NewApplyDetailPresenter(Context context) {
        super(context);
        addressmodel = new AddressNewapplyImpl(getContext());
        iconHelper = IconHelper.getInstance(getContext());
    }

    /**
     * Fills the cached fields from the view's bean and then hands the bean back to the view. A
     * null bean leaves every field unset.
     */
    public void init() {
        getIcon();
        if (getView().getApplyType()) {
            getView().setFriendData();
        } else {
            bean = getView().getComBean();
            if (bean != null) {
                // getType must be non-null here, or equals throws.
                if (bean.getType().equals("USER_REQUEST")) {//用户主动申请加入企业
                    applyPeopleName = bean.getTargetName();
                    applyPeopleUserId = bean.getTargetLenovoId();
                } else {//管理员邀请加入企业
                    invitePeopleName = bean.getMemberInvitationDetail().getInvitorName();
                    invitePeopleUserId = bean.getMemberInvitationDetail().getInvitorLenovoId();
                    inviteesName = bean.getTargetName();
                    inviteesUserId = bean.getTargetLenovoId();
                    // Unless the current user is an admin of this same enterprise, the push target
                    // becomes the inviting admin's id rather than the invitee. For example, an
                    // admin of enterprise A viewing a request for enterprise B notifies the admin
                    // id from the invitation detail.
                    if (!(Constants.isAdminUserids(getContext()) && Constants.getEnterpriseNumber(getContext()).equals(bean.getEnterpriseNumber())))
                        inviteesUserId = bean.getMemberInvitationDetail().getAdminLenovoId();
                }
                enterpriseName = bean.getEnterpriseName();
                enterpriseNumber = bean.getEnterpriseNumber();
                getView().setCompanyData(bean);
            }
        }
    }


    private void getIcon() {
        // The URL that getIconByUserId returns is shown at once further down. If the listener
        // succeeds, it replaces that URL with one built from the fetched icon info.
        String headurl = iconHelper.getIconByUserId(getView().getApplyUserId(), false, new OnResponseListener(){
            @Override
            public void onSuccess(Object bean) {
                IconInfoBean iconInfoBean = (IconInfoBean) bean;
                if (iconInfoBean != null) {
                    String iconUrl;
                    // Prefers the full image and falls back to the small image. When both are
                    // empty, the view keeps the URL set earlier.
                    if (!TextUtils.isEmpty(iconInfoBean.getImage()))
                        iconUrl = iconInfoBean.getImage();
                    else
                        iconUrl = iconInfoBean.getSmallImage();
                    if (TextUtils.isEmpty(iconUrl))
                        return;
                    // A relative path is joined to IMG_LOAD_URL. For example, "/u/1.png" becomes
                    // IMG_LOAD_URL + "/u/1.png", while any value starting with "http" is used
                    // unchanged.
                    iconUrl = iconUrl.startsWith("http") ? iconUrl : Constants.IMG_LOAD_URL + iconUrl;
                    getView().setIcon(iconUrl);
                }
            }
            @Override
            public void onFailed(String msg, String errorcode) {
            }
        });
        getView().setIcon(headurl);
    }


    /**
     * Accepts the friend request by the view's apply id. On success it sends the acceptance push
     * and then marks the view state 1.
     */
    public void agreeFriens() {        //同意加好友
        addressmodel.agreedApplyFriends(getView().getApplyid(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                agreeAddFriendsPush();
                getView().setHasAgreed(1);
            }
            @Override
            public void onFailed(String msg, String errorcode) {
                getView().showFailing(msg);
            }
        });

    }

    /**
     * apply is the reason typed into the refuse dialog. It goes to the model and to the refusal
     * push, and the view state becomes 0 on success.
     */
    private void refuseFriendsApply(final String apply) {
        addressmodel.refusedApplyFriends(getView().getApplyid(), apply, "friends", new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                refuseAddFriendsPush(apply);
                getView().setHasAgreed(0);
            }
            @Override
            public void onFailed(String msg, String errorcode) {
                getView().showFailing(msg);
            }
        });

    }

    /**
     * Builds the refuse dialog, formatting its title with the applicant's name. The text entered
     * in the dialog is passed to the matching refuse method as the reason.
     */
    public void showRefuseDialog() {
        if (getView().getApplyType()) {//展示拒绝好友对话框
            ApplyEditDialog dialog = new ApplyEditDialog(getContext(),
                    String.format(getString(R.string.txt_refused_join_friends), getView().getApplyUserName()),
                    getString(R.string.txt_pleasr_input_refused_reason),
                    getString(R.string.txt_sure), new IResPathCallBack() {
                @Override
                public void onCallBack(String path) {
                    refuseFriendsApply(path);
                }
            });
            dialog.show();
        } else {//展示拒绝企业对话框
            ApplyEditDialog dialog = new ApplyEditDialog(getContext(),
                    String.format(getString(R.string.txt_refused_join_complay), getView().getApplyUserName()),
                    getString(R.string.txt_pleasr_input_refused_reason),
                    getString(R.string.txt_sure), new IResPathCallBack() {
                @Override
                public void onCallBack(String path) {
                    refuseCompanyApply(path);
                }
            });
            dialog.show();
        }
    }

    public void agreeEnterprise() {
        // An admin of the request's own enterprise uses agreedApplyCompany, and anyone else uses
        // agreedUserApplyCompany. Both callbacks handle the result the same way.
        if (Constants.isAdminUserids(getContext()) && Constants.getEnterpriseNumber(getContext()).equals(bean.getEnterpriseNumber())) {
            addressmodel.agreedApplyCompany(getView().getApplyid(), "", "", new OnResponseListener<String>() {
                @Override
                public void onSuccess(String bean) {
                    // A non-empty string returned on success is a server message. It is shown
                    // through showFailing and the state becomes 2, otherwise the state is 1.
                    if (bean != null && !TextUtils.isEmpty(bean)) {
                        getView().setHasAgreed(2);
                        getView().showFailing(bean);
                    } else {
                        getView().setHasAgreed(1);
                    }
                    // The join push is sent whichever state was set.
                    agreeJoinPush();
                }
                @Override
                public void onFailed(String msg, String errorcode) {
                    getView().showFailing(msg);
                }
            });
        } else {
            addressmodel.agreedUserApplyCompany(getView().getApplyid(), "", "", new OnResponseListener<String>() {
                @Override
                public void onSuccess(String bean) {
                    if (bean != null && !TextUtils.isEmpty(bean)) {
                        getView().setHasAgreed(2);
                        getView().showFailing(bean);
                    } else {
                        getView().setHasAgreed(1);
                    }
                    agreeJoinPush();
                }
                @Override
                public void onFailed(String msg, String errorcode) {
                    getView().showFailing(msg);
                }
            });
        }
    }

    private void refuseCompanyApply(final String apply) {
        // Uses the same admin test as agreeEnterprise. A non-empty success message again gives
        // state 2, otherwise 0, and the refusal push follows in both cases.
        if (Constants.isAdminUserids(getContext()) && Constants.getEnterpriseNumber(getContext()).equals(bean.getEnterpriseNumber())) {
            addressmodel.refusedApplyCompany(getView().getApplyid(), apply, "refused", new OnResponseListener<String>() {
                @Override
                public void onSuccess(String bean) {
                    if (bean != null && !TextUtils.isEmpty(bean)) {
                        getView().setHasAgreed(2);
                        getView().showFailing(bean);
                    } else {
                        getView().setHasAgreed(0);
                    }
                    refuseJoinPush(apply);
                }

                @Override
                public void onFailed(String msg, String errorcode) {
                    getView().showFailing(msg);
                }
            });
        } else {
            addressmodel.refusedUserApplyCompany(getView().getApplyid(), apply, "refused", new OnResponseListener<String>() {
                @Override
                public void onSuccess(String bean) {
                    if (bean != null && !TextUtils.isEmpty(bean)) {
                        getView().setHasAgreed(2);
                        getView().showFailing(bean);
                    } else {
                        getView().setHasAgreed(0);
                    }
                    refuseJoinPush(apply);
                }

                @Override
                public void onFailed(String msg, String errorcode) {
                    getView().showFailing(msg);
                }
            });
        }
    }

    private void agreeJoinPush() {
        List<String> targerIds = new ArrayList<>();
        // Notifies the applicant for USER_REQUEST requests and otherwise inviteesUserId, which
        // init may have replaced with the admin id.
        targerIds.add(TextUtils.isEmpty(applyPeopleUserId) ? inviteesUserId : applyPeopleUserId);
        // ACCEPT for an admin of the application's enterprise, JOIN for everyone else.
        PushThinkPlusMsgUtils.sendEnterpriseAddPeopleNotice(getContext(), "", enterpriseName,
                getInvitorName(), Constants.isAdminUserids(getContext()) && Constants.getEnterpriseNumber(getContext()).equals(enterpriseNumber)? ThinkPlusLittleAssistantBean.AppLystatusEnum.ACCEPT:ThinkPlusLittleAssistantBean.AppLystatusEnum.JOIN, enterpriseNumber, targerIds);
    }

    /**
     * Returns "" when the bean, its invitation detail or the invitor name is null, so the push
     * always gets a non-null name.
     */
    private String getInvitorName() {
        if(null==bean||null==bean.getMemberInvitationDetail()){
            return "";
        }
        return null!=bean.getMemberInvitationDetail().getInvitorName()?bean.getMemberInvitationDetail().getInvitorName():"";
    }

    private void refuseJoinPush(String apply) {
        List<String> targerIds = new ArrayList<>();
        targerIds.add(TextUtils.isEmpty(applyPeopleUserId) ? inviteesUserId : applyPeopleUserId);

        // An empty reason is sent as "", and refusal notices carry no invitor name.
        PushThinkPlusMsgUtils.sendEnterpriseAddPeopleNotice(getContext(), TextUtils.isEmpty(apply) ? "" : apply, enterpriseName,
                "", ThinkPlusLittleAssistantBean.AppLystatusEnum.REFUSE, enterpriseNumber, targerIds);
    }

    /**
     * 同意添加好友 推送
     */
    private void agreeAddFriendsPush() {
        // Sends the acceptance from the current user's id to the applicant's id.
        PushThinkPlusMsgUtils.senAddFriendNotice(getContext(), "", ThinkPlusLittleAssistantBean.AppLystatusEnum.ACCEPT, Constants.getLenovoId(getContext()), getView().getApplyUserId());
    }

    /**
     * 拒绝 添加好友 推送
     */
    private void refuseAddFriendsPush(String reason) {
        PushThinkPlusMsgUtils.senAddFriendNotice(getContext(), reason, ThinkPlusLittleAssistantBean.AppLystatusEnum.REFUSE, Constants.getLenovoId(getContext()), getView().getApplyUserId());
    }
}
