package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISearchTeamGroupModel {

    /**
     * page is an int here, not a String as in the colleague search methods.
     */
    void searchTeamGroup(String userId, String key, int page, OnResponseListener listener);

}
