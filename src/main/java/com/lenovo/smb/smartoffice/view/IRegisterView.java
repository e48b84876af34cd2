/*
 * Registration contract exposing the name field and industry view as widgets, plus two string
 * values.
 */
package com.lenovo.smb.smartoffice.view;

import android.widget.EditText;
import android.widget.TextView;

public interface IRegisterView extends IBaseView {

    /**
     * 获取输入的姓名
     * @return
     */
    EditText getetName();

    TextView getIndustryView();

    String  getIpsust();

    String getLoginName();

}
