/*
 * Lists building or floor names for selection: one row is highlighted in blue with a check mark,
 * and every row except the last has a divider.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;

public class FloorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Layout position of the highlighted row; -1 matches no row, so nothing is highlighted until
     * setSelect_index is called.
     */
    private int selectIndex=-1;

    public FloorAdapter(){
        super(R.layout.item_select_building_name_or_floor);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_building_name,item);
        ImageView imageView = helper.getView(R.id.img_determine);
        View view_line = helper.getView(R.id.view_line);
        if (helper.getLayoutPosition()==selectIndex){
            helper.setTextColor(R.id.tv_building_name, mContext.getResources().getColor(R.color.c_4d7cfe));
            imageView.setVisibility(View.VISIBLE);
        }else {
            helper.setTextColor(R.id.tv_building_name, mContext.getResources().getColor(R.color.c_ff242133));
            imageView.setVisibility(View.GONE);
        }

        // the last row has no divider
        if (helper.getLayoutPosition()==(getItemCount()-1)){
            view_line.setVisibility(View.GONE);
        }else {
            view_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only stores the index; the list must be redrawn, for example with notifyDataSetChanged, for
     * the highlight to move.
     */
    public void setSelect_index(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
