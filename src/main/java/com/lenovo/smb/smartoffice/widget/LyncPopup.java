/*
 * Shows a list of strings as a drop-down popup below an anchor view, and reports taps and closing
 * through an OnMenuItemListener. The constructor only builds the adapter from the given items.
 * Each show call inflates a fresh layout, sets up a vertical list with a one-pixel divider, wraps
 * it in a new PopupWindow and attaches the click and dismiss handlers. A tap closes the popup and
 * then passes the position and the tapped string to onMenuClick.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PopupLyncAdapter;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;

import java.util.List;

public class LyncPopup {
    private Context mContext;
    private OnMenuItemListener menuItemListener;
    private PopupLyncAdapter mAdapter;
    private PopupWindow mPopupWindow;
    private RecyclerView lv;

    public LyncPopup(Context context, OnMenuItemListener itemListener, List<String> items) {
        this.mContext = context;
        mAdapter = new PopupLyncAdapter(R.layout.item_popup_lync, items);
        this.menuItemListener = itemListener;
    }

    public void show(View view) {
        // Inflated anew on every show, so each call adds its divider to a new list rather than
        // stacking decorations on one list.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_menu, null);
        lv = inflate.findViewById(R.id.lv);

        lv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, mContext.getColor(R.color.c_dddddd)));
        lv.setLayoutManager(LayoutManagerUtils.getLayoutVertical(mContext));

        lv.setAdapter(mAdapter);
        // Wrap-content in both directions, so the popup is as wide as its widest row.
        mPopupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.update();
        // The -2 y offset lifts the popup two pixels, so it slightly overlaps the anchor's bottom
        // edge.
        mPopupWindow.showAsDropDown(view, 0, -2);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopupWindow.dismiss();
                if (menuItemListener != null) {
                    menuItemListener.onDismiss();
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPopupWindow.dismiss();
                if (menuItemListener != null) {
                    menuItemListener.onMenuClick(position, mAdapter.getItem(position));
                }
            }
        });
    }


    public interface OnMenuItemListener {
        void onMenuClick(int position, String menu);

        void onDismiss();
    }
}
