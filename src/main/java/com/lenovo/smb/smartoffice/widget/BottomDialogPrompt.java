/*
 * Shows a full-width prompt at the bottom of the screen with a title, a confirm text and a cancel
 * button, both texts given as string resource ids. The constructor sets up the window first, then
 * initView inflates and binds the layout. Confirm runs the OnCallBack and then dismisses, while
 * cancel only dismisses.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;

public class BottomDialogPrompt extends Dialog {

    private Context mContext;
    private View mRootView;

    private int strId;
    private int sureId;
    private OnCallBack onCallBack;

    /**
     * onCallBack must be non-null, since the confirm tap calls it without a check.
     */
    public BottomDialogPrompt(Context context, int strId, int sureId, OnCallBack onCallBack) {
        super(context, R.style.Dialog_Fullscreen);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding, a MATCH_PARENT width and a minimum width equal to the screen width
        // in pixels together stretch the content edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.horizontalMargin = 0F;
        window.setAttributes(attributes);
        window.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        setCanceledOnTouchOutside(true);
        this.mContext = context;
        this.strId = strId;
        this.sureId = sureId;
        this.onCallBack = onCallBack;
        initView();
    }

    private void initView() {
        mRootView = View.inflate(mContext, R.layout.layout_new_bottom_dialog, null);
        TextView txtTitle = mRootView.findViewById(R.id.txt_title);
        TextView txtDele = mRootView.findViewById(R.id.txt_del);
        TextView btnCancel = mRootView.findViewById(R.id.btn_cancel);
        // This runs after setCanceledOnTouchOutside(true) in the constructor and makes the dialog
        // non-cancelable, so the back key does not close it. The two buttons are then the
        // in-dialog ways out.
        setCancelable(false);
        setContentView(mRootView);
        txtTitle.setText(strId);
        txtDele.setText(sureId);
        txtDele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallBack.callBack();
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface OnCallBack {
        void callBack();
    }
}
