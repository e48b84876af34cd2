package com.lenovo.smb.smartoffice.utils;

import android.os.SystemClock;

/**
 * The double-click guard that jumps and dialogs pass through. Despite its name,
 * isFastDoubleClick answers true when the click may go ahead: the first click, or one that comes
 * at least interval milliseconds after the last click that went ahead. A click inside the
 * interval answers false and does not move the window, so a burst of taps lets one through.
 * One window is shared by every caller.
 */
public class ClickUtil {
    private static long lastClickTime;
    private static boolean clicked;

    public static synchronized boolean isFastDoubleClick(int interval) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < interval) {
            return false;
        }
        clicked = true;
        lastClickTime = now;
        return true;
    }
}
