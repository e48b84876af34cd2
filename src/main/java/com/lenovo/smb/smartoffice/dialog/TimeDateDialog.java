package com.lenovo.smb.smartoffice.dialog;

import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Picks a clock time, starting at the calendar's, and reports it as "H:M" (e.g. "9:5").
 */
public class TimeDateDialog extends TimePickerDialog {

    public interface OnItemClickListener {
        void onPhotoClick(String time);
    }

    private OnItemClickListener onItemClickListener;

    public TimeDateDialog(Context context, Calendar calendar) {
        this(context, calendar, new Holder());
    }

    private TimeDateDialog(Context context, Calendar calendar, Holder holder) {
        super(context, (view, hourOfDay, minute) -> holder.report(hourOfDay, minute),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        holder.dialog = this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Hands the picked time to the listener once the dialog exists.
     */
    private static class Holder {
        TimeDateDialog dialog;

        void report(int hour, int minute) {
            if (dialog != null && dialog.onItemClickListener != null) {
                dialog.onItemClickListener.onPhotoClick(hour + ":" + minute);
            }
        }
    }
}
