/*
 * Replacement, written for this app, of Android-PickerView 2.x/3.x's OnItemSelectedListener: the
 * item a WheelView settled on after a scroll.
 */
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
