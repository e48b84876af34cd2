/*
 * Message dialog with one confirm button that closes it. Both constructors inflate
 * dialog_txt_prompt with the R.style.Dialog theme, install it as content, wire btn_sure to dismiss
 * and put the text into tv_content.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;

public class DialogTxtPrompt extends Dialog {

    private Context mContext;
    private View mRootView;
    private TextView contentTv;

    /**
     * resId is a string resource id; setText(int) looks it up, and an id with no string resource
     * throws Resources.NotFoundException.
     */
    public DialogTxtPrompt(Context context, int resId) {
        super(context, R.style.Dialog);
        this.mContext = context;
        initView(resId);
    }
    /**
     * Despite the parameter name, this overload takes the literal text to show.
     */
    public DialogTxtPrompt(Context context, String resId) {
        super(context, R.style.Dialog);
        this.mContext = context;
        initView(resId);
    }
    private void initView(int resId) {
        mRootView = View.inflate(mContext, R.layout.dialog_txt_prompt, null);
        final Button btnSure = mRootView.findViewById(R.id.btn_sure);
        setContentView(mRootView);
        // The button only dismisses; back and outside touches keep the Dialog defaults, since
        // nothing here changes them.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        contentTv = mRootView.findViewById(R.id.tv_content);
        contentTv.setText(resId);
    }
    private void initView(String resId) {
        mRootView = View.inflate(mContext, R.layout.dialog_txt_prompt, null);
        final Button btnSure = mRootView.findViewById(R.id.btn_sure);
        setContentView(mRootView);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        contentTv = mRootView.findViewById(R.id.tv_content);
        contentTv.setText(resId);
    }
}
