/*
 * Draws a 3x3 grid of dots whose selected state comes from a list of LockPatternView cells.
 * setIndicator clears the grid, marks each cell in the list and requests a redraw. onDraw then
 * fills the marked dots and outlines the rest, sizing the dots from the padded view. The order of
 * the cells is not shown, only which ones are in the pattern.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A small 3x3 preview above the gesture pad: the dots of the recorded pattern are filled, the
 * others are rings.
 */
public class LockPatternIndicator extends View {

    private static final int SIZE = 3;
    private static final int COLOR_DEFAULT = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#4D7CFE");

    /**
     * Indexed [row][column]; rebuilt from scratch on every setIndicator call.
     */
    private final boolean[][] selected = new boolean[SIZE][SIZE];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternIndicator(Context context) {
        this(context, null);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the given pattern; null or an empty list clears the preview.
     */
    public void setIndicator(List<LockPatternView.Cell> pattern) {
        // Clears first so that cells from an earlier pattern do not stay lit.
        for (boolean[] row : selected) {
            for (int i = 0; i < row.length; i++) {
                row[i] = false;
            }
        }
        if (pattern != null) {
            for (LockPatternView.Cell cell : pattern) {
                // Cell instances exist only for rows and columns 0 to 2, so these indices always
                // fit the 3x3 array; a repeated cell just sets the same flag again.
                selected[cell.getRow()][cell.getColumn()] = true;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each dot sits in the centre of its own third of the padded area.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
        // A 90x90 view without padding gives 30 px cells, a radius of 7.5 and a stroke of 1.875.
        float radius = Math.min(cellWidth, cellHeight) / 4f;
        paint.setStrokeWidth(Math.max(1f, radius / 4f));
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                float cx = getPaddingLeft() + cellWidth * (column + 0.5f);
                float cy = getPaddingTop() + cellHeight * (row + 0.5f);
                // Paint is shared between dots, so style and colour are set for every dot rather
                // than only when they change.
                if (selected[row][column]) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(COLOR_SELECTED);
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(COLOR_DEFAULT);
                }
                canvas.drawCircle(cx, cy, radius, paint);
            }
        }
    }
}
