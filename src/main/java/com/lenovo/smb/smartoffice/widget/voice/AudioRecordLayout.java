/*
 * Hold-to-record voice panel: a press inside the record frame switches to recording, shows the
 * audition and delete buttons and tells the listener to start. Dragging grows each button's ring
 * as the finger nears it, and over the delete button it shows a release-to-cancel hint. Lifting
 * reports cancel or complete and restores the idle look. Button sizes come from one-shot layout
 * listeners set up in onFinishInflate, and button centers plus starting finger distances are
 * captured on the first qualifying press. Elapsed time and progress are pushed in through setTime
 * and setProgressBar.
 */
package com.lenovo.smb.smartoffice.widget.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.LogUtils;

public class AudioRecordLayout extends RelativeLayout {
    private AuditionButton mAuditionBtn;
    private AuditionButton mDeleteVoiceBtn;
    private TextView hintTv;
    private FrameLayout recordFl;
    private ImageView recordIv;
    private CircleProgressBar circlePb;
    private ImageView voiceIv;
    private TextView timeTv;

    /**
     * Last touch position in this layout's coordinates, read by the containment checks.
     */
    private float currenX;
    private float currenY;
    /**
     * Button centers, filled by onCenterCoordinates.
     */
    private float auditionX;
    private float auditionY;
    private float deleteX;
    private float deleteY;
    /**
     * Finger-to-center distances at the first recording press; move distances are divided by
     * these, so 1.0 means as far away as at the start.
     */
    private double startAuditionDistance;
    private double startDeleteDistance;

    /**
     * Measured button sizes recorded by the layout listeners; they stay 0 until the first layout
     * pass.
     */
    private int auditionBtnWidth;
    private int auditionBtnHeight;
    private int delteBtnWidth;
    private int delteBtnHeight;


    /**
     * Times above this limit are shown as "00:00:00" by showTimeCount.
     */
    private long maxS = 360000000L;
    /**
     * True until the first press inside the record frame, so centers and start distances are
     * computed once and reused for later gestures.
     */
    private boolean isflag = true;


    public AudioRecordLayout(Context context) {
        super(context);
    }


    public AudioRecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Relies on child order: the second and third children must be AuditionButton instances,
        // or these casts throw.
        mAuditionBtn = (AuditionButton) getChildAt(1);
        mDeleteVoiceBtn = (AuditionButton) getChildAt(2);
        hintTv = (TextView) findViewById(R.id.tv_hint);
        recordFl = (FrameLayout) findViewById(R.id.fl_record);
        recordIv = (ImageView) findViewById(R.id.img_record_default);
        circlePb = (CircleProgressBar) findViewById(R.id.cp_chat_record_voice);
        voiceIv = (ImageView) findViewById(R.id.imag_chat_record_voice);
        timeTv = (TextView) findViewById(R.id.tv_time);
        // Sizes are not known at inflate time, so this only registers listeners that fill them in
        // after layout.
        onMeasureWidthAndHeight();
    }


    public enum RecordStatus {
        PREPARE_RECOIRD,   //准备录音
        STARTE_RECORD,     //正在录音
        CANCLE_RECORD       // 取消录音
    }

    /**
     * Starts idle; set to recording by a press in the record frame, to cancelled on release, and
     * back to idle only by recordingStop.
     */
    private RecordStatus recordStatus = RecordStatus.PREPARE_RECOIRD;


    public interface onRecordStatusListener {
        /** 开始录音 */
        void onRecordStart();

        /** 结束录音 */
        void onRecordComplete();

        /** 取消录音 */
        void onRecordCancle();
    }

    private onRecordStatusListener mOnRecordStatusListener;

    public void setOnRecordStatusListener(onRecordStatusListener mOnRecordStatusListener) {
        this.mOnRecordStatusListener = mOnRecordStatusListener;
    }

    /**
     * Each listener removes itself on its first call, so the sizes are read once, after the first
     * layout pass gives the buttons real dimensions.
     */
    public void onMeasureWidthAndHeight() {
        ViewTreeObserver vto = mDeleteVoiceBtn.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mDeleteVoiceBtn.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                delteBtnWidth = mDeleteVoiceBtn.getWidth();
                delteBtnHeight = mDeleteVoiceBtn.getHeight();
            }
        });

        ViewTreeObserver vto1 = mAuditionBtn.getViewTreeObserver();
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mAuditionBtn.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                auditionBtnWidth = mAuditionBtn.getWidth();
                auditionBtnHeight = mAuditionBtn.getHeight();

            }
        });
    }


    /**
     * Center is the top-left position plus half the measured size; e.g. a 120x120 button at (40,
     * 300) gives (100, 360). Before layout the sizes are 0, so the corners are used.
     */
    public void onCenterCoordinates() {
        auditionX = mAuditionBtn.getX() + auditionBtnWidth / 2.0f;
        auditionY = mAuditionBtn.getY() + auditionBtnHeight / 2.0f;
        deleteX = mDeleteVoiceBtn.getX() + delteBtnWidth / 2.0f;
        deleteY = mDeleteVoiceBtn.getY() + delteBtnHeight / 2.0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action stores the position first because containRecordBtn and containDeleteView
        // read these fields, not the event.
        currenX = event.getX();
        currenY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Presses outside the record frame leave the state unchanged, so the following
                // moves do nothing and the release reports nothing.
                if (containRecordBtn()) {
                    recordStatus = RecordStatus.STARTE_RECORD;
                    updateButton();
                    timeTv.setText("00:00");
                    if (mOnRecordStatusListener != null)
                        mOnRecordStatusListener.onRecordStart();
                    if (isflag) {
                        onCenterCoordinates();
                        startAuditionDistance = getCoordinateDistance(auditionX, auditionY, currenX, currenY);
                        startDeleteDistance = getCoordinateDistance(currenX, currenY, deleteX, deleteY);
                        isflag = false;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (recordStatus == RecordStatus.STARTE_RECORD) {
                    // containDeleteView also toggles the delete button's selected icon, so calling
                    // it on every move keeps the icon in step with the finger.
                    if (containDeleteView()) {
                        hintTv.setVisibility(VISIBLE);
                        hideTimeLayout();
                        showDefaultLayout();
                        hintTv.setText(getContext().getResources().getString(R.string.text_release_to_cancel_sending));

                    } else {
                        hintTv.setVisibility(GONE);
                        showTimeLayout();
                    }

                    // Ratios fall below 1 as the finger nears a button and rise above 1 as it
                    // moves away; e.g. a start distance of 300 and a current one of 150 gives 0.5,
                    // which makes the ring larger.
                    double distance = getCoordinateDistance(auditionX, auditionY, currenX, currenY);
                    mAuditionBtn.setDistance(distance / startAuditionDistance);

                    double deleteDistance = getCoordinateDistance(currenX, currenY, deleteX, deleteY);
                    mDeleteVoiceBtn.setDistance(deleteDistance / startDeleteDistance);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                boolean wasRecording = recordStatus == RecordStatus.STARTE_RECORD;
                recordStatus = RecordStatus.CANCLE_RECORD;
                resetTime();
                // Letting go inside the delete button, or a cancelled gesture, cancels. Letting go
                // anywhere else completes. Nothing is reported if no recording was started.
                if (wasRecording && (event.getAction() == MotionEvent.ACTION_CANCEL || containDeleteView())) {
                    if (mOnRecordStatusListener != null)
                        mOnRecordStatusListener.onRecordCancle();
                } else if (wasRecording) {
                    if (mOnRecordStatusListener != null)
                        mOnRecordStatusListener.onRecordComplete();
                }

                // With the state no longer recording, updateButton takes its idle branch: it hides
                // both buttons, resets their ring distance and shows the keep-talking hint.
                updateButton();
                // Clears the filled ring; for the delete button the true argument also swaps its
                // icon back to the unselected image.
                mAuditionBtn.setSelected(false, false);
                mDeleteVoiceBtn.setSelected(false, true);
                break;
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public void hideTimeLayout() {
        timeTv.setVisibility(GONE);
    }

    public void showTimeLayout() {
        timeTv.setVisibility(VISIBLE);
    }


    /**
     * Recording look: the progress ring and voice image replace the default record image;
     * showDefaultLayout does the reverse.
     */
    public void hideDefaultLayout() {
        recordIv.setVisibility(GONE);
        circlePb.setVisibility(VISIBLE);
        voiceIv.setVisibility(VISIBLE);
    }

    public void showDefaultLayout() {
        recordIv.setVisibility(VISIBLE);
        circlePb.setVisibility(GONE);
        voiceIv.setVisibility(GONE);
    }

    public void resetTime() {
        timeTv.setText("00:00");
        setProgressBar(0f);
    }

    /**
     * Sets the idle state; onTouchEvent never sets it on its own.
     */
    public void recordingStop() {
        recordStatus = RecordStatus.PREPARE_RECOIRD;
    }

    public void updateButton() {
        if (recordStatus == RecordStatus.STARTE_RECORD) {
            mAuditionBtn.setVisibility(VISIBLE);
            mDeleteVoiceBtn.setVisibility(VISIBLE);
            showTimeLayout();
            hideDefaultLayout();
            hintTv.setVisibility(GONE);
        } else {
            hintTv.setVisibility(VISIBLE);
            hintTv.setText(getContext().getResources().getString(R.string.text_keep_talking));
            mAuditionBtn.setDistance(1.0);
            mAuditionBtn.setVisibility(GONE);
            mDeleteVoiceBtn.setDistance(1.0);
            mDeleteVoiceBtn.setVisibility(GONE);
            hideTimeLayout();
            showDefaultLayout();
        }
    }


    /**
     * Euclidean distance; e.g. (0,0) to (3,4) gives 5.
     */
    public double getCoordinateDistance(float aX, float aY, float bX, float bY) {
        return Math.sqrt(((aX - bX) * (aX - bX)) + ((aY - bY) * (aY - bY)));
    }

    /**
     * Strict bounds, so a touch exactly on an edge counts as outside.
     */
    public boolean containRecordBtn() {
        if (recordFl.getX() < currenX && (recordFl.getX() + recordFl.getWidth()) > currenX && recordFl.getY() < currenY && (recordFl.getY() + recordFl.getHeight()) > currenY)
            return true;
        return false;
    }

    public boolean containDeleteView() {
        if (mDeleteVoiceBtn.getX() < currenX && (mDeleteVoiceBtn.getX() + mDeleteVoiceBtn.getWidth()) > currenX && mDeleteVoiceBtn.getY() < currenY && (mDeleteVoiceBtn.getY() + mDeleteVoiceBtn.getHeight()) > currenY) {
            mDeleteVoiceBtn.setSelected(true, true);
            return true;
        } else {
            mDeleteVoiceBtn.setSelected(false, true);
            return false;
        }
    }

    /**
     * Formats milliseconds as mm:ss, with minutes and seconds counted after whole hours are
     * removed. E.g. 125000 gives minute 2, second 5, "02:05". Prefixing "0" and keeping the last
     * two characters pads each field to two digits.
     */
    public String showTimeCount(long time) {
        if (time > maxS) {
            return "00:00:00";
        }
        long hour = time / (60 * 60 * 1000);
        String strHour = ("0" + hour);
        strHour = strHour.substring(strHour.length() - 2, strHour.length());
        long minute = (time - hour * 60 * 60 * 1000) / (60 * 1000);
        String strMin = ("0" + minute);
        strMin = strMin.substring(strMin.length() - 2, strMin.length());
        long second = (time - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
        String strSec = ("0" + second);
        strSec = strSec.substring(strSec.length() - 2, strSec.length());
        return strMin + ":" + strSec;
    }


    public AuditionButton getmAuditionBtn() {
        return mAuditionBtn;
    }

    public void setTime(long time) {
        LogUtils.e("time", "time------->");
        timeTv.setText(showTimeCount(time));
    }

    /**
     * Progress is passed with an empty label; resetTime passes 0 to clear it.
     */
    public void setProgressBar(float pr) {
        circlePb.update(pr, "");
    }
}
