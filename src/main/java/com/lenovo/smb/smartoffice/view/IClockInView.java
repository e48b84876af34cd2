/*
 * Declares a clock-in view that receives display strings: an icon URL, type, group, method, local
 * and service time. It also takes a list adapter, two visibility flags and a Uri in takePicture,
 * and returns its header view.
 */
package com.lenovo.smb.smartoffice.view;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IClockInView extends IBaseView {

    void setMyIcon(String url);

    void setClockType(String name);

    void setClockGroup(String groupName);

    void setClockMethod(String text);

    void setLocalTime(String text);

    void setServiceTime(String text);

    void setmAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setClockVisity(boolean isVisity);

    //显示头部
    View getHeadView();

    void setTimeNoDataVisity(boolean isNodata);

    void takePicture(Uri uri);
}
