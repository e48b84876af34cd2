/*
 * Shows members as round avatars with a name. A member with no name is dimmed, and the room table
 * is searched by their id for a label. The avatar comes from IconHelper, and the whole list is
 * redrawn when a fetched icon arrives.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class AlreadyAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {

    public AlreadyAdapter(int layoutResId, @Nullable List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // Redraws every row once the icon is fetched, which runs the lookup again for each
                // of them. Failures are ignored and the placeholder stays.
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        }), R.mipmap.icon_user_detail, ((ImageView) helper.getView(R.id.iv_head)));
        if (!TextUtils.isEmpty(item.getName())){
            // Alpha is reset to full here because recycled rows keep the 0.5 alpha set for unnamed
            // members.
            helper.itemView.setAlpha(1f);
            helper.setText(R.id.tv_name, item.getName());
        }else {//根据lenovoid到room表中查找
            helper.itemView.setAlpha(0.5f);
            // The room lookup runs on each bind. If no room matches, the raw id is shown as the
            // name.
            RoomBean bean =RoomHelper.getInstance(mContext).find(item.getLenovoId());
            if (bean == null){
                helper.setText(R.id.tv_name, item.getLenovoId());
            } else {
                helper.setText(R.id.tv_name, bean.getRoomName());
            }
        }
    }
}
