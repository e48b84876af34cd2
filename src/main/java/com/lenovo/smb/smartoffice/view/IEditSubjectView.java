/*
 * Declares a subject editor that reads the incoming subject, sets and returns text, and finishes
 * with or without a result.
 */
package com.lenovo.smb.smartoffice.view;

public interface IEditSubjectView extends IBaseView {
    String getEtContent();

    void finishResultActivity();

    void finishActivity();

    String getIntentSubject();

    void setEtContent(String text);
}
