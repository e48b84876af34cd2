/*
 * Binds one attendee row of a meeting detail view from an AddressListBean: an organizer label, a
 * badge chosen by the email domain, a round avatar and the English user name. When an avatar
 * lookup succeeds later, the whole list is redrawn.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class MeetingDeatlManAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    public MeetingDeatlManAdapter(int layoutResId, List<AddressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.setText(R.id.tv_describe, R.string.text_organizer_person);
        // The label text is always set, and only its visibility follows the organizer flag, so a
        // reused row cannot show a stale label.
        helper.setVisible(R.id.tv_describe, item.isOrganizer());

        // Badge for company e-mail domains
        if (item.getEmail().contains("vendor-one.example")) {
            helper.setVisible(R.id.iv_jian, true);
        } else if (item.getEmail().contains("vendor-two.example")) {
            helper.setVisible(R.id.iv_jian, true);
        } else {
            helper.setVisible(R.id.iv_jian, false);
        }

        // With no user id, the part of the email before "@" is used as the lookup key, e.g.
        // "ann@x" gives "ann"; this path needs an email that holds "@", since indexOf returns -1
        // otherwise and substring throws.
        LoadImage.displyRound(mContext, IconHelper.getInstance(mContext).getIconByUserId(TextUtils.isEmpty(item.getUserId())?item.getEmail().substring(0,item.getEmail().indexOf("@")):item.getUserId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String dis, String tag) {

            }
        }),R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getUserNameEn());
    }


}
