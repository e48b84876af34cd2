/*
 * Binds each entry to a row that shows its user name and a round avatar. The avatar comes from
 * IconHelper, looked up by the entry's id. When the helper reports success through its listener,
 * the whole list is redrawn, so every row rebinds and asks for its icon again.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.EntryListBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class PersonnelAdapter extends BaseQuickAdapter<EntryListBean, BaseViewHolder> {
    private final IconHelper iconHelper;

    public PersonnelAdapter(int layoutResId, @Nullable List<EntryListBean> data) {
        super(layoutResId, data);
        iconHelper = IconHelper.getInstance(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntryListBean item) {
        helper.setText(R.id.tv_name, item.getUserName());
        // The round placeholder icon stands in for the looked-up image. A success callback calls
        // notifyDataSetChanged, which rebinds every visible row, not just this one.
        LoadImage.displyCircle(mContext, iconHelper.getIconByUserId(item.getLenovoId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {
            }
        }), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_icon));
    }
}
