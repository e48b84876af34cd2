/*
 * One callback that hands a text value to its receiver when clicked.
 */
package com.lenovo.smb.smartoffice.interfaces;

public interface OnPeopleNumListener {
    void onClicked(String text);
}
