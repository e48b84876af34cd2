package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.util.List;

/**
 * The pictures of an announcement being written. Each entry is a local path or an address; an
 * empty entry is the add slot, shown as the camera icon without a remove button.
 */
public class GroupCreateNoticeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupCreateNoticeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setVisible(R.id.ll_cancel, !TextUtils.isEmpty(item));
        if (TextUtils.isEmpty(item)) {
            helper.setImageResource(R.id.iv_img, R.mipmap.icon_group_notice_camera);
        } else {
            LoadImage.display(mContext, item, (ImageView) helper.getView(R.id.iv_img));
        }
        helper.addOnClickListener(R.id.ll_cancel);
    }
}
