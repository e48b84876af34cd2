/*
 * Builds and shows system notice dialogs from a stored Context. Each call creates a new Dialog in
 * the dialog style, inflates its layout, wires its buttons, shows it and returns it, and none of
 * them closes on a touch outside. The first shows a notice bean whose type decides between going
 * on through a callback and ending the process. The second is a plain message with a title, and
 * the third is a meeting notice with a do-not-notify check box and two callback actions.
 */
package com.lenovo.smb.smartoffice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.SysNoticeBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnItemClickCallBack;

public class SysNoticeDialog {
    private Context mContext;

    public SysNoticeDialog(Context context) {
        mContext = context;
    }

    /**
     * Consumes the back key when it is not a repeat, so the dialog it is set on is not dismissed
     * by back; repeated key events fall through to the default handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    public Dialog showSysDialog(SysNoticeBean sysNoticeBean, final OnItemClickCallBack onCallBack) {
        final Dialog updateDialog = new Dialog(mContext, R.style.dialog);
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View layout = layoutInflater.inflate(R.layout.sys_notice_dialog, null);
        TextView tvSysNoticeContent = (TextView) layout.findViewById(R.id.tvSys_content_text);
        Button btnCommit = (Button) layout.findViewById(R.id.btn_commit);
        updateDialog.setCanceledOnTouchOutside(false);

        // True type: the button closes the dialog and then calls onClickOne, so the callback runs
        // after dismissal.
        if (sysNoticeBean.isNoticeType()) {
            btnCommit.setText(mContext.getResources().getString(R.string.come_cochat));
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (updateDialog != null) {

                        updateDialog.dismiss();
                    }
                    onCallBack.onClickOne();
                }
            });

        } else {
            btnCommit.setText(mContext.getResources().getString(R.string.logout_cochat));
            // Other type: the key listener blocks back, so the only way out is the button, which
            // ends the whole process with status 0.
            updateDialog.setOnKeyListener(keylistener);
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (updateDialog != null) {
                        updateDialog.dismiss();
                    }
                    System.exit(0);
                }
            });
        }

        // Picks the Chinese or English text from the bean according to the current language check.
        if (!Constants.isEnglish(mContext)) {
            tvSysNoticeContent.setText(sysNoticeBean.getMessageCn());
        } else {
            tvSysNoticeContent.setText(sysNoticeBean.getMessageEn());
        }
        updateDialog.setContentView(layout);
        updateDialog.show();
        return updateDialog;

    }

    /**
     * Plain message dialog: its button only dismisses it and no callback is taken, so the caller
     * gets nothing back beyond the returned Dialog.
     */
    public Dialog showSysDialog(String msg, String title) {
        final Dialog updateDialog = new Dialog(mContext, R.style.dialog);
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View layout = layoutInflater.inflate(R.layout.sys_notice_dialog, null);
        TextView tvSysNoticeContent = (TextView) layout.findViewById(R.id.tvSys_content_text);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        dialogTitle.setText(title);
        Button btnCommit = (Button) layout.findViewById(R.id.btn_commit);
        updateDialog.setCanceledOnTouchOutside(false);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });

        tvSysNoticeContent.setText(msg);
        updateDialog.setContentView(layout);
        updateDialog.show();
        return updateDialog;
    }


    public Dialog showSysBiggDialog(String msg,
            final String title,
            final OnItemClickCallBack onCallBack) {
        final Dialog updateDialog = new Dialog(mContext, R.style.dialog);
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View layout = layoutInflater.inflate(R.layout.sys_notice_bigmeeting_dialog, null);
        TextView tvSysNoticeContent = (TextView) layout.findViewById(R.id.tvSys_content_text);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        LinearLayout llDailog = (LinearLayout) layout.findViewById(R.id.ll_dailog);
        // The panel background is a language-specific image, chosen with the same check used for
        // the notice text.
        if (Constants.isEnglish(mContext)) {
            llDailog.setBackground(mContext.getResources()
                    .getDrawable(R.mipmap.icon_sys_bigmeeting_notice_en));
        } else {
            llDailog.setBackground(mContext.getResources()
                    .getDrawable(R.mipmap.icon_sys_bigmeeting_notice));
        }
        final CheckBox checkBox = (CheckBox) layout.findViewById(R.id.cb_no_notice);
        ImageView ivClose = (ImageView) layout.findViewById(R.id.iv_close);
        dialogTitle.setText(title);
        RelativeLayout iKnownRl = (RelativeLayout) layout.findViewById(R.id.rl_Iknown);
        RelativeLayout toMeetingRl = (RelativeLayout) layout.findViewById(R.id.rl_tomeeting);
        updateDialog.setCanceledOnTouchOutside(false);
        iKnownRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
                // onClickOne fires only when the check box is ticked at the moment of the click.
                if (checkBox.isChecked()) {
                    onCallBack.onClickOne();
                }
            }
        });
        toMeetingRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
                if (checkBox.isChecked()) {
                    onCallBack.onClickOne();
                }
                // onClickTwo runs on every tap of this row, after onClickOne when the box is
                // ticked.
                onCallBack.onClickTwo();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing by the icon skips both callbacks, so a ticked box is not reported.
                updateDialog.dismiss();
            }
        });
        tvSysNoticeContent.setText(msg);
        updateDialog.setContentView(layout);
        updateDialog.show();
        return updateDialog;
    }


    /**
     * Returns false in every case and does not look at any dialog this class has shown.
     */
    public boolean isShow() {
        return false;
    }
}
