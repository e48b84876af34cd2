/*
 * Shows user ids that are all already chosen. Each row has a display name and an avatar looked up
 * by id, and always the active check icon. A name lookup that fails with the marker message
 * removes the id from the list.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class SelectOtherAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectOtherAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The name returned now is shown at once. When the lookup later reports success, the whole
        // list is redrawn so every row reads its name again.
        helper.setText(R.id.tv_title, RoomHelper.getInstance(mContext).getDisplayName(item,new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {
                if (TextUtils.equals("meiyou",msg)){
                    // remove returns false when the id is already gone, so a repeated failure does
                    // not trigger another redraw.
                    if (mData.remove(item)) {
                        notifyDataSetChanged();
                    }
                }
            }
        }));
        LoadImage.displyRound(mContext, IconHelper.getInstance(mContext).getIconByUserId(item, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        }), R.mipmap.icon_user_cricle, (ImageView) helper.getView(R.id.iv_head));
        // Every row here counts as selected, so there is no per-row state to check.
        helper.setImageResource(R.id.iv_choose, R.mipmap.icon_select_active);
    }


}
