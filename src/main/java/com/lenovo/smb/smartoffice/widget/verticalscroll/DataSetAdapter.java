/*
 * Holds a list of items and returns each one through the subclass's text transform, treating a
 * null or empty list as holding zero items.
 */
package com.lenovo.smb.smartoffice.widget.verticalscroll;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容数据适配器
 */
public abstract class DataSetAdapter<T> {

    public DataSetAdapter(List<T> data) {
        // Field initializers run before this body, so the given list replaces the default empty
        // list; passing null leaves data null, which getItemCount and isEmpty treat as empty.
        this.data = data;
    }

    public DataSetAdapter() { }

    /**
     * 需要展示的数据
     */
    List<T> data = new ArrayList<>();

    /**
     * 必须重写此方法
     */
    protected abstract T text(T t);

    /**
     * 取得指定位置的文字
     */
    public final T getText(int index) {
        return text(data.get(index));
    }

    /**
     * 取得长度
     */
    public int getItemCount() {
        return data == null || data.isEmpty() ? 0 : data.size();
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public boolean isEmpty() {
        return data == null || data.isEmpty();
    }
}
