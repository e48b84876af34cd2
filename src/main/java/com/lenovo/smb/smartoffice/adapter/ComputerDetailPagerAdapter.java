/*
 * Gives the three tabs of a computer's detail screen: configuration, repair and service. Each
 * fragment is made on request with the arguments it reads, which come from the ComputerBean passed
 * in.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lenovo.smb.smartoffice.activity.devicesdetail.ConfigFragment;
import com.lenovo.smb.smartoffice.activity.devicesdetail.RepairFragment;
import com.lenovo.smb.smartoffice.activity.devicesdetail.ServiceFragment;
import com.lenovo.smb.smartoffice.bean.ComputerBean;

public class ComputerDetailPagerAdapter extends FragmentPagerAdapter {
    private final ComputerBean computerBean;

    /**
     * computerBean is read whenever getItem builds the first or second tab, so it must be
     * non-null.
     */
    public ComputerDetailPagerAdapter( FragmentManager fm, ComputerBean computerBean) {
        super(fm);
        this.computerBean = computerBean;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions 0 to 2 match getCount's 3; any other position returns null.
        switch (position) {
            case 0:
                fragment = new ConfigFragment();
                Bundle bundle0 = new Bundle();
                bundle0.putString("productSn", computerBean.getProductSn());
                fragment.setArguments(bundle0);
                break;
            case 1:
                fragment = new RepairFragment();
                Bundle bundle1 = new Bundle();
                // The repair tab gets the product serial number under the key "machineNo" rather
                // than "productSn".
                bundle1.putString("machineNo", computerBean.getProductSn());
                fragment.setArguments(bundle1);
                break;
            case 2:
                fragment = new ServiceFragment();
                Bundle bundle2 = new Bundle();
                // The service tab gets only a fixed "name" argument and nothing from computerBean.
                bundle2.putString("name", "Third");
                fragment.setArguments(bundle2);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // This count must match the cases handled in getItem.
        return 3;
    }
}
