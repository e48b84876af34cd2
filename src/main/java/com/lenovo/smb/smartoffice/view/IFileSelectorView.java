/*
 * Declares a selector view that exposes its FragmentManager, TabLayout and ViewPager, and takes a
 * switch to show or hide its selector layout.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public interface IFileSelectorView extends IBaseView {

    FragmentManager getFragmentManagers();

    TabLayout getTabLayout();

    ViewPager getViewPager();

    void showOrHiderLlFileSelector(boolean isShow);
}
