/*
 * Factory helpers for RecyclerView layout managers: a grid with a given column count, or a
 * non-reversed linear layout in either direction. The Orientaion enum pairs each direction with
 * its LinearLayoutManager constant.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagerUtils {

    /**
     * Each constant holds the matching LinearLayoutManager value, so getOrientation() can be
     * passed straight to a layout manager constructor.
     */
    public enum Orientaion {
        HORIZONTAL(LinearLayoutManager.HORIZONTAL),VERTICAL(LinearLayoutManager.VERTICAL);
        private int orientation;
        private Orientaion(int orientation) {
            this.orientation = orientation;
        }

        public int getOrientation() {
            return orientation;
        }
    }

    public static GridLayoutManager getGridLayoutManager(Context context,int col){
        return new GridLayoutManager(context,col);
    }

    public static LinearLayoutManager getLayoutHorizontal(Context context){
        return new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
    }

    public static LinearLayoutManager getLayoutVertical(Context context){
        return new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
    }
}
