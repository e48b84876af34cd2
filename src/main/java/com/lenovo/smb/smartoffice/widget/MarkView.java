/*
 * Draws a main image, from a bitmap, a drawable or both, with a small mark icon pinned to one
 * corner or the center, and reports taps on that mark. Sizes, resources, the mark's place (1
 * left-top, 2 left-bottom, 3 right-top, 4 right-bottom, 5 center) and its overhang percentage come
 * from XML attributes in the constructor. onMeasure derives the view size from these values, and
 * onDraw picks a drawing method for the position. contains tests a touch against the same
 * rectangle that method draws the mark in. The image and enable setters trigger a redraw.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lenovo.smb.smartoffice.R;

public class MarkView extends View {

    private static final String TAG1 = "MarkView";
    //左上,左下，右上，右下，居中
    private int markPosition;
    //主图资源，
    private Drawable mainDrawable;
    /**
     * Drawn at its own pixel size without scaling, beneath mainDrawable when both are set.
     */
    private Bitmap mainBitmap;

    //主图宽高，和资源
    private int mainSrc;
    /**
     * Pixel size of the main image area; measuring adds the mark's overhang to these values.
     */
    private int mainWidth;
    private int mainHeight;

    //标记图宽高，和资源
    private Drawable markDrawable;
    private int markWidth;
    private int markHeight;
    /**
     * Falls back to the delete icon resource, so markDrawable is loaded even without the
     * attribute.
     */
    private int markSrc;

    /**
     * When false, the mark is neither drawn nor clickable, but touches are still consumed.
     */
    private boolean markEnable;

    //标记图对于原图的偏移量，比例，默认为0.5，传进来的百分比
    private float markOffsetPercent;

    //标记图的点击事件回调
    private OnMarkClickListener onMarkClickListener;

    public MarkView(Context context) {
        this(context, null);
    }

    public MarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MarkView);
        // getDimension returns the default without conversion, so an unset width is 40 pixels, not
        // 40 dp; the mark defaults to 15 pixels in the same way.
        mainWidth = (int) obtainStyledAttributes.getDimension(R.styleable.MarkView_main_width, 40);
        mainHeight = (int) obtainStyledAttributes.getDimension(R.styleable.MarkView_main_height, 40);
        // -1 means no main resource was given; the main image then comes only from the setters.
        mainSrc = obtainStyledAttributes.getResourceId(R.styleable.MarkView_main_src, -1);

        markWidth = (int) obtainStyledAttributes.getDimension(R.styleable.MarkView_mark_width, 15);
        markHeight = (int) obtainStyledAttributes.getDimension(R.styleable.MarkView_mark_height, 15);
        markSrc = obtainStyledAttributes.getResourceId(R.styleable.MarkView_mark_src, R.mipmap.app_delete_icon);

        markOffsetPercent = obtainStyledAttributes.getFloat(R.styleable.MarkView_mark_offsetpercent, 0.5f);
        // Defaults to 3, the right-top corner.
        markPosition = obtainStyledAttributes.getInt(R.styleable.MarkView_mark_position, 3);
        markEnable = obtainStyledAttributes.getBoolean(R.styleable.MarkView_mark_enable, true);
        obtainStyledAttributes.recycle();

        // A centered mark sits inside the main image, so it adds no overhang to the view's size.
        if (markPosition == 5) {
            markOffsetPercent = 0.0f;
        }

        if (mainSrc != -1) {
            // API 21 and later use the theme-aware overload with a null theme; older levels use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mainDrawable = context.getResources().getDrawable(mainSrc, null);
            } else {
                mainDrawable = context.getResources().getDrawable(mainSrc);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            markDrawable = context.getResources().getDrawable(markSrc, null);
        } else {
            markDrawable = context.getResources().getDrawable(markSrc);
        }
    }

    public void setMarkEnable(boolean enable){
        markEnable = enable;
        // invalidate only redraws; the size stays as the attributes set it, because measuring
        // never looks at the images.
        invalidate();
    }
    public void setMainSVG(Drawable drawable) {
        mainDrawable = drawable;
        invalidate();
    }

    public void setMainBitmap(Bitmap bitmap) {
        mainBitmap = bitmap;
        invalidate();
    }

    public void setMarkListener(OnMarkClickListener onMarkClickListener) {
        this.onMarkClickListener = onMarkClickListener;
    }

    public interface OnMarkClickListener {
        void onMarkClick(View view);
    }


    /**
     * Logs the main drawable's intrinsic size and current bounds at error level.
     */
    private void testMainDrawableBounds() {
        if (mainDrawable != null) {
            String format = String.format("width=%s,height=%s,bounds=%s", mainDrawable.getIntrinsicWidth(),
                    mainDrawable.getIntrinsicHeight(), mainDrawable.getBounds().toString());
            Log.e(TAG1, "testMainDrawableBounds: " + format);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example with the defaults: 40 + 15 * 0.5 = 47.5, truncated to 47 on each side; with
        // position 5 the percent is 0, so the view is 40 by 40. The incoming measure specs have no
        // effect because super's result is overwritten.
        int measunreWidth = (int) (mainWidth + markWidth * markOffsetPercent);
        int measunreHeight = (int) (mainHeight + markHeight * markOffsetPercent);
        setMeasuredDimension(measunreWidth, measunreHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Values outside 1 to 5 draw nothing.
        switch (markPosition) {
            case 1:
                //左上
                drawLeftTop(canvas);
                break;
            case 2:
                //左下
                drawLeftBottom(canvas);
                break;
            case 3:
                //右上
                drawRightTop(canvas);
                break;
            case 4:
                //右下
                drawRightBottom(canvas);
                break;
            case 5:
                //居中
                drawCenter(canvas);
                break;
        }
    }

    /**
     * 绘制左上角
     *
     * @param canvas
     */
    private void drawLeftTop(Canvas canvas) {

        if (mainBitmap != null) {
            canvas.save();
            // The main image is shifted right and down by the overhang (7.5 pixels with the
            // defaults), so the mark at the origin overlaps its top-left corner.
            canvas.translate(markWidth * markOffsetPercent, markHeight * markOffsetPercent);
            canvas.drawBitmap(mainBitmap, 0, 0, null);
            canvas.restore();
        }

        if (mainDrawable != null) {
            mainDrawable.setBounds(0, 0, mainWidth, mainHeight);
            canvas.save();
            canvas.translate(markWidth * markOffsetPercent, markHeight * markOffsetPercent);
            mainDrawable.draw(canvas);
            canvas.restore();
        }

        if (markDrawable != null && markEnable) {
            markDrawable.setBounds(0, 0, markWidth, markHeight);
            canvas.save();
            canvas.translate(0, 0);
            markDrawable.draw(canvas);
            canvas.restore();
        }

    }

    /**
     * 绘制左下角
     *
     * @param canvas
     */
    private void drawLeftBottom(Canvas canvas) {

        if (mainBitmap != null) {
            canvas.save();
            canvas.translate(0, 0);
            canvas.drawBitmap(mainBitmap, 0, 0, null);
            canvas.restore();
        }

        if (mainDrawable != null) {
            mainDrawable.setBounds(0, 0, mainWidth, mainHeight);
            canvas.save();
            canvas.translate(0, 0);
            mainDrawable.draw(canvas);
            canvas.restore();
        }

        if (markDrawable != null && markEnable) {
            markDrawable.setBounds(0, 0, markWidth, markHeight);
            canvas.save();
            // The mark sits at the bottom-left; with the defaults y = 47 - 15 = 32, while the main
            // image stays at the origin.
            canvas.translate(0, getMeasuredHeight() - markHeight);
            markDrawable.draw(canvas);
            canvas.restore();
        }

    }

    /**
     * 绘制右上角
     *
     * @param canvas
     */
    private void drawRightTop(Canvas canvas) {

        if (mainBitmap != null) {
            canvas.save();
            // Only this position moves the main image down, not right, by the overhang, which
            // leaves room for the mark above its right end.
            canvas.translate(0, markHeight * markOffsetPercent);
            canvas.drawBitmap(mainBitmap, 0, 0, null);
            canvas.restore();
        }

        if (mainDrawable != null) {
            // A drawable whose intrinsic size is positive and smaller than the main area keeps
            // that size as its bounds; otherwise, with no intrinsic size (-1) or a larger one, the
            // bounds fill the main area.
            int boundsWidth = mainDrawable.getIntrinsicWidth() > 0 && mainDrawable.getIntrinsicWidth() < mainWidth ? mainDrawable.getIntrinsicWidth() : mainWidth;
            int boundsHeight = mainDrawable.getIntrinsicHeight() > 0 && mainDrawable.getIntrinsicHeight() < mainHeight ? mainDrawable.getIntrinsicHeight() : mainHeight;
            mainDrawable.setBounds(0, 0, boundsWidth, boundsHeight);
            canvas.save();
            Matrix matrix = new Matrix();
            matrix.preTranslate(0, markHeight * markOffsetPercent);
            // Pre-multiplying applies the scale before the translation, so the drawable is
            // stretched to fill the main area and then moved down without the shift being scaled;
            // for example, a 24-pixel-wide drawable in a 40-pixel area is scaled by 40/24, about
            // 1.67.
            matrix.preScale(mainWidth > boundsWidth ? mainWidth * 1.0f / boundsWidth : 1.0f, mainHeight > boundsHeight ? mainHeight * 1.0f / boundsHeight : 1.0f);
            canvas.concat(matrix);

            mainDrawable.draw(canvas);
            canvas.restore();
        }

        if (markDrawable != null && markEnable) {
            markDrawable.setBounds(0, 0, markWidth, markHeight);
            canvas.save();
            // The mark sits at the top-right; with the defaults x = 47 - 15 = 32.
            canvas.translate(getMeasuredWidth() - markWidth, 0);
            markDrawable.draw(canvas);
            canvas.restore();
        }

    }

    /**
     * 绘制右下角
     *
     * @param canvas
     */
    private void drawRightBottom(Canvas canvas) {

        if (mainBitmap != null) {
            canvas.save();
            canvas.translate(0, 0);
            canvas.drawBitmap(mainBitmap, 0, 0, null);
            canvas.restore();
        }

        if (mainDrawable != null) {
            mainDrawable.setBounds(0, 0, mainWidth, mainHeight);
            canvas.save();
            canvas.translate(0, 0);
            mainDrawable.draw(canvas);
            canvas.restore();
        }

        if (markDrawable != null && markEnable) {
            markDrawable.setBounds(0, 0, markWidth, markHeight);
            canvas.save();
            // With the defaults the mark lands at 32, 32, covering the main image's bottom-right
            // corner.
            canvas.translate(getMeasuredWidth() - markWidth, getMeasuredHeight() - markHeight);
            markDrawable.draw(canvas);
            canvas.restore();
        }

    }

    /**
     * 绘制中间角标
     *
     * @param canvas
     */
    private void drawCenter(Canvas canvas) {

        if (mainBitmap != null) {
            canvas.save();
            canvas.translate(0, 0);
            canvas.drawBitmap(mainBitmap, 0, 0, null);
            canvas.restore();
        }

        if (mainDrawable != null) {
            mainDrawable.setBounds(0, 0, mainWidth, mainHeight);
            canvas.save();
            canvas.translate(0, 0);
            mainDrawable.draw(canvas);
            canvas.restore();
        }

        if (markDrawable != null && markEnable) {
            markDrawable.setBounds(0, 0, markWidth, markHeight);
            canvas.save();
            // Here the offset is 0, so with the defaults the view is 40 by 40 and the mark starts
            // at 12.5, 12.5.
            canvas.translate((getMeasuredWidth() - markWidth) / 2f, (getMeasuredHeight() - markHeight) / 2f);
            markDrawable.draw(canvas);
            canvas.restore();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG1, "ACTION_DOWN: ");
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // The click fires on release only and is judged by where the finger lifts, not
                // where it went down.
                if (contains(x, y)) {
                    if (onMarkClickListener != null && markEnable) {
                        onMarkClickListener.onMarkClick(this);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.e(TAG1, "ACTION_CANCEL: ");
                break;
            default:
                Log.e(TAG1, "default: ");
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the gesture routed here so
        // ACTION_UP arrives; the view consumes every touch, even one outside the mark.
        return true;
    }

    /**
     * Strict comparisons mean a touch exactly on the mark's edge misses, for example x = 0 for the
     * left positions.
     */
    private boolean contains(float x, float y) {
        boolean result = false;
        switch (markPosition) {
            case 1:
                //左上
                result = x > 0 && x < markWidth && y > 0 && y < markHeight;
                break;
            case 2:
                //左下
                result = x > 0 && x < markWidth && y > getMeasuredHeight() - markHeight && y < getMeasuredHeight();
                break;
            case 3:
                //右上
                result = x > getMeasuredWidth() - markWidth && x < getMeasuredWidth() && y > 0 && y < markHeight;
                break;
            case 4:
                //右下
                result = x > getMeasuredWidth() - markWidth && x < getMeasuredWidth() && y > getMeasuredHeight() - markHeight && y < getMeasuredHeight();
                break;
            case 5:
                // With sizes 40 and 15, the center box spans 12.5 to 27.5 on each axis.
                result = x > (getMeasuredWidth() - markWidth) / 2f && x < (getMeasuredWidth() + markWidth) / 2f && y > (getMeasuredHeight() - markHeight) / 2f && y < (getMeasuredHeight() + markHeight) / 2f;
                break;
        }
        return result;
    }

    /**
     * Converts dp to pixels rounded to the nearest pixel; for example, 15 dp at density 1.5 gives
     * 22.5 + 0.5 = 23.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
