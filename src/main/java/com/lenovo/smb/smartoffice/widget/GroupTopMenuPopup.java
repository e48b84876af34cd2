/*
 * Keeps a context and, when init is called, inflates the top menu layout and holds its list view;
 * nothing here shows it or binds data to it.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;

public class GroupTopMenuPopup {

    private Context mContext;
    private RecyclerView lv;

    public GroupTopMenuPopup(Context context) {
        this.mContext = context;
    }

    public void init() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_group_top_menu, null);
        lv = inflate.findViewById(R.id.lv);
    }

}
