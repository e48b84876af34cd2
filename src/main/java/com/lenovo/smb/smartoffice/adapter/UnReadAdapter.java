/*
 * Lists users as a round avatar and a name. Each avatar string comes from IconHelper by Lenovo id,
 * and a successful lookup redraws the whole list.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class UnReadAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {

    public UnReadAdapter(int layoutResId, List<LoginUserInfoBean> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        // The string is returned at once. The listener's onSuccess later calls
        // notifyDataSetChanged, so every row binds again and reads the icon again. onFailed does
        // nothing, so nothing is redrawn on failure.
        String icon = IconHelper.getInstance( mContext ).getIconByUserId( item.getLenovoId(), false, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                UnReadAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        } );
        // The icon string goes straight to the loader, without a Uri conversion, with
        // icon_user_detail as the fallback resource.
        LoadImage.displyCircle( mContext, icon, R.mipmap.icon_user_detail, helper.getView( R.id.iv_head ) );
        helper.setText(R.id.tv_name,item.getName());
    }
}
