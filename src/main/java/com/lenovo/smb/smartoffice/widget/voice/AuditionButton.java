/*
 * Draws a circle behind its image whose radius grows as setDistance receives smaller distance
 * ratios. The circle is filled while selected, and the image can be swapped for delete-state icons
 * or a volume-level frame. The base radius is half the drawable width plus padding, read after
 * layout together with the view width, which also bounds how far the ring can grow.
 */
package com.lenovo.smb.smartoffice.widget.voice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;

/**录音按钮*/
public class AuditionButton extends ImageView {

    private static final int UPDATE_INTERVAL_TIME = 100; //刷新间隔时间

    private int mCenterY ;
    private int mCenterX ;
    private double mRadius ;//自身半径
    private Paint mPaint;

    /**扩展的边距*/
    private float padding = 20;
    /** 移动控制变化的长度*/
    private float expandValue = 0;
    /** 扩展比例的上限*/
    private double zoom=0.6f;
    /**
     * View width captured after layout; setDistance grows the ring toward half of it.
     */
    private int width;


    public AuditionButton(Context context) {
        this(context,null);
    }

    public AuditionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AuditionButton);
        ta.recycle();
        // Outline paint by default; setSelected switches it to fill.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.c_f6f6f9));
        mPaint.setStrokeWidth(2);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Posted so the drawable bounds and view width are read after layout; until then mRadius
        // and width stay 0.
        post(new Runnable() {
            @Override
            public void run() {
                int drawWidth = getDrawable().getBounds().width();
                int drawHeight = getDrawable().getBounds().height();
                // E.g. an 80-pixel-wide drawable gives a radius of 40 + 20 = 60.
                mRadius = drawWidth / 2f + padding  ;
                width=getWidth();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is centered in the view and drawn before super.onDraw, so the image sits over
        // it.
        mCenterX = getWidth() / 2;
        mCenterY = getHeight() / 2;
        canvas.drawCircle(mCenterX, mCenterY, (float)mRadius+expandValue, mPaint);
        super.onDraw(canvas);
    }

    /**
     * The delete flag decides only whether the icon changes; the paint style changes either way.
     */
    public synchronized void setSelected(boolean isSelected,boolean isDelect){
        if(isSelected){
            if(isDelect){
                setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_chat_delect_voice_yes));
            }
            mPaint.setStyle(Paint.Style.FILL);
        }else {
            if(isDelect){
                setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_chat_delect_voice_no));
            }
            mPaint.setStyle(Paint.Style.STROKE);
        }
        invalidate();
    }


    public synchronized void setDistance(double distance){
        // Ratios above 1 mean the finger is farther away than at the start, so the ring returns to
        // its base radius.
        if(distance > 1){
            expandValue = 0;
            invalidate();
            return;
        }
        // A closer finger gives a larger ratio, capped at zoom. E.g. width 200 and radius 60 give
        // temp 40; distance 0.5 expands by 20, and distance 0.1 gives 0.9, capped to 0.6, which
        // expands by 24.
        double ratio = 1-distance;
        if(ratio > zoom){
            ratio = zoom;
        }
         /** -mRadius 为按钮自身留出空间，如果要占满可以删掉*/
        float temp = (float)((width/2f )-mRadius );
        expandValue = (float)(temp*ratio);
        invalidate();
    }


    public synchronized  void refreshElement(double voiceValue){
        Log.e("refreshElement","refreshElement11"+voiceValue);
        // Maps volume to a frame in 0.1-wide steps, so 0.35 shows animate_05. Values at or below
        // 0.1, including negatives, show the first frame, and values above 1.0 leave the image
        // unchanged.
        if (voiceValue <= 0.1 ) {
            setImageDrawable( getContext().getDrawable(R.mipmap.icon_chat_record_animate_02));
        } else if (voiceValue > 0.1 && voiceValue <= 0.2) {
            setImageDrawable( getContext().getDrawable(R.mipmap.icon_chat_record_animate_03));
        } else if (voiceValue > 0.2 && voiceValue <= 0.3) {
            setImageDrawable( getContext().getDrawable(R.mipmap.icon_chat_record_animate_04));
        } else if (voiceValue > 0.3 && voiceValue <= 0.4) {
            setImageDrawable( getContext().getDrawable(R.mipmap.icon_chat_record_animate_05));
        } else if (voiceValue > 0.4 && voiceValue <= 0.5) {
            setImageDrawable( getContext().getDrawable(R.mipmap.icon_chat_record_animate_06));
        } else if (voiceValue > 0.5 && voiceValue <= 0.6) {
            setImageDrawable( getContext().getDrawable(R.mipmap.icon_chat_record_animate_07));
        } else if (voiceValue > 0.6 && voiceValue <= 0.7) {
            setImageDrawable( getContext().getDrawable(R.mipmap.icon_chat_record_animate_08));
        } else if (voiceValue > 0.7 && voiceValue <= 0.8) {
            setImageDrawable( getContext().getDrawable(R.mipmap.icon_chat_record_animate_09));
        } else if (voiceValue > 0.8 && voiceValue <= 0.9) {
            setImageDrawable( getContext().getDrawable(R.mipmap.icon_chat_record_animate_10));
        } else if (voiceValue > 0.9 && voiceValue <= 1.0) {
            setImageDrawable( getContext().getDrawable(R.mipmap.icon_chat_record_animate_11));
        }
    }
}
