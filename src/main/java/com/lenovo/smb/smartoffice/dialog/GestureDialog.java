/*
 * Shows a full-width dialog that asks the user to enter the password for their account id. The
 * dialog shows that id inside quotes in the title. Cancel dismisses the dialog. Sure shows a
 * loading dialog and then reads the trimmed input in setPassword.
 */
package com.lenovo.smb.smartoffice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.LodingUtil;

public class GestureDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnItemClickListener onItemClickListener;
    private String myUserId;
    private TextView titleTv, cancelTv, sureTv;
    private EditText edittext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    /**
     * Window sizing happens here, before show(). It sets full width, content height and zero decor
     * padding, so the layout reaches both screen edges.
     */
    public GestureDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_forget_gesture_password);
        // The id is read when the dialog is created, so each show picks up the current account.
        myUserId = Constants.getLenovoId(context);

        titleTv = (TextView) findViewById(R.id.title_text);
        edittext = (EditText) findViewById(R.id.forget_pod_edittext);
        cancelTv = (TextView) findViewById(R.id.forget_pod_cancel);
        sureTv = (TextView) findViewById(R.id.forget_pod_sure);

        cancelTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);

        // The Chinese locale wraps the id between the two prompt strings. Other locales add a
        // space before the opening quote and no trailing string.
        if (context.getResources().getConfiguration().locale.getLanguage().equals("zh")) {
            titleTv.setText(context.getResources().getString(R.string.please_itCode_password_edit1) + "“" + myUserId + "”" + context.getResources().getString(R.string.login_psw1));
        } else {
            titleTv.setText(context.getResources().getString(R.string.please_itCode_password_edit1) + " “" + myUserId + "”");
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_pod_cancel:
                dismiss();
                break;
            // Sure leaves this dialog open; the loading dialog is shown on top of it.
            case R.id.forget_pod_sure:
                LodingUtil.showCompressDialog(context);
                setPassword();
                break;
        }
    }

    /**
     * Trims the entered text, so leading and trailing spaces are not part of the password.
     */
    private void setPassword() {
        String passwd = edittext.getText().toString().trim();
    }
}
