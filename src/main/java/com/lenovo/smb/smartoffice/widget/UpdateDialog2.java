/*
 * Shows a full-screen update prompt for the version in an UpdateVersionMessage, and it cannot be
 * dismissed by tapping outside or pressing back. The constructors store the context, bean and
 * optional callback, then initView inflates and wires everything at once. Update dismisses this
 * dialog and opens DownloadDialog2 with the same bean. Skip and the close icon both dismiss it and
 * send "bigmeeting" to the callback when one was given. setCloseListener depends on mIvClose,
 * which initView sets during construction.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.UpdateVersionMessage;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;

/**
 * 更新弹框
 */
public class UpdateDialog2 extends Dialog {

    private Context mContext;
    private UpdateVersionMessage mBean;


    private ImageView mIvClose;
    /**
     * Null when built with the two-argument constructor; every use is guarded.
     */
    private IResPathCallBack iResPathCallBack;

    public UpdateDialog2(Context context, UpdateVersionMessage bean) {
        super(context, R.style.ActionSheetDialog);
        this.mContext = context;
        this.mBean = bean;
        initView();
    }

    public UpdateDialog2(Context context, UpdateVersionMessage bean, IResPathCallBack iResPathCallBack) {
        super(context, R.style.ActionSheetDialog);
        this.mContext = context;
        this.mBean = bean;
        this.iResPathCallBack = iResPathCallBack;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update, null);
        RelativeLayout ll_bg = view.findViewById(R.id.ll_bg);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_skip = view.findViewById(R.id.tv_skip);
        // The title joins the localized text and the version, e.g. version "2.1" gives "<text>
        // V2.1".
        tv_title.setText(mContext.getString(R.string.txt_find_new_version) + "   V" + mBean.getVersion());
        TextView tv_update = view.findViewById(R.id.tv_update);
        setContentView(view);
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (iResPathCallBack != null) {
                    iResPathCallBack.onCallBack("bigmeeting");
                }
            }
        });
        // Boolean.parseBoolean is true only for "true" in any case, so null or any other value
        // leaves the close icon visible.
        boolean is_force_update = Boolean.parseBoolean(mBean.isForceUpdate());

        mIvClose = view.findViewById(R.id.iv_close);
        mIvClose.setVisibility(is_force_update ? View.GONE : View.VISIBLE);


        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                new DownloadDialog2(mContext, mBean).show();
            }
        });

        // The content area is always filled with an empty string; the background image carries the
        // prompt.
        String message = "";
        ll_bg.setBackgroundResource(R.mipmap.icon_update_prompt);

        tv_content.setText(message);


        //点击空白不消失
        setCancelable(false);


        // The context must be an Activity, or this cast throws ClassCastException.
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Sizes the dialog window to the full display width and height.
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        getWindow().setAttributes(lp);


        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void show() {
        super.show();
    }

    public void setCloseListener(CloseListener closeListener) {
        // On click, the listener runs first, then the dialog closes, then the callback fires;
        // closeListener must be non-null.
        mIvClose.setOnClickListener(v -> {
            closeListener.click();
            UpdateDialog2.this.dismiss();
            if (iResPathCallBack != null) {
                iResPathCallBack.onCallBack("bigmeeting");
            }
        });
    }

    public interface CloseListener {
        /**
         * 点击了关闭按钮
         */
        void click();
    }
}
