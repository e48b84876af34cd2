package com.lenovo.smb.smartoffice.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens: every base activity adds itself in onCreate and removes itself when
 * it finishes, so screens can be closed by class from anywhere (after a flow completes, on sign
 * out, when the account is signed in elsewhere).
 */
public class ActivityUtils {
    private static final List<Activity> activityList = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * The open screens, oldest first. The list itself is handed out, as the screenshot log reads
     * its last entry.
     */
    public static List<Activity> getActivityList() {
        return activityList;
    }

    /**
     * Removes the activity from the stack and finishes it if it is still running.
     */
    public static synchronized void finishSingleActivity(Activity activity) {
        if (activity == null) return;
        activityList.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open screen of the class.
     */
    public static synchronized void finishSingleActivityByClass(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass().equals(cls)) {
                finishSingleActivity(activity);
            }
        }
    }

    /**
     * Finishes every open screen.
     */
    public static synchronized void finishActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            finishSingleActivity(activity);
        }
        activityList.clear();
    }

    /**
     * Finishes every open screen except those of the class.
     */
    public static synchronized void finishWithOutActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.getClass().equals(cls)) {
                finishSingleActivity(activity);
            }
        }
    }
}
