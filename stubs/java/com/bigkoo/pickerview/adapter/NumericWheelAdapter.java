/*
 * Replacement, written for this app, of Android-PickerView 2.x/3.x's NumericWheelAdapter: the
 * whole numbers from minValue to maxValue; item i is minValue + i.
 */
package com.bigkoo.pickerview.adapter;

public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        return index >= 0 && index < getItemsCount() ? minValue + index : null;
    }

    @Override
    public int indexOf(Integer o) {
        return o == null || o < minValue || o > maxValue ? -1 : o - minValue;
    }
}
