/*
 * Feeds a list of strings to a WheelView. A null list reads as empty, giving a count of 0, an item
 * of "" and an index of -1.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker.adapter;

import com.bigkoo.pickerview.adapter.WheelAdapter;

import java.util.List;

public class TimePickerAdapter implements WheelAdapter<String>{
	private List<String> mItems;

	/**
	 * Swaps the list reference without copying it. The fragment hands in a newly built day list
	 * here whenever year or month changes.
	 */
	public void updateDate(List<String> list) {
		this.mItems = list;
	}

	public TimePickerAdapter(List<String> mItems) {
		this.mItems = mItems;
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
}
