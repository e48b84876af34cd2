/*
 * Paints the focus frame in onDraw with one stroked paint set up in the constructor, sized to the
 * shorter side of the view.
 */
package com.lenovo.smb.smartoffice.widget.cameralibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The focus frame of the camera screen: a square outline with a short mark in the middle of each
 * side, drawn over the preview where the user tapped.
 */
public class FoucsView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FoucsView(Context context) {
        this(context, null);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoucsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#EE16AE16"));
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke grows with the frame but never drops below 2px; for a 200px view the stroke
        // is 5px and each side mark 25px.
        float stroke = Math.max(2f, size / 40f);
        float mark = size / 8f;
        paint.setStrokeWidth(stroke);
        // The square is inset by half the stroke so the outline's outer edge meets the view's
        // edges instead of being half clipped.
        float half = stroke / 2f;
        canvas.drawRect(half, half, size - half, size - half, paint);
        // Each mark starts at the midpoint of one edge and runs inward, across that edge: left,
        // right, top, then bottom.
        canvas.drawLine(0, size / 2f, mark, size / 2f, paint);
        canvas.drawLine(size - mark, size / 2f, size, size / 2f, paint);
        canvas.drawLine(size / 2f, 0, size / 2f, mark, paint);
        canvas.drawLine(size / 2f, size - mark, size / 2f, size, paint);
    }
}
