/*
 * Draws over each visible row of a RecyclerView a one-pixel divider along the row's top edge and
 * the row's start time as an "HH:mm" label sitting on that line. The adapter must be a
 * RoomDetailsAdapter. For each child it looks up the row's TimeStatusBean and the one before it,
 * and uses their selected, occupied and show-text flags to decide whether the divider is drawn.
 * Both the divider and the label use mTextPaint, sized at 15sp in the constructor.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.RoomDetailsAdapter;
import com.lenovo.smb.smartoffice.bean.TimeStatusBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeItemDecoration extends RecyclerView.ItemDecoration {

    private TextPaint mTextPaint;
    private Paint mPaint;
    private Context mContent;

    public TimeItemDecoration(Context context) {
        mContent = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mTextPaint = new TextPaint();
        mTextPaint.setColor(context.getResources().getColor(R.color.c_b2b2b2));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,15, metrics));

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(context.getResources().getDimension(R.dimen.text_sp_13));
        mPaint.setColor(context.getResources().getColor(R.color.c_b2b2b2));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();

        final int count = parent.getChildCount();

        for (int i = 0; i < count; i++) {
            final View view = parent.getChildAt(i);
            // The divider spans from one pixel above the child's top down to its top. Horizontally
            // it runs from the parent's left padding, offset by the child's left, to the parent's
            // right padding edge.
            final float top = view.getTop() - 1;
            final float bottom = view.getTop();
            final float left = parent.getPaddingLeft();

            final float right = parent.getWidth() - parent.getPaddingRight();

            final int childAdapterPosition = parent.getChildAdapterPosition(view);
            TimeStatusBean timeStatusBean = ((RoomDetailsAdapter) parent.getAdapter()).getItem(childAdapterPosition);

            // A row without a calendar gets only the divider, with no time label.
            if (timeStatusBean.getCalendar() == null) {
                canvas.drawRect(view.getLeft() + left, top, right, bottom, mTextPaint);
            } else {
                // Reads the previous row. If the adapter returns null for it, this row gets
                // neither divider nor label.
                TimeStatusBean preTimeStatusBean = ((RoomDetailsAdapter) parent.getAdapter()).getItem(childAdapterPosition - 1);
                if (preTimeStatusBean != null) {
                    final boolean shouldShowText = timeStatusBean.isShouldShowText();
                    if (shouldShowText) {
                        parent.getAdapter().getItemCount();
                    }
                    // The divider is skipped between two selected rows, so a selected run reads as
                    // one block. It is also skipped on an occupied row that does not show text.
                    if (!(preTimeStatusBean.isSelected() && timeStatusBean.isSelected())
                            &&
                            !(timeStatusBean.isOccupied() && !timeStatusBean.isShouldShowText())) {
                        canvas.drawRect(view.getLeft() + left, top, right, bottom, mTextPaint);
                    }


                    SimpleDateFormat dateFormat = new SimpleDateFormat(" HH:mm");
                    String text = dateFormat.format(new Date(timeStatusBean.getCalendar().getTimeInMillis()));
                    Rect bound = new Rect();
                    mTextPaint.getTextBounds(text, 0, text.length(), bound);
                    // Placing the baseline at top plus half the text height centres the label on
                    // the divider; x is 30 px in from the left padding.
                    canvas.drawText(text, left + 30, top + bound.height()/2, mTextPaint);
                }
            }
        }
        canvas.restore();
    }
}
