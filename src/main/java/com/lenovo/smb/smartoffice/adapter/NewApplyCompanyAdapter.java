/*
 * Binds enterprise application items to rows and handles two kinds: a user's request to join and a
 * member invitation. Each row shows a title, a message and a round avatar, then either a "look
 * detail" button while the item is pending or a status text once it is agreed or rejected. The
 * button is registered as a child click, so the hosting screen handles taps through the quick
 * adapter's child-click callback. For invitations, the admin status or the user status decides the
 * row, depending on whether the current user is an admin of the item's enterprise.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

/**
 * Company Apply Adapter
 */

public class NewApplyCompanyAdapter extends BaseQuickAdapter<NewEnterpriseApplyBean, BaseViewHolder> {

    /**
     * Fetched once in the constructor and reused for every row's avatar lookup.
     */
    private IconHelper iconHelper;
    public NewApplyCompanyAdapter(int layoutResId, @Nullable List<NewEnterpriseApplyBean> data) {
        super(layoutResId, data);
        iconHelper=IconHelper.getInstance(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewEnterpriseApplyBean item) {
        // Items of any other type are not bound at all, so their recycled views keep earlier
        // content.
        if("USER_REQUEST".equals(item.getType())){
            // Without a request detail the row is left unbound, including its title.
            if(item.getUserRequestDetail()!=null){
                helper.setText(R.id.tv_title,item.getTargetName());
                helper.setText(R.id.tv_apply_message,item.getUserRequestDetail().getMessage());
                // Avatar is looked up by the target user's id; onSuccess rebinds the whole list,
                // failure is ignored, and icon_user_cricle is the fallback.
                LoadImage.displyCircle(mContext,iconHelper.getIconByUserId(item.getTargetLenovoId(), false, new OnResponseListener() {
                            @Override
                            public void onSuccess(Object bean) {
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFailed(String str, String tag) {

                            }

                        }),R.mipmap.icon_user_cricle,((ImageView) helper.getView(R.id.iv_head)));
                // PENDING shows the detail button and hides the status text; any other status does
                // the reverse.
                if("PENDING".equals(item.getUserRequestDetail().getStatus())){
                    helper.setVisible(R.id.tv_look_detail,true);
                    helper.setVisible(R.id.tv_status,false);
                    helper.addOnClickListener(R.id.tv_look_detail);
                }else{
                    helper.setVisible(R.id.tv_look_detail,false);
                    helper.setVisible(R.id.tv_status,true);
                    // A status other than AGGRED or REJECTED shows the status view with whatever
                    // text it already had.
                    if("AGGRED".equals(item.getUserRequestDetail().getStatus())){
                        helper.setText(R.id.tv_status,mContext.getString(R.string.txt_has_add));
                    }else if("REJECTED".equals(item.getUserRequestDetail().getStatus())){
                        helper.setText(R.id.tv_status,mContext.getString(R.string.txt_has_refused));
                    }
                }
            }

        }else if("MEMBER_INVITATION".equals(item.getType())){
            helper.setText(R.id.tv_title,item.getTargetName());
            LoadImage.displyCircle(mContext,iconHelper.getIconByUserId(item.getTargetLenovoId(), false, new OnResponseListener() {
                        @Override
                        public void onSuccess(Object bean) {
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(String str, String tag) {

                        }

                    }),R.mipmap.icon_user_cricle,((ImageView) helper.getView(R.id.iv_head)));

            if(item.getMemberInvitationDetail()!=null){
                helper.setText(R.id.tv_apply_message,item.getMemberInvitationDetail().getMessage());
                // The admin branch runs only when the current user is an admin and the stored
                // enterprise number equals the item's.
                if(Constants.isAdminUserids(mContext)&&Constants.getEnterpriseNumber(mContext).equals(item.getEnterpriseNumber())) {//管理员
                    // For admins only the admin status counts; while it is pending, the message is
                    // replaced with a line naming the inviter.
                    if("PENDING".equals(item.getMemberInvitationDetail().getAdminStatus())){//管理员处理邀请
                        helper.setVisible(R.id.tv_look_detail,true);
                        helper.setVisible(R.id.tv_status,false);
                        helper.addOnClickListener(R.id.tv_look_detail);
                        String content = "由" + item.getMemberInvitationDetail().getInvitorName() + "邀请加入";
                        helper.setText(R.id.tv_apply_message, content);
                    }else {
                        helper.setVisible(R.id.tv_look_detail,false);
                        helper.setVisible(R.id.tv_status,true);
                        if("AGGRED".equals(item.getMemberInvitationDetail().getAdminStatus())){
                            helper.setText(R.id.tv_status,mContext.getString(R.string.txt_has_add));
                            // Once the admin has decided, the message is replaced with a line
                            // naming the admin who agreed or refused.
                            String content = "由" + item.getMemberInvitationDetail().getAdminName() + "同意加入";
                            helper.setText(R.id.tv_apply_message, content);
                        }else if("REJECTED".equals(item.getMemberInvitationDetail().getAdminStatus())){
                            helper.setText(R.id.tv_status,mContext.getString(R.string.txt_has_refused));
                            String content = "由" + item.getMemberInvitationDetail().getAdminName() + "拒绝加入";
                            helper.setText(R.id.tv_apply_message, content);
                        }
                    }
                }else {
                    // For non-admins the message names the admin only when the admin status is
                    // decided; otherwise the invitation's own message stays.
                    if ("AGGRED".equals(item.getMemberInvitationDetail().getAdminStatus())) {
                        String content = "由" + item.getMemberInvitationDetail().getAdminName() + "同意加入";
                        helper.setText(R.id.tv_apply_message, content);
                    } else if ("REJECTED".equals(item.getMemberInvitationDetail().getAdminStatus())) {
                        String content = "由" + item.getMemberInvitationDetail().getAdminName() + "拒绝加入";
                        helper.setText(R.id.tv_apply_message, content);
                    }
                    // The user's own status decides the button independently of the admin status;
                    // e.g. admin AGGRED with user PENDING shows the admin's name in the message
                    // and still shows the detail button.
                    if ("PENDING".equals(item.getMemberInvitationDetail().getUserStatus())) {
                        helper.setVisible(R.id.tv_look_detail, true);
                        helper.setVisible(R.id.tv_status, false);
                        helper.addOnClickListener(R.id.tv_look_detail);
                    } else {
                        helper.setVisible(R.id.tv_look_detail, false);
                        helper.setVisible(R.id.tv_status, true);
                        if ("AGGRED".equals(item.getMemberInvitationDetail().getUserStatus())) {
                            helper.setText(R.id.tv_status, mContext.getString(R.string.txt_has_add));
                        } else if ("REJECTED".equals(item.getMemberInvitationDetail().getUserStatus())) {
                            helper.setText(R.id.tv_status, mContext.getString(R.string.txt_has_refused));
                        }
                    }

                }
            }
        }

    }
}
