/*
 * Shows a list menu in a popup under an anchor view while a separate overlay view is made visible
 * and semi-transparent, and restores that overlay when the menu closes. The constructor only
 * stores the overlay, the offset, the listener and an adapter over the given MenuBean list. Each
 * show call inflates a new content view and PopupWindow around that same adapter. Choosing an item
 * dismisses the popup, which fires onDismiss first, and then reports the position and the item's
 * getStrId value.
 */
package com.lenovo.smb.smartoffice.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PopupMenuAdapter;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;

import java.util.List;

public class CustomMenuPopup {
    private Context mContext;
    private RecyclerView lv;
    /**
     * Overlay shown at alpha 0.7 while the menu is open and hidden again at alpha 1 when it
     * closes.
     */
    private View parant;
    private OnMenuItemListener menuItemListener;
    private PopupMenuAdapter mAdapter;
    /**
     * Vertical offset in pixels passed to showAsDropDown; 0 places the menu directly under the
     * anchor.
     */
    private int y = 0;
    private PopupWindow mPopupWindow;

    public CustomMenuPopup(View parant, Context context, int y, OnMenuItemListener menuItemListener, List<MenuBean> menuBeans) {
        this.mContext = context;
        this.parant = parant;
        this.y = y;
        mAdapter = new PopupMenuAdapter(R.layout.item_popup_menu, menuBeans);
        this.menuItemListener = menuItemListener;
    }

    public void show(View anchor) {
        parant.setVisibility(ViewUtils.getVisible(true));
        parant.setAlpha(0.7f);

        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_menu, null);
        lv = (RecyclerView) contentView.findViewById(R.id.lv);
        lv.setLayoutManager(LayoutManagerUtils.getLayoutVertical(mContext));
        lv.setAdapter(mAdapter);

        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable and focusable lets a tap outside
        // or the back key close the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.update();

        mPopupWindow.showAsDropDown(anchor,0,y);
        // Covers every way the popup closes, including the dismiss call from an item click, so
        // onDismiss always runs and the overlay is restored.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopupWindow.dismiss();
                if (menuItemListener != null) {
                    menuItemListener.onDismiss();
                }
                if (parant != null) {
                    parant.setVisibility(ViewUtils.getVisible(false));
                    parant.setAlpha(1.0f);
                }
            }
        });

        // Set on the shared adapter at each show, which replaces any listener left from a previous
        // show.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPopupWindow.dismiss();
                // Repeats the overlay restore the dismiss listener already did, with the same
                // values, before the selection is reported.
                if (parant != null) {
                    parant.setVisibility(ViewUtils.getVisible(false));
                    parant.setAlpha(1.0f);
                }
                if (menuItemListener != null) {
                    menuItemListener.onMenuClick(position, mAdapter.getItem(position).getStrId());
                }
            }
        });
    }

    /**
     * onMenuClick gets the clicked position and that item's getStrId value. onDismiss fires on
     * every close, before onMenuClick when an item was chosen.
     */
    public interface OnMenuItemListener {
        void onMenuClick(int pos, int strId);

        void onDismiss();
    }

}
