package com.lenovo.smb.smartoffice.view;

public interface IJoinTeamView extends IBaseView {
    /**
     * All three values arrive in one call, so they are available together.
     */
    void setCompanyVisible(boolean isCompany, boolean isfromCreateCompany, String CompanyName);
    void setLLJoinTeamState(boolean isVisible);
    void finishActivity();
    boolean isSkip();
}
