/*
 * Renders plain strings as action rows in a bottom dialog. Delete actions get a different colour
 * from the other actions, and the row at the end of the list hides its divider.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;

import java.util.List;

public class DialogBottomPartStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DialogBottomPartStringAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The text is compared with both localized delete strings. The else branch resets the
        // colour so that a recycled row does not keep the delete colour.
        if (TextUtils.equals(mContext.getResources().getString(R.string.context_contact_delete),item)||
                TextUtils.equals(mContext.getResources().getString(R.string.delete),item)){
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.c_F05271));
        }else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.c_4d7cfe));
        }
        helper.setText(R.id.tv_title,item);
        // With three items, position 2 equals size minus one, so only that row hides its divider
        // line.
        if((helper.getAdapterPosition() ==getData().size()-1)){
            helper.setVisible(R.id.item_lien,false);
        }else{
            helper.setVisible(R.id.item_lien,true);
        }
    }

}
