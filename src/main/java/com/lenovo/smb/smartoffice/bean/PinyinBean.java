/*
 * Lets code read and assign a letter on any implementing bean, such as MyGroupBean, without
 * knowing its concrete type.
 */
package com.lenovo.smb.smartoffice.bean;

public interface PinyinBean {

    public String getLetter();

    public void setLetter(String letter);
}
