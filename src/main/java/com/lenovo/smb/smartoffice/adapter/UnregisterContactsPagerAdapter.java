/*
 * Supplies the four pages of the contacts view to a ViewPager: total, invited, not invited and
 * unable to invite. getItem creates a new fragment and gives it a Bundle with a "name" string.
 * FragmentPagerAdapter calls getItem only when it has no fragment for that position, so each page
 * is normally built once per FragmentManager.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lenovo.smb.smartoffice.activity.unregistercontacts.InvitedFragment;
import com.lenovo.smb.smartoffice.activity.unregistercontacts.NotInviteFragment;
import com.lenovo.smb.smartoffice.activity.unregistercontacts.TotalInviteFragment;
import com.lenovo.smb.smartoffice.activity.unregistercontacts.UnableInviteFragment;

public class UnregisterContactsPagerAdapter extends FragmentPagerAdapter {
    public UnregisterContactsPagerAdapter(@NonNull FragmentManager fm) {
        super( fm );
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle;
        // getCount limits positions to 0 through 3, so every position the pager asks for reaches
        // one of these cases.
        switch (position) {
            case 0:
                fragment = new TotalInviteFragment();
                bundle = new Bundle();
                // Each fragment gets its own "name" argument, here "First", in page order.
                bundle.putString( "name", "First" );
                fragment.setArguments( bundle );
                break;
            case 1:
                fragment = new InvitedFragment();
                bundle = new Bundle();
                bundle.putString( "name", "Second" );
                fragment.setArguments( bundle );
                break;
            case 2:
                fragment = new NotInviteFragment();
                bundle = new Bundle();
                bundle.putString( "name", "Third" );
                fragment.setArguments( bundle );
                break;
            case 3:
                fragment = new UnableInviteFragment();
                bundle = new Bundle();
                bundle.putString( "name", "Forth" );
                fragment.setArguments( bundle );
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of switch cases above.
        return 4;
    }
}
