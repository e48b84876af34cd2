/*
 * Lists FileBean entries, using a directory layout for folders and a file layout for everything
 * else. getDefItemViewType checks each bean's File, onCreateDefViewHolder builds the matching
 * holder subclass, and convert sends the row to that holder's setData. File rows show name, size,
 * a type icon and a selection tick; folder rows show the name with a fixed folder icon and
 * background colour.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.FileBean;
import com.lenovo.smb.smartoffice.utils.FileToImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.io.File;
import java.util.List;

public class OtherAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public OtherAdapter(List<FileBean> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any other view type, such as the quick adapter's own header or footer types, falls back
        // to the base holder.
        if (viewType == typeFile) {
            return new FileHolder(
                    getItemView(R.layout.item_other_file, parent));
        } else if (viewType == typeDirectory) {
            return new DirectoryHolder(
                    getItemView(R.layout.item_other_directory, parent));
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    /**
     * Codes returned by getDefItemViewType and matched in onCreateDefViewHolder; Java lets fields
     * be declared below the methods that use them.
     */
    private final int typeDirectory = 1;
    private final int typeFile = 2;

    @Override
    protected int getDefItemViewType(int position) {
        // A path that does not exist returns false from isDirectory and therefore gets the file
        // layout.
        File file = mData.get(position).getFile();

        if (file.isDirectory()) {
            return typeDirectory;
        } else {
            return typeFile;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        // The holder's class, fixed when it was created from the view type, decides which binding
        // runs.
        if (helper instanceof FileHolder) {
            FileHolder fileHolder = (FileHolder) helper;
            fileHolder.setData(helper, item);
        } else if (helper instanceof DirectoryHolder) {
            DirectoryHolder directoryHolder = (DirectoryHolder) helper;
            directoryHolder.setData(helper, item);
        } else {
            LogUtils.e("------还有另外？");
        }
    }

    class FileHolder extends BaseViewHolder {

        public FileHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, FileBean item) {
            helper.setText(R.id.tv_file_name, item.getFile().getName());
            // The size text is computed by FileUtils from the file's path.
            helper.setText(R.id.tv_file_size, FileUtils.getAutoFileOrFilesSize(item.getFile().getPath()));

            // FileToImage chooses the icon and background from the file name.
            FileToImage.setIcon(mContext, (ImageView) helper.getView(R.id.iv_file_icon), helper.getView(R.id.ll_bg),
                    item.getFile().getName());

            // Set on every bind, tick_blue when selected and tick_empty otherwise, so a recycled
            // row never keeps a stale tick.
            helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.tick_blue : R.mipmap.tick_empty);

        }
    }

    class DirectoryHolder extends BaseViewHolder {
        public DirectoryHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, FileBean item) {
            helper.setText(R.id.tv_file_name, item.getFile().getName());
            helper.setImageResource(R.id.iv_file_icon, R.mipmap.site_type_folder);
            // getColor turns the colour id into a colour value, because setBackgroundColor takes a
            // value, not an id.
            helper.setBackgroundColor(R.id.ll_bg, mContext.getResources().getColor(R.color.c_25b6ed));
        }
    }
}
