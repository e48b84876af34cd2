package com.lenovo.smb.smartoffice.view;

public interface IPcLoginView extends IBaseView {

    /**
     * 设置登录状态
     * @param isSuccess
     */
    void setLogingStatus(boolean isSuccess);

    /**
     * 获得语音状态
     * @return
     */
    boolean getVoiceStatus();

    /**
     * 新增获取改变语言状态
     * @return
     */
    boolean getChLangue();

    /**
     * 设置震动和语音模式
     * @param isSuccess
     */
    void  setVoiceStatus(boolean isSuccess);

    /**
     * Takes a voice status flag, as returned by getVoiceStatus, to choose which icon to show.
     */
    void setVoiceIcon(boolean getvoiceStatus);

    String getCode();

    void finshThis();

}
