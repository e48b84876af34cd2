/*
 * Lists approvers as avatar, name, remove button and arrow, with a special add row marked by the
 * id "add". Child clicks on the icon and on the remove button go to the host.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class ApprovalAdpter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {
    public ApprovalAdpter(int layoutResId, @Nullable List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // getLenovoId must not be null here, since equals is called on it. Each branch sets every
        // view's visibility, because recycled rows may have shown the other kind of item before.
        if (item.getLenovoId().equals("add")){
            imageView.setImageResource(R.mipmap.icon_addgroup_meber);
            helper.setVisible(R.id.rl_arrow, false);
            helper.setText(R.id.tv_name,"");
            helper.setVisible(R.id.iv_remove,false);
        }else{
            helper.setVisible(R.id.iv_remove,true);
            helper.setText(R.id.tv_name, item.getName());
            helper.setVisible(R.id.rl_arrow, true);
            // A member's avatar is fetched through IconHelper, and the whole list is redrawn once
            // it arrives; failures leave the icon_user_detail placeholder.
            LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(), false, new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    notifyDataSetChanged();
                }

                @Override
                public void onFailed(String msg, String tag) {

                }
            }), R.mipmap.icon_user_detail, imageView);
            helper.addOnClickListener(R.id.iv_remove);
        }
        // Registered for every row, so the host must check the item's id to tell a tap on the add
        // row from a tap on a member.
        helper.addOnClickListener(R.id.iv_icon);
    }
}
