/*
 * An image view that masks its image to a shape, with an optional outline drawn over it. Shape
 * settings come from XML attributes in the constructor or from the set methods, and each set
 * method stores a shape code and posts a redraw. Each onDraw reads the measured size, moves the
 * origin to the view centre and rebuilds mPath and bounderPath for the current code. It then
 * paints mPath as an opaque mask and draws the image with SRC_IN, so only pixels over the mask
 * remain. Finally it strokes bounderPath unmasked. Code 7 hands path building to initPolygonPath,
 * which does nothing here, so subclasses must supply it.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lenovo.smb.smartoffice.R;

public class PolygonView extends AppCompatImageView {
	final String TAG = this.getClass().getSimpleName();

	int colors[] = {0xffff0000, 0xff00ff00, 0xff0000ff, 0xffffff00, 0xff000000, 0xff00ffff, 0xffff00ff};

	private Paint paint;

	private PorterDuffXfermode xfermode;// SRC_IN：只保留与裁剪路径重叠的部分

	private Bitmap bitmap;

	private Drawable mDrawable;

	private Path mPath;

	/**
	 * Outline path, built in the same centre-origin coordinates as mPath but inset by
	 * bounder_width so the stroke sits inside the mask edge.
	 */
	private Path bounderPath;
	private Paint bounderPaint;

	/**
	 * Refreshed from the measured size at the start of every onDraw; the path builders read these,
	 * so paths are only valid once onDraw has set them.
	 */
	private int width;
	private int height;

	/**
	 * 1 circle, 2 rounded rectangle, 3 triangle, 4 rectangle, 5 arc, 6 oval, 7 polygon. Any other
	 * value matches no case, so the paths keep their previous contents (empty before the first
	 * build).
	 */
	private int shape;
	private int circle_radius;
	private int round_corner_radius;
	private boolean rcr_left_top;
	private boolean rcr_right_top;
	private boolean rcr_right_bottom;
	private boolean rcr_left_bottom;
	/**
	 * Sets where the apex is, going by the coordinates in initTrianglePath: 1 top, 2 right, 3
	 * down, 4 left.
	 */
	private int triangle_direction;

	private int arc_start_angle;
	private int arc_sweep_angle;
	private boolean arc_close;
	private int oval_width;
	private int oval_height;
	private int oval_start_angle;
	private int oval_sweep_angle;

	/**
	 * Holds the full stroke width only until init or paintBounder runs; after that it holds half,
	 * used as the outline inset.
	 */
	private int bounder_width;
	private int bounder_color;
	private boolean display_bounder;

	public PolygonView(Context context) {
		this(context, null);
	}

	public PolygonView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PolygonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Missing attributes fall back to shape 1 (circle) and to 1 for every dimension and angle.
		TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.PolygonView);
		shape = attrArray.getInteger(R.styleable.PolygonView_shape, 1);
		circle_radius = attrArray.getDimensionPixelOffset(R.styleable.PolygonView_circle_radius, 1);
		round_corner_radius = attrArray.getDimensionPixelOffset(R.styleable.PolygonView_round_corner_radius, 1);
		rcr_left_top = attrArray.getBoolean(R.styleable.PolygonView_rcr_left_top, false);
		rcr_right_top = attrArray.getBoolean(R.styleable.PolygonView_rcr_right_top, false);
		rcr_right_bottom = attrArray.getBoolean(R.styleable.PolygonView_rcr_right_bottom, false);
		rcr_left_bottom = attrArray.getBoolean(R.styleable.PolygonView_rcr_left_bottom, false);
		triangle_direction = attrArray.getInteger(R.styleable.PolygonView_triangle_direction, 1);
		arc_start_angle = attrArray.getInteger(R.styleable.PolygonView_arc_start_angle, 1);
		arc_sweep_angle = attrArray.getInteger(R.styleable.PolygonView_arc_sweep_angle, 1);
		arc_close = attrArray.getBoolean(R.styleable.PolygonView_arc_close, false);
		oval_width = attrArray.getDimensionPixelOffset(R.styleable.PolygonView_oval_width, 1);
		oval_height = attrArray.getDimensionPixelOffset(R.styleable.PolygonView_oval_height, 1);
		oval_start_angle = attrArray.getInteger(R.styleable.PolygonView_oval_start_angle, 1);
		oval_sweep_angle = attrArray.getInteger(R.styleable.PolygonView_oval_sweep_angle, 1);
		bounder_width = attrArray.getDimensionPixelOffset(R.styleable.PolygonView_bounder_width, 1);
		// If the default colour can't be resolved, bounder_color keeps its initial 0, which is
		// fully transparent.
		try {
			bounder_color = attrArray.getColor(R.styleable.PolygonView_bounder_color, getResources().getColor(android.R.color.holo_red_dark));
		} catch (Resources.NotFoundException e) {
			Log.e(TAG, "PolygonView: color error:" + e.getMessage());
		}
		display_bounder = attrArray.getBoolean(R.styleable.PolygonView_display_bounder, false);

		// Safe to recycle here because init only reads the fields already copied out.
		attrArray.recycle();
		init();
	}

	private void init() {
		// Gives the view its own offscreen software layer, so the SRC_IN draws in onDraw blend
		// with the mask painted just before them.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		paint = new Paint();
		paint.setAntiAlias(true);

		xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

		mPath = new Path();
		bounderPath = new Path();
		bounderPaint = new Paint();
		bounderPaint.setAntiAlias(true);
		bounderPaint.setStyle(Paint.Style.STROKE);
		// The stroke is centred on the path, so its full width is set here and the field is halved
		// for the inset. For example, width 6 gives a stroke of 6 and an inset of 3, keeping the
		// stroke flush inside the mask; with integer division, width 5 gives an inset of 2.
		bounderPaint.setStrokeWidth(bounder_width);
		bounderPaint.setColor(bounder_color);
		bounder_width = bounder_width / 2;
	}

	/**
	 * Replaces any requested background with transparent. The layer stays clear before onDraw
	 * paints the mask, so SRC_IN keeps image pixels only where the mask is.
	 */
	@Override
	public void setBackground(Drawable background) {
		super.setBackground(new ColorDrawable(Color.TRANSPARENT));
	}

	/**
	 * Every builder works in coordinates centred on the view, matching the translate done in
	 * onDraw before this call.
	 */
	private void initPath() {
		switch (shape) {
			case 1://圆
				initCirclePath(circle_radius);
				break;
			case 2://圆角
				initRoundCornerPath(rcr_left_top, rcr_right_top, rcr_right_bottom, rcr_left_bottom, round_corner_radius);
				break;
			case 4://矩形
				initRectanglePath();
				break;
			case 6://椭圆
				initOvalPath(oval_width, oval_height, oval_start_angle, oval_sweep_angle);
				break;
			case 5://扇形
				initArcPath(arc_start_angle, arc_sweep_angle, arc_close);
				break;
			case 3://三角形
				initTrianglePath(triangle_direction);
				break;
			case 7://多边形
				// Bounds use integer halves, so a width of 101 gives a left of -50 and a right of
				// 50.
				initPolygonPath(-width / 2, -height / 2, width / 2, height / 2, mPath, bounderPath);
				break;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Paths are rebuilt every frame from these values, so they follow size changes without a
		// separate layout hook.
		width = getMeasuredWidth();
		height = getMeasuredHeight();
		Log.e(TAG, "------------------------------onDraw: width=" + width + "\theight=" + height);

		canvas.save();
		canvas.translate(width / 2f, height / 2f);

		initPath();
		// The reset clears any xfermode left from the previous frame, so the mask is drawn as
		// plain opaque fill.
		paint.reset();
		paint.setAntiAlias(true);
		canvas.drawPath(mPath, paint);//绘制裁剪区域
		canvas.restore();

		// No translate here: the image is drawn in normal view coordinates, after the mask.
		canvas.save();
		if (bitmap != null) {
			paint.reset();
			paint.setXfermode(xfermode);//设置重叠的模式
			// The whole bitmap is scaled to fill the view rectangle; SRC_IN keeps only the part
			// over the mask.
			canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, width, height), paint);
		}

		Drawable mDrawable = getDrawable();
		if (mDrawable != null) {
			Log.e(TAG, "onDraw: mDrawable class=" + mDrawable.getClass().getSimpleName());

			// Only a BitmapDrawable gets the xfermode, so other drawable types are drawn over the
			// mask without being clipped to it.
			if (mDrawable instanceof BitmapDrawable) {
				((BitmapDrawable) mDrawable).getPaint().setXfermode(xfermode);
			}
		}

		// ImageView draws the drawable here, after the mask exists in the layer.
		super.onDraw(canvas);
		canvas.restore();

		//绘制边框
		if (display_bounder) {
			// The outline is drawn after the restore, with a paint that has no xfermode, so it is
			// not clipped; it needs the centre translate again because bounderPath is centred.
			canvas.save();
			canvas.translate(width / 2f, height / 2f);
			canvas.drawPath(bounderPath, bounderPaint);
			canvas.restore();
		}
	}

	/**
	 * Only stores the values; the path is rebuilt on the next onDraw, and postInvalidate lets this
	 * be called from any thread.
	 */
	public void setRoundCorner(boolean left_top, boolean right_top, boolean right_bottom, boolean left_bottom, int round_corner_radius) {
		this.shape = 2;
		this.rcr_left_top = left_top;
		this.rcr_right_top = right_top;
		this.rcr_left_bottom = left_bottom;
		this.rcr_right_bottom = right_bottom;
		this.round_corner_radius = round_corner_radius;
		postInvalidate();
	}

	/**
	 * The radii array holds x,y pairs for top-left, top-right, bottom-right and bottom-left; each
	 * corner gets the radius if its flag is set, otherwise 0 for a square corner.
	 */
	private void initRoundCornerPath(boolean left_top, boolean right_top, boolean right_bottom, boolean left_bottom, float round_corner_radius) {
		RectF rectF = new RectF(-width / 2f, -height / 2f, width / 2f, height / 2f);
		mPath.reset();
		mPath.addRoundRect(rectF,
				new float[]{left_top ? round_corner_radius : 0, left_top ? round_corner_radius : 0,
						right_top ? round_corner_radius : 0, right_top ? round_corner_radius : 0,
						right_bottom ? round_corner_radius : 0, right_bottom ? round_corner_radius : 0,
						left_bottom ? round_corner_radius : 0, left_bottom ? round_corner_radius : 0}, Path.Direction.CW);

		//边框
		RectF bounder_rectF = new RectF(-width / 2f + bounder_width, -height / 2f + bounder_width,
				width / 2f - bounder_width, height / 2f - bounder_width);
		// The outline rectangle is inset by half the stroke on every side but keeps the same
		// radii.
		bounderPath.reset();
		bounderPath.addRoundRect(bounder_rectF,
				new float[]{left_top ? round_corner_radius : 0, left_top ? round_corner_radius : 0,
						right_top ? round_corner_radius : 0, right_top ? round_corner_radius : 0,
						right_bottom ? round_corner_radius : 0, right_bottom ? round_corner_radius : 0,
						left_bottom ? round_corner_radius : 0, left_bottom ? round_corner_radius : 0}, Path.Direction.CW);
	}

	/**
	 * The radius is in pixels and does not depend on view size, so a radius over half the view's
	 * smaller side gets cut off by the view bounds.
	 */
	public void setCircle(int radius) {
		this.shape = 1;
		this.circle_radius = radius;
		postInvalidate();
	}

	private void initCirclePath(float circle_radius) {
		mPath.reset();
		mPath.addCircle(0, 0, circle_radius, Path.Direction.CW);
		bounderPath.reset();
		// For example, radius 50 with a stroke of 6 gives an outline radius of 47, so the stroke
		// spans 44 to 50.
		bounderPath.addCircle(0, 0, circle_radius - bounder_width, Path.Direction.CW);
	}

	public void setArc(int arc_start_angle, int arc_sweep_angle, boolean arc_close) {
		this.shape = 5;
		this.arc_start_angle = arc_start_angle;
		this.arc_sweep_angle = arc_sweep_angle;
		this.arc_close = arc_close;
		postInvalidate();
	}

	/**
	 * Angles are in degrees, clockwise from the 3 o'clock direction. When arc_close is true, only
	 * the curve is added and filling closes it with a chord; when false, a pie wedge is built from
	 * the centre.
	 */
	private void initArcPath(int arc_start_angle, int arc_sweep_angle, boolean arc_close) {
		RectF rectF = new RectF(-width / 2f, -height / 2f, width / 2f, height / 2f);
		RectF bounder_rectF = new RectF(-width / 2f + bounder_width, -height / 2f + bounder_width,
				width / 2f - bounder_width, height / 2f - bounder_width);
		mPath.reset();
		bounderPath.reset();
		if (arc_close) {
			mPath.addArc(rectF, arc_start_angle, arc_sweep_angle);
			bounderPath.addArc(bounder_rectF, arc_start_angle, arc_sweep_angle);
		} else {
			mPath.moveTo(0, 0);
			// Start point on the edge: cos(angle) times half the width, sin(angle) times half the
			// height. For a 200x100 view, angle 0 gives (100, 0) and angle 90 gives (0, 50).
			mPath.lineTo((float) Math.cos(Math.toRadians(arc_start_angle)) * (rectF.right - rectF.left) / 2f,
					(float) Math.sin(Math.toRadians(arc_start_angle)) * (rectF.bottom - rectF.top) / 2f);
			mPath.arcTo(rectF, arc_start_angle, arc_sweep_angle);
			mPath.close();
			bounderPath.moveTo(0, 0);
			bounderPath.lineTo((float) Math.cos(Math.toRadians(arc_start_angle)) * (bounder_rectF.right - bounder_rectF.left) / 2f,
					(float) Math.sin(Math.toRadians(arc_start_angle)) * (bounder_rectF.bottom - bounder_rectF.top) / 2f);
			bounderPath.arcTo(bounder_rectF, arc_start_angle, arc_sweep_angle);
			bounderPath.close();
		}
	}

	public void setTriangle(int triangle_direction) {
		this.shape = 3;
		this.triangle_direction = triangle_direction;
		postInvalidate();
	}

	/**
	 * The apex sits at the middle of one side and the base runs along the opposite side. The
	 * outline repeats each corner moved inward by half the stroke.
	 */
	private void initTrianglePath(int triangle_direction) {
		mPath.reset();
		bounderPath.reset();
		switch (triangle_direction) {
			case 1://上
				mPath.moveTo(0, -height / 2f);
				mPath.lineTo(-width / 2f, height / 2f);
				mPath.lineTo(width / 2f, height / 2f);
				mPath.close();
				bounderPath.moveTo(0, -height / 2f + bounder_width);
				bounderPath.lineTo(-width / 2f + bounder_width, height / 2f - bounder_width);
				bounderPath.lineTo(width / 2f - bounder_width, height / 2f - bounder_width);
				bounderPath.close();
				break;
			case 4://左
				mPath.moveTo(-width / 2f, 0);
				mPath.lineTo(width / 2f, height / 2f);
				mPath.lineTo(width / 2f, -height / 2f);
				mPath.close();
				bounderPath.moveTo(-width / 2f + bounder_width, 0);
				bounderPath.lineTo(width / 2f - bounder_width, height / 2f - bounder_width);
				bounderPath.lineTo(width / 2f - bounder_width, -height / 2f + bounder_width);
				bounderPath.close();
				break;
			case 3://下
				mPath.moveTo(0, height / 2f);
				mPath.lineTo(width / 2f, -height / 2f);
				mPath.lineTo(-width / 2f, -height / 2f);
				mPath.close();
				bounderPath.moveTo(0, height / 2f - bounder_width);
				bounderPath.lineTo(width / 2f - bounder_width, -height / 2f + bounder_width);
				bounderPath.lineTo(-width / 2f + bounder_width, -height / 2f + bounder_width);
				bounderPath.close();
				break;
			case 2://右
				mPath.moveTo(width / 2f, 0);
				mPath.lineTo(-width / 2f, -height / 2f);
				mPath.lineTo(-width / 2f, height / 2f);
				mPath.close();
				bounderPath.moveTo(width / 2f - bounder_width, 0);
				bounderPath.lineTo(-width / 2f + bounder_width, -height / 2f + bounder_width);
				bounderPath.lineTo(-width / 2f + bounder_width, height / 2f - bounder_width);
				bounderPath.close();
				break;
		}
	}

	public void setOval(int oval_width, int oval_height, int oval_start_angle, int oval_sweep_angle) {
		this.shape = 6;
		this.oval_width = oval_width;
		this.oval_height = oval_height;
		this.oval_start_angle = oval_start_angle;
		this.oval_sweep_angle = oval_sweep_angle;
		postInvalidate();
	}

	/**
	 * Uses the oval's own size rather than the view's, and negates the sweep so positive values
	 * run counter-clockwise. For example, start 0 with sweep 90 runs from 3 o'clock to 12 o'clock.
	 * The filled mask closes the chord, while the outline strokes only the curve.
	 */
	private void initOvalPath(float oval_width, float oval_height, float oval_start_angle, float oval_sweep_angle) {
		mPath.reset();
		mPath.addArc(new RectF(-oval_width / 2f, -oval_height / 2f, oval_width / 2f, oval_height / 2f), oval_start_angle, -oval_sweep_angle);
		bounderPath.reset();
		bounderPath.addArc(new RectF(-oval_width / 2f + bounder_width, -oval_height / 2f + bounder_width,
				oval_width / 2f - bounder_width, oval_height / 2f - bounder_width), oval_start_angle, -oval_sweep_angle);
	}

	/**
	 * The rectangle covers the whole view, inset only for the outline.
	 */
	public void setRectangle() {
		this.shape = 4;
		postInvalidate();
	}

	private void initRectanglePath() {
		mPath.reset();
		mPath.addRect(new RectF(-width / 2f, -height / 2f, width / 2f, height / 2f), Path.Direction.CW);
		bounderPath.reset();
		bounderPath.addRect(new RectF(-width / 2f + bounder_width, -height / 2f + bounder_width,
				width / 2f - bounder_width, height / 2f - bounder_width), Path.Direction.CW);
	}

	/**
	 * Receives bounds relative to the centre and both paths. Neither path is reset before this
	 * call, so an override must reset and fill both itself.
	 */
	public void initPolygonPath(int left, int top, int right, int bottom, Path mPath, Path bounderPath) {
		//implemented by subclass
	}

	/**
	 * Like init, this sets the full width as the stroke and stores half as the inset; for example,
	 * 8 gives a stroke of 8 and an inset of 4.
	 */
	public void paintBounder(boolean display_bounder, int bounder_width, int bounder_color) {
		Log.e(TAG, "paintBounder: display_bounder=" + display_bounder + "\tbounder_width=" + bounder_width + "\tbounder_color=" + bounder_color);
		bounderPaint.setStrokeWidth(bounder_width);
		bounderPaint.setColor(bounder_color);

		this.display_bounder = display_bounder;
		this.bounder_width = bounder_width / 2;
		this.bounder_color = bounder_color;

		postInvalidate();
	}

	/**
	 * Fills the canvas light grey and draws 10-pixel dots at the centre and at the four edge
	 * midpoints, in centre-origin coordinates.
	 */
	private void drawPoint(Canvas canvas, int width, int height) {
		canvas.drawColor(Color.parseColor("#eeeeee"));

		paint.reset();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(10);

		paint.setColor(0xffff0000);
		canvas.drawPoint(0, 0, paint);
		paint.setColor(0xff00ff00);
		canvas.drawPoint(0, -height / 2f, paint);
		paint.setColor(0xff0000ff);
		canvas.drawPoint(-width / 2f, 0, paint);
		paint.setColor(0xff000000);
		canvas.drawPoint(0, height / 2f, paint);
		paint.setColor(0xff00ffff);
		canvas.drawPoint(width / 2f, 0, paint);

	}

	/**
	 * Takes six values as three x,y points and draws the closed triangle with whatever state paint
	 * currently has.
	 */
	private void drawPoint2(Canvas canvas, float[] shape) {
		Path path = new Path();
		path.moveTo(shape[0], shape[1]);
		path.lineTo(shape[2], shape[3]);
		path.lineTo(shape[4], shape[5]);
		path.lineTo(shape[0], shape[1]);
		canvas.drawPath(path, paint);
	}

	/**
	 * Any style other than FILL, including FILL_AND_STROKE, becomes STROKE with the given width.
	 */
	private void setPaint(int color, Paint.Style style, float strokeWidth) {
		paint.reset();
		paint.setColor(color);
		if (style == Paint.Style.FILL) {
			paint.setStyle(Paint.Style.FILL);
		} else {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokeWidth);
		}
	}

}
