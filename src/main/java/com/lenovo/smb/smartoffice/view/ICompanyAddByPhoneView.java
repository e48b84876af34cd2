/*
 * Declares a form view exposing name, phone and reason edit fields, a part string it both reports
 * and sets, a button enable switch and finish.
 */
package com.lenovo.smb.smartoffice.view;

import android.widget.EditText;

public interface ICompanyAddByPhoneView extends IBaseView {

    EditText getEtNameView();

    EditText getEtPhoneView();

    EditText getEtApplyReasonView();

    String getPart();

    void setPart(String name);

    void setBtnEnable(boolean enable);

    void finishActivity();
}
