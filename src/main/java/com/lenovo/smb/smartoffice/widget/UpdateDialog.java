/*
 * Full-screen, non-cancelable prompt announcing a new app version from a VersionBean. The title
 * shows the version, and the body lists the change lines, in English when Constants.isEnglish says
 * so and in the other list otherwise; the background image follows the same choice. Close and skip
 * dismiss the dialog and pass "bigmeeting" to the optional callback, while update dismisses it and
 * opens a DownloadDialog for the same bean. All wiring happens in initView, which both
 * constructors call.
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
import com.lenovo.smb.smartoffice.bean.VersionBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;
import com.lenovo.smb.smartoffice.widget.dialog.DownloadDialog;

public class UpdateDialog extends Dialog {
    private Context mContext;
    private VersionBean mBean;
    private IResPathCallBack iResPathCallBack;
    /**
     * Without a callback, close and skip only dismiss the dialog.
     */
    public UpdateDialog(Context context, VersionBean bean) {
        super(context, R.style.ActionSheetDialog);
        this.mContext = context;
        this.mBean = bean;
        initView();
    }

    public UpdateDialog(Context context, VersionBean bean, IResPathCallBack iResPathCallBack) {
        super(context, R.style.ActionSheetDialog);
        this.mContext = context;
        this.mBean = bean;
        this.iResPathCallBack = iResPathCallBack;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_update, null);
        RelativeLayout llBg = (RelativeLayout) view.findViewById(R.id.ll_bg);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvSkip = (TextView) view.findViewById(R.id.tv_skip);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        // The title is the localized prompt, three spaces, then "V" and the version, so version
        // 2.1 ends the title with "   V2.1".
        tvTitle.setText(mContext.getString(R.string.txt_find_new_version) + "   V"+mBean.getVersion());

        TextView tvupdate = (TextView) view.findViewById(R.id.tv_update);
        setContentView(view);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(iResPathCallBack != null){
                    iResPathCallBack.onCallBack("bigmeeting");
                }
            }
        });

        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(iResPathCallBack != null){
                    iResPathCallBack.onCallBack("bigmeeting");
                }
            }
        });
        // A forced update hides the close icon; the skip text is not changed here and still
        // dismisses the dialog.
        if (mBean.isForceUpdate()) {
            view.findViewById(R.id.iv_close).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        }
        tvupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                new DownloadDialog(mContext, mBean).show();
            }
        });
        // Each change line is followed by a newline, including the last, so ["Fix A", "Fix B"]
        // becomes "Fix A\nFix B\n".
        String content = "";
        if(Constants.isEnglish(mContext)){
            for (String str : mBean.getPerformancesen()) {
                content += str+"\n";
            }
            llBg.setBackgroundResource(R.mipmap.icon_update_prompt_en);
        }else{
            for (String str : mBean.getPerformances()) {
                content += str+"\n";
            }
            llBg.setBackgroundResource(R.mipmap.icon_update_prompt);
        }
        tvContent.setText(content);
        // The back key and outside touches cannot dismiss the dialog, so only its own buttons
        // close it.
        setCancelable(false);
        // Sizes the window to the full display; the context must be an Activity for this cast.
        WindowManager manager = ((Activity) mContext).getWindowManager();
        Display display = manager.getDefaultDisplay();//获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        lp.height = display.getHeight(); //设置高度
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);



        String src = mBean.getSrc();

    }

    @Override
    public void show() {
        super.show();
    }
}
