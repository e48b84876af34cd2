/*
 * Tracks the pictures the user has picked and keeps the view's send button, original-image label
 * and selected-size text in step with that selection. init creates the selection list and reads
 * the view's pick limit, so it has to run before any other call. Each add call updates the list,
 * then refreshes the button state and label. Sizes come from each bean's own size, summed and
 * shown by bytes2kb, or from reading the original files through FileSizeUtils.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.utils.FileSizeUtils;
import com.lenovo.smb.smartoffice.view.IPictureBrowsingView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PictureBrowsingPresenter extends BasePresenterImpl<IPictureBrowsingView> {

    private int count = 9;
    private List<PictureBrowsingBean> mSelectItems;
    private static final int KB = 1024;
    private static final int MB = 1048576;
    private static final int GB = 1073741824;
    private List<PictureBrowsingBean> mItems;

    public PictureBrowsingPresenter(Context context) {
        super(context);
    }

    public void init(){
        mSelectItems = new ArrayList<>();
        // A view count of -1 means no limit was passed in, so the default 9 is kept, the file-size
        // line is shown and the button keeps its default text.
        count = getView().getCount() == -1 ? 9 : getView().getCount();
        getView().setFileSizeVisible(getView().getCount() == -1);
        if(-1 != getView().getCount()){
            getView().setBtnTxt(R.string.txt_sure);
        }
    }

    public String getSize(){
        long size = 0;
        if(mSelectItems.size()>0){
            for (int j = 0; j < mSelectItems.size(); j++) {
                size += mSelectItems.get(j).getSize();
            }
        }
        return bytes2kb(size);
    }

    /**
     * bytes转kb或mb或gb
     * @param bytes bytes
     * @return
     */
    public static String bytes2kb(long bytes) {
        // Each unit divides as a fraction before formatting, so 1536 bytes gives 1.5 and prints
        // "1.5KB"; anything under 1024 prints raw bytes, e.g. "512B".
        DecimalFormat format = new DecimalFormat("###.0");
        // Units are picked by integer division, so 1610612736 bytes passes the GB test with a
        // quotient of 1 and prints "1.5G".
        if (bytes / GB >= 1) {
            return format.format((double) bytes / GB) + "G";
        } else if (bytes / MB >= 1) {
            return format.format((double) bytes / MB) + "M";
        } else if (bytes / KB >= 1) {
            return format.format((double) bytes / KB) + "KB";
        }else {
            return bytes + "B";
        }
    }

    public void addItem(PictureBrowsingBean path){
        // Toggles the bean: one already in the list (by equals) is removed, otherwise it is added.
        if(mSelectItems.contains(path)){
            mSelectItems.remove(path);
        }else {
            mSelectItems.add(path);
        }
        if(mSelectItems != null)
        getView().setBtnSendBg(mSelectItems.size()>0);

        // The label carries the summed size only when the view reports the original-image option
        // as on.
        if(getView().getbtnImagetype()){
            getView().setbtnImagetxt("原图(" + getSize() + ")");
        }else {
            getView().setbtnImagetxt("原图");
        }

    }

    public void addItemed(PictureBrowsingBean path){
        // Unlike addItem this never deselects, and a bean already present is left as it is.
        if(!mSelectItems.contains(path)){
            mSelectItems.add(path);
        }

        if(mSelectItems != null)
            getView().setBtnSendBg(mSelectItems.size()>0);

        if(getView().getbtnImagetype()){
            getView().setbtnImagetxt("原图(" + getSize() + ")");
        }else {
            getView().setbtnImagetxt("原图");
        }

    }


    public boolean isSelect(PictureBrowsingBean path){
        return mSelectItems.contains(path);
    }

    /**
     * Returns the list itself, so any change the caller makes alters this selection.
     */
    public List<PictureBrowsingBean> getSelectImgs(){
        return mSelectItems;
    }

    /**
     * This is the selection size, not the pick limit held in count.
     */
    public int getCount(){
        return mSelectItems.size();
    }

    public void setFileSize(){
        long fileSize = 0;
        for (PictureBrowsingBean path:
                mSelectItems) {
            fileSize+= FileSizeUtils.getFileOrFilesSize(path.getOriginal(), 1);
        }
        getView().setTvFileSize(String.format(getString(R.string.txt_yet_select_num_file), mSelectItems.size(), FileSizeUtils.FormetFileSize(fileSize)));
    }
}
