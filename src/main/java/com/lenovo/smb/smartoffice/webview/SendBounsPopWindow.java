/*
 * Builds a bottom popup menu from a caller-supplied layout. Four option rows share one click
 * listener passed in by the caller, and the popup closes itself on the cancel button or on a tap
 * above the menu panel. The layout must contain every view id looked up here, because each lookup
 * is cast and used without a check.
 */
package com.lenovo.smb.smartoffice.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lenovo.smb.smartoffice.R;

public class SendBounsPopWindow extends PopupWindow {

    private Button cancelButton;
    private LinearLayout friendLl, groupLl, orderLl , boundsLl;
    private View mMenuView;

    /**
     * layoutID is inflated with no parent, so its root's own layout params are not applied, and
     * the width and height set below decide the popup's size instead.
     */
    public SendBounsPopWindow(Activity context, View.OnClickListener itemsOnClick, int layoutID) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(layoutID, null);

        friendLl = (LinearLayout) mMenuView.findViewById(R.id.send_bouns_ll_frind);
        groupLl = (LinearLayout) mMenuView
                .findViewById(R.id.send_bouns_ll_group);
        orderLl = (LinearLayout) mMenuView.findViewById(R.id.send_bouns_ll_order);
        boundsLl = (LinearLayout) mMenuView.findViewById(R.id.send_bouns_ll_quan);
        cancelButton = (Button) mMenuView.findViewById(R.id.btn_cancel);

        //取消按钮
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //设置按钮监听
        friendLl.setOnClickListener(itemsOnClick);
        // All four rows hand their clicks to the same itemsOnClick, so that listener has to tell
        // them apart by the view it receives.
        groupLl.setOnClickListener(itemsOnClick);
        orderLl.setOnClickListener(itemsOnClick);
        boundsLl.setOnClickListener(itemsOnClick);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // The listener sits on mMenuView, so the panel's top and event.getY are in the
                // same coordinates. With a panel top of 300, a release at y 100 dismisses and a
                // release at y 350 does not.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true claims any touch that reaches the root, so the release of a
                // gesture started there also arrives here and can be checked.
                return true;
            }
        });

    }

}
