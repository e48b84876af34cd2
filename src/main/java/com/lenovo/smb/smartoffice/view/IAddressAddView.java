package com.lenovo.smb.smartoffice.view;

/**
 * Join-team and has-company states are set separately; inviteLink takes the invite link.
 */
public interface IAddressAddView extends IBaseView {
    void setLLJoinTeamState(boolean joinTeamState);

    void setIsHasCompany(boolean hasCompany);

    void inviteLink(String inviteLink);
}
