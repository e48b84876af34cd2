/*
 * Shows a dialog with a title, one text field and two buttons, and hands the field's text to an
 * IResPathCallBack when the right-hand button is pressed. The constructors store the title, hint,
 * button label and optional prefilled text in fields, then call initView, which inflates the
 * layout and applies them. Those fields must therefore be assigned before initView runs. Both
 * buttons hide the keyboard and dismiss, but only the right-hand one reports the text.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;

public class ApplyEditDialog extends Dialog {

    private Context mContext;
    private EditText edittext;
    /**
     * Empty by default. When it is non-empty, initView prefills the field with it and places the
     * cursor after its last character.
     */
    private String defaultText="";
    private IResPathCallBack iResPathCallBack;
    private String rightText;
    private String titleContent;
    private String hintMsg;

    /**
     * With this constructor the title, hint and button label stay null and no callback is set, so
     * the right-hand button only closes the dialog.
     */
    public ApplyEditDialog(Context context) {
        super(context, R.style.ActionSheetDialog);
        mContext = context;
        initView();
    }

    public ApplyEditDialog(Context context, String titleContent, String msg, String rightText, IResPathCallBack iResPathCallBack) {
        super(context, R.style.ActionSheetDialog);
        mContext = context;
        this.iResPathCallBack = iResPathCallBack;
        this.rightText = rightText;
        this.titleContent = titleContent;
        this.hintMsg = msg;
        initView();
    }

    public ApplyEditDialog(Context context,String titleContent, String msg,String defaultContent, String rightText, IResPathCallBack iResPathCallBack) {
        super(context, R.style.ActionSheetDialog);
        mContext = context;
        this.iResPathCallBack = iResPathCallBack;
        this.rightText = rightText;
        this.titleContent = titleContent;
        this.hintMsg = msg;
        this.defaultText = defaultContent;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_apply_content, null);
        edittext = (EditText) inflate.findViewById(R.id.et_content);
        Button cancle = (Button) inflate.findViewById(R.id.btn_cancle);
        Button send = (Button) inflate.findViewById(R.id.btn_send);
        TextView title=(TextView) inflate.findViewById(R.id.tv_title);
        send.setText(rightText);
        title.setText(titleContent);
        edittext.setHint(hintMsg);
        if(!TextUtils.isEmpty(defaultText)){
            edittext.setText(defaultText);
            // Puts the cursor at the end. For "abc" the selection index is 3.
            edittext.setSelection(defaultText.length());
        }

        setContentView(inflate);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.hideKeyboard(edittext);
                dismiss();
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.hideKeyboard(edittext);
                dismiss();
                // The text is read after dismiss. The EditText keeps its content, so the callback
                // gets what was typed, which may be an empty string.
                if (iResPathCallBack != null) {
                    iResPathCallBack.onCallBack(edittext.getText().toString());
                }
            }
        });
        // 获取屏幕尺寸
        WindowManager wm = ((Activity) mContext).getWindowManager();
        // Sized the same way as the action sheet: the display width minus the width_dp_40 margin
        // in pixels. The cast above needs an Activity context.
        Display d = wm.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (d.getWidth() - mContext.getResources().getDimension(R.dimen.width_dp_40)); // 屏幕宽度减去固定边距
        getWindow().setAttributes(p);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void show() {
        super.show();
    }
}
