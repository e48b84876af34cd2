/*
 * Hosts a two-tab pager and a date-range filter, with no presenter. Tapping the filter icon opens
 * a ScheduleTimePickerDialog seeded with the last chosen range, or with the start of the current
 * month through now when that range doesn't parse. The dialog reports back through getStarTime and
 * then getEndTime. getEndTime posts the range as a sticky ScreenDateMessage, so subscribers that
 * register later still receive it. onDestroy removes that sticky event so it doesn't outlive this
 * screen.
 */
package com.lenovo.smb.smartoffice.activity.externalcontacts;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.RegisterContactsPagerAdapter;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.widget.ScreenDateMessage;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.GetTimeListener;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.schedule.ScheduleTimePickerDialog;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe：已注册外部联系人activity
 */
public class RegisterContactsActivity extends BaseActivity implements GetTimeListener {

    private static final String TAG1 = "RegisterContactsA";

    /**
     * String resource ids for the tab labels; entry i labels tab i.
     */
    private final int[] titles = new int[]{R.string.all_status, R.string.my_invited};
    private ViewPager viewPager;
    private ImageView screemIv;
    private String startTime;
    private String endTime;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register_contacts;
    }

    @Override
    protected BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TabLayout tabLayout = findViewById(R.id.activity_register_contacts_tl);
        screemIv = findViewById(R.id.activity_register_contacts_screen_iv);
        viewPager = findViewById(R.id.activity_register_contacts_vp);
        viewPager.setAdapter(new RegisterContactsPagerAdapter(getSupportFragmentManager()));

        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // setupWithViewPager rebuilds the tab list from the pager adapter, so the labels are
        // applied afterwards; getTabAt(i) needs the adapter to supply at least titles.length
        // pages.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        screemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScreenDialog(getSupportFragmentManager(), 0, true);
            }
        });
    }

    @Override
    public void getStarTime(String starTime) {
        startTime = starTime;
    }

    @Override
    public void getEndTime(String endTime) {
        // startTime must already hold the value from getStarTime, since only this callback posts
        // and it pairs that field with the new end.
        this.endTime = endTime;
        //发送筛选器日期消息
        EventBus.getDefault().postSticky(new ScreenDateMessage(startTime, this.endTime));
    }

    private void showScreenDialog(FragmentManager fragmentManager, int currentType, boolean isChecked) {
        // The dialog opens only when isFastDoubleClick(500) returns true.
        if (ClickUtil.isFastDoubleClick(500)) {
            long currentTimeMillis = System.currentTimeMillis();
            long defaultStartDate = getDefaultStartDate(currentTimeMillis);
            try {
                // Long.parseLong throws on null or non-numeric text, as before any range was
                // picked, which leaves the defaults; if only endTime fails, the parsed start is
                // kept with the current time as the end.
                defaultStartDate = Long.parseLong(startTime);
                currentTimeMillis = Long.parseLong(endTime);
            } catch (Exception e) {
                Log.e(TAG1, "showScreenDialog: 转换时间异常：" + e.getMessage());
            }
            ScheduleTimePickerDialog timePickerDialog = ScheduleTimePickerDialog.newInstance();
            timePickerDialog.currentType(currentType);
            timePickerDialog.setIfAllMeeting(isChecked);
            timePickerDialog.setDate(String.valueOf(defaultStartDate), String.valueOf(currentTimeMillis));
            timePickerDialog.selectTimeToListen(this);
            timePickerDialog
                    .setAnimStyle(0)
                    .setOutCancel(true)
                    .setMargin(40)
                    .setSize(0, 360)
                    .show(fragmentManager);
        }
    }

    private long getDefaultStartDate(long currentTimeMillis) {
        //默认开始时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        // Example: any moment at 14:30 on the 17th becomes 00:00:00.000 on the 1st of that month,
        // in the device's default time zone.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long defaultStartDate = calendar.getTimeInMillis();
        Log.e(TAG1, "getDefaultStartDate: 默认开始时间=" + defaultStartDate);
        return defaultStartDate;
    }


    @Override
    protected void onDestroy() {
        //移除发送筛选器日期消息
        ScreenDateMessage stickyEvent = EventBus.getDefault().getStickyEvent(ScreenDateMessage.class);
        if (stickyEvent != null) {
            Log.e(TAG1, "-----------------------------onDestroy: 移除粘性事件 ScreenDateMessage");
            // Without this, the last range would be handed to any subscriber that registers for
            // ScreenDateMessage after this screen closes.
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        super.onDestroy();
    }
}
