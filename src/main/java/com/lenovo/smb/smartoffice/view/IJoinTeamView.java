/*
 * Shows company state from apply and refused flags plus a reason, toggles the join layout, reports
 * isSkip and finishes.
 */
package com.lenovo.smb.smartoffice.view;

public interface IJoinTeamView extends IBaseView {
    void setCompanyVisible(boolean isApply, boolean isRefused, String reason);
    void setLLJoinTeamState(boolean isVisible);
    void finishActivity();
    boolean isSkip();
}
