/*
 * Shows a four-column grid menu of MenuBean items in a drop-down popup under an anchor view, and
 * reports the chosen item and the popup's closing to a MenuListener. The constructor builds the
 * adapter and inflates the content view once. Each show call wraps that same view in a new
 * PopupWindow. A selection calls onItemSelected with the position and the item's resolved string,
 * then dismisses the popup, which fires the dismiss listener, so one pick produces both callbacks.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GroupMenuAdapter;
import com.lenovo.smb.smartoffice.bean.MenuBean;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;

import java.util.List;

public class GroupMenuPopWindows {

    private List<MenuBean> mItems;
    private View mRootView;
    private Context mContext;
    private PopupWindow mPopupWindow;
    private GroupMenuAdapter mAdapter;
    private RecyclerView lv;
    /**
     * Read at event time, so it may be set before or after show; when it is null, a selection
     * still closes the popup.
     */
    private MenuListener mMenuListener;

    public GroupMenuPopWindows(Context context, List<MenuBean> items) {
        mContext = context;
        mItems = items;
        mAdapter = new GroupMenuAdapter(R.layout.item_group_chat_menu, mItems);
        initView();
    }

    private void initView() {
        mRootView = View.inflate(mContext, R.layout.layout_group_menu_pop, null);
        lv = mRootView.findViewById(R.id.lv);
        lv.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(mContext, 4));
        lv.setAdapter(mAdapter);
        // The handler dismisses whichever PopupWindow the latest show call created.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mMenuListener != null) {
                    // The label passed on is looked up in the current context from the item's
                    // string resource id.
                    mMenuListener.onItemSelected(position, mContext.getString(mAdapter.getItem(position).getStrId()));
                }
                mPopupWindow.dismiss();
            }
        });
    }

    public void show(View view) {
        mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The empty background drawable, together with outside touch and focus, lets a tap outside
        // or the back key close the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.update();
        // Full width, shown 30 pixels below the anchor's bottom edge.
        mPopupWindow.showAsDropDown(view, 0, 30);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mMenuListener != null) {
                    mMenuListener.dismiss();
                }
            }
        });
    }

    public MenuListener getMenuListener() {
        return mMenuListener;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public GroupMenuPopWindows setMenuListener(MenuListener menuListener) {
        this.mMenuListener = menuListener;
        return this;
    }

    public interface MenuListener {
        void onItemSelected(int position, String value);

        void dismiss();
    }

}
