/*
 * Centered two-button confirm dialog built either for an app model or for an external contact. The
 * detailed constructors call this(context), which sets the layout and window, then fill in the
 * fields and call initView to bind texts, colors and clicks. Confirm dismisses the dialog and
 * passes index, model and bean to DeleteDialogListener, where the constructor that was used sets
 * its own object and nulls the other. Cancel only dismisses.
 */
package com.lenovo.smb.smartoffice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;

public class DeleteAppDialog extends Dialog {

    private ApplicationsBean.PersonalModel model;
    private ExternalContactsBean bean;
    private String titleText;
    /**
     * startIndex and endIndex mark the part of titleText to color with telColorResId, with
     * endIndex exclusive.
     */
    private int index,startIndex,endIndex,telColorResId;
    private String leftText;
    private String rightText;
    private int leftTextColorResId;
    private int rightTextColorResId;

    public DeleteAppDialog(Context context,int index, ExternalContactsBean bean,String titleText,String leftText,
                           String rightText,int leftTextColorResId,int rightTextColorResId,int startIndex ,int endIndex,int telColorResId) {
        // init() runs inside this(context), so the layout is set before initView looks up its
        // views.
        this(context);
        this.index = index;
        this.model = null;
        this.bean = bean;
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftTextColorResId = leftTextColorResId;
        this.rightTextColorResId = rightTextColorResId;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.telColorResId = telColorResId;
        initView();
    }

    /**
     * App-model form with fixed delete strings and colors. startIndex and endIndex stay 0, so the
     * check 0 < 0 fails and the title is never colored.
     */
    public DeleteAppDialog(Context context,int index, ApplicationsBean.PersonalModel  model) {
        this(context);
        this.index = index;
        this.model = model;
        this.bean = null;
        this.titleText = context.getString(R.string.delete_current_app);
        this.leftText = context.getString(R.string.cancel);
        this.rightText = context.getString(R.string.delete);
        this.leftTextColorResId = R.color.c_A29FB3;
        this.rightTextColorResId = R.color.c_f05271;
        initView();
    }

    public DeleteAppDialog(Context context) {
        super(context);
        init();
    }

    /**
     * These constructors call neither init nor initView, so they set no layout and bind no
     * buttons.
     */
    public DeleteAppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DeleteAppDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void init() {
        setContentView(R.layout.delete_app_dialog_layout);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // A transparent window background leaves only the layout's own drawing visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
    }

    private void initView() {
        TextView title = findViewById(R.id.delete_app_dialog_layout_title_tv);
        TextView cancel = findViewById(R.id.delete_app_dialog_layout_cancel);
        TextView confirm = findViewById(R.id.delete_app_dialog_layout_confirm);

        // The span applies only when 0 <= startIndex < endIndex < titleText.length(). For example,
        // a 20-character title with start 5 and end 16 colors characters 5 to 15, while end 20
        // fails the check and the whole title stays plain.
        if ((startIndex < endIndex) && startIndex>= 0 && endIndex < titleText.length()){
            SpannableString spannableString = new SpannableString(titleText);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(telColorResId));
            spannableString.setSpan(foregroundColorSpan,startIndex,endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setText(spannableString);
        }else {
            title.setText(titleText);
        }

        cancel.setText(leftText);
        cancel.setTextColor(getContext().getResources().getColor(leftTextColorResId));
        confirm.setText(rightText);
        confirm.setTextColor(getContext().getResources().getColor(rightTextColorResId));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. The callback gets the tapped
                // view together with the stored index, model and bean.
                dismiss();
                if (deleteDialogListener != null){
                    deleteDialogListener.onConfirm(v,index,model,bean);
                }
            }
        });
    }

    /**
     * Optional: when it is null, confirm only closes the dialog.
     */
    private DeleteDialogListener deleteDialogListener;

    public void setDeleteDialogListener(DeleteDialogListener deleteDialogListener) {
        this.deleteDialogListener = deleteDialogListener;
    }

    public interface DeleteDialogListener{
        void onConfirm(View view, int index, ApplicationsBean.PersonalModel model, ExternalContactsBean bean);
    }
}
