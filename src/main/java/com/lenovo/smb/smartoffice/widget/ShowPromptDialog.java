/*
 * A prompt dialog built from a layout that shows a message with cancel and confirm buttons. Both
 * buttons dismiss the dialog. Confirm also calls sureDialog on the listener, if one has been set.
 * The type argument changes the buttons: 1 leaves a single acknowledge button, 2 relabels confirm,
 * and any other value keeps the layout's labels.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;

public class ShowPromptDialog extends Dialog {
    private TextView contentTv;
    private View mRootView;
    private IGroupDialogListener mDialogListener;
    private String content;
    private Context mContext;
    private int type;

    public ShowPromptDialog(Context context, String content) {
        super(context, R.style.Dialog);
        this.content = content;
        mContext = context;
        // initView reads content and type, so both are assigned before it runs.
        initView();
    }

    public ShowPromptDialog(Context context, String content, int type) {
        super(context, R.style.Dialog);
        this.content = content;
        mContext = context;
        this.type = type;
        initView();
    }


    private void initView() {
        // The tv_tishi view is forced visible whatever the layout sets.
        mRootView = View.inflate(mContext, R.layout.dialog_transfer_group, null);
        Button cancleBtu = (Button) mRootView.findViewById(R.id.btn_cancel);
        mRootView.findViewById(R.id.tv_tishi).setVisibility(View.VISIBLE);
        Button sureBut = (Button) mRootView.findViewById(R.id.btn_sure);
        contentTv = (TextView) mRootView.findViewById(R.id.tv_content);

        setContentView(mRootView);
        contentTv.setText(content);
        // Type 1 hides confirm and relabels cancel, so its only button dismisses without calling
        // the listener.
        if (this.type == 1) {
            sureBut.setVisibility(View.GONE);
            cancleBtu.setText(R.string.sure);
        } else if (this.type == 2) {
            sureBut.setText(R.string.txt_post);
        }

        sureBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Dismisses first, then calls the listener, which is read at click time so it can
                // be set after construction.
                dismiss();
                if (mDialogListener != null) {
                    mDialogListener.sureDialog();
                }
            }
        });

        cancleBtu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so the listener can be set in the same chain as construction.
     */
    public ShowPromptDialog setMenuListener(IGroupDialogListener menuListener) {
        this.mDialogListener = menuListener;
        return this;
    }


    /**
     * Dismisses, then calls finishDialog on the listener if one is set.
     */
    private void finishDialog() {
        dismiss();
        if (mDialogListener != null) {
            mDialogListener.finishDialog();
        }
    }

    /**
     * Callbacks for the listener: sureDialog fires when confirm is clicked, and finishDialog fires
     * from finishDialog.
     */
    public interface IGroupDialogListener {
        void finishDialog();

        void sureDialog();

    }
}
