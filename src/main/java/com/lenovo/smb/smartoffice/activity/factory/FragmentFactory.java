package com.lenovo.smb.smartoffice.activity.factory;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment of a pager page from its class. Every call makes a new one, because a pager
 * adapter asks again only for a page whose fragment it no longer holds.
 */
public class FragmentFactory {

    private FragmentFactory() {
    }

    public static Fragment getInstance(Class fragmentClass) {
        try {
            return (Fragment) fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No public no-argument constructor: " + fragmentClass.getName(), e);
        }
    }
}
