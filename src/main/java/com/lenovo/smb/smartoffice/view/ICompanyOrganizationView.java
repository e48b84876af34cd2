/*
 * Declares an organization browser that reports the current department id and name and takes
 * separate top list and main list adapters. It navigates either by an int id through
 * jumpTopFragment or by a string department id through jumpItemchildL.
 */
package com.lenovo.smb.smartoffice.view;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ICompanyOrganizationView extends IBaseView {
    void setTopListAdapter(BaseQuickAdapter adapter);

    String getDepartId();

    String getDepartName();

    void setListAdapter(BaseQuickAdapter adapter);

    void setPartScrolllvie(int listSize);

    //跳转到fragment
    void jumpTopFragment(int id, String departName);

    //跳转到fragmentchild
    void jumpItemchildL(String departId, String departName);
}
