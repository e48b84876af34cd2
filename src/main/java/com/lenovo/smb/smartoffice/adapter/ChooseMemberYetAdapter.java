/*
 * Binds each user to a circular avatar alone, logging the user id on each bind.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

public class ChooseMemberYetAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {

    public ChooseMemberYetAdapter(int layoutResId, List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        LogUtils.e("--执行添加"+item.getLenovoId());
        // No listener is passed, so nothing rebinds the row if the icon arrives later.
        // icon_user_detail is the placeholder image handed to LoadImage.
        LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(),false),
                R.mipmap.icon_user_detail,(ImageView)helper.getView(R.id.iv_head));
    }
}
