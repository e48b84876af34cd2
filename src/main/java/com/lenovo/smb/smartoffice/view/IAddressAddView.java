package com.lenovo.smb.smartoffice.view;

/**
 * Join-team and has-company states are set separately; inviteLink takes the team name.
 */
public interface IAddressAddView extends IBaseView {
    void setLLJoinTeamState(boolean joinTeamState);

    void setIsHasCompany(boolean hasCompany);

    void inviteLink(String teamName);
}
