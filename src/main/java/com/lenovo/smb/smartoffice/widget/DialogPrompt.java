/*
 * A Dialog themed with R.style.Dialog that keeps the given context, resId and strId in fields and
 * calls initView once from its constructor.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Dialog;
import android.content.Context;

import com.lenovo.smb.smartoffice.R;

public class DialogPrompt extends Dialog {
    private Context mContext;

    private int resId;
    private int strId;

    public DialogPrompt(Context context, int resId, int strId) {
        super(context, R.style.Dialog);
        this.mContext = context;

        this.resId = resId;
        this.strId = strId;
        initView();
    }

    private void initView(){

    }
}
