/*
 * Centered confirmation dialog that shows a time string and closes when its success text is
 * tapped. The window spans the full width minus 50dp of padding on each side.
 */
package com.lenovo.smb.smartoffice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.DisplayUtils;

public class ClockSuccessDialog extends Dialog {
    private Context context;

    public ClockSuccessDialog(Context context, String time) {
        super(context, R.style.ActionSheetDialog);
        this.context = context;
        this.time = time;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // With a MATCH_PARENT width, the 50dp left and right decor padding insets the card from
        // both screen edges.
        window.getDecorView().setPadding(DisplayUtils.dip2px(context, 50), 0, DisplayUtils.dip2px(context, 50), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private View mRootView;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are built only when the dialog is first shown, so the time must come through
        // the constructor, as there is no setter.
        mRootView = View.inflate(context, R.layout.dialog_clock_success, null);
        TextView time_tv = (TextView) mRootView.findViewById(R.id.tv_time);
        TextView success_tv = (TextView) mRootView.findViewById(R.id.tv_success);

        time_tv.setText(time);
        success_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes immediately with no animation and tells no listener.
                dismiss();

            }
        });

        setContentView(mRootView);
    }

    /**
     * 外部监听
     */
    public interface OnItemClickListener {
        void onItemClick(String string);
    }
}
