package com.lenovo.smb.smartoffice.widget.dialog.timepicker;

import android.util.SparseArray;
import android.view.View;

/**
 * The views of a BaseDialog's layout, looked up by id once and kept.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    /**
     * The view with the given id in the layout, or null when it has none.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
