/*
 * Lists industries and marks the one matching the preselected value with a blue text color and a
 * visible check image, while the other rows get back their original text colors.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;

import java.util.List;

public class SelectIndustryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Preselected industry, compared with each item; it must not be null, because equals is called
     * on it.
     */
    String data;

    public SelectIndustryAdapter(int layoutResId, List<String> data, String s) {
        super(layoutResId, data);
        this.data = s;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_industry, item);
        TextView tvIndustry = helper.getView(R.id.tv_industry);
        // The view's original text colors are saved in a tag the first time it is bound, so a
        // recycled view that was shown as selected can be reset later.
        if (tvIndustry.getTag(R.id.tv_industry) == null) {
            tvIndustry.setTag(R.id.tv_industry, tvIndustry.getTextColors());
        }
        // Exact, case-sensitive match between the preselected value and the item.
        if (data.equals(item)){
            helper.setTextColor(R.id.tv_industry, Color.parseColor("#4B6FE9"));
            helper.setVisible(R.id.iv_industry,true);
        } else {
            tvIndustry.setTextColor((ColorStateList) tvIndustry.getTag(R.id.tv_industry));
            helper.setVisible(R.id.iv_industry,false);
        }
        // Clicks on the row container are reported through the base adapter's child click
        // listener.
        helper.addOnClickListener(R.id.ll_industry1);
    }
}
