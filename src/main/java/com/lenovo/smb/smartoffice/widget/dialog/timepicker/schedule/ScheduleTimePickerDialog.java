/*
 * Shows a dialog where the user picks a start time and an end time on two tabs, each tab backed by
 * a picker fragment page in a ViewPager. The caller sets the dates, the first tab, the all-day
 * flag and the listener; initData then reads those values to build the tabs and the page adapter,
 * so changes made after it runs do not reach the pages. initData uses the views bound in
 * convertView, so it must run after convertView. When the confirm image is tapped, both fragments'
 * date-time strings are read from the adapter's cache and compared as numbers. Only when the start
 * is earlier are they sent to the listener and the dialog dismissed.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker.schedule;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.BaseDialog;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.GetTimeListener;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.ViewHolder;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.schedule.adapter.SchedulePageAdapter;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.schedule.fragment.ScheduleTimePickerFragment;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ScheduleTimePickerDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Receives the chosen start and end strings in getTime; it must be set through
     * selectTimeToListen before confirm is tapped.
     */
    private GetTimeListener timeListener;
    /**
     * Stays null until initData runs, which is why onClick checks it.
     */
    private SchedulePageAdapter adapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ImageView determineImage;

    private String[] titles;
    private TextView currentTimeTv;
    /**
     * Date-only pattern whose output setCurrentTime splits on '-' into year, month and day.
     */
    private DateFormat dfYmd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Handed unchanged to the page adapter; only values present when initData runs are used.
     */
    private String startTime,endTime;
    /**
     * Index 0 is the start tab and 1 the end tab; it selects both the pager item and the tab, so
     * it must be 0 or 1 or getTabAt returns null.
     */
    private int currentType; //当前选中的是Tab
    /**
     * When true, the adapter gives both pages fragment type 1; otherwise type 0.
     */
    private boolean ifAllMeeting;//是否时全天会议

    public boolean isIfAllMeeting() {
        return ifAllMeeting;
    }

    public void setIfAllMeeting(boolean ifAllMeeting) {
        this.ifAllMeeting = ifAllMeeting;
    }

    public static ScheduleTimePickerDialog newInstance() {
        return new ScheduleTimePickerDialog();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_schedule_time_picker;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        // Title order matches the adapter positions: 0 for start, 1 for end.
        titles = new String[]{getString(R.string.txt_starting_time), getString(R.string.txt_end_time)};
        tabLayout = holder.getView(R.id.tl_tabs);
        viewPager = holder.getView(R.id.vp_content);
        determineImage = holder.getView(R.id.image_determine);
        currentTimeTv = holder.getView(R.id.tv_current_time);
        determineImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setCurrentTime();
        // Posting defers the margin change until after this method has added both tabs, so the
        // loop in setIndicator sees both tab views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 30, 30);
            }
        });
        tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]));
        // Two tabs give the adapter a page count of two.
        adapter= new SchedulePageAdapter(getChildFragmentManager(),tabLayout.getTabCount(),startTime,endTime,isIfAllMeeting());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentType);
        // Swiping a page moves the tab selection; the tab listener below covers the other
        // direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.getTabAt(currentType).select();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 通过反射设置tabLayout下划线宽度
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(TabLayout tabs,int leftDip,int rightDip){
        // Reads TabLayout's private slidingTabIndicator field through reflection; if the field is
        // missing, the method returns without changing anything.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            Log.e("ScheduleTimeP", String.valueOf(e.getMessage()));
        }
        if (tabStrip==null)
            return ;

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            Log.e("ScheduleTimeP", String.valueOf(e.getMessage()));
        }

        // Converts dip to pixels with the system display metrics, for example 30 dip at density
        // 3.0 gives 90 px; the cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i <llTab.getChildCount() ; i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 gives each tab an equal share of the strip, and the margins
            // then shrink each tab view inside that share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }

    /**
     * 设置当前时间
     */
    private void setCurrentTime() {
        // Formats today, splits the result into year, month and day parts, and passes the same
        // string through TimeUtils to get the week label.
        Date date = new Date(System.currentTimeMillis());
        String  st = dfYmd.format(date);
        String [] currentTime= st.split("-");
        String week= TimeUtils.getStringWeek(getContext(),TimeUtils.onversioncLillisecondM(st));

        // English shows month-day before the week; otherwise the month and day carry their
        // character suffixes.
        if(Constants.isEnglish(getContext())){
            currentTimeTv.setText(currentTime[1]+"-"+currentTime[2]+" "+week);
        }else{
            currentTimeTv.setText(currentTime[1]+"月"+currentTime[2]+"日"+" "+week);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_determine:
                // Before initData has created the adapter, a tap does nothing.
                if (adapter!=null)
                getTime();
                break;
        }
    }

    /**
     * 返回起始时间和结束时间
     */
    public void getTime() {
        // Fragments come from the adapter's cache, which holds only pages the pager has already
        // requested through getItem.
        HashMap<Integer,Fragment> map= adapter.getFragments();
        ScheduleTimePickerFragment startFragment= (ScheduleTimePickerFragment) map.get(0);
        ScheduleTimePickerFragment endFragment= (ScheduleTimePickerFragment) map.get(1);
        // An empty string from either page returns silently, with no toast and no dismiss.
        if(TextUtils.isEmpty(startFragment.getDateTime())||TextUtils.isEmpty(endFragment.getDateTime()))
            return;
        //判断是否符合要求
        if(Long.parseLong(startFragment.getDateTime())<Long.parseLong(endFragment.getDateTime())){
            timeListener.getStarTime(startFragment.getDateTime());
            timeListener.getEndTime(endFragment.getDateTime());
            this.dismiss();
        }else{
            ToastUtils.showText(getContext(), getContext().getString(R.string.text_end_time_then_start));
        }

    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public BaseDialog selectTimeToListen(GetTimeListener time) {
        this.timeListener = time;
        return this;
    }

    /**
     * Must be called before initData, because the values are only read when the adapter is built.
     */
    public void setDate(String startTime,String endTime){
        this.startTime=startTime;
        this.endTime=endTime;
    }

    public void currentType(int currentType){
        this.currentType=currentType;
    }
}
