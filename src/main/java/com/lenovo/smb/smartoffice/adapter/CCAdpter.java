/*
 * Binds user beans into avatar rows. An item whose id is the string "add" renders as an add button
 * with no name, and every other item renders as a removable member with a name and a circular
 * avatar. Avatar URLs come from IconHelper, and when a fetch succeeds the listener calls
 * notifyDataSetChanged, so every row rebinds and picks up the newer icon.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class CCAdpter extends BaseQuickAdapter<LoginUserInfoBean,BaseViewHolder> {

    public CCAdpter(int layoutResId, List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        ImageView iv_icon=helper.getView(R.id.iv_icon);
        // The name and the remove view's visibility are set in both branches because recycled
        // holders keep the previous row's state.
        if(item.getLenovoId().equals("add")){
            iv_icon.setImageResource(R.mipmap.icon_addgroup_meber);
            helper.setText(R.id.tv_name,"");
            helper.setVisible(R.id.iv_remove,false);
        }else{
            helper.setVisible(R.id.iv_remove,true);
            helper.setText(R.id.tv_name,item.getName());
            LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(item.getLenovoId(),false,new OnResponseListener(){
                @Override
                public void onSuccess(Object bean) {
                    notifyDataSetChanged();
                }
                @Override
                public void onFailed(String code, String error) {

                }
            }),R.mipmap.icon_user_detail,iv_icon);
            helper.addOnClickListener(R.id.iv_remove);
        }
        // This is registered for every row, including the "add" entry, so the child-click listener
        // gets avatar taps from all rows and remove taps only from member rows.
        helper.addOnClickListener(R.id.iv_icon);
    }

}
