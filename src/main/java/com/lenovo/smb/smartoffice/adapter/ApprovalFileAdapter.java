/*
 * Shows attached files with a type icon, name and formatted size. A tap on the row content goes to
 * the host as a child click.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.utils.FileToImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;

import java.util.List;

public class ApprovalFileAdapter extends BaseQuickAdapter<PictureBrowsingBean, BaseViewHolder> {

    public ApprovalFileAdapter(int layoutResId, @Nullable List<PictureBrowsingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBrowsingBean item) {
        // FileToImage picks the icon and its background from the file name.
        FileToImage.setIcon(mContext, (ImageView) helper.getView(R.id.iv_file_icon), helper.getView(R.id.ll_bg), item.getName());
        helper.setText(R.id.tv_file_name, item.getName());
        // The raw size is turned into readable text by FileUtils.FormetFileSize.
        helper.setText(R.id.tv_file_size, FileUtils.FormetFileSize(item.getSize()));
        helper.addOnClickListener(R.id.rl_content);
    }
}
