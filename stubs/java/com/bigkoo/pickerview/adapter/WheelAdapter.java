/*
 * Replacement, written for this app, of Android-PickerView 2.x/3.x's WheelAdapter (the library is
 * served by no registry): the items a WheelView shows, read again at every draw.
 */
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
