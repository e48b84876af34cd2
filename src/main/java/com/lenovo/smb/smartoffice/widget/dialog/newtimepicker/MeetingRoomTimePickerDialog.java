/*
 * Shows a dialog for choosing a meeting-room time and hosts two child fragments in fl_content: a
 * date list (mTimePickerYmdFrament) and a time-slot list (mTimePickerHmsFrament). The builder
 * setters must run before the view is built, because convertView calls initFragmentManager, which
 * passes mServerCurrentTime, ifAllMeeting and lastSelectedTime into both fragment factories.
 * EventBus drives the flow once registered in initData and until onDestroy. A TimePickerBean event
 * either ends an all-day pick or moves to the slot page, and a List<TimePickerBean> event turns
 * book-now on or off. Book-now hands the slot fragment's selection to the GetTimeListener and
 * closes the dialog.
 */
package com.lenovo.smb.smartoffice.widget.dialog.newtimepicker;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.bean.TimePickerBean;
import com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.fragmet.TimePickerHmsFrament;
import com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.fragmet.TimePickerYmdFragment;
import com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.interfaces.GetTimeListener;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.BaseDialog;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会议室时间范围  选择弹框
 */
public class MeetingRoomTimePickerDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTvSelectedDate,mTvBookNow;
    private LinearLayout mLlReturn;
    private FrameLayout mFlRight,mFlContent,mFlBookNow;
    private TimePickerHmsFrament mTimePickerHmsFrament;
    private TimePickerYmdFragment mTimePickerYmdFrament;
    private RelativeLayout rl_dialog_tab;
    /**
     * mServerCurrentTime goes through Long.parseLong in setTitleTextYmd whenever it is non-empty,
     * so it must hold epoch milliseconds as digits. lastSelectedTime is only passed on to the
     * fragments.
     */
    private String mServerCurrentTime,lastSelectedTime;
    private GetTimeListener timeListener;
    /**
     * Chooses which page opens first and is also passed to both fragments; false is the default
     * when setIfAllMeeting is never called.
     */
    private boolean ifAllMeeting;

    public static MeetingRoomTimePickerDialog newInstance(){
        return new MeetingRoomTimePickerDialog();
    }

    /**
     * 设置日期
     * @param serverCurrentTime
     * @return
     */
    public MeetingRoomTimePickerDialog setServerCurrentTime(String serverCurrentTime) {
        LogUtils.e("----指定日期"+serverCurrentTime);
        // Only stored here; it has an effect only if it is set before convertView builds the
        // fragments.
        this.mServerCurrentTime = serverCurrentTime;
        return this;
    }

    /**
     * 适配全天会议和指定时间的会议
     * @param ifAllMeeting
     * @return
     */
    public MeetingRoomTimePickerDialog setIfAllMeeting(boolean ifAllMeeting) {
        this.ifAllMeeting = ifAllMeeting;
        return this;
    }

    /**
     * 适配重复打开上次选中的时间
     * @param lastSelectedTime
     * @return
     */
    public  MeetingRoomTimePickerDialog setLastSelectedTime(String lastSelectedTime) {
        this.lastSelectedTime = lastSelectedTime;
        return this;
    }

    public MeetingRoomTimePickerDialog selectTimeToListen(GetTimeListener timeListener) {
        this.timeListener = timeListener;
        return this;
    }

    @Override
    public void initData() {
        // Without this registration neither @Subscribe method ever runs; onDestroy undoes it.
        EventBus.getDefault().register(this);

    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_meeting_room_time_picker;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        mTvSelectedDate = holder.getView(R.id.tv_selected_date);
        mLlReturn = holder.getView(R.id.ll_return);
        mFlRight = holder.getView(R.id.fl_right);
        mFlContent = holder.getView(R.id.fl_content);
        mFlBookNow = holder.getView(R.id.fl_book_now);
        mTvBookNow = holder.getView(R.id.tv_book_now);
        rl_dialog_tab = holder.getView(R.id.rl_dialog_tab);
        // Book-now starts disabled and dimmed to 0.6 alpha until hmsOnClik sees at least one
        // selected slot.
        mFlBookNow.setEnabled(false);
        mTvBookNow.setAlpha(0.6f);//按钮是否可以点击
        mLlReturn.setOnClickListener(this);
        mFlRight.setOnClickListener(this);
        mFlBookNow.setOnClickListener(this);
        rl_dialog_tab.setOnClickListener(this);
        // Must run after the views above are bound, since it calls showYmdOrHmsView and
        // setTitleTextYmd, which touch them.
        initFragmentManager();
    }

    private void initFragmentManager() {
        FragmentManager supportFragmentManager = getChildFragmentManager();
        // Both fragments are created on every path, but in the non-all-day branch the date
        // fragment is never added to the child manager.
        mTimePickerHmsFrament = TimePickerHmsFrament.newInstance(mServerCurrentTime,ifAllMeeting,lastSelectedTime);
        mTimePickerYmdFrament = TimePickerYmdFragment.newInstance(mServerCurrentTime,ifAllMeeting,lastSelectedTime);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        //全天会议先显示日期选择，否则直接显示时间段选择
        if (ifAllMeeting){
            showYmdOrHmsView(true);
            transaction.add(R.id.fl_content, mTimePickerYmdFrament).show(mTimePickerYmdFrament);
            transaction.add(R.id.fl_content, mTimePickerHmsFrament).hide(mTimePickerHmsFrament);
        }else {
            setTitleTextYmd();
            showYmdOrHmsView(false);
            transaction.add(R.id.fl_content, mTimePickerHmsFrament).show(mTimePickerHmsFrament);
        }
        transaction.commit();

    }

    private void setTitleTextYmd() {
        // A null or empty time leaves the title text unchanged. Otherwise the millisecond string
        // is formatted as year, month and day in the "yyyy年MM月dd日" pattern, followed by a space
        // and TimeUtils' week string for the same instant.
        if (!TextUtils.isEmpty(mServerCurrentTime)){
            LogUtils.e("----指定日期--赋值"+mServerCurrentTime+ TimeUtils.getFormatTimeDefault(Long.parseLong(mServerCurrentTime),"yyyy年MM月dd日")+" "+TimeUtils.getStringWeek(getContext(),Long.parseLong(mServerCurrentTime)));
            mTvSelectedDate.setText(TimeUtils.getFormatTimeDefault(Long.parseLong(mServerCurrentTime),"yyyy年MM月dd日")+" "+TimeUtils.getStringWeek(getContext(),Long.parseLong(mServerCurrentTime)));
        }
    }

    private void showOrHidemLeftLlReturn(boolean flag){
        mLlReturn.setVisibility(flag?View.VISIBLE:View.GONE);
    }

    private void showOrHidemRightLlReturn(boolean flag){
        mFlRight.setVisibility(flag?View.VISIBLE:View.GONE);
    }

    private void showOrHidemTvSelectedDate(boolean flag){
        mTvSelectedDate.setVisibility(flag?View.VISIBLE:View.GONE);
    }

    private void showOrHidemTvBookNow(boolean flag){
        mFlBookNow.setVisibility(flag?View.VISIBLE:View.GONE);
    }

    private void showYmdOrHmsView(boolean flag){
        // true gives the date-page chrome: the return link shows, and the right frame, book-now
        // and date title are hidden. false gives the slot-page chrome: the return link hides and
        // the title and book-now show.
        if (flag){
            showOrHidemLeftLlReturn(true);
            showOrHidemRightLlReturn(false);
            showOrHidemTvBookNow(false);
            showOrHidemTvSelectedDate(false);
        }else {
            showOrHidemLeftLlReturn(false);
            showOrHidemRightLlReturn(true);
            showOrHidemTvBookNow(true);
            showOrHidemTvSelectedDate(true);
            // Overrides the earlier VISIBLE, so on the slot page the right frame still ends up
            // hidden.
            mFlRight.setVisibility(View.GONE);
        }
    }

    /**
     * Goes back to the date page by showing the date fragment and hiding the slot fragment in one
     * transaction.
     */
    public void loginTogister(){
        showYmdOrHmsView(true);
        getChildFragmentManager().beginTransaction()
                .show(mTimePickerYmdFrament)
                .hide(mTimePickerHmsFrament).commit();
    }

    public void regisTologin(TimePickerBean bean){
        // Moves to the slot page for the chosen day. The title takes the bean's display text, and
        // the bean's date goes to the slot fragment through setYmdTime(..., true) before that
        // fragment is shown.
        showYmdOrHmsView(false);
        mTvSelectedDate.setText(bean.getDisplayDate());
        mTimePickerHmsFrament.setYmdTime(bean.getDate(),true);
        getChildFragmentManager().beginTransaction()
               .show(mTimePickerHmsFrament)
               .hide(mTimePickerYmdFrament).commit();
    }



    /**
     * 选中时间之后的回调
     * @param bean
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void ymdOnClik(TimePickerBean bean){
        // A null event is ignored. An all-day bean reports the date fragment's selection through
        // getAllMeetingRoomTime and closes the dialog. It closes even with no listener, but only
        // if the date fragment exists. Any other bean opens the slot page for that day.
        if (bean!=null){
            if (bean.isAllMeetingRoom()){
                if (mTimePickerYmdFrament!=null){
                    if (timeListener!=null){
                        timeListener.getAllMeetingRoomTime(mTimePickerYmdFrament.getSelecteData());
                    }
                    dismiss();
                }
            }else {
                regisTologin(bean);

            }
        }

    }

    /**
     * 选中时间之后的回调
     * @param beans
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void hmsOnClik(List<TimePickerBean> beans){
        // Enables book-now when any bean in the list is selected, at full alpha, and otherwise
        // disables it at 0.6. An empty list disables it, and a null list changes nothing.
        if (beans!=null){
            boolean flag = false;
            for (int i = 0; i <beans.size() ; i++) {
                TimePickerBean bean=beans.get(i);
                if (bean.isWhetherSelected()) {
                    flag=true;
                    break;
                }
            }
            if (flag){
                mTvBookNow.setAlpha(1f);
            }else {
                mTvBookNow.setAlpha(0.6f);
            }
            mFlBookNow.setEnabled(flag);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the destroyed dialog no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // rl_dialog_tab and fl_right get this listener but have no case, so clicks on them do
        // nothing.
        switch (v.getId()) {
            case R.id.ll_return:
                dismiss();
                break;
            case R.id.fl_book_now:
                // If there is no listener or no slot fragment, a book-now click neither reports
                // nor closes the dialog.
                if (mTimePickerHmsFrament!=null && timeListener!=null){
                    timeListener.getStartAndEndTimePeriod(mTimePickerHmsFrament.getSelecteData());
                    dismiss();
                }
                break;
        }
    }
}
