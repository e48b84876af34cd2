/*
 * Shows a bottom-anchored, full-width dialog with one computer repair record. The record includes
 * the days remaining, date, product name, description and a progress bar. The three-argument
 * constructor chains to the one-argument one, which sets the layout and window. Only then are the
 * views filled from the bean. A link view, shown only while days remain, opens a web page and
 * closes the dialog.
 */
package com.lenovo.smb.smartoffice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ComputerRepairBean;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

public class RepairDetailDialog extends Dialog {

    private ComputerRepairBean bean;
    private int index;

    /**
     * Order matters here: this(context) sets the content view, and initView needs that view to
     * find its children. The bean must be assigned before initView reads it.
     */
    public RepairDetailDialog(Context context, int index, ComputerRepairBean bean) {
        this(context);
        this.index = index;
        this.bean = bean;
        initView();
    }

    /**
     * Used alone, this constructor gives a configured but empty dialog.
     */
    public RepairDetailDialog(Context context) {
        super(context);
        init();
    }

    /**
     * The transparent window background lets the layout's own drawables define the visible shape.
     * setCancelable(true) allows closing with back or an outside tap.
     */
    private void init() {
        setContentView(R.layout.dialog_repair_service_layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
    }

    private void initView() {
        TextView deadlineTv = findViewById(R.id.dialog_repair_service_layout_deadline_tv);
        TextView dateTv = findViewById(R.id.dialog_repair_service_layout_date_tv);
        TextView titleTv = findViewById(R.id.dialog_repair_service_layout_title_tv);
        TextView detailTv = findViewById(R.id.dialog_repair_service_layout_detail_tv);
        TextView percentTv = findViewById(R.id.dialog_repair_service_layout_percent_tv);
        ProgressBar pb = findViewById(R.id.dialog_repair_service_layout_pb);
        TextView addRepairTv = findViewById(R.id.dialog_repair_service_layout_add_repair_tv);
        if (bean != null) {
            // A positive remainDay shows the formatted day count on a green tint. Zero or a
            // negative value shows text_over on a grey tint. SRC_IN keeps the drawable's shape and
            // replaces its colour.
            if (bean.getRemainDay() > 0) {
                deadlineTv.setText(String.format(getContext().getString(R.string.repair_date_deadline), bean.getRemainDay()));
                deadlineTv.getBackground().setColorFilter(Color.parseColor("#50BC5F"), PorterDuff.Mode.SRC_IN);
            } else {
                deadlineTv.setText(getContext().getString(R.string.text_over));
                deadlineTv.getBackground().setColorFilter(Color.parseColor("#A29FB3"), PorterDuff.Mode.SRC_IN);
            }
            // Empty or null fields are shown as blank text.
            if (TextUtils.isEmpty(bean.getRepairDate())) {
                dateTv.setText("");
            } else {
                dateTv.setText(bean.getRepairDate());
            }
            if (TextUtils.isEmpty(bean.getSvcProdName())) {
                titleTv.setText("");
            } else {
                titleTv.setText(bean.getSvcProdName());
            }
            if (TextUtils.isEmpty(bean.getDiscription())) {
                detailTv.setText("");
            } else {
                detailTv.setText(bean.getDiscription());
            }
            // "%s%%" appends a literal percent sign, so a progress of 40 shows "40%".
            percentTv.setText(String.format("%s%%", bean.getProgress()));
            pb.setProgress(bean.getProgress());
            addRepairTv.getBackground().setColorFilter(Color.parseColor("#E6ECFE"), PorterDuff.Mode.SRC_IN);
            // The same remainDay test as the deadline decides whether the link view is offered.
            if (bean.getRemainDay() > 0) {
                addRepairTv.setVisibility(View.VISIBLE);
            } else {
                addRepairTv.setVisibility(View.GONE);
            }
            addRepairTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the page in the app's web activity, then dismisses the dialog so it
                    // does not stay behind the page.
                    JumpActivityUtils.getInstance(view.getContext()).jumpAllWebActivity("https://store.example/details/product.html?skuId=1000&shopId=2000");
                    RepairDetailDialog.this.dismiss();
                }
            });
        }
    }
}
