/*
 * Contract for enterprise calls: create one from four String fields, search team lists, and add
 * one by id, each reporting to a listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface CreatTimeModel {
    void creatEnterprise(String name, String size, String address, String industry, OnResponseListener listener);

    void searTeamList(String cousion, String teamid, OnResponseListener listener);

    void addEnterprise(String enterId, OnResponseListener listener);

}
