/*
 * Pages through icons with an IconShowAdapter. The view reports getPosition, the current item and
 * the icon user id, and can be moved to an item or closed.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.adapter.IconShowAdapter;

public interface IIconringShowView extends IBaseView {
    void setViewPager(IconShowAdapter adapter);
    void setCurrentItem(int position);
    int getPosition();
    int getCurrentItem();
    void finishActivity();
    String getIconUserId();
}
