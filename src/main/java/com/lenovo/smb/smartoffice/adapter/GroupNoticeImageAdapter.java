/*
 * Shows notice images as square tiles. The screen width, less a fixed margin, is split evenly over
 * spanCount columns, and each item string is reduced to its last path segment before loading.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.DisplayUtils;

import java.util.List;

public class GroupNoticeImageAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {
    private int spanCount = 1;

    public GroupNoticeImageAdapter(int layoutResId, List<String> data, int spanCount) {
        super(layoutResId, data);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
        // The cast to int happens before the division, so the result is truncated, and spanCount
        // must be above zero. Example: a first entry of 1080 px, a margin of 180 px and spanCount
        // 3 give tiles of (1080 - 180) / 3 = 300 px.
        layoutParams.width = (int) (DisplayUtils.getScreenDispaly(mContext)[0] - mContext.getResources().getDimension(R.dimen.width_dp_60)) / spanCount;
        // Height copies the width, which keeps every tile square.
        layoutParams.height = layoutParams.width;
        iv.setLayoutParams(layoutParams);
        // Keeps only the text after the last slash, so "a/b/c.png" loads "c.png"; a string with no
        // slash is used whole, because lastIndexOf returns -1.
        LoadImage.display(mContext, Constants.IMG_LOAD_URL + item.substring(item.lastIndexOf("/") + 1), R.mipmap.icon_default_two, iv);
    }
}
