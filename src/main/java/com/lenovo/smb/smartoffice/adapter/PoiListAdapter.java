/*
 * Lists location results, each with a title, a selection mark and a detail line that joins the
 * city name, ad name and snippet.
 */
package com.lenovo.smb.smartoffice.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.PoiItemBean;

import java.util.List;

public class PoiListAdapter extends BaseQuickAdapter<PoiItemBean, BaseViewHolder> {

    public PoiListAdapter(int layoutResId, @Nullable List<PoiItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItemBean poiItem) {
        helper.setVisible(R.id.iv_select, poiItem.isSelect());
        helper.setText(R.id.tv_title, poiItem.getPoiItem().getTitle());
        // Concatenating a null part gives the text "null", so the detail line is hidden when any
        // part is null. It is also hidden when a real part contains that text. For example, city
        // "A", ad name null and snippet "B" join to "AnullB", and the line is hidden.
        if ((poiItem.getPoiItem().getCityName() + poiItem.getPoiItem().getAdName() + poiItem.getPoiItem().getSnippet()).contains("null")) {
            helper.setVisible(R.id.tv_detail, false);
        } else {
            helper.setVisible(R.id.tv_detail, true);
            helper.setText(R.id.tv_detail, poiItem.getPoiItem().getCityName() + poiItem.getPoiItem().getAdName() + poiItem.getPoiItem().getSnippet());
        }
    }
}
