/*
 * Binds group beans to rows built from the layout the caller passes in, showing the group name,
 * the member count in parentheses and a round avatar.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.MyGroupBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class MyGroupAdapter extends BaseQuickAdapter<MyGroupBean, BaseViewHolder> {

    public MyGroupAdapter(int layoutResId, @Nullable List<MyGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGroupBean item) {
        helper.setText(R.id.tv_group_name, item.getName());
        // A count of 5 is shown as "(5)".
        helper.setText(R.id.tv_users_num, "(" + item.getUsers_count() + ")");
        // The icon is looked up by the group id; when the listener's onSuccess fires,
        // notifyDataSetChanged rebinds every row so this one can show the icon, and group_default
        // is the fallback image. Failures are ignored.
        LoadImage.displyCircle(mContext,IconHelper.getInstance(mContext).getIconByUserId(item.getGroupId(), false, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String str, String tag) {

                    }

                }),R.mipmap.group_default,(ImageView) helper.getView(R.id.iv_head));

    }


}
