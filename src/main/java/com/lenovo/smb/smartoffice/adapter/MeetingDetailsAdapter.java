/*
 * Binds one participant row on a meeting details screen: name, round avatar and an organizer note.
 * The divider below a row is hidden on the last row only, and the note is shown only on the first
 * row. A later avatar lookup success redraws the whole list.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class MeetingDetailsAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {
    public MeetingDetailsAdapter(int layoutResId, List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        helper.setText(R.id.tv_name, item.getName());
        if (item.isOrganizer()) {
            // The text is set only for organizers, but visibility is decided at the end of convert
            // by position alone.
            helper.setText(R.id.tv_describe, R.string.text_organizer_person);
        }
        // Both branches are needed because holders are reused; e.g. with 4 items only position 3
        // loses its divider.
        if (helper.getPosition() == getData().size() - 1) {
            helper.getView(R.id.vw_d).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.vw_d).setVisibility(View.VISIBLE);
        }
        // An empty id is turned into "" before the lookup; the user-detail placeholder shows until
        // an icon path is available.
        LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(TextUtils.isEmpty(item.getLenovoId())?"":item.getLenovoId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String dis, String tag) {

            }
        }),R.mipmap.icon_user_detail,(ImageView) helper.getView(R.id.iv_head));
        // Runs last, so whatever the organizer check did, only the row at layout position 0 shows
        // the note.
        helper.setVisible(R.id.tv_describe, helper.getLayoutPosition() == 0);
    }
}
