/*
 * Wraps a list of strings for a WheelView in the same way as TimePickerAdapter, with a null list
 * reading as empty. It also keeps a Context and parallel Chinese and English day-word arrays. Its
 * private static helpers compare two millisecond timestamps by Calendar.DAY_OF_YEAR in the default
 * time zone.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker.adapter;

import android.content.Context;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.Calendar;
import java.util.List;

public class TimePickerYearAdapter implements WheelAdapter<String>{
	private List<String> mItems;
	private Context mContent;
    /**
     * Index 0, 1 and 2 of this array line up with the same indexes of timesEn below.
     */
    private String[] times = new String[]{"昨天", "今天", "明天"};
    private String[] timesEn = new String[]{"Yesterday", "Day", "Tomorrow"};


	public TimePickerYearAdapter(Context mContent,List<String> mItems) {
		this.mItems = mItems;
		this.mContent=mContent;
	}

	public void setData(List<String> mItems) {
		this.mItems = mItems;
	}

	@Override
	public int getItemsCount() {
		return mItems == null ? 0 : mItems.size();
	}

	@Override
	public String getItem(int index) {
		return mItems == null ? "" : mItems.get(index);

	}

	@Override
	public int indexOf(String o) {
		return mItems == null ? -1 : mItems.indexOf(o);
	}

	//是否同一天
	private static boolean sameDay(long day1, long day2) {
		Calendar dateOne =Calendar.getInstance(), dateTwo =Calendar.getInstance();
		dateOne.setTimeInMillis(day1);
		// Only the day within the year is compared.
		int day_1=dateOne.get(Calendar.DAY_OF_YEAR);
		dateTwo.setTimeInMillis(day2);
		int day_2=dateTwo.get(Calendar.DAY_OF_YEAR);
	return day_1 ==day_2;
	}

	//是否昨天
	private static boolean isYesterday(long day1, long day2) {
		// True when day1's day of the year is exactly one more than day2's, for example 101
		// against 100.
		Calendar dateOne =Calendar.getInstance(), dateTwo =Calendar.getInstance();
		dateOne.setTimeInMillis(day1);
		int day_1=dateOne.get(Calendar.DAY_OF_YEAR);
		dateTwo.setTimeInMillis(day2);
		int day_2=dateTwo.get(Calendar.DAY_OF_YEAR);
		return day_1-day_2==1;
	}

	//是否明天
	private static boolean ifomorrow(long day1, long day2) {
		// The order is the reverse of isYesterday: true when day2's day of the year is exactly one
		// more than day1's.
		Calendar dateOne =Calendar.getInstance(), dateTwo =Calendar.getInstance();
		dateOne.setTimeInMillis(day1);
		int day_1=dateOne.get(Calendar.DAY_OF_YEAR);
		dateTwo.setTimeInMillis(day2);
		int day_2=dateTwo.get(Calendar.DAY_OF_YEAR);
		LogUtils.e("time2"
		);
		return day_2-day_1==1;
	}
}
