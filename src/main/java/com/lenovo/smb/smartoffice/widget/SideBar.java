/*
 * Draws a vertical column of index letters and turns a finger's vertical position into a slot
 * index, then reports the letter in that slot to a listener and to an optional TextView. Callers
 * load letters with setLetterArray or setnormalLetter, which request a new measure pass so
 * onMeasure can derive itemHeight. onDraw places each letter in its slot, and dispatchTouchEvent
 * maps touches onto the same fixed slot grid. The choose field links touch handling and drawing:
 * it holds the index of the highlighted letter, or -1 when none is held.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.utils.DisplayUtils;

import java.util.List;

/**
 * Fast-scroll index bar that draws one letter per slot and reports the letter under the finger.
 * The full letter table is static, and each SideBar instance keeps its own letterArray.
 */
public class SideBar extends View {
    /**
     * Full index of 27 entries. Its length, not letterArray's, sets the slot count for both slot
     * height and touch mapping, so a shorter letterArray fills only the top slots.
     */
    private static String[] letotel = {"#", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Letters actually drawn and reported. It stays empty until a setter runs, and while empty
     * nothing is drawn and touches select nothing.
     */
    private String letterArray[] = new String[]{};
    private int choose = -1;// 选中
    private Paint paint = new Paint();
    private TextView mTextDialog;



    /**
     * 单个字母高
     */
    private int itemHeight;


    /**
     * Optional preview view, shown with the current letter while a letter is touched and hidden
     * when the touch ends.
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public SideBar(Context context) {
        super(context);
        this.context = context;
        // The screen height is read only when the context is an Activity.
        if (context instanceof Activity) height  = getScreenHight((Activity) context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (context instanceof Activity) height  = getScreenHight((Activity) context);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        if (context instanceof Activity) height  = getScreenHight((Activity) context);
    }


    private int headViewHight = 0;
    /**
     * Static, so every SideBar shares the value last read by any constructor.
     */
    private static int height = 0;
    private Context context;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        int mesureHeight = getMeasuredHeight() + 0;
       if(letterArray.length == 0){

       }else{
           // Slots are always sized by the full 27-entry table: a measured height of 540 px gives
           // itemHeight 20. When letterArray is empty, itemHeight keeps its previous value.
           itemHeight = mesureHeight / (letotel.length);
       }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(); // 获取对应宽度

        for (int i = 0; i < letterArray.length; i++) {
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            // Every paint setting is applied inside the loop because paint.reset() at the end of
            // each pass clears them.
            paint.setTextSize(DisplayUtils.sp2px(getContext(), 12));
            paint.setColor(Color.parseColor("#71717D"));
            // The selected letter keeps the same color and is set apart only by fake bold text.
            if (i == choose) {
                paint.setColor(Color.parseColor("#71717D"));
                paint.setFakeBoldText(true);
            }

            float xPos = width / 2.0f - paint.measureText(letterArray[i]) / 2;

            // The baseline sits at the bottom of slot i: with itemHeight 20, letter 0 is drawn at
            // y 20 and letter 3 at y 80.
            float yPos = itemHeight * i*1.0f+itemHeight*1.0f;




            canvas.drawText(letterArray[i], xPos, yPos, paint);
            paint.reset();
        }

    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        final int c = (int) (y / getHeight() * letotel.length);// 点击y坐标所占总高度的比例*letotel数组的长度就等于点击的字母下标.

        // Worked example: height 540 and y 100 give 100 / 540 * 27 = 5, the sixth slot. A touch
        // below the view, or far enough above it, gives an index outside letterArray, which the
        // range check below ignores.
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_HOVER_EXIT:
                // Ending the gesture drops the highlight and hides the preview; the listener is
                // not called here.
                setBackgroundDrawable(new ColorDrawable(0x0000));
                choose = -1;//
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }

                break;

            default:
                // The listener fires only when the slot changes, so dragging within one slot
                // reports its letter once.
                if (oldChoose != c) {
                    if (c >= 0 && c < letterArray.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letterArray[c]);// 向调用方法传递本类中定义的字符串
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(letterArray[c]);
                            mTextDialog.setVisibility(View.VISIBLE);
                        }

                        choose = c;
                        invalidate();
                    }
                }

                break;
        }
        // Every event is consumed, so the bar keeps receiving the rest of a gesture once it is
        // touched.
        return true;
    }

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;


    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }


    /**
     * Receives the letter from letterArray at the newly touched slot.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private int getScreenHight(Activity context) {
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels; // 屏幕宽度（像素）
        int height = metric.heightPixels; // 屏幕高度（像素）

        return height;
    }



    public void setLetterArray(List<String> letterArrayNew){
        // Copies the list into a fresh array. requestLayout makes onMeasure run again, so
        // itemHeight is computed now that letters exist.
        letterArray = new String[letterArrayNew.size()];

        for(int i=0;i<letterArray.length;i++){
            letterArray[i] = letterArrayNew.get(i);
        }

        requestLayout();
        invalidate();
    }


    public void setnormalLetter(){
        // Switches to the full table by sharing the static array itself rather than a copy.
        letterArray = letotel;
        requestLayout();
        invalidate();

    }




}
