/*
 * Lists users as a round avatar plus a name, through BaseQuickAdapter's convert callback. Each
 * avatar is looked up through IconHelper by the user's Lenovo id. When the lookup reports success,
 * the whole list is redrawn.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.net.Uri;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class TransferAdminAdapter extends BaseQuickAdapter<LoginUserInfoBean, BaseViewHolder> {

    public TransferAdminAdapter(@LayoutRes int layoutResId, @Nullable List<LoginUserInfoBean> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        // The lookup returns a string right away, which is parsed into a Uri. Its listener reports
        // back later, and on success notifyDataSetChanged runs convert again for every row so
        // newer icons are picked up. Failures are ignored and trigger no redraw.
        Uri path = Uri.parse(IconHelper.getInstance(mContext)
                .getIconByUserId(item.getLenovoId(), false, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object result) {
                        TransferAdminAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String msg, String code) {

                    }
                }));

        // Draws the Uri into the round icon view, passing icon_user_detail as the fallback
        // resource.
        LoadImage.displyCircle(mContext, path, R.mipmap.icon_user_detail, helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name,item.getName());
    }


}
