/*
 * Shows a full-width action sheet pinned to the bottom of the screen, with an optional title, a
 * list of coloured text rows and a cancel button. Callers chain setTitle, addMenuItem and
 * setMenuListener, then call show(); picking a row reports its position and text to the listener
 * and closes the sheet. Closing takes two steps: dismiss() only sets isDismissing and starts the
 * exit animation, and the animation's end handler performs the real window dismissal and clears
 * the flag, so repeated dismiss calls and row clicks during the animation are ignored.
 */
package com.lenovo.smb.smartoffice.widget.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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

public class ActionBottomDialog extends Dialog {

    public enum SheetItemColor {
        /**
         * Each constant carries a hex colour string that getView passes to Color.parseColor for
         * the row's text.
         */
        Blue("#4D7CFE"), Red("#F05271"), Green("#24C789"), Black("#666666"), Reply_color("#888888"), hui_color("#956134"), Pale_Red("#FB4A4A");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private ListView mMenuItems;
    private Button mCancel;
    private boolean showTitle = false;
    private ArrayAdapter<SheetItem> mAdapter;
    private MenuListener mMenuListener;
    private Context mContext;
    private View mRootView;
    private Animation mShowAnim;
    private Animation mDismissAnim;
    /**
     * True from the start of the exit animation until it ends; guards dismiss() and row clicks
     * against repeats.
     */
    private boolean isDismissing;
    private TextView titleTv;
    private View view1;

    public ActionBottomDialog(Context context) {
        // The context must be an Activity, since initView casts it to read the display width.
        super(context, R.style.ActionSheetDialog);
        mContext = context;
        getWindow().setGravity(Gravity.BOTTOM);
        initView(context);
        initAnim(context);
    }

    private void initView(Context context) {

        mRootView = View.inflate(context, R.layout.layout_action_bottom_dialog, null);
        mCancel = (Button) mRootView.findViewById(R.id.btn_cancel);
        titleTv = (TextView) mRootView.findViewById(R.id.txt_title);
        view1 = mRootView.findViewById(R.id.view1);
        mMenuItems = (ListView) mRootView.findViewById(R.id.rv_list);
        mAdapter = new ArrayAdapter<SheetItem>(context, R.layout.item_menu_dialog) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                HolderView holderView;
                // A new row caches its TextView in a HolderView tag, so recycled rows skip
                // findViewById.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_menu_dialog, null);
                    holderView = new HolderView();
                    holderView.tv_content = (TextView) convertView.findViewById(R.id.tv_content);

                    convertView.setTag(holderView);
                } else {
                    holderView = (HolderView) convertView.getTag();
                }
                holderView.tv_content.setText(getItem(position).name);
                holderView.tv_content.setTextColor(Color.parseColor(getItem(position).color.getName()));

                setBackground(position, convertView);
                return convertView;
            }

            private void setBackground(int position, View convertView) {
                // Row shape depends on position and on whether a title is shown: a lone row uses
                // the single shape without a title; without a title the first row gets the top
                // shape and the others the middle shape; with a title the middle shape is set on
                // the first and last rows.
                int count = getCount();
                if (count == 1) {
                    if (showTitle) {
                        convertView.setBackgroundResource(R.drawable.menu_item_middle);
                    } else {
                        convertView.setBackgroundResource(R.drawable.menu_item_single);
                    }
                } else {
                    if (showTitle) {
                        if (position == 0) {
                            convertView.setBackgroundResource(R.drawable.menu_item_middle);
                        } else if (position == count - 1) {
                            convertView.setBackgroundResource(R.drawable.menu_item_middle);
                        }
                    } else {
                        if (position == 0) {
                            convertView.setBackgroundResource(R.drawable.menu_item_top_shape);
                        } else {
                            convertView.setBackgroundResource(R.drawable.menu_item_middle);
                        }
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
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The list stays on screen while the exit animation runs; a row is picked once.
                if (isDismissing) {
                    return;
                }
                if (mMenuListener != null) {
                    // The listener gets the row's text, not the SheetItem, and runs before the
                    // exit animation starts.
                    mMenuListener.onItemSelected(position, mAdapter.getItem(position).name);
                }
                dismiss();
            }
        });

        WindowManager wm = ((Activity) mContext).getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Uses the default display's full width so the sheet spans the screen.
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Back key or outside touch also ends in the animated dismiss(); a second call returns
        // early on isDismissing.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dismiss();
            }
        });
    }

    public ActionBottomDialog setTitle(String title) {

        // Stays set for the rest of this dialog's life, changing which backgrounds setBackground
        // picks for the rows.
        showTitle = true;
        titleTv.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        titleTv.setText(title);
        return this;
    }

    /**
     * Rows appear in insertion order; duplicate names are allowed, and the listener can tell them
     * apart by position.
     */
    public ActionBottomDialog addMenuItem(String name, SheetItemColor color) {
        mAdapter.add(new SheetItem(name, color));
        return this;
    }

    public ActionBottomDialog addMenuItem(String name, SheetItemColor color, int icon) {
        mAdapter.add(new SheetItem(name, color, icon));
        return this;
    }


    @Override
    public void show() {
        // Refreshes the list before showing, so items added earlier are drawn with the current
        // title-dependent backgrounds.
        mAdapter.notifyDataSetChanged();
        super.show();
        // The enter animation runs on the content view after the window is shown.
        mRootView.startAnimation(mShowAnim);
    }

    @Override
    public void dismiss() {
        if (isDismissing) {
            return;
        }
        isDismissing = true;
        // The window stays open until onAnimationEnd in initAnim calls the superclass dismiss.
        mRootView.startAnimation(mDismissAnim);
    }

    public MenuListener getMenuListener() {
        return mMenuListener;
    }

    public ActionBottomDialog setMenuListener(MenuListener menuListener) {
        mMenuListener = menuListener;
        return this;
    }

    public class SheetItem {
        String name;
        SheetItemColor color;
        private int icon = 0;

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

    /**
     * Called once per selection, with the row position and its text.
     */
    public interface MenuListener {
        void onItemSelected(int position, String name);
    }

    private void initAnim(Context context) {
        mShowAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_enter_anim);
        mDismissAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_exit_anim);
        mDismissAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window's own dismissal: this dialog's dismiss() would start the exit
                // animation again.
                isDismissing = false;
                ActionBottomDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
