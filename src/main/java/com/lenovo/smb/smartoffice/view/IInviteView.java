/*
 * Shows an invite code and toggles editing through setEditVisity.
 */
package com.lenovo.smb.smartoffice.view;

public interface IInviteView extends IBaseView {
    void setInviteCode(String inviteCode);
    void setEditVisity(boolean isVisity);
}
