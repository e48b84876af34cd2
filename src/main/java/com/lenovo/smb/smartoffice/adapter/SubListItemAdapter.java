/*
 * Binds one contact row of a group list: the English name, an optional position line and a rounded
 * avatar whose source is requested from IconHelper by user id.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class SubListItemAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {

    public SubListItemAdapter(int layoutResId, List<AddressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.setText(R.id.title, item.getUserNameEn());

        TextView companyName = helper.getView(R.id.company_name);
        // With no position text the line is GONE, so the row shrinks to the name only. VISIBLE is
        // set again in the other branch because holders are reused.
        if (TextUtils.isEmpty(item.getPosition())) {
            companyName.setVisibility(View.GONE);
        } else {
            companyName.setVisibility(View.VISIBLE);
            helper.setText(R.id.company_name, item.getPosition());
        }

        // icon_user_cricle is the placeholder. When the helper reports success, every row is
        // rebound so the avatar can be redrawn; failures are ignored.
        LoadImage.displyRound(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getUserId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String resultCode, String errorMsg) {

            }
        }), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.himage));
    }
}
