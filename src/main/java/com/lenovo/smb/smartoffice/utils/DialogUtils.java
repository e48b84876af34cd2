/*
 * Builds the app's modal dialogs from layout resources: two-button confirmations, text-input
 * prompts, a bottom list picker, an action sheet, a file-actions popup and short self-closing
 * notices. Each static method inflates a layout, fills in its texts, and wires each button to the
 * caller's listener and then to a dismiss of the same dialog. All methods but showSearchFileDialog
 * show the dialog themselves, and most also return it so the caller can dismiss it early. Methods
 * built on AlertDialog call show() before setContentView, while those built on a plain Dialog set
 * the content first. Several methods cast the Context to Activity, so they need an Activity
 * context.
 */
package com.lenovo.smb.smartoffice.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PeopleNumAdapter;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnPeopleNumListener;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

import java.util.List;

/**
 * Holds only static methods and no fields, so each call builds its own dialog and keeps no
 * reference to it once the method returns.
 */
public class DialogUtils {
    /**
     * Shows an ActionSheet with the item-by-item forward entry and reports the chosen label back
     * through the callback; a null callback makes a selection do nothing here.
     */
    public static void showNoTitleDialogTranspond(Context context, final IDialogCallback callback) {
        new ActionSheet(context)
                .addMenuItem(context.getString(R.string.txt_item_by_item_transpond), ActionSheet.SheetItemColor.Blue)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        if (null != callback) {
                            // The selected item is matched by its displayed text against the
                            // string resources, so a label that matches neither resource skips
                            // onPositive but still reaches onDismiss.
                            if (TextUtils.equals(context.getString(R.string.txt_item_by_item_transpond), item))
                                callback.onPositive(context.getResources().getString(R.string.txt_item_by_item_transpond));  //  逐条转发
                            else if (TextUtils.equals(context.getString(R.string.txt_merge_transpond), item))
                                callback.onPositive(context.getResources().getString(R.string.txt_merge_transpond));   // 合并转发
                            // Runs after either branch, and also when neither branch matched, so
                            // the caller is told the sheet closed on every selection.
                            callback.onDismiss();
                        }
                    }
                }).show();
    }

    /**
     * Two-button dialog with a title; null or empty button strings and zero colors keep the
     * layout's own text and color, so callers can pass "" and 0 to override only one side.
     */
    public static Dialog showDialog(Context context, String titleString, String leftString, String rightString,
                                    @ColorRes int leftColor, @ColorRes int rightColor, final OnBottomDialogListener leftListener, final OnBottomDialogListener rightListener) {
        Dialog alertDialog = new Dialog(context, R.style.pop_dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_meeting, null);
        alertDialog.setContentView(layout);
        TextView contactLeft = (TextView) layout.findViewById(R.id.negativeButton);
        TextView tvTitle = (TextView) layout.findViewById(R.id.alert_tips);
        TextView contactRight = (TextView) layout.findViewById(R.id.positiveButton);

        tvTitle.setText(titleString);
        // TextUtils.isEmpty treats null and "" alike, so a null leftString leaves the layout's
        // default label in place.
        if (!TextUtils.isEmpty(leftString))
            contactLeft.setText(leftString);
        // The colors here are resource ids, resolved through getColor; a value of 0 is taken to
        // mean no override.
        if (leftColor != 0)
            contactLeft.setTextColor(context.getResources().getColor(leftColor));
        if (!TextUtils.isEmpty(rightString))
            contactRight.setText(rightString);
        if (rightColor != 0)
            contactRight.setTextColor(context.getResources().getColor(rightColor));
        contactLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClicked();
                }
                // The listener runs before the dismiss, so a listener that throws leaves the
                // dialog open; a null listener only closes it.
                alertDialog.dismiss();
            }
        });
        contactRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClicked();
                }
                alertDialog.dismiss();
            }

        });
        // The dialog is already showing when it is returned, and the caller may dismiss it early
        // with the returned reference.
        alertDialog.show();
        return alertDialog;
    }

    /**
     * 参会人数弹窗
     *
     * @param context
     * @param list
     * @param listener
     */
    public static void showPeopleNumDialog(Context context, List<String> list, final OnPeopleNumListener listener) {
        // Bottom-anchored picker that lists the given strings and hands back the tapped string
        // itself rather than its position.
        Dialog alertDialog = new Dialog(context, R.style.pop_dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_people_num, null);
        alertDialog.setContentView(layout);
        // Gravity, full width and wrap-content height turn the popup into a sheet across the
        // bottom of the screen; the changed attributes only take effect once setAttributes is
        // called with them below.
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lParams = alertDialog.getWindow().getAttributes();
        lParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lParams);
        // Decor padding leaves a margin_dp_10 gap on the left, right and bottom, with none at the
        // top, so the sheet does not touch the screen edges.
        alertDialog.getWindow().getDecorView()
                .setPadding((int) context.getResources().getDimension(R.dimen.margin_dp_10), 0, (int) context.getResources().getDimension(R.dimen.margin_dp_10), (int) context.getResources().getDimension(R.dimen.margin_dp_10));
        // Clears FLAG_ALT_FOCUSABLE_IM on the dialog window, so its input-method interaction
        // follows the window's normal focusability.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        RecyclerView rv = (RecyclerView) layout.findViewById(R.id.rv);
        TextView tvCancel = layout.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        rv.setLayoutManager(LayoutManagerUtils.getLayoutVertical(context));
        // The adapter is built over the caller's list, and the click handler below reads from that
        // same list by position, so the two must stay in step while the dialog is open.
        PeopleNumAdapter peopleNumAdapter = new PeopleNumAdapter(R.layout.item_people_num, list);
        rv.setAdapter(peopleNumAdapter);
        peopleNumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row dismisses the dialog only when a listener is set; with a null
                // listener a tap does nothing and only the cancel text closes the dialog.
                if (listener != null) {
                    listener.onClicked(list.get(position));
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * 录入设备编号弹窗
     *
     * @param context
     */
    public static Dialog showEntereviceBulletoxDialog(final Context context, final DialogInterface1 listener) {
        // Text-input prompt: the cancel button reports left(), and the confirm button reports the
        // trimmed input through right(). Either button also hides the keyboard and closes the
        // dialog.
        Dialog alertDialog = new Dialog(context, R.style.pop_dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        alertDialog.setContentView(layout);
        Button contactLeft = (Button) layout.findViewById(R.id.negativeButton);
        final EditText edInputDeviceNo = (EditText) layout.findViewById(R.id.ed_input_device_no);
        Button contactRight = (Button) layout.findViewById(R.id.positiveButton);
        contactLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.left();
                }
                // The keyboard is hidden through the field before dismiss(), while the dialog
                // still holds the field in a shown window.
                DeviceUtils.hideKeyboard(edInputDeviceNo);
                alertDialog.dismiss();
            }
        });
        contactRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Input is trimmed before use. For example "  AB12 " is passed as "AB12",
                    // while blank or whitespace-only input is passed as "". right() therefore
                    // never receives null or surrounding spaces.
                    if (!TextUtils.isEmpty(edInputDeviceNo.getText().toString().trim()))
                        listener.right(edInputDeviceNo.getText().toString().trim());
                    else {
                        listener.right("");
                    }
                }
                DeviceUtils.hideKeyboard(edInputDeviceNo);
                alertDialog.dismiss();
            }

        });
        alertDialog.show();
        return alertDialog;
    }

    /**
     * 邀请输入弹窗
     *
     * @param context
     */
    public static Dialog showInviteDialog(final Context context, final DialogInterface1 listener) {
        // Same flow as the device-number prompt but inflated from the invite layout; the field is
        // looked up by the same view id.
        Dialog alertDialog = new Dialog(context, R.style.pop_dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_invite_input, null);
        alertDialog.setContentView(layout);
        Button contactLeft = (Button) layout.findViewById(R.id.negativeButton);
        final EditText editText = (EditText) layout.findViewById(R.id.ed_input_device_no);
        Button contactRight = (Button) layout.findViewById(R.id.positiveButton);
        contactLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.left();
                }
                DeviceUtils.hideKeyboard(editText);
                alertDialog.dismiss();
            }
        });
        contactRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // As above, whitespace-only input reaches right() as "", and other input
                    // arrives trimmed.
                    if (!TextUtils.isEmpty(editText.getText().toString().trim()))
                        listener.right(editText.getText().toString().trim());
                    else {
                        listener.right("");
                    }
                }
                DeviceUtils.hideKeyboard(editText);
                alertDialog.dismiss();
            }

        });
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Title-and-message confirmation that cannot be dismissed by the back key or by touching
     * outside, so one of the two buttons is the only way out. dialogInterface is called without a
     * null check, so it must not be null.
     */
    public static AlertDialog showDialog(Context context, String title, String content,
                                         final DialogInterface2 dialogInterface) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_register_first_layout, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.Dialog).create();
        ((Activity) context).isFinishing();
        // Both flags are set before show(), so the dialog is never cancellable while visible.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // AlertDialog installs its own layout during show(), so the custom layout is set
        // afterwards; calling setContentView before show() would have it replaced.
        alertDialog.show();

        alertDialog.setContentView(layout);
        TextView tvTips = (TextView) layout.findViewById(R.id.alert_tips);
        TextView tvContent = (TextView) layout.findViewById(R.id.message);
        tvTips.setText(title);
        tvContent.setText(content);

        Button positiveButton = (Button) layout.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) layout.findViewById(R.id.negativeButton);
        // This handler dismisses before calling onNegtive, while the positive one below calls
        // onPositive first; a callback that throws therefore leaves only the positive path's
        // dialog on screen.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                dialogInterface.onNegtive();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterface.onPositive();
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }


    /**
     * Message-only confirmation that reuses the titled layout and hides its title view; unlike the
     * titled version, it keeps the default cancel behaviour.
     */
    public static AlertDialog showDialogNOtitle(Context context, String content, final DialogInterface2 dialogInterface) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_register_first_layout, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.Dialog).create();
        ((Activity) context).isFinishing();
        alertDialog.show();

        alertDialog.setContentView(layout);
        TextView tvContent = (TextView) layout.findViewById(R.id.message);
        tvContent.setText(content);
        // The title view is set to GONE rather than left empty, so it takes up no space above the
        // message.
        layout.findViewById(R.id.alert_tips).setVisibility(View.GONE);
        Button positiveButton = (Button) layout.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) layout.findViewById(R.id.negativeButton);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterface.onNegtive();
                alertDialog.dismiss();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterface.onPositive();
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }

    /**
     * Message-only confirmation built on the second layout, which has no title view to hide; the
     * positive button's text comes from positiveText.
     */
    public static AlertDialog showDialogNOtitle(Context context, String content,
                                                String positiveText, final DialogInterface2 dialogInterface) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_register_first_layout2, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.Dialog).create();
        ((Activity) context).isFinishing();
        alertDialog.show();

        alertDialog.setContentView(layout);
        TextView tvContent = (TextView) layout.findViewById(R.id.message);
        tvContent.setText(content);

        Button positiveButton = (Button) layout.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) layout.findViewById(R.id.negativeButton);
        // The positive label is set unconditionally, so a null positiveText leaves the button
        // without text instead of keeping the layout's default.
        positiveButton.setText(positiveText);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterface.onNegtive();
                alertDialog.dismiss();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterface.onPositive();
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }

    /**
     * 采集人脸弹窗
     *
     * @param context
     * @param content
     * @param positiveText
     * @param dialogInterface
     * @return
     */
    public static AlertDialog showCollectFaceDialog(Context context, String content, String positiveText, final DialogInterface2 dialogInterface) {
        // Face-capture prompt, built from the same layout and wired in the same order as the
        // three-argument showDialogNOtitle: content text, custom positive label, and negative and
        // positive callbacks that each dismiss afterwards.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_register_first_layout2, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.Dialog).create();
        ((Activity) context).isFinishing();
        alertDialog.show();

        alertDialog.setContentView(layout);
        TextView tvContent = (TextView) layout.findViewById(R.id.message);
        tvContent.setText(content);

        Button positiveButton = (Button) layout.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) layout.findViewById(R.id.negativeButton);
        positiveButton.setText(positiveText);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterface.onNegtive();
                alertDialog.dismiss();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterface.onPositive();
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }

    /**
     * 通用弹窗
     *
     * @param context
     */
    public static Dialog showDialogNew(Context context, String titleString,
                                       String leftString, String rightString,
                                       int leftColor, int rightColor, @DrawableRes int titleDrawable,
                                       final OnBottomDialogListener leftListener, final OnBottomDialogListener rightListener) {
        // General two-button dialog with an optional image and title; setCancelable(false) below
        // means the back key cannot close it.
        Dialog alertDialog = new Dialog(context, R.style.pop_dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_hint_img, null);
        alertDialog.setContentView(layout);
        // Set before show(), so the dialog is never back-cancellable while visible; only its two
        // buttons close it.
        alertDialog.setCancelable(false);
        Button contactLeft = (Button) layout.findViewById(R.id.negativeButton);
        TextView tvTitle = (TextView) layout.findViewById(R.id.alert_tips);
        Button contactRight = (Button) layout.findViewById(R.id.positiveButton);
        ImageView imageView = (ImageView) layout.findViewById(R.id.iv_alert_titleImg);


        // A titleDrawable of 0 means no image, and the image view is removed from the layout;
        // otherwise the drawable is set and made visible.
        if (titleDrawable != 0) {
            imageView.setImageResource(titleDrawable);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(titleString)) {
            tvTitle.setText(titleString);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // An empty or null leftString hides the left button entirely, giving a single-button
        // dialog; an empty rightString only keeps the layout's default right label.
        if (!TextUtils.isEmpty(leftString))
            contactLeft.setText(leftString);
        else {
            contactLeft.setVisibility(View.GONE);
        }
        // Unlike the first showDialog, these are color values passed straight to setTextColor, not
        // resource ids, and 0 is the value that means no override.
        if (leftColor != 0)
            contactLeft.setTextColor(leftColor);
        if (!TextUtils.isEmpty(rightString))
            contactRight.setText(rightString);
        if (rightColor != 0)
            contactRight.setTextColor(rightColor);
        contactLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClicked();
                }
                alertDialog.dismiss();
            }
        });
        contactRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClicked();
                }
                alertDialog.dismiss();
            }

        });
        alertDialog.show();

        return alertDialog;
    }

    /**
     * 文件详情pop
     *
     * @param context
     * @return
     */
    public static Dialog showSearchFileDialog(Context context, final OnBottomDialogListener tvDeleteListener, final OnBottomDialogListener tvShareListener) {
        // Small file-actions popup with delete and share entries; it is returned without being
        // shown, so the caller must call show() on it.
        Dialog alertDialog = new Dialog(context, R.style.pop_dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_search_file, null);
        alertDialog.setContentView(layout);
        Window dialogWindow = alertDialog.getWindow();
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Height is a fixed dimension, and width is the display width less width_dp_130. For
        // example a 1080 px display with width_dp_130 at 390 px gives a 690 px wide popup.
        p.height = (int) context.getResources().getDimension(R.dimen.height_dp_87);
        p.width = (int) (d.getWidth() - context.getResources().getDimension(R.dimen.width_dp_130));
        dialogWindow.setAttributes(p);
        TextView tvShare = layout.findViewById(R.id.tv_share);
        TextView tvDelete = layout.findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvDeleteListener != null) {
                    tvDeleteListener.onClicked();
                }
                alertDialog.dismiss();
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvShareListener != null) {
                    tvShareListener.onClicked();
                }
                alertDialog.dismiss();
            }
        });
        // The listeners are attached but the dialog is not shown yet.
        return alertDialog;
    }


    /**
     * 通用弹窗
     *
     * @param context
     */
    public static Dialog showSportGenearDialog(Context context, String bottmtitle, String bottomContent) {
        // Brief notice with a title and optional content that closes itself after 800 ms; a touch
        // outside can close it sooner.
        final Dialog noticeDialog = new Dialog(context, R.style.dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_sport_normal_layout, null);
        TextView tvContent = layout.findViewById(R.id.tv_bo_content);
        TextView tvBottomTitle = layout.findViewById(R.id.tv_bottom_title);
        tvContent.setText(bottomContent);
        tvBottomTitle.setText(bottmtitle);
        // Blank content removes the content view, leaving only the title line.
        if (TextUtils.isEmpty(bottomContent))
            tvContent.setVisibility(View.GONE);
        noticeDialog.setCanceledOnTouchOutside(true);
        noticeDialog.setContentView(layout);
        noticeDialog.show();
        // The Handler binds to the calling thread's Looper, so this must run on a thread with one,
        // normally the main thread; the delayed dismiss is still posted if the user closed the
        // dialog first.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                noticeDialog.dismiss();
            }
        }, 800);
        return noticeDialog;
    }

    /**
     * 通用弹窗
     *
     * @param context
     */
    public static Dialog showSportGenearDialog(Context context, String bottmtitle, String bottomContent, final IDissCallback iDissCallback) {
        // Same notice as the three-argument version, plus a callback once the 800 ms timer fires.
        final Dialog noticeDialog = new Dialog(context, R.style.dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_sport_normal_layout, null);
        LogUtils.e("----走了弹窗----");
        TextView tvContent = layout.findViewById(R.id.tv_bo_content);
        TextView tvBottomTitle = layout.findViewById(R.id.tv_bottom_title);
        tvContent.setText(bottomContent);
        tvBottomTitle.setText(bottmtitle);
        if (TextUtils.isEmpty(bottomContent))
            tvContent.setVisibility(View.GONE);
        noticeDialog.setCanceledOnTouchOutside(true);
        noticeDialog.setContentView(layout);
        noticeDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                noticeDialog.dismiss();
                // onDismiss is called from the timer, so it fires 800 ms after showing even when a
                // touch outside already closed the dialog; a touch-outside close does not call it
                // by itself. A null iDissCallback throws at that moment.
                iDissCallback.onDismiss();
            }
        }, 800);
        return noticeDialog;
    }


    /**
     * Non-cancellable message dialog with a confirm button and an optional second button. It
     * returns nothing, so only its own buttons can close it. Both click listeners are invoked
     * without a null check.
     */
    public static void showNoTitleDialogBack(Context context, String content, String title, String btn, String clean, boolean cleanVisib, View.OnClickListener onClickListener, View.OnClickListener listener) {
        FrameLayout layout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.dialog_notitle_two, null);
        AlertDialog alertDialog1 = new AlertDialog.Builder(context, R.style.Dialog).create();
        alertDialog1.setCancelable(false);
        // Consuming KEYCODE_SEARCH stops the search key from acting while the dialog is up; other
        // keys fall through to normal handling, and the back key is already blocked by
        // setCancelable(false).
        alertDialog1.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // swallow the search key
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });
        // Shown before setContentView so that AlertDialog's own layout, installed during show(),
        // does not replace the custom one.
        alertDialog1.show();
        alertDialog1.setContentView(layout);
        TextView tvContent = layout.findViewById(R.id.tv_msg_content);
        TextView ttitle = layout.findViewById(R.id.title);
        TextView btEnter = layout.findViewById(R.id.positiveButton);
        TextView btClean = layout.findViewById(R.id.negativeButton);
        View middleLine = layout.findViewById(R.id.middle_line);

        btEnter.setText(btn);
        if (!TextUtils.isEmpty(clean))
            btClean.setText(clean);
        // cleanVisib toggles the second button and the divider together, so a single-button dialog
        // shows no stray divider line.
        if (cleanVisib) {
            btClean.setVisibility(View.VISIBLE);
            middleLine.setVisibility(View.VISIBLE);
        } else {
            btClean.setVisibility(View.GONE);
            middleLine.setVisibility(View.GONE);
        }
        btEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
                alertDialog1.dismiss();
            }
        });
        btClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                alertDialog1.dismiss();
            }
        });
        // The title is only made visible when non-empty; otherwise it keeps whatever visibility
        // the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            ttitle.setVisibility(View.VISIBLE);
            ttitle.setText(title);
        }

        tvContent.setText(content);
    }

    /**
     * Full-width location prompt, placed off-centre on the y axis, with negative and positive
     * callbacks that each dismiss after running.
     */
    public static AlertDialog showJoinLocation(Context context, String content,
                                               final DialogInterface2 dialogInterface) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_join_location_layout, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.GroupDialogActivity).create();

        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Offsets the window 750 pixels on the y axis from the position its gravity gives it; as a
        // raw pixel value, the visible shift is the same on every screen density.
        attributes.y = -750;                   //设置dialog的位置
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        alertDialog.getWindow().getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.margin_dp_10), 0, (int) context.getResources().getDimension(R.dimen.margin_dp_10), (int) context.getResources().getDimension(R.dimen.margin_dp_10));
        ((Activity) context).isFinishing();
        // Window attributes and padding are applied before show(), and the custom layout after it,
        // for the same reason as the other AlertDialog methods.
        alertDialog.show();


        alertDialog.setContentView(layout);
        Button positiveButton = layout.findViewById(R.id.positiveButton);
        TextView alertTips = layout.findViewById(R.id.alert_tips);
        alertTips.setText(content);
        Button negativeButton = layout.findViewById(R.id.negativeButton);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterface.onNegtive();
                alertDialog.dismiss();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterface.onPositive();
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }

    /**
     * Callback for the forwarding action sheet: onPositive receives the chosen menu label's text,
     * and onDismiss follows it after each selection.
     */
    public interface IDialogCallback {
        public void onPositive(String txt);

        public void onDismiss();
    }

    /**
     * Called by the timed notice once its 800 ms delay has elapsed.
     */
    public interface IDissCallback {
        public void onDismiss();

    }

    /**
     * Callback for the text-input prompts: left() on cancel, right() with the trimmed input, or ""
     * when the input is blank.
     */
    public interface DialogInterface1 {
        public void left();

        public void right(String txt);
    }

    /**
     * Callback for the two-button confirmation dialogs; each method is invoked from its button's
     * click handler, alongside the dismiss.
     */
    public interface DialogInterface2 {
        public void onNegtive();

        public void onPositive();
    }
}
