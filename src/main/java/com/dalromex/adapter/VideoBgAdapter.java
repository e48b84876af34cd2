package com.dalromex.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.DisplayUtils;

import java.util.List;

/**
 * The background grid behind the tiles of a group video call: one square cell per colour ("#RRGGBB"),
 * a third of the screen wide, the size of a tile when tiles go three to a row.
 */
public class VideoBgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VideoBgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        View cell = helper.getView(R.id.cl_layout);
        int side = DisplayUtils.getScreenDispaly(mContext)[0] / 3;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cell.getLayoutParams();
        layoutParams.height = side;
        cell.setLayoutParams(layoutParams);
        cell.setBackgroundColor(Color.parseColor(item));
    }
}
