package com.lenovo.smb.smartoffice.tool;

import com.lenovo.smb.smartoffice.interfaces.ILocationChangedListener;

/**
 * The screen that follows a real-time location share. One screen at a time receives the share's
 * events through its ILocationChangedListener; quitting the share stops delivering them.
 */
public class LocationManager {
    private static final LocationManager instance = new LocationManager();
    private ILocationChangedListener listener;

    public static LocationManager getInstance() {
        return instance;
    }

    public void setLocationChangedListener(ILocationChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Leaves the share: the screen is told the share ended and gets no more events.
     */
    public void quitLocationSharing() {
        ILocationChangedListener l = listener;
        listener = null;
        if (l != null) {
            l.onSharingTerminated();
        }
    }
}
