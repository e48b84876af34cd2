/*
 * Keeps a process-wide registry that sends a layout-update event to every registered listener;
 * getInstance lazily creates one shared instance.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class MeetManager {

    private static MeetManager dralayoutManager;
    /**
     * Used as a weak set: a listener that is never removed is dropped once nothing else references
     * it, and adding the same one twice keeps one entry.
     */
    private WeakHashMap<DralayoutManagerListener, Void> listeners = new WeakHashMap<>();
    private Context mContext;

    public static MeetManager getInstance() {
        if (dralayoutManager == null) {
            dralayoutManager = new MeetManager();
        }

        return dralayoutManager;
    }

    public void addListener(DralayoutManagerListener manager) {
        listeners.put(manager, null);
    }

    public void removeListener(DralayoutManagerListener manager) {
        listeners.remove(manager);
    }

    public void onDrawLayoutUpdate() {
        // Copying the keys first lets a listener add or remove listeners during its callback
        // without breaking the loop.
        ArrayList<DralayoutManagerListener> toNotify = new ArrayList<>(listeners.keySet());
        for (DralayoutManagerListener aListener : toNotify) {
            aListener.onDrawLayoutUpdate();
        }
    }


    //=============================回调接口==============================

    public interface DralayoutManagerListener {

        void onDrawLayoutUpdate();
    }


}
