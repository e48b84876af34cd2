/*
 * Declares a description editor that reads a mail id, description, load value and edit flag from
 * its intent, sets and returns the text, and finishes with or without a result.
 */
package com.lenovo.smb.smartoffice.view;

public interface IEditDescriptionView extends IBaseView {
    String getEtContent();

    void finishResultActivity();

    void finishActivity();

    String getIntentMailId();

    String getIntentDescribe();

    boolean getIntentIsEdit();

    void setEtContent(String text);

    void setBody(String body);

    String getIntentLoad();
}
