/*
 * Shows each participant as a round avatar above their name. The avatar comes from IconHelper,
 * keyed by the participant's user id, and a callback refreshes the list once a fetched icon
 * arrives.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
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

/**
 * AllParticipant Adapter
 */
public class AllParticipantAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {

    public AllParticipantAdapter(int layoutResId, @Nullable List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        // A null or empty id is replaced by an empty string before the lookup. When the icon
        // arrives, onSuccess redraws every row, which runs this lookup again for each of them. On
        // failure nothing happens and the icon_user_detail placeholder stays.
        LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(TextUtils.isEmpty(item.getLenovoId()) ? "" : item.getLenovoId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        }), R.mipmap.icon_user_detail, ((ImageView) helper.getView(R.id.iv_head)));
        helper.setText(R.id.tv_title, item.getName());
    }
}
