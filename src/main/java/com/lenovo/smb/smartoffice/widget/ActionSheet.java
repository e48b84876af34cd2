/*
 * Builds a dialog anchored to the bottom of the screen that lists tappable text rows above a
 * cancel button, each row with a color and an optional left icon. Callers chain setTitle and
 * addMenuItem, then call show, which refreshes the adapter, clears the dismissing flag and plays
 * the enter animation. Tapping a row reports its position and text to the MenuListener, then
 * dismisses. The cancel button, a row tap and a cancel all go through the overridden dismiss. That
 * method plays the exit animation, and only when the animation ends is the real Dialog dismissal
 * called. The isDismissing flag blocks re-entry in the meantime.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;

public class ActionSheet extends Dialog {


    private Animation mShowAnim;//显示的动画
    private Animation mDismissAnim;//隐藏的动画
    private Button mCancel;  //取消按钮
    private ListView mMenuItems;
    private ArrayAdapter<SheetItem> mAdapter;
    private View mRootView;  //总布局
    private MenuListener mMenuListener;
    /**
     * True from the first dismiss call until the next show. It stops a second exit animation and
     * ignores row taps while the sheet is leaving.
     */
    private boolean isDismissing;
    private TextView titleTv;
    private View view1;
    /**
     * Set only by setTitle and never cleared here. It makes the adapter use middle-style row
     * backgrounds, so the title acts as the top of the sheet.
     */
    private boolean showTitle = false;
    private Context mContext;

    public ActionSheet(Context context) {
        super(context, R.style.ActionSheetDialog);
        mContext = context;
        // Gravity BOTTOM anchors the dialog window to the lower screen edge.
        getWindow().setGravity(Gravity.BOTTOM);
        // Both run in the constructor so mRootView and both animations exist before any show or
        // dismiss call uses them.
        initView(context);
        initAnim(context);
    }

    private void initView(final Context context) {
        mRootView = View.inflate(context, R.layout.layout_action_sheet_dialog, null);
        mCancel = (Button) mRootView.findViewById(R.id.btn_cancel);
        titleTv = (TextView) mRootView.findViewById(R.id.txt_title);
        view1 = mRootView.findViewById(R.id.view1);
        mMenuItems = (ListView) mRootView.findViewById(R.id.rv_list);
        // The adapter starts empty and is filled only by addMenuItem. getView reuses recycled rows
        // through the HolderView stored as the row's tag.
        mAdapter = new ArrayAdapter<SheetItem>(context, R.layout.item_menu_dialog) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                HolderView holderView;
                // Only a new row is inflated and given a holder. A recycled row reuses its cached
                // TextView.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_menu_dialog, null);
                    holderView = new HolderView();
                    holderView.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                    convertView.setTag(holderView);
                } else {
                    holderView = (HolderView) convertView.getTag();
                }

                holderView.tv_content.setText(getItem(position).name);
                // The enum supplies a hex string that parseColor turns into a color int. For
                // example, Blue gives "#4D7CFE".
                holderView.tv_content.setTextColor(Color.parseColor(getItem(position).color.getName()));
                // An icon of 0 means no icon. The else branch clears any icon left on a recycled
                // row.
                if (getItem(position).icon != 0) {
                    Drawable drawable = mContext.getResources().getDrawable(getItem(position).icon);
                    // The icon bounds, in pixels, depend on the row text matching a string
                    // resource. The two voice strings get 45 by 45, the two VoIP strings get 50 by
                    // 30, and the phone string gets 40 by 50.
                    if (!getItem(position).name.equals(mContext.getResources().getString(R.string.txt_chat_voice)) && !getItem(position).name.equals(mContext.getResources().getString(R.string.txt_chat_voice_call))) {
                        if (getItem(position).name.equals(mContext.getResources().getString(R.string.txt_chat_voip)) || getItem(position).name.equals(mContext.getResources().getString(R.string.txt_chat_voip_call))) {
                            drawable.setBounds(0, 0, 50, 30);
                        } else if (getItem(position).name.equals(mContext.getResources().getString(R.string.txt_chat_phone))) {
                            drawable.setBounds(0, 0, 40, 50);
                        }
                    } else {
                        drawable.setBounds(0, 0, 45, 45);
                    }
                    holderView.tv_content.setCompoundDrawables(drawable, null, null, null);
                } else {
                    holderView.tv_content.setCompoundDrawables(null, null, null, null);
                }

                setBackground(position, convertView);
                return convertView;
            }

            // Chooses the row shape from count, position and showTitle. Without a title, one row
            // is fully rounded. With three rows, the first gets the top style, the second the
            // middle style and the third the bottom style. With a title, the first and last rows
            // get the middle style.
            private void setBackground(int position, View view) {
                int count = getCount();
                if (count == 1) {
                    if (showTitle) view.setBackgroundResource(R.drawable.menu_item_middle);
                    else view.setBackgroundResource(R.drawable.menu_item_single);
                } else {
                    if (showTitle) {
                        if (position == 0) view.setBackgroundResource(R.drawable.menu_item_middle);
                        else if (position == count - 1) view.setBackgroundResource(R.drawable.menu_item_middle);
                    } else {
                        if (position == 0) view.setBackgroundResource(R.drawable.menu_item_top);
                        else if (position == count - 1) view.setBackgroundResource(R.drawable.menu_item_bottom);
                        else view.setBackgroundResource(R.drawable.menu_item_middle);
                    }
                }
            }

            class HolderView {
                private TextView tv_content;
            }
        };
        mMenuItems.setAdapter(mAdapter);
        setContentView(mRootView);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mMenuItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The list stays on screen while the exit animation runs; a row is picked once.
                if (isDismissing) {
                    return;
                }
                if (mMenuListener != null) {
                    // Passes the zero-based position and the row's display text to the listener,
                    // then dismisses.
                    mMenuListener.onItemSelected(position, mAdapter.getItem(position).name);
                }
                dismiss();
            }
        });


        // 获取屏幕尺寸
        WindowManager wm = ((Activity) mContext).getWindowManager();
        // The cast on the line above requires the dialog to be built with an Activity context. Any
        // other context throws ClassCastException.
        Display d = wm.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        // getDimension returns pixels. For example, a 1080px display with a 120px margin gives a
        // 960px-wide dialog, and the int cast drops any fraction.
        p.width = (int) (d.getWidth() - mContext.getResources().getDimension(R.dimen.width_dp_40)); // 屏幕宽度减去固定边距
        getWindow().setAttributes(p);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 取消时同样走dismiss()
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dismiss();
            }
        });
    }

    /**
     * 设置弹出框的title
     */
    public ActionSheet setTitle(String title) {
        // Shows the header and its divider view. Nothing here hides them again, and showTitle
        // changes row backgrounds from the next getView on.
        showTitle = true;
        titleTv.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        titleTv.setText(title);
        return this;
    }

    // 添加Sheet按钮
    public ActionSheet addMenuItem(String item, SheetItemColor color) {
        // Each call appends one row in order. The returned sheet allows chained calls ending in
        // show().
        mAdapter.add(new SheetItem(item, color));
        return this;
    }

    /**
     * drawableId is a drawable resource id. Passing 0 behaves like the two-argument overload.
     */
    public ActionSheet addMenuItem(String item, SheetItemColor color, int drawableId) {
        mAdapter.add(new SheetItem(item, color, drawableId));
        return this;
    }

    @Override
    public void show() {
        mAdapter.notifyDataSetChanged(); // 更新选项
        // Resetting the flag lets a reused sheet be dismissed again after an earlier exit
        // animation left it set.
        isDismissing = false;
        super.show();
        mRootView.startAnimation(mShowAnim);
    }

    /**
     * Does not call Dialog.dismiss directly. The window closes only when the exit animation ends,
     * and calls made during the animation return at once.
     */
    public void dismiss() {
        if (isDismissing) return;
        isDismissing = true;
        mRootView.startAnimation(mDismissAnim);
    }

    public MenuListener getMenuListener() {
        return mMenuListener;
    }

    public ActionSheet setMenuListener(MenuListener menuListener) {
        mMenuListener = menuListener;
        return this;
    }

    private void initAnim(Context context) {
        mShowAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_enter_anim);
        mDismissAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_exit_anim);
        mDismissAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // The dialog's own dismiss: this class's would start the exit animation again.
                ActionSheet.super.dismiss();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public enum SheetItemColor {
        /**
         * Each constant carries a #RRGGBB string, which getView reads through getName.
         */
        Blue("#4D7CFE"), Red("#F05271"), Green("#24C789"), Black("#666666"), Reply_color("#888888"), hui_color("#956134"), Pale_Red("#FB4A4A");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Receives the zero-based row position and that row's text.
     */
    public interface MenuListener {
        void onItemSelected(int index, String text);
    }

    /**
     * An inner, non-static class, so each item holds a reference to its sheet. In this code items
     * are created only by addMenuItem.
     */
    public class SheetItem {
        private int icon = 0;
        String name;
        SheetItemColor color;

        public SheetItem(String name, SheetItemColor color) {
            this.name = name;
            this.color = color;
        }

        public SheetItem(String name, SheetItemColor color, int icon) {
            this.name = name;
            this.color = color;
            this.icon = icon;
        }
    }
}
