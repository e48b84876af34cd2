/*
 * Supplies a pager with up to two TimePickerFragment pages: page 0 is seeded with startTime and
 * page 1 with endTime, both using the all-day layout when isIfAllMeeting is set. Fragments are
 * built on first request and cached by position, and getFragments hands out that cache so callers
 * can reach the live pickers.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lenovo.smb.smartoffice.widget.dialog.timepicker.fragment.TimePickerFragment;

import java.util.HashMap;

public class PageAdapter extends FragmentPagerAdapter {
	private int num;
	private boolean isIfAllMeeting;
	private String startTime, endTime;
	/**
	 * TYPE[1] is the all-day layout type that TimePickerFragment checks for, and TYPE[0] the
	 * date-and-time type.
	 */
	private static Integer[] TYPE = new Integer[] { 0, 1 };
	private HashMap<Integer, Fragment> mFragmentHashMap = new HashMap<>();

	public PageAdapter(FragmentManager fm, int num, String startTime, String endTime, boolean isIfAllMeeting) {
		super(fm);
		this.num = num;
		this.startTime = startTime;
		this.endTime = endTime;
		this.isIfAllMeeting = isIfAllMeeting;
	}

	@Override
	public Fragment getItem(int i) {
		return createFragment(i);
	}

	@Override
	public int getCount() {
		return num;
	}

	/**
	 * Returns the cached fragment for a position or builds one. Positions other than 0 and 1
	 * produce null.
	 */
	private Fragment createFragment(int i) {
		Fragment item = mFragmentHashMap.get(i);
		if (item != null) {
			return item;
		}
		if (i == 0) {
			item = TimePickerFragment.newInstance(TYPE[isIfAllMeeting ? 1 : 0], startTime, i);
		} else if (i == 1) {
			item = TimePickerFragment.newInstance(TYPE[isIfAllMeeting ? 1 : 0], endTime, i);
		}
		mFragmentHashMap.put(i, item);
		return item;
	}

	public HashMap<Integer, Fragment> getFragments() {
		return mFragmentHashMap;
	}
}
