/*
 * Serves a list of strings to a wheel picker, and treats a null list as empty: count 0,
 * empty-string items and index -1.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker.schedule.adapter;

import com.bigkoo.pickerview.adapter.WheelAdapter;

import java.util.List;

public class SchedulePickerAdapter implements WheelAdapter<String> {

    private List<String> mItems;

    /**
     * This and setData both replace the list reference without copying the list.
     */
    public void updateDate(List<String> mItems){
            this.mItems=mItems;
    }

    public SchedulePickerAdapter(List<String> mItems){
        this.mItems=mItems;
    }
    public void setData(List<String> mData){
        this.mItems=mData;
    }

    @Override
    public int getItemsCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public String getItem(int index) {
       // With a non-null list, an out-of-range index throws from List.get.
       return mItems == null ? "" : mItems.get(index);
    }

    @Override
    public int indexOf(String o) {
        return mItems == null ? -1 : mItems.indexOf(o);
    }
}
