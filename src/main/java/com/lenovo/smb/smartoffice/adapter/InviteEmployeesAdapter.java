/*
 * Supplies a two-page invitation pager whose titles and fragment classes are parallel arrays read
 * at the same position.
 */
package com.lenovo.smb.smartoffice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lenovo.smb.smartoffice.activity.address.PhoneInvitationFragment;
import com.lenovo.smb.smartoffice.activity.factory.FragmentFactory;

public class InviteEmployeesAdapter extends FragmentStatePagerAdapter {
    String[] titles = {"快捷邀请", "手机邀请"};
    /**
     * Must stay the same length as titles, because getCount uses titles.length and getItem indexes
     * this array at the same position.
     */
    Class[] fragmentClasses = {QuickInvitationFragment.class, PhoneInvitationFragment.class};

    public InviteEmployeesAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.getInstance(fragmentClasses[position]);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
