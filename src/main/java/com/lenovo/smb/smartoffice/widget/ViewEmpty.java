/*
 * Builds an empty-state view from layout_empty, showing one image resource and one string
 * resource, with an optional click listener.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;

public class ViewEmpty {

    //不需要点击
    public static View getEmpty(Context context, int imgId, int strId) {
        return getEmpty(context, imgId, strId, null);
    }


    public static View getEmpty(Context context, int imgId, int strId, View.OnClickListener onClickListener) {
        // Passing a null view makes getView inflate a fresh layout on every call.
        return getView(context, null, imgId, strId, 0, onClickListener);
    }

    /**
     * A non-null view is reused as given and must contain iv_empty and tv_empty.
     */
    private static View getView(Context context, View view, int imgId, int strId, int colorId, View.OnClickListener onClickListener) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        }
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        ivEmpty.setImageResource(imgId);
        tvEmpty.setText(strId);
        // With no listener, the view is left without one, so it does not respond to taps.
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }

        return view;
    }
}
