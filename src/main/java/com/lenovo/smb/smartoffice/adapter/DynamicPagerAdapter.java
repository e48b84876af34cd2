/*
 * Supplies a two-page pager with DynamicMsgFragment instances that differ only in their "status"
 * argument: 0 for the first page and 1 for the second. FragmentPagerAdapter calls getItem only
 * when it has no fragment for that page yet, so each log line marks a new creation.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lenovo.smb.smartoffice.activity.dynamicmsg.DynamicMsgFragment;

public class DynamicPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG1 = "DynamicPagerA";

    public DynamicPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                Log.e(TAG1, "-----------------------------------------创建动态消息Fragment:1 ");
                fragment = new DynamicMsgFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("status", 0);
                fragment.setArguments(bundle);
                break;
            case 1:
                Log.e(TAG1, "-----------------------------------------创建动态消息Fragment:2 ");
                fragment = new DynamicMsgFragment();
                bundle = new Bundle();
                bundle.putInt("status", 1);
                fragment.setArguments(bundle);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem. Any position beyond them leaves the fragment
        // variable null.
        return 2;
    }
}
