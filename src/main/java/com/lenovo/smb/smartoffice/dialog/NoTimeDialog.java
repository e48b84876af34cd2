package com.lenovo.smb.smartoffice.dialog;

import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Locale;

/**
 * Picks the start (type 1) or end (type 2) of the quiet hours, starting at 21:00 or 08:00, and
 * reports the type with the hour and the minute as two-digit texts ("09", "05").
 */
public class NoTimeDialog extends TimePickerDialog {

    public interface OnItemClickListener {
        void onPhotoClick(int type, String hour, String minute);
    }

    private OnItemClickListener onItemClickListener;
    private int type = 1;

    public NoTimeDialog(Context context) {
        this(context, new Holder());
    }

    private NoTimeDialog(Context context, Holder holder) {
        super(context, (view, hourOfDay, minute) -> holder.report(hourOfDay, minute), 21, 0, true);
        holder.dialog = this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Which end of the quiet hours the next pick sets; the picker moves to its usual time.
     */
    public void setType(int type) {
        this.type = type;
        if (type == 1) {
            updateTime(21, 0);
        } else {
            updateTime(8, 0);
        }
    }

    private static class Holder {
        NoTimeDialog dialog;

        void report(int hour, int minute) {
            if (dialog != null && dialog.onItemClickListener != null) {
                dialog.onItemClickListener.onPhotoClick(dialog.type,
                        String.format(Locale.US, "%02d", hour), String.format(Locale.US, "%02d", minute));
            }
        }
    }
}
