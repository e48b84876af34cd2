/*
 * Declares an image pager screen that supplies the room, the starting Message and the full image
 * list. It takes the pager adapter, the current page and the visibility of the save, error and
 * image views.
 */
package com.lenovo.smb.smartoffice.view;

import android.widget.LinearLayout;

import com.lenovo.smb.smartoffice.adapter.PictureShowAdapter;

import io.rong.imlib.model.Message;

import java.util.ArrayList;

public interface IpictureShowView extends IBaseView {

    String getType();

    String getPossion();

    String getRoomId();

    String getRoomName();

    Message getCurrentImg();

    LinearLayout getLlProgress();

    void saveyuVisib(boolean visible);

    void ImageErrorVisib(boolean visible);

    void imageVisibi(boolean visible);

    void setViewPager(PictureShowAdapter pictureShowAdapter);

    void setCurrentItem(int position);

    ArrayList<Message> getImgList();

    /**
     * Returns a String, not a boolean, so callers compare its text.
     */
    String isResume();

    void onBack(Message currentImg);

    int getCurrentItem();
}
