/*
 * A text span that draws its characters inside a stroked rounded rectangle, in the bgColor colour.
 * getSize measures the text with the incoming paint and stores the width in mSize. draw then uses
 * mSize to size the outline, so draw relies on getSize having run first.
 */
package com.lenovo.smb.smartoffice.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;
    private int mSize;
    private int mRadius;
    private int textsize;

    public RoundBackgroundColorSpan(int bgColor,int textColor, int radius ,int textsize) {
        super();
        this.bgColor = bgColor;
        this.textColor=textColor;
        this.mRadius = radius;
        this.mRadius = radius;
        this.textsize=textsize;
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The width is measured at the paint's current text size, not at textsize, and no extra
        // padding is added.
        mSize = (int) paint.measureText(text, start, end);
        return mSize + 0;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // Colour and stroke width are saved so they can be put back after the outline and text are
        // drawn.
        int color = paint.getColor();//保存之前的颜色
        float strokeWidth = paint.getStrokeWidth();//保存之前的宽度大小

        // 画背景
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        // The outline starts 10.5 px right of x and ends 15 px before the measured width. With
        // mSize 100, it spans x+10.5 to x+85.
        RectF rect = new RectF(x+10.5f, y + 2.5f + paint.ascent(), x + mSize-15f,
                y + paint.descent());

        // mRadius rounds horizontally, with a fixed vertical radius of 5.
        canvas.drawRoundRect(rect, mRadius, 5, paint);

        // 画文字
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textsize);
        paint.setStrokeWidth(strokeWidth);
        // The text is drawn 16 px right of x so it sits inside the outline's left edge.
        canvas.drawText(text, start, end, x + 16, y, paint);

        paint.setColor(color);//恢复成以前的颜色

    }
}
