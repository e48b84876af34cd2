/*
 * Two-page pager: position 0 builds an AllStatusFragment and position 1 a MyInviteFragment.
 */
package com.lenovo.smb.smartoffice.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lenovo.smb.smartoffice.activity.registercontacts.AllStatusFragment;
import com.lenovo.smb.smartoffice.activity.registercontacts.MyInviteFragment;

public class RegisterContactsPagerAdapter extends FragmentPagerAdapter {
    public RegisterContactsPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Any other position returns null, and getCount of 2 keeps the pager from asking for one.
        Fragment fragment = null;
        switch (i) {
            case 0:
                // FragmentPagerAdapter calls getItem only when its FragmentManager has no fragment
                // stored for that position yet.
                fragment = new AllStatusFragment();
                break;
            case 1:
                fragment = new MyInviteFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
