/*
 * Lists local files for picking. Each row shows a tick that reflects isSelect, the file name, a
 * size string from FileUtils for the file path, and an icon and background that FileToImage
 * chooses from the file name.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.FileBean;
import com.lenovo.smb.smartoffice.utils.FileToImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;

import java.util.List;

public class FileDocumentAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    public FileDocumentAdapter(int layoutResId, List<FileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.tick_blue : R.mipmap.tick_empty);
        helper.setText(R.id.tv_file_name, item.getFile().getName());
        helper.setText(R.id.tv_file_size, FileUtils.getAutoFileOrFilesSize(item.getFile().getPath()));
        // Only the name is passed, so the icon depends on the name and not on the file's contents.
        FileToImage.setIcon(mContext, ((ImageView)helper.getView(R.id.iv_file_icon)), helper.getView(R.id.ll_bg), item.getFile().getName());
    }
}
