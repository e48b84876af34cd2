package com.lenovo.smb.smartoffice.view;

/**
 * Contract for the message alert settings screen. isEmail and isSchedule return a boxed Boolean,
 * not a boolean, so a null result throws NullPointerException when it is unboxed in a condition.
 * Each option has a separate status setter and clickable setter, so checked state and enabled
 * state are set independently.
 */
public interface INewMsgAlertView extends IBaseView {

    /**
     * 接收所有状态
      * @return
     */
    boolean isAllStatus();

    /**
     * 只接收会议预定 日程。通知状态了
     * @return
     */
    boolean isNoticeDetail();

    /**
     * 接收邮件状态
     * @return
     */
    Boolean isEmail();

    /**
     * 接收日程提醒状态
     * @return
     */
    Boolean isSchedule();

    /**
     * 震动状态
     * @return
     */
    boolean isShock();

    /**
     * 语音状态
     * @return
     */
    boolean isVoice();

    /**
     * 设置接收所有状态
     * @param status
     */
    void setAllStatus(boolean status);

    /**
     * 是否选中接收邮件
     * @param status
     */
    void  setEmailStatus(boolean status);

    /**
     * 是否后选接收通知，会议预定，日程的接收状态
     * @param status
     */
    void setNoticeDetailStatus(boolean status);

    /**
     * 设置是否选中日程提醒
     * @param status
     */
    void  setScheduleStatus(boolean status);

    /**
     * 设置震动状态监听
     * @param status
     */
    void  setShockStatus(boolean status);

    /**
     *设置语音模式状态
     * @param status
     */
    void  setVoiceStatus(boolean status);

    /**
     * 设置接收邮件是否可用
     * @param click
     */
    void setEmaillickable(boolean click);

    /**
     *  设置语音模式模式是否可用
     * @param clickable
     */
    void  setVoiceClickable(boolean clickable);

    /**
     * 设置震动模式是否可用
     * @param click
     */
    void setShockClickable( boolean click);

    /**
     * 设置日程提醒模式是否可用
     * @param click
     */
    void setScheduleClickable( boolean click);

    /**
     * 设置仅会议预定，通知，日程。接收状态
     * @param clickable
     */
    void setNoticeDetailClickable( boolean clickable);

    /**
     * 设置邮件和日程选项是否显示
     * @param isVisible
     */
    void setESVisible(boolean isVisible);

}
