/*
 * Phone code screen: reads the phone and code, shows a prompt, an int code time and an error flag,
 * and clears the code field.
 */
package com.lenovo.smb.smartoffice.view;

public interface ISendPhoneCodeView extends IBaseView {
    /**
     * 设置提示错误提示
     * @param prompt
     */
    void setPrompt(String prompt);

    void setCodeTime(int time);
    /**
     * 获取输入的电话和验证码
     * @return
     */
    String   getPhone();

    String  getContent();

    /**
     * 设置是否 Code显示
     */
    void setCodeErrorVisibity(boolean isvisiable);

    void calearCode();
}
