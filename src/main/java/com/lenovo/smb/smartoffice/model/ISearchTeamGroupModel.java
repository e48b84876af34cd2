package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISearchTeamGroupModel {

    /**
     * tel is an int here, not a String as in the colleague search methods.
     */
    void searchTeamGroup(String entid, String userid, int tel, OnResponseListener listener);

}
