/*
 * Binds a row showing the department name, colored with the c_4d7cfe color when the item type is
 * "depart" and black otherwise.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.AdressCompanyListBean;

import java.util.List;

public class AddressCompanyTopAdapter extends BaseQuickAdapter<AdressCompanyListBean, BaseViewHolder> {

    public AddressCompanyTopAdapter(int layoutResId, List<AdressCompanyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdressCompanyListBean item) {

        helper.setText(R.id.tv_name, item.getDepartName());
        // A null or any other type falls through to black.
        if ("depart".equals(item.getType())) {

            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.c_4d7cfe));
        } else {

            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.black));
        }
    }
}
