/*
 * Shows department names in order, tinting every entry except the last with c_4d7cfe and drawing
 * the last in black. The first entry hides its iv_right arrow.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import java.util.List;

public class ChooseCompanyTopAdapter extends BaseQuickAdapter<LoginUserInfoBean,BaseViewHolder> {

    public ChooseCompanyTopAdapter(int layoutResId, List<LoginUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserInfoBean item) {
        helper.setText(R.id.tv_name,item.getDepartName());
        // With three items, positions 0 and 1 get the tinted color and position 2 is black. The
        // arrow shows on positions 1 and 2 only.
        if(helper.getAdapterPosition()!=(getData().size()-1)){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.c_4d7cfe));
        }else{
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.black));
        }
        if (helper.getAdapterPosition()==0){
            helper.setVisible(R.id.iv_right,false);
        }else {
            helper.setVisible(R.id.iv_right,true);
        }
    }

}
