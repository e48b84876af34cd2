/*
 * Fills the member grid of a group chat settings screen, drawing each LoginUserInfoBean by its
 * AddOrSubtract kind. ADD and SUBTRACT rows are action buttons with fixed round icons and no name.
 * INVITE rows show the member's avatar from IconHelper and a display name.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class GroupChatSettingAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {

    public GroupChatSettingAdapter(int layoutResId, List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        LoginUserInfoBean.AddOrSubtract orSubtract = item.getAddOrSubtract();
        // The name is cleared first, so a recycled view reused for a button row never keeps a
        // member's name.
        helper.setText(R.id.tv_name,"");
        if (orSubtract ==LoginUserInfoBean.AddOrSubtract.ADD){
            LoadImage.displyCircle(mContext,R.mipmap.icon_addgroup_meber,(ImageView) helper.getView(R.id.iv_head));
        }
        if (orSubtract == LoginUserInfoBean.AddOrSubtract.SUBTRACT){
            LoadImage.displyCircle(mContext,R.mipmap.icon_subtract_groupmeber,(ImageView) helper.getView(R.id.iv_head));
        }
        if (orSubtract == LoginUserInfoBean.AddOrSubtract.INVITE){
            // The avatar source comes from IconHelper for the item's getLenovoId value, with
            // icon_user_detail passed as the default; when the lookup later succeeds, the whole
            // list is redrawn so the cell picks up the fetched icon, and failures are ignored.
            LoadImage.displyCircle(mContext,IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(), false, new OnResponseListener<IconInfoBean>() {
                @Override
                public void onSuccess(IconInfoBean result) {
                    notifyDataSetChanged();
                }
                @Override
                public void onFailed(String msg, String code) { }
            }),R.mipmap.icon_user_detail,(ImageView) helper.getView(R.id.iv_head));
            // The alias is preferred over the name. Only INVITE rows show a name in tv_name.
            if (TextUtils.isEmpty(item.getAlias())){
                helper.setText(R.id.tv_name,item.getName());
            }else {
                helper.setText(R.id.tv_name,item.getAlias());
            }
        }
    }
}
