/*
 * Draws a circular progress ring, or a pie, inside the largest centred square of the view, with
 * one line of text centred over it. The constructor reads styled attributes and builds the paints,
 * and onMeasure sets the shared rectF that onDraw uses for both arcs. progress is a sweep angle in
 * degrees from the top, so 360 is a full circle.
 */
package com.lenovo.smb.smartoffice.widget.voice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lenovo.smb.smartoffice.R;

public class CircleProgressBar extends View {

	private Paint mPaint;
	private int strokeWidth = 5;
	private int normalColor = Color.parseColor("#E1E1E7");
	private int progressColor = Color.parseColor("#25B6ED");
	// 圆心中内容的文字颜色
	private int textColor = normalColor;
	// 圆心中内容的文字大小
	private float textSize = 20;

	private float progress = 0;

	// 正中间的文字内容
	private String centerText = "100%";
	// 文字Paint
	private Paint fontPaint = null;
	// 进度条样式
	private Paint.Style progressStyle = Paint.Style.STROKE;
	Paint.FontMetrics fontMetrics = null;

	private RectF rectF;

	private int width;
	private int height;

	public CircleProgressBar(Context context) {
		this(context, null);
	}

	public CircleProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 获取自定义属性
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
		// These numbers are positions in the R.styleable.CircleProgressBar array, so each read
		// depends on that array's order; every default is the field's initial value.
		textSize = ta.getDimension(7, textSize);
		textColor = ta.getColor(6, textColor);
		centerText = ta.getString(5) == null ? centerText : ta.getString(5);
		strokeWidth = ta.getInteger(4, strokeWidth);
		normalColor = ta.getColor(0, normalColor);
		progressColor = ta.getColor(2, progressColor);
		progress = ta.getFloat(1, progress);
		// Any style value other than 0 selects FILL, which onDraw turns into pie wedges through
		// useCenter.
		progressStyle = ta.getInt(3, 0) == 0 ? Paint.Style.STROKE : Paint.Style.FILL;
		ta.recycle();// 回收 TypedArray
		// Must follow the attribute reads: the paints copy stroke width, text size and text colour
		// once, while onDraw resets only the two arc colours.
		initPaint();
		rectF = new RectF();
	}

	private void initPaint() {
		//进度 Paint
		mPaint = new Paint();
		mPaint.setColor(normalColor);
		mPaint.setAntiAlias(true);// 抗锯齿
		mPaint.setStyle(progressStyle);
		mPaint.setStrokeWidth(strokeWidth);
		//文字 Paint
		fontPaint = new Paint();
		fontPaint.setTextSize(textSize);
		fontPaint.setAntiAlias(true);
		fontPaint.setColor(textColor);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 在视图中居中取一个正方形区域作为圆环的绘制范围
		height = MeasureSpec.getSize(heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);
		// Example: width 200, height 300, stroke 5 gives left 5, top 150-100+5=55, right 195,
		// bottom 245, a centred 190-pixel square.
		if (height > width) {
			rectF.setEmpty();
			rectF.set(1.0f * strokeWidth,
					(height / 2.0f - width / 2.0f) + strokeWidth,
					width - strokeWidth,
					(height / 2.0f + width / 2.0f) - strokeWidth);
		} else if (width > height) {
			rectF.setEmpty();
			rectF.set((width / 2.0f - height / 2.0f) + strokeWidth,
					1.0f * strokeWidth,
					(width / 2.0f + height / 2.0f) - strokeWidth,
					height - strokeWidth);
		} else {
			rectF.setEmpty();
			rectF.set(1.0f * strokeWidth,
					1.0f * strokeWidth,
					width - strokeWidth,
					height - strokeWidth);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mPaint.setColor(normalColor);
		// 画未完成
		if (progress < 360.0f) {
			canvas.drawArc(rectF, 270.0f + progress, 360.0f - progress,
					progressStyle == Paint.Style.FILL, mPaint);
		}
		mPaint.setColor(progressColor);
		// 画已完成
		canvas.drawArc(rectF, 270.0f, progress,
				progressStyle == Paint.Style.FILL, mPaint);
		fontMetrics = fontPaint.getFontMetrics();
		float textWidth = fontPaint.measureText(centerText);
		// ascent is negative, so ascent -15 and descent 4 give -11, putting the baseline 5.5 below
		// centre so the glyphs sit centred.
		float textHeight = fontPaint.ascent() + fontPaint.descent();
		canvas.drawText(centerText,
				width / 2.0f - textWidth / 2.0f,
				height / 2.0f - textHeight / 2.0f,
				fontPaint);
	}

	//刷新数据的调用接口
	public void update(float progress, String centerText) {
		this.progress = progress;
		this.centerText = centerText;
		// postInvalidate lets callers update from a non-UI thread.
		postInvalidate();
	}

}
