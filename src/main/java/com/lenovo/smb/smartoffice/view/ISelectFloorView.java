/*
 * Floor picker: reads building names and a floor position, shows an adapter, and returns a
 * position and building name.
 */
package com.lenovo.smb.smartoffice.view;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public interface ISelectFloorView extends IBaseView {

    void setresult(int position, String buildingName);

    List<String> getBuildingName();

    int getFloorPosition();

    /**

     设置适配器
     */
    void setAdapter(BaseQuickAdapter adapter);

}
