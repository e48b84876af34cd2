/*
 * Binds meeting participants through BaseQuickAdapter: each row shows a circular avatar, the
 * user's name, an organizer label and a divider that is hidden on the last row.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class CreateMeetingAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {

    public CreateMeetingAdapter(int layoutResId, @Nullable List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LoginUserInfoBean item) {
        // IconHelper resolves the avatar from lenovoId, using an empty string when the id is
        // missing, and icon_user_detail is the fallback image; when the helper later reports
        // success, notifyDataSetChanged rebinds all rows so the lookup runs again and can pick up
        // the result.
        LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(TextUtils.isEmpty(item.getLenovoId()) ? "" : item.getLenovoId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        }), R.mipmap.icon_user_detail, helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_name, item.getName());

        View view=helper.getView(R.id.vw_d);
        // Both branches set the text so a recycled row for a non-organizer drops the organizer
        // label.
        if (item.isOrganizer()){
            helper.setText(R.id.tv_describe, R.string.text_organizer_person);
        }else{
            helper.setText(R.id.tv_describe, "");
        }
        // The divider is hidden only on the last row; with 3 participants, position 2 hides it.
        if (helper.getPosition()==getData().size()-1){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }
}
