/*
 * Binds friend requests to rows that show the sender's name, message and round avatar, then either
 * a pending-detail button or a final status text.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.NewApplyFriendsBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

/**
 * Contacts Adapter
 */

public class NewApplyFriendAdapter extends BaseQuickAdapter<NewApplyFriendsBean, BaseViewHolder> {

    private IconHelper iconHelper;

    public NewApplyFriendAdapter(int layoutResId, @Nullable List<NewApplyFriendsBean> data) {
        super(layoutResId, data);
        iconHelper=IconHelper.getInstance(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewApplyFriendsBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_apply_message,item.getMessage());
        // Avatar is looked up by the sender's id; onSuccess rebinds the whole list so the icon
        // appears, failure is ignored, and icon_user_cricle is the fallback.
        LoadImage.displyCircle(mContext,iconHelper.getIconByUserId(item.getFromLenovoId(), false, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String str, String tag) {

                    }

                }),R.mipmap.icon_user_cricle,((ImageView) helper.getView(R.id.iv_head)));
        // A null or empty status leaves the button and status visibility as the recycled view had
        // them.
        if(!TextUtils.isEmpty(item.getStatus())) {
            if ("PENDING".equals(item.getStatus())) {
                helper.setVisible(R.id.tv_look_detail, true);
                helper.setVisible(R.id.tv_status, false);
                // Registered as a child click so the hosting screen handles taps on the detail
                // button.
                helper.addOnClickListener(R.id.tv_look_detail);
            } else {
                helper.setVisible(R.id.tv_look_detail, false);
                helper.setVisible(R.id.tv_status, true);
                // A non-pending status other than AGGRED or REJECTED shows the status view with
                // its previous text.
                if ("AGGRED".equals(item.getStatus())) {
                    helper.setText(R.id.tv_status, mContext.getString(R.string.txt_has_add));
                } else if ("REJECTED".equals(item.getStatus())) {
                    helper.setText(R.id.tv_status, mContext.getString(R.string.txt_has_refused));
                }
            }
        }

    }
}
