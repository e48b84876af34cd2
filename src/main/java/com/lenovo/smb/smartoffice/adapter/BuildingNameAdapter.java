/*
 * Binds building names to selectable rows. The selected row shows its text in c_4d7cfe with a
 * check icon, other rows show c_ff242133 without it, and the last data row hides its divider.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.BudilingNameBean;

public class BuildingNameAdapter extends BaseQuickAdapter<BudilingNameBean, BaseViewHolder> {
    private int selectIndex = -1;

    public BuildingNameAdapter() {
        super(R.layout.item_select_building_name_or_floor);
    }

    @Override
    protected void convert(BaseViewHolder helper, BudilingNameBean item) {
        helper.setText(R.id.tv_building_name,item.getBuildingName());
        ImageView imageView = helper.getView(R.id.img_determine);
        View lineView = helper.getView(R.id.view_line);

        // The selection state comes from each bean, so a row's look changes only after its bean
        // flag is updated and the row is rebound.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_building_name, mContext.getResources().getColor(R.color.c_4d7cfe));
            imageView.setVisibility(View.VISIBLE);
        }else {
            helper.setTextColor(R.id.tv_building_name, mContext.getResources().getColor(R.color.c_ff242133));
            imageView.setVisibility(View.GONE);
        }

        // The divider is hidden only on the last data row; every other row shows it.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1){
            // Example: with one header and three items, the row at layout position 3 gives 3 - 1 =
            // 2, the last index, so its divider is hidden.
            lineView.setVisibility(View.GONE);
        }else {
            lineView.setVisibility(View.VISIBLE);
        }
    }

    public void setSelect_index(int select_index) {
        selectIndex = select_index;
    }
}
