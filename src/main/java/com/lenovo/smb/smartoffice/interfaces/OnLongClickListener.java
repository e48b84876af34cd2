/*
 * Long-press callback that receives the pressed view and its position, plus a separate callback
 * carrying a boolean visibility value.
 */
package com.lenovo.smb.smartoffice.interfaces;

import android.view.View;

public interface OnLongClickListener {
    /**
     * 传递View，和传递点击的位置。
     * @param view
     * @param position
     */
    void onLongClick(View view, int position);

    void onErrorVisib(boolean visible);
}
