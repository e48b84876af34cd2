/*
 * Shows team groups, each row with the group name, the member count and a rounded avatar requested
 * from IconHelper using the group id.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.MyGroupBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class TeamGroupAdapter extends BaseQuickAdapter<MyGroupBean, BaseViewHolder> {

    public TeamGroupAdapter(int layoutResId, List<MyGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGroupBean item) {
        helper.setText(R.id.tv_group_name, item.getName());
        // The count is wrapped in brackets; for example, 8 gives "(8)".
        helper.setText(R.id.tv_users_num, "(" + item.getUsers_count() + ")");
        // group_default is the placeholder. A successful icon response rebinds every row so the
        // avatar can be redrawn; failures are ignored.
        LoadImage.displyRound(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getGroupId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String resultCode, String errorMsg) {

            }
        }), R.mipmap.group_default, (ImageView) helper.getView(R.id.iv_head));
    }
}
