/*
 * Fans out one "draw layout updated" signal to any number of registered listeners through a single
 * instance created on first use. Listeners are weak keys, so registering does not keep them alive.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class VideoManager {


    private static VideoManager dralayoutManager;
    private Context mContext;

    private WeakHashMap<DralayoutManagerListener, Void> listeners
            = new WeakHashMap<DralayoutManagerListener, Void>();


    public static VideoManager getInstance() {
        if (dralayoutManager == null) {
            dralayoutManager = new VideoManager();
        }
        return dralayoutManager;
    }


    public void addListener(DralayoutManagerListener listener) {
        listeners.put(listener, null);
    }

    public void removeListener(DralayoutManagerListener listener) {
        listeners.remove(listener);
    }

    public void onDrawLayoutUpdate() {
        // Iterates a snapshot so listeners may add or remove themselves during the callback
        // without breaking iteration.
        List<DralayoutManagerListener> listenersCopy = new ArrayList<DralayoutManagerListener>(listeners.keySet());

        for (DralayoutManagerListener listener : listenersCopy) {
            listener.onDrawLayoutUpdate();
        }
    }



    public interface DralayoutManagerListener {

        void onDrawLayoutUpdate();

    }
}
