/*
 * Pager viewer for a string image list: supplies the list and start position, takes a
 * PictureStringShowAdapter, and gets and sets the current item.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.adapter.PictureStringShowAdapter;

import java.util.ArrayList;

public interface IPictureStringShowView extends IBaseView {
    ArrayList<String> getImgList();

    int getPosition();

    String isResume();

    void setViewPager(PictureStringShowAdapter pictureStringShowAdapter);

    void setCurrentItem(int currentItem);

    int getCurrentItem();
}
