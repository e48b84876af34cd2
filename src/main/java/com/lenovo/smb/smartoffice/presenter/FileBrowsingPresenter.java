/*
 * Tracks which file paths the user has selected and shows their count and combined size through
 * the view. init must run first, since it creates the selection list that every other method uses.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.FileSizeUtils;
import com.lenovo.smb.smartoffice.view.IFileBrowsingView;

import java.util.ArrayList;
import java.util.List;

public class FileBrowsingPresenter extends BasePresenterImpl<IFileBrowsingView> {

    private List<String> mSelectItems;

    public FileBrowsingPresenter(Context context) {
        super(context);
    }


    public void init() {
        mSelectItems = new ArrayList<>();
    }



    /**
     * 获取已选文件数量
     */
    public int getSelectResCount() {
        return mSelectItems.size();
    }

    public void addItem(String path) {

        // Tapping a path again deselects it, and the size text is recalculated after each toggle.
        if (mSelectItems.contains(path)) {
            mSelectItems.remove(path);
        } else {
            mSelectItems.add(path);
        }
        setFileSize();
    }

    /**
     * 设置大小
     */
    public void setFileSize() {
        long sumOfFileSize = 0;
        for (String item : mSelectItems) {
            sumOfFileSize += FileSizeUtils.getFileOrFilesSize(item, 1);
        }
        getView().setTvFileSize(String.format(getString(R.string.txt_yet_select_num_file), mSelectItems.size(), FileSizeUtils.FormetFileSize(sumOfFileSize)));
    }



    public List<String> getSelectItems() {
        // Returns the list itself, so changes the caller makes alter the selection.
        return mSelectItems;
    }
}
