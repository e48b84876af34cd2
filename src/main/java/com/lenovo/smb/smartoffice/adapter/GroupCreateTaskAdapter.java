/*
 * Shows the image slots of a group task being created. Each non-empty string is an image, loaded
 * into the cell with a visible cancel control. An empty string shows the camera icon and hides the
 * cancel control.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

public class GroupCreateTaskAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupCreateTaskAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {
        // Caps the visible cells at nine: 4 items show 4, 12 items show only the first 9, and a
        // null list shows none.
        int itemCount;
        if (mData == null) {
            itemCount = 0;
        } else if (mData.size() <= 9) {
            itemCount = mData.size();
        } else {
            itemCount = 9;
        }
        return itemCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setVisible(R.id.ll_cancel,!TextUtils.isEmpty(item));
        if (!TextUtils.isEmpty(item)){
            LoadImage.display(mContext,item,(ImageView) helper.getView(R.id.iv_img));
        }else {
            helper.setImageResource(R.id.iv_img, R.mipmap.icon_group_notice_camera);
        }
        // Cancel taps are reported through the child click callback; the listener is attached even
        // when the control is hidden.
        helper.addOnClickListener(R.id.ll_cancel);
    }
}
