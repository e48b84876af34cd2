/*
 * Shows a grid of group avatar choices, each loaded from a resource id and drawn round. The row at
 * updateposition shows its ll_back view. The first two rows are labelled for taking a picture and
 * for the album. Taps on ll_content go to the owner's item child click listener.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.UpdateGroupHeadBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class UpdateGroupHeadAdapter extends BaseQuickAdapter<UpdateGroupHeadBean, BaseViewHolder> {

    /**
     * The layout position whose ll_back view is visible. It starts at 11 until setUpdateposition
     * changes it.
     */
    private int updateposition = 11;

    public UpdateGroupHeadAdapter(int layoutResId, List<UpdateGroupHeadBean> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateGroupHeadBean item) {
        ImageView imageView = helper.getView( R.id.iv_image );
        LoadImage.displyCircle( mContext, item.getResId(), imageView );
        // Exactly one row can match, so at most one ll_back is visible at a time.
        helper.setVisible( R.id.ll_back, helper.getLayoutPosition() == updateposition );
        // The first two rows take a photo and pick one from the album; the preset pictures need no word.
        helper.setText( R.id.tv_name, helper.getLayoutPosition() == 0 ? mContext.getString( R.string.txt_take_picture )
                : helper.getLayoutPosition() == 1 ? mContext.getString( R.string.label_album ) : "" );
        // Registers ll_content as a child click target, so taps reach the item child click
        // listener set on this adapter.
        helper.addOnClickListener( R.id.ll_content );
    }

    /**
     * Redraws every row, so the previously marked row hides its ll_back and the new one shows it.
     */
    public void setUpdateposition(int updateposition) {
        this.updateposition = updateposition;
        notifyDataSetChanged();
    }
}
