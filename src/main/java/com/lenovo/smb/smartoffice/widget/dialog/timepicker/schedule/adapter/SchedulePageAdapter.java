/*
 * Supplies the dialog's ViewPager with a fixed number of ScheduleTimePickerFragment pages.
 * Position 0 gets the start time and position 1 the end time, and both get the same type, chosen
 * by the all-day flag. Each created fragment is cached in a map that the dialog reads to collect
 * the selections.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker.schedule.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lenovo.smb.smartoffice.widget.dialog.timepicker.schedule.fragment.ScheduleTimePickerFragment;

import java.util.HashMap;

public class SchedulePageAdapter extends FragmentPagerAdapter {

    private String startTime,endTime;
    private boolean isAllMeeting;
    private HashMap<Integer, Fragment> mFragmentHashMap;
    /**
     * Indexed by isAllMeeting: 1 when true, 0 when false.
     */
    private static   Integer[] TYPE = { 0, 1 };
    private int num;

    public SchedulePageAdapter(FragmentManager fm, int num, String startTime,String endTime,boolean isAllMeeting) {
        super(fm);
        mFragmentHashMap= new HashMap<>();
        this.num=num;
        this.startTime=startTime;
        this.endTime=endTime;
        this.isAllMeeting=isAllMeeting;

    }
    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return num;
    }

    private Fragment createFragment(int pos){
       // Returning the cached instance keeps one fragment per position, so the map holds the
       // fragments the pager actually shows.
       Fragment fragment = mFragmentHashMap.get(pos);
        if (fragment != null)
            return fragment;
       // Any position other than 0 or 1 leaves fragment null, and that null is still stored and
       // returned.
       if(pos==0){
           fragment = ScheduleTimePickerFragment.newInstance(TYPE[isAllMeeting?1:0],startTime, pos);
       }else if(pos==1){
           fragment = ScheduleTimePickerFragment.newInstance(TYPE[isAllMeeting?1:0],endTime,pos);
       }
        mFragmentHashMap.put(pos, fragment);
        return fragment;
    }

    public HashMap<Integer, Fragment> getFragments(){
        return mFragmentHashMap;
    }

}
