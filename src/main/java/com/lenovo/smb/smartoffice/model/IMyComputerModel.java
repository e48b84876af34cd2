/*
 * Pages computers with refresh and load calls that share one signature: page number, three
 * identifiers and a listener for a List of ComputerBean.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.ComputerBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IMyComputerModel {
    void refreshData(int curPage, String lenovoId, String openId, String phone, OnResponseListener<List<ComputerBean>> listener);

    void loadData(int curPage, String lenovoId, String openId, String phone, OnResponseListener<List<ComputerBean>> listener);
}
