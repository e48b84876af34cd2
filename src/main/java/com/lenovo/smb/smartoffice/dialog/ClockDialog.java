/*
 * Bottom-anchored clock-in sheet that shows a title, a time, an address, a note field and an
 * optional photo, and reports taps to an OnItemClickListener. The constructor loads both
 * animations and sizes the window to full width. The views are built later in onCreate, so
 * getEdit, setImg and deleteImage only work once the dialog has been shown. show plays the enter
 * animation on the root view, while dismiss only starts the exit animation.
 */
package com.lenovo.smb.smartoffice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.tool.LoadImage;

import java.io.File;

public class ClockDialog extends Dialog implements View.OnClickListener {
    private Context context;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    private Animation mShowAnim;
    private Animation mDismissAnim;
    private View mRootView;
    /**
     * True from dismiss() until the exit animation ends. Both dismiss and onClick check it to
     * ignore repeat calls during the slide-out.
     */
    private boolean isDismissing;
    /**
     * Chooses which of the two header icons onCreate displays.
     */
    private boolean onDuty;
    private String title, time, address;
    private EditText edittext;
    private ImageView uploadIv;
    private ImageView deleteIv;

    public ClockDialog(Context context, boolean onDuty, String title, String time, String address) {
        super(context, R.style.ActionSheetDialog);
        this.context = context;
        this.title = title;
        this.time = time;
        this.address = address;
        this.onDuty = onDuty;
        initAnim(context);
        Window window = getWindow();
        // Bottom gravity plus zero decor padding lets the sheet reach both screen edges at the
        // MATCH_PARENT width set below.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only from this point on, so the fields used by getEdit, setImg and
        // deleteImage are null until the dialog has been shown.
        mRootView = View.inflate(context, R.layout.dialog_clock, null);
        TextView title_tv = (TextView) mRootView.findViewById(R.id.tv_daka_title);
        TextView time_tv = (TextView) mRootView.findViewById(R.id.tv_daka_time);
        TextView address_tv = (TextView) mRootView.findViewById(R.id.tv_daka_address);
        edittext = (EditText) mRootView.findViewById(R.id.et_daka_info);
        uploadIv = (ImageView) mRootView.findViewById(R.id.iv_upload_img);
        TextView cancelTv = (TextView) mRootView.findViewById(R.id.tv_daka_cancel);
        TextView sureTv = (TextView) mRootView.findViewById(R.id.tv_daka_sure);
        ImageView daka_iv = (ImageView) mRootView.findViewById(R.id.iv_daka_icon);
        deleteIv = (ImageView) mRootView.findViewById(R.id.iv_delete);

        // Address and time are prefixed with localized labels. A null value is concatenated as the
        // text null.
        address_tv.setText(getContext().getResources().getString(R.string.txt_daka_address) + address);
        time_tv.setText(getContext().getResources().getString(R.string.txt_daka_time) + time);
        title_tv.setText(title);
        daka_iv.setImageResource(onDuty ? R.mipmap.icon_clock_dialog_top : R.mipmap.icon_clock_daka_zaotui);

        cancelTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
        uploadIv.setOnClickListener(this);
        deleteIv.setOnClickListener(this);
        setContentView(mRootView);
    }

    public String getEdit() {
        return edittext.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Clicks are reported to the listener as these label strings, so callers must match the
        // same literals. Only cancel and confirm close the dialog. While it slides out it takes no
        // more taps.
        if (isDismissing) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_upload_img:
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick("拍照");
                }
                break;
            case R.id.tv_daka_cancel:
                dismiss();
                break;
            case R.id.tv_daka_sure:
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick("确定");
                }
                dismiss();
                break;
            case R.id.iv_delete:
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick("删除");
                }
                break;
        }
    }

    /**
     * Both animations load once per dialog. The exit animation's end callback closes the window.
     */
    private void initAnim(Context context) {
        mShowAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_enter_anim);
        mDismissAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_exit_anim);
        mDismissAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cleared before closing so the same dialog can be shown and dismissed again.
                isDismissing = false;
                ClockDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reveals the delete icon and loads the file into the upload slot as a rounded image, passing
     * the default picture resource along.
     */
    public void setImg(File file) {
        deleteIv.setVisibility(View.VISIBLE);
        LoadImage.displyRound(context, file, R.mipmap.icon_clock_dialog_pic, uploadIv);
    }

    /**
     * Reverses setImg: hides the delete icon and puts the default picture back.
     */
    public void deleteImage() {
        deleteIv.setVisibility(View.GONE);
        uploadIv.setImageResource(R.mipmap.icon_clock_dialog_pic);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), which has triggered onCreate, so mRootView is no longer null.
        mRootView.startAnimation(mShowAnim);
    }

    @Override
    public void dismiss() {
        if (isDismissing) {
            return;
        }
        // Set before the animation starts, so a second call during the slide-out returns early
        // instead of restarting it.
        isDismissing = true;
        mRootView.startAnimation(mDismissAnim);
    }

    /**
     * Receives the label string of the tapped control. Cancel sends nothing.
     */
    public interface OnItemClickListener {
        void onItemClick(String type);
    }
}
